/*
 * Converts UnregisterDeviceRequestDto to and from a JSON object with three string fields using
 * Moshi. fromJson matches each name against options, reads values through one shared String
 * adapter and skips unknown names. It builds the DTO only after the whole object has been read,
 * while toJson writes the three fields in a fixed order. Every field is required and non-null in
 * both directions.
 */
package com.zenmetec.console.deviceManagement.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnregisterDeviceRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnregisterDeviceRequestDto>() {
  /**
   * selectName returns indices 0, 1 and 2 in this order, so the when branches in fromJson must be
   * renumbered if names are added or reordered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceKey", "merchantKey",
      "deviceUuid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceKey")

  public override fun toString(): String =
      buildString(48) {
          append("GeneratedJsonAdapter(").append("UnregisterDeviceRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): UnregisterDeviceRequestDto {
    var deviceKey: String? = null
    var merchantKey: String? = null
    var deviceUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null fails here at once rather than being reported later as missing; if the
            // name repeats, the last value wins.
            deviceKey = stringAdapter.fromJson(reader)
            if (deviceKey == null) {
                throw Util.unexpectedNull("deviceKey", "deviceKey", reader)
            }

        }
        1 -> {
            merchantKey = stringAdapter.fromJson(reader)
            if (merchantKey == null) {
                throw Util.unexpectedNull("merchantKey", "merchantKey", reader)
            }

        }
        2 -> {
            deviceUuid = stringAdapter.fromJson(reader)
            if (deviceUuid == null) {
                throw Util.unexpectedNull("deviceUuid", "deviceUuid", reader)
            }

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field never seen in the object, such as a body holding only deviceKey, raises a
    // missing-property error here.
    return UnregisterDeviceRequestDto(
        deviceKey = deviceKey ?: throw Util.missingProperty("deviceKey", "deviceKey", reader),
        merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey",
            reader),
        deviceUuid = deviceUuid ?: throw Util.missingProperty("deviceUuid", "deviceUuid",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UnregisterDeviceRequestDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceKey")
    stringAdapter.toJson(writer, `value`.deviceKey)
    writer.name("merchantKey")
    stringAdapter.toJson(writer, `value`.merchantKey)
    writer.name("deviceUuid")
    stringAdapter.toJson(writer, `value`.deviceUuid)
    writer.endObject()
  }
}
