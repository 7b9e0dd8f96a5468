/*
 * Converts LastPaymentDto to and from JSON with Moshi. fromJson walks the object's keys once,
 * matches each against a fixed options table by index and hands the value to one of three nullable
 * adapters taken from the Moshi instance. toJson writes the ten keys back in the same fixed order,
 * using the same three adapters.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LastPaymentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LastPaymentDto>() {
  /**
   * The index order here must match the branches in fromJson. For example, 0 is "id" and 9 is
   * "order_status". Reordering one without the other puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "table_no", "paid_amount",
      "total_bill_amount", "payment_type", "paid_at", "payment_code", "payment_reference_id",
      "status", "order_status")

  /**
   * javaObjectType requests the boxed Integer type, so a JSON null can come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * A single String adapter serves all seven string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tableNo")

  /**
   * Both amount fields share this adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "paidAmount")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LastPaymentDto").append(')')
  }

  /**
   * Keys absent from the input leave their local as null, so {} yields a DTO with all ten
   * properties null. A key that appears twice keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): LastPaymentDto {
    var id: Int? = null
    var tableNo: String? = null
    var paidAmount: Double? = null
    var totalAmount: Double? = null
    var paymentType: String? = null
    var paidAt: String? = null
    var code: String? = null
    var referenceId: String? = null
    var paymentStatus: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for any name not listed. For
      // example, "tip" gives -1.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> tableNo = nullableStringAdapter.fromJson(reader)
        2 -> paidAmount = nullableDoubleAdapter.fromJson(reader)
        3 -> totalAmount = nullableDoubleAdapter.fromJson(reader)
        4 -> paymentType = nullableStringAdapter.fromJson(reader)
        5 -> paidAt = nullableStringAdapter.fromJson(reader)
        6 -> code = nullableStringAdapter.fromJson(reader)
        7 -> referenceId = nullableStringAdapter.fromJson(reader)
        8 -> paymentStatus = nullableStringAdapter.fromJson(reader)
        9 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // This runs once hasNext is false and consumes the closing brace.
    reader.endObject()
    return LastPaymentDto(
        id = id,
        tableNo = tableNo,
        paidAmount = paidAmount,
        totalAmount = totalAmount,
        paymentType = paymentType,
        paidAt = paidAt,
        code = code,
        referenceId = referenceId,
        paymentStatus = paymentStatus,
        status = status,
    )
  }

  /**
   * A top-level null is rejected here; writing a null needs the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: LastPaymentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("table_no")
    nullableStringAdapter.toJson(writer, value_.tableNo)
    writer.name("paid_amount")
    nullableDoubleAdapter.toJson(writer, value_.paidAmount)
    writer.name("total_bill_amount")
    nullableDoubleAdapter.toJson(writer, value_.totalAmount)
    writer.name("payment_type")
    nullableStringAdapter.toJson(writer, value_.paymentType)
    writer.name("paid_at")
    nullableStringAdapter.toJson(writer, value_.paidAt)
    writer.name("payment_code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("payment_reference_id")
    nullableStringAdapter.toJson(writer, value_.referenceId)
    // paymentStatus goes out as "status" and status as "order_status", mirroring the read mapping
    // so a round trip keeps each value in place.
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.paymentStatus)
    writer.name("order_status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
