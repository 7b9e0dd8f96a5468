/*
 * Reads and writes UpdateStatusRequestDto as a JSON object of four required strings through Moshi.
 * fromJson walks the object once, dispatching on the index of each name in options, sends every
 * value through a single String adapter, and skips names it does not know. Only after endObject
 * does it check that all four were seen and call the constructor. toJson emits the same four names
 * in options order and rejects a null DTO outright.
 */
package com.zenmetec.console.deviceManagement.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateStatusRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateStatusRequestDto>() {
  /**
   * selectName returns the position in this list, 0 through 3, or -1 for any other name; the when
   * branches rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceKey", "merchantKey",
      "deviceUuid", "deviceAppVersion")

  /**
   * One String adapter serves all four properties, since each is a plain non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceKey")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateStatusRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateStatusRequestDto {
    var deviceKey: String? = null
    var merchantKey: String? = null
    var deviceUuid: String? = null
    var deviceAppVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
        // deviceAppVersion uses index 3; a null value throws immediately, while a repeated name
        // simply overwrites the earlier value.
        3 -> {
            deviceAppVersion = stringAdapter.fromJson(reader)
            if (deviceAppVersion == null) {
                throw Util.unexpectedNull("deviceAppVersion", "deviceAppVersion", reader)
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
    // A field absent from the JSON, for example an object without deviceAppVersion, stays null and
    // triggers a missing-property error naming it.
    return UpdateStatusRequestDto(
        deviceKey = deviceKey ?: throw Util.missingProperty("deviceKey", "deviceKey", reader),
        merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey",
            reader),
        deviceUuid = deviceUuid ?: throw Util.missingProperty("deviceUuid", "deviceUuid",
            reader),
        deviceAppVersion = deviceAppVersion ?: throw Util.missingProperty("deviceAppVersion",
            "deviceAppVersion", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UpdateStatusRequestDto?) {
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
    writer.name("deviceAppVersion")
    stringAdapter.toJson(writer, `value`.deviceAppVersion)
    writer.endObject()
  }
}
