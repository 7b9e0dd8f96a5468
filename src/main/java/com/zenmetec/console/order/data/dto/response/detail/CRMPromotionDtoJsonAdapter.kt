/*
 * Converts CRMPromotionDto to and from JSON objects using Moshi's streaming API. Each field goes
 * through a nullable Int, String or Double adapter obtained once from the Moshi instance. fromJson
 * matches keys against a fixed option table whose order fixes the when indices, skips unknown keys
 * and leaves absent fields null. toJson writes all five fields in the same order.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CRMPromotionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CRMPromotionDto>() {
  /**
   * The index order drives fromJson: "totalBillDiscount" maps to 3 and "totalPromoDiscount" to 4,
   * and both reach the one Double adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "promoName",
      "promotionType", "totalBillDiscount", "totalPromoDiscount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promoName")

  /**
   * Shared by both discount fields. JSON numbers are read as Double, so an integer such as 5 comes
   * back as 5.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalBillDiscount")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CRMPromotionDto").append(')') }

  /**
   * A duplicate key overwrites the earlier value. A JSON null for a field yields null, just as a
   * missing key does.
   */
  public override fun fromJson(reader: JsonReader): CRMPromotionDto {
    var id: Int? = null
    var promoName: String? = null
    var promotionType: String? = null
    var totalBillDiscount: Double? = null
    var totalPromoDiscount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> promoName = nullableStringAdapter.fromJson(reader)
        2 -> promotionType = nullableStringAdapter.fromJson(reader)
        3 -> totalBillDiscount = nullableDoubleAdapter.fromJson(reader)
        4 -> totalPromoDiscount = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CRMPromotionDto(
        id = id,
        promoName = promoName,
        promotionType = promotionType,
        totalBillDiscount = totalBillDiscount,
        totalPromoDiscount = totalPromoDiscount
    )
  }

  /**
   * Throws on a null DTO instead of writing a JSON null. Nulls inside individual fields still pass
   * through to the writer.
   */
  public override fun toJson(writer: JsonWriter, value_: CRMPromotionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("promoName")
    nullableStringAdapter.toJson(writer, value_.promoName)
    writer.name("promotionType")
    nullableStringAdapter.toJson(writer, value_.promotionType)
    writer.name("totalBillDiscount")
    nullableDoubleAdapter.toJson(writer, value_.totalBillDiscount)
    writer.name("totalPromoDiscount")
    nullableDoubleAdapter.toJson(writer, value_.totalPromoDiscount)
    writer.endObject()
  }
}
