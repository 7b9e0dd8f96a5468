/*
 * Converts CreateQrRequest to and from JSON with Moshi, handing the qrCodes list to a list adapter
 * that Moshi resolves once, when this adapter is constructed. Reading walks the object's keys,
 * keeps only qrCodes and skips every other key with its value. Writing emits the single qrCodes
 * field.
 */
package com.zenmetec.console.qr.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateQrRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateQrRequest>() {
  /**
   * Index 0 from selectName refers to this key, and any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qrCodes")

  private val listOfQrRequestDetailAdapter: JsonAdapter<List<QrRequestDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QrRequestDetail::class.java),
      emptySet(), "qrCodes")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CreateQrRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateQrRequest {
    var qrCodes: List<QrRequestDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for qrCodes fails here at once rather than reaching the
        // missing-property check, and a repeated key overwrites the earlier value.
        0 -> qrCodes = listOfQrRequestDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrCodes", "qrCodes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, qrCodes is still null here and construction fails, e.g. an input
    // of {} throws a missing-property error.
    return CreateQrRequest(
        qrCodes = qrCodes ?: throw Util.missingProperty("qrCodes", "qrCodes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateQrRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qrCodes")
    listOfQrRequestDetailAdapter.toJson(writer, value_.qrCodes)
    writer.endObject()
  }
}
