/*
 * Maps one payment object between JSON and PaymentResult with Moshi's streaming API. fromJson
 * reads keys in any order and routes each value to an adapter chosen by the key's position in the
 * option table. Each value is kept in a local that starts null until endObject, when the eleven
 * locals become constructor arguments. toJson writes the same eleven keys in declaration order.
 * Customer, PaymentGateway and Refunds values go through adapters Moshi supplies for those types.
 */
package com.zenmetec.console.refundOrVoid.domain.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "UNCHECKED_CAST")
class PaymentResultJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentResult>() {
  /**
   * fromJson branches on positions in this list, so 3 is paymentAmount, 7 is refunds and 10 is
   * updatedAt; a new key must be added here and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "createdAt",
      "currency",
      "customer",
      "paymentAmount",
      "paymentCode",
      "paymentGateway",
      "paymentStatus",
      "refunds",
      "source",
      "transactionId",
      "updatedAt"
  )

  /**
   * Shared by all seven String properties; createdAt is only the label given to Moshi.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  private val nullableCustomerAdapter: JsonAdapter<Customer?> = moshi.adapter(Customer::class.java,
      emptySet(), "customer")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "paymentAmount")

  private val nullablePaymentGatewayAdapter: JsonAdapter<PaymentGateway?> = moshi.adapter(PaymentGateway::class.java,
      emptySet(), "paymentGateway")

  private val nullableRefundsAdapter: JsonAdapter<Refunds?> = moshi.adapter(Refunds::class.java,
      emptySet(), "refunds")

  /**
   * 35 is the exact length of the text: 21 characters for the prefix with its parenthesis, 13 for
   * PaymentResult and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaymentResult").append(')') }

  override fun fromJson(reader: JsonReader): PaymentResult {
    var createdAt: String? = null
    var currency: String? = null
    var customer: Customer? = null
    var paymentAmount: Double? = null
    var paymentCode: String? = null
    var paymentGateway: PaymentGateway? = null
    var paymentStatus: String? = null
    var refunds: Refunds? = null
    var source: String? = null
    var transactionId: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    // A key absent from the JSON leaves its local null, and a key seen twice keeps the value read
    // last.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createdAt = nullableStringAdapter.fromJson(reader)
        1 -> currency = nullableStringAdapter.fromJson(reader)
        2 -> customer = nullableCustomerAdapter.fromJson(reader)
        3 -> paymentAmount = nullableDoubleAdapter.fromJson(reader)
        4 -> paymentCode = nullableStringAdapter.fromJson(reader)
        5 -> paymentGateway = nullablePaymentGatewayAdapter.fromJson(reader)
        6 -> paymentStatus = nullableStringAdapter.fromJson(reader)
        7 -> refunds = nullableRefundsAdapter.fromJson(reader)
        8 -> source = nullableStringAdapter.fromJson(reader)
        9 -> transactionId = nullableStringAdapter.fromJson(reader)
        10 -> updatedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentResult(
        createdAt = createdAt,
        currency = currency,
        customer = customer,
        paymentAmount = paymentAmount,
        paymentCode = paymentCode,
        paymentGateway = paymentGateway,
        paymentStatus = paymentStatus,
        refunds = refunds,
        source = source,
        transactionId = transactionId,
        updatedAt = updatedAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentResult?) {
    // A null PaymentResult is rejected rather than written as JSON null; wrapping this adapter
    // with nullSafe() intercepts null before this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each property is written even when null; whether the null appears in the output depends on
    // the writer's serializeNulls setting.
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("customer")
    nullableCustomerAdapter.toJson(writer, value_.customer)
    writer.name("paymentAmount")
    nullableDoubleAdapter.toJson(writer, value_.paymentAmount)
    writer.name("paymentCode")
    nullableStringAdapter.toJson(writer, value_.paymentCode)
    writer.name("paymentGateway")
    nullablePaymentGatewayAdapter.toJson(writer, value_.paymentGateway)
    writer.name("paymentStatus")
    nullableStringAdapter.toJson(writer, value_.paymentStatus)
    writer.name("refunds")
    nullableRefundsAdapter.toJson(writer, value_.refunds)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("transactionId")
    nullableStringAdapter.toJson(writer, value_.transactionId)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
