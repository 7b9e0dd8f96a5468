/*
 * Converts one page of a payment listing between JSON and PaymentInfoResponse with Moshi's
 * streaming reader and writer. Reading walks the object's keys once and picks an Int, Boolean or
 * List<PaymentResult> adapter by the key's position in the option table. The result is built only
 * after endObject. Writing emits all five keys in a fixed order through the same adapters, which
 * are fetched from Moshi once at construction and reused on every call.
 */
package com.zenmetec.console.refundOrVoid.domain.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION", "unused", "UNCHECKED_CAST")
class PaymentInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentInfoResponse>() {
  /**
   * selectName returns a position in this list, so 0 is currentPage and 4 is totalResults,
   * matching the branches in fromJson; reordering one without the other sends values to the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "currentPage",
      "hasNext",
      "pageSize",
      "result",
      "totalResults"
  )

  /**
   * One instance serves currentPage, pageSize and totalResults; currentPage is only the label
   * given to Moshi.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentPage")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasNext")

  private val nullableListOfPaymentResultAdapter:
      JsonAdapter<List<PaymentResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentResult::class.java), emptySet(), "result")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PaymentInfoResponse").append(')') }

  override fun fromJson(reader: JsonReader): PaymentInfoResponse {
    var currentPage: Int? = null
    var hasNext: Boolean? = null
    var pageSize: Int? = null
    var result: List<PaymentResult>? = null
    var totalResults: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currentPage = nullableIntAdapter.fromJson(reader)
        1 -> hasNext = nullableBooleanAdapter.fromJson(reader)
        2 -> pageSize = nullableIntAdapter.fromJson(reader)
        3 -> result = nullableListOfPaymentResultAdapter.fromJson(reader)
        4 -> totalResults = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the JSON leaves its property null, and a repeated key keeps the value
    // read last.
    return PaymentInfoResponse(
        currentPage = currentPage,
        hasNext = hasNext,
        pageSize = pageSize,
        result = result,
        totalResults = totalResults
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPage")
    nullableIntAdapter.toJson(writer, value_.currentPage)
    writer.name("hasNext")
    nullableBooleanAdapter.toJson(writer, value_.hasNext)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("result")
    nullableListOfPaymentResultAdapter.toJson(writer, value_.result)
    writer.name("totalResults")
    nullableIntAdapter.toJson(writer, value_.totalResults)
    writer.endObject()
  }
}
