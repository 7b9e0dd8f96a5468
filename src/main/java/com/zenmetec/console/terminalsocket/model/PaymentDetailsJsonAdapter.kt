/*
 * Converts PaymentDetails to and from JSON with Moshi. fromJson matches each object key by its
 * position in a fixed name table and stores the value in a local. It also keeps a bit mask of
 * which of the twelve defaulted constructor parameters appeared. If all twelve appeared it calls
 * the plain constructor; otherwise it calls the Kotlin synthetic defaults constructor, which is
 * found once by reflection and then cached. toJson writes every property under the same key names,
 * so its output read back through fromJson fills the same properties.
 */
package com.zenmetec.console.terminalsocket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaymentDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDetails>() {
  /**
   * Each name's position here is the index selectName returns and the when branch fromJson takes,
   * so reordering or inserting a name means renumbering those branches to match. The keys
   * "refundDode" and "cronExeTime" are read into refundCode and cronExecutionTime, and toJson
   * writes those same keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "paymentSessionId",
      "referenceId", "paymentCode", "merchantKey", "paymentAmount", "currency", "status",
      "paymentGateway", "cardNetwork", "paymentMethod", "createdAt", "updatedAt", "paidAt",
      "last4Digits", "imageUrl", "refundableAmount", "deviceKey", "refunds", "refundDode",
      "refundAmount", "refundStatus", "cronExeTime", "partnerCallbackUrl", "terminalId",
      "rawStringJson")

  /**
   * Shared by the two Int? properties, id and refundableAmount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentSessionId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "paymentAmount")

  /**
   * The list type is non-null, and its elements decode through Moshi's generic Object handling, so
   * JSON objects become maps and JSON numbers become Double.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
      emptySet(), "refunds")

  @Volatile
  private var constructorRef: Constructor<PaymentDetails>? = null

  /**
   * The capacity 36 is the exact length of "GeneratedJsonAdapter(PaymentDetails)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PaymentDetails").append(')') }

  override fun fromJson(reader: JsonReader): PaymentDetails {
    var id: Int? = null
    var paymentSessionId: String? = null
    var referenceId: String? = null
    var paymentCode: String? = null
    var merchantKey: String? = null
    var paymentAmount: Double? = null
    var currency: String? = null
    var status: String? = null
    var paymentGateway: String? = null
    var cardNetwork: String? = null
    var paymentMethod: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var paidAt: String? = null
    var last4Digits: String? = null
    var imageUrl: String? = null
    var refundableAmount: Int? = null
    var deviceKey: String? = null
    var refunds: List<Any>? = null
    var refundCode: String? = null
    var refundAmount: Double? = null
    var refundStatus: String? = null
    var cronExecutionTime: String? = null
    var partnerCallbackUrl: String? = null
    var terminalId: String? = null
    var rawStringJson: String? = null
    // Starts with every bit set, and bit n stands for constructor parameter n. Each branch for a
    // defaulted parameter clears its bit once the key is read, even if the value is JSON null,
    // which then replaces the default. For example, paymentSessionId is parameter 1 and clears 2
    // (1 shl 1), while rawStringJson, parameter 25, clears 33554432.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key runs its branch again, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // Parameters such as id are not tracked in the mask, so an absent key simply passes null
        // to the constructor.
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> {
          paymentSessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> referenceId = nullableStringAdapter.fromJson(reader)
        3 -> paymentCode = nullableStringAdapter.fromJson(reader)
        4 -> merchantKey = nullableStringAdapter.fromJson(reader)
        5 -> paymentAmount = nullableDoubleAdapter.fromJson(reader)
        6 -> currency = nullableStringAdapter.fromJson(reader)
        7 -> status = nullableStringAdapter.fromJson(reader)
        8 -> paymentGateway = nullableStringAdapter.fromJson(reader)
        9 -> {
          cardNetwork = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          paymentMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> createdAt = nullableStringAdapter.fromJson(reader)
        12 -> updatedAt = nullableStringAdapter.fromJson(reader)
        13 -> paidAt = nullableStringAdapter.fromJson(reader)
        14 -> {
          last4Digits = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> imageUrl = nullableStringAdapter.fromJson(reader)
        16 -> refundableAmount = nullableIntAdapter.fromJson(reader)
        17 -> {
          deviceKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          // refunds is required and non-null: an explicit JSON null fails here with
          // unexpectedNull, while a missing key fails later with missingProperty when the object
          // is built.
          refunds = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refunds",
              "refunds", reader)
        }
        19 -> {
          refundCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 524288.inv()
        }
        20 -> {
          refundAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          refundStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2097152.inv()
        }
        22 -> {
          cronExecutionTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4194304.inv()
        }
        23 -> {
          partnerCallbackUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8388608.inv()
        }
        24 -> {
          terminalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16777216.inv()
        }
        25 -> {
          rawStringJson = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 33554432.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName is needed because selectName leaves an unmatched name unconsumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfc05b9fd is all ones with the twelve tracked bits (1, 9, 10, 14, 17 and 19 through 25)
    // cleared, so equality means every defaulted parameter's key appeared. If, say, only id and
    // refunds are present, mask0 stays -1 and the reflective branch runs.
    if (mask0 == 0xfc05b9fd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return PaymentDetails(
        id = id,
        paymentSessionId = paymentSessionId,
        referenceId = referenceId,
        paymentCode = paymentCode,
        merchantKey = merchantKey,
        paymentAmount = paymentAmount,
        currency = currency,
        status = status,
        paymentGateway = paymentGateway,
        cardNetwork = cardNetwork,
        paymentMethod = paymentMethod,
        createdAt = createdAt,
        updatedAt = updatedAt,
        paidAt = paidAt,
        last4Digits = last4Digits,
        imageUrl = imageUrl,
        refundableAmount = refundableAmount,
        deviceKey = deviceKey,
        refunds = refunds ?: throw Util.missingProperty("refunds", "refunds", reader),
        refundCode = refundCode,
        refundAmount = refundAmount,
        refundStatus = refundStatus,
        cronExecutionTime = cronExecutionTime,
        partnerCallbackUrl = partnerCallbackUrl,
        terminalId = terminalId,
        rawStringJson = rawStringJson
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentDetails> = this.constructorRef ?:
          PaymentDetails::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, List::class.java, String::class.java, Double::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The cached constructor lets later calls skip the lookup. The trailing primitive Int
          // and DEFAULT_CONSTRUCTOR_MARKER parameter types select the synthetic constructor rather
          // than the regular one.
          this.constructorRef = it }
      // The arguments follow the 26 parameters in declaration order, then mask0, then a null
      // marker. In mask0, each set bit makes the synthetic constructor use that parameter's
      // default instead of the value passed. Adding or reordering a PaymentDetails property means
      // updating both this list and the getDeclaredConstructor types.
      val result = localConstructor.newInstance(
          id, 
          paymentSessionId, 
          referenceId, 
          paymentCode, 
          merchantKey, 
          paymentAmount, 
          currency, 
          status, 
          paymentGateway, 
          cardNetwork, 
          paymentMethod, 
          createdAt, 
          updatedAt, 
          paidAt, 
          last4Digits, 
          imageUrl, 
          refundableAmount, 
          deviceKey, 
          refunds ?: throw Util.missingProperty("refunds", "refunds", reader), 
          refundCode, 
          refundAmount, 
          refundStatus, 
          cronExecutionTime, 
          partnerCallbackUrl, 
          terminalId, 
          rawStringJson,
          mask0,
          null
      )
      return result
    }
  }

  /**
   * Writes all 26 keys in the fixed order below; whether a key with a null value appears depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("paymentSessionId")
    nullableStringAdapter.toJson(writer, value_.paymentSessionId)
    writer.name("referenceId")
    nullableStringAdapter.toJson(writer, value_.referenceId)
    writer.name("paymentCode")
    nullableStringAdapter.toJson(writer, value_.paymentCode)
    writer.name("merchantKey")
    nullableStringAdapter.toJson(writer, value_.merchantKey)
    writer.name("paymentAmount")
    nullableDoubleAdapter.toJson(writer, value_.paymentAmount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("paymentGateway")
    nullableStringAdapter.toJson(writer, value_.paymentGateway)
    writer.name("cardNetwork")
    nullableStringAdapter.toJson(writer, value_.cardNetwork)
    writer.name("paymentMethod")
    nullableStringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("paidAt")
    nullableStringAdapter.toJson(writer, value_.paidAt)
    writer.name("last4Digits")
    nullableStringAdapter.toJson(writer, value_.last4Digits)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("refundableAmount")
    nullableIntAdapter.toJson(writer, value_.refundableAmount)
    writer.name("deviceKey")
    nullableStringAdapter.toJson(writer, value_.deviceKey)
    writer.name("refunds")
    // refunds is non-null in the model, so it always writes a list here.
    listOfAnyAdapter.toJson(writer, value_.refunds)
    // Written as "refundDode", the key fromJson reads at index 19, so the refundCode value
    // round-trips.
    writer.name("refundDode")
    nullableStringAdapter.toJson(writer, value_.refundCode)
    writer.name("refundAmount")
    nullableDoubleAdapter.toJson(writer, value_.refundAmount)
    writer.name("refundStatus")
    nullableStringAdapter.toJson(writer, value_.refundStatus)
    writer.name("cronExeTime")
    nullableStringAdapter.toJson(writer, value_.cronExecutionTime)
    writer.name("partnerCallbackUrl")
    nullableStringAdapter.toJson(writer, value_.partnerCallbackUrl)
    writer.name("terminalId")
    nullableStringAdapter.toJson(writer, value_.terminalId)
    writer.name("rawStringJson")
    nullableStringAdapter.toJson(writer, value_.rawStringJson)
    writer.endObject()
  }
}
