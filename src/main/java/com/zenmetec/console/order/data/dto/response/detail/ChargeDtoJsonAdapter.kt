/*
 * Converts ChargeDto to and from a JSON object of nine optional keys. fromJson walks the object
 * once, sends each known key by its index in options to a nullable adapter and skips unknown keys.
 * It then builds the DTO with null for anything absent. toJson writes all nine keys in options
 * order, using three adapters shared by type.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChargeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChargeDto>() {
  /**
   * selectName returns the position in this list, so branches 0 through 8 in fromJson must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("changedDate", "createdDate",
      "id", "name", "taxRuleId", "totalCharge", "totalTax", "type", "value")

  /**
   * Named after its first field, but it also serves createdDate, name and type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "changedDate")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null instead of
   * failing as the primitive int adapter in ChainPrinterDtoJsonAdapter does.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalCharge")

  /**
   * 31 = 21 prefix characters + 9 for ChargeDto + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ChargeDto").append(')') }

  public override fun fromJson(reader: JsonReader): ChargeDto {
    var changedDate: String? = null
    var createdDate: String? = null
    var id: Int? = null
    var name: String? = null
    var taxRuleId: Int? = null
    var totalCharge: Double? = null
    var totalTax: Double? = null
    var type: String? = null
    var value: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; a missing one leaves its local null.
      when (reader.selectName(options)) {
        0 -> changedDate = nullableStringAdapter.fromJson(reader)
        1 -> createdDate = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> taxRuleId = nullableIntAdapter.fromJson(reader)
        5 -> totalCharge = nullableDoubleAdapter.fromJson(reader)
        6 -> totalTax = nullableDoubleAdapter.fromJson(reader)
        7 -> type = nullableStringAdapter.fromJson(reader)
        8 -> value = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChargeDto(
        changedDate = changedDate,
        createdDate = createdDate,
        id = id,
        name = name,
        taxRuleId = taxRuleId,
        totalCharge = totalCharge,
        totalTax = totalTax,
        type = type,
        value = value
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChargeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still go through writer.name; Moshi's JsonWriter then omits the pair unless
    // serializeNulls is on.
    writer.beginObject()
    writer.name("changedDate")
    nullableStringAdapter.toJson(writer, value_.changedDate)
    writer.name("createdDate")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("taxRuleId")
    nullableIntAdapter.toJson(writer, value_.taxRuleId)
    writer.name("totalCharge")
    nullableDoubleAdapter.toJson(writer, value_.totalCharge)
    writer.name("totalTax")
    nullableDoubleAdapter.toJson(writer, value_.totalTax)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
