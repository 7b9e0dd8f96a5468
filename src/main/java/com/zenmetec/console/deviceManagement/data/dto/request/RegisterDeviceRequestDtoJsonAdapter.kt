/*
 * Converts RegisterDeviceRequestDto to and from a JSON object with seven keys. One shared adapter
 * handles the Int field and one handles all six String fields. fromJson gathers each known key
 * into a nullable local and skips unknown keys. It builds the DTO only after the object is closed,
 * and toJson writes the keys in constructor order.
 */
package com.zenmetec.console.deviceManagement.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterDeviceRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterDeviceRequestDto>() {
  /**
   * Option indices 0 to 6 follow this order and must match the when branches in fromJson;
   * selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandId", "merchantCode", "model", "deviceOs", "appVersion", "osVersion", "installationId")

  /**
   * javaPrimitiveType requests the primitive int adapter; the trailing name only labels errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "brandId")

  /**
   * This one adapter serves every String field, so changing how it is obtained changes all six
   * fields at once.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantCode")

  public override fun toString(): String =
      buildString(46) { append("GeneratedJsonAdapter(").append("RegisterDeviceRequestDto").append(')') }

  /**
   * Every field starts null so the two failures stay distinct: an explicit JSON null throws
   * unexpectedNull at that key, while a key that never appears throws missingProperty only after
   * endObject.
   */
  public override fun fromJson(reader: JsonReader): RegisterDeviceRequestDto {
    var brandId: Int? = null
    var merchantCode: String? = null
    var model: String? = null
    var deviceOs: String? = null
    var appVersion: String? = null
    var osVersion: String? = null
    var installationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"brandId":3,"extra":1}, brandId takes index 0 and "extra" gives -1 and is skipped.
      // After endObject the missing merchantCode then throws missingProperty.
      when (reader.selectName(options)) {
        // A repeated key is read again and the later value overwrites the earlier one.
        0 -> brandId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId", "brandId", reader)
        1 -> merchantCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantCode", "merchantCode", reader)
        2 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
        3 -> deviceOs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceOs", "deviceOs", reader)
        4 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)
        5 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "osVersion", reader)
        6 -> installationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installationId", "installationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed, or the next selectName would meet the
          // value where it expects a name.
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before building, so the reader is left just past it for
    // whatever reads next.
    reader.endObject()
    // The missing fields are checked in declaration order, so only the first absent one is
    // reported.
    return RegisterDeviceRequestDto(
        brandId = brandId ?: throw Util.missingProperty("brandId", "brandId", reader),
        merchantCode = merchantCode ?: throw Util.missingProperty("merchantCode", "merchantCode", reader),
        model = model ?: throw Util.missingProperty("model", "model", reader),
        deviceOs = deviceOs ?: throw Util.missingProperty("deviceOs", "deviceOs", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
        installationId = installationId ?: throw Util.missingProperty("installationId", "installationId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RegisterDeviceRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written unconditionally because no property is nullable.
    writer.beginObject()
    writer.name("brandId")
    intAdapter.toJson(writer, value_.brandId)
    writer.name("merchantCode")
    stringAdapter.toJson(writer, value_.merchantCode)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("deviceOs")
    stringAdapter.toJson(writer, value_.deviceOs)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.name("installationId")
    stringAdapter.toJson(writer, value_.installationId)
    writer.endObject()
  }
}
