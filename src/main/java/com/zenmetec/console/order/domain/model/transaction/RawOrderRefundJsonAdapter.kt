/*
 * Reads and writes RawOrderRefund as a JSON object of eight optional fields. fromJson keeps each
 * value in a local and clears one bit of mask0 for each key it sees. After the object closes, a
 * fully cleared low byte sends it to the primary constructor; otherwise a constructor taking the
 * mask is found by reflection so Kotlin fills defaults for unseen keys. toJson writes all eight
 * names in a fixed order.
 */
package com.zenmetec.console.order.domain.model.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RawOrderRefundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RawOrderRefund>() {
  /**
   * Bit i of mask0 belongs to the name at index i, from id at 0 to storeId at 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "refundType", "amount",
      "paymentCode", "status", "refundReason", "refundDate", "storeId")

  /**
   * Boxed Long, so a JSON null reads as null; shared by id and storeId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "refundType")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  @Volatile
  private var constructorRef: Constructor<RawOrderRefund>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RawOrderRefund").append(')') }

  override fun fromJson(reader: JsonReader): RawOrderRefund {
    var id: Long? = null
    var refundType: String? = null
    var amount: Double? = null
    var paymentCode: String? = null
    var status: String? = null
    var refundReason: String? = null
    var refundDate: String? = null
    var storeId: Long? = null
    // All 32 bits start set; a bit still set at the end marks a property whose key was not seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // A key given as JSON null still clears its bit, so an explicit null and an absent key
          // both end as null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          refundType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          amount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          paymentCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          refundReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          refundDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          storeId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading all eight keys clears bits 0 to 7, giving this value; reading only id and
    // amount leaves 0xfffffffa, so the reflective path runs.
    if (mask0 == 0xffffff00.toInt()) {
      return RawOrderRefund(
          id = id,
          refundType = refundType,
          amount = amount,
          paymentCode = paymentCode,
          status = status,
          refundReason = refundReason,
          refundDate = refundDate,
          storeId = storeId
      )
    }
    // The signature is the eight property types followed by the int mask and the marker type;
    // getDeclaredConstructor throws if no such constructor exists.
    val localConstructor: Constructor<RawOrderRefund> = this.constructorRef ?:
        RawOrderRefund::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, Double::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Each property whose bit is still set in mask0 receives its default, here null; the trailing
    // null fills the marker slot.
    return localConstructor.newInstance(
        id,
        refundType,
        amount,
        paymentCode,
        status,
        refundReason,
        refundDate,
        storeId,
        mask0,
        null
    )
  }

  /**
   * Null input throws; wrap with nullSafe() to write a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RawOrderRefund?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("refundType")
    nullableStringAdapter.toJson(writer, value_.refundType)
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("paymentCode")
    nullableStringAdapter.toJson(writer, value_.paymentCode)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("refundReason")
    nullableStringAdapter.toJson(writer, value_.refundReason)
    writer.name("refundDate")
    nullableStringAdapter.toJson(writer, value_.refundDate)
    writer.name("storeId")
    nullableLongAdapter.toJson(writer, value_.storeId)
    writer.endObject()
  }
}
