/*
 * Maps a JSON object holding driverDetail, id and vehicleType to and from DeliveryPartnerDto. The
 * option list fixes the index each name is matched to, and the branches in fromJson use those same
 * indices. toJson writes the keys back in that order. driverDetail and vehicleType share a single
 * nullable String adapter.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DeliveryPartnerDtoJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<DeliveryPartnerDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("driverDetail", "id",
      "vehicleType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "driverDetail")

  /**
   * A boxed Int lets id be null, but a JSON number for id that is not a whole Int makes reading
   * fail.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  override fun toString(): String {
    // 40 = 21 prefix characters + 18 for the class name + 1 for the parenthesis.
    val sb = StringBuilder(40)
    sb.append("GeneratedJsonAdapter(").append("DeliveryPartnerDto").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): DeliveryPartnerDto {
    var driverDetail: String? = null
    var id: Int? = null
    var vehicleType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name returns -1 and its value is skipped, so extra keys in the input don't
      // break the read.
      when (reader.selectName(this.options)) {
        0 -> driverDetail = this.nullableStringAdapter.fromJson(reader)
        1 -> id = this.nullableIntAdapter.fromJson(reader)
        2 -> vehicleType = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeliveryPartnerDto(
        driverDetail = driverDetail,
        id = id,
        vehicleType = vehicleType
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryPartnerDto?) {
    // A null DTO throws here rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverDetail")
    this.nullableStringAdapter.toJson(writer, value_.driverDetail)
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("vehicleType")
    this.nullableStringAdapter.toJson(writer, value_.vehicleType)
    writer.endObject()
  }
}
