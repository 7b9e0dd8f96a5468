/*
 * Converts an UpdateOrderDataRequest to and from a JSON object. fromJson accepts keys in any
 * order. It requires merchantKey, status and orderId to be present and non-null, while categoryId
 * may be null or absent. A bit mask records whether categoryId was seen. If it was, the normal
 * constructor runs; otherwise a reflected default-argument constructor fills in the default.
 * toJson writes all four keys in a fixed order.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class UpdateOrderDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateOrderDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchantKey", "status",
      "orderId", "categoryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantKey")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "status")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "categoryId")

  @Volatile
  private var constructorRef: Constructor<UpdateOrderDataRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateOrderDataRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateOrderDataRequest {
    var merchantKey: String? = null
    var status: Int? = null
    var orderId: String? = null
    var categoryId: Long? = null
    // Every bit starts set, and bit 3 (0x8) stands for categoryId, the fourth constructor
    // parameter, staying set while that key is missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          merchantKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantKey",
              "merchantKey", reader)
        }
        1 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        2 -> {
          orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId",
              reader)
        }
        3 -> {
          // Unlike the other keys, an explicit null here is kept as null rather than rejected.
          categoryId = nullableLongAdapter.fromJson(reader)
          // Clearing bit 3 marks categoryId as supplied, even when its value is null.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only categoryId can clear a bit, so this equality means the key was present, and a body with
    // "categoryId": null produces null, not 0L.
    if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return UpdateOrderDataRequest(
        merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        categoryId = categoryId
      )
    }
    // Reflection call.
    val localConstructorRef = this.constructorRef ?:
        UpdateOrderDataRequest::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The synthetic constructor treats set mask bits as "use the default", so when mask0 is still
    // -1 a body without categoryId yields categoryId = 0L.
    return localConstructorRef.newInstance(
        merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey", reader),
        status ?:
            throw Util.missingProperty("status", "status", reader),
        orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        categoryId,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: UpdateOrderDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantKey")
    stringAdapter.toJson(writer, value_.merchantKey)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("categoryId")
    nullableLongAdapter.toJson(writer, value_.categoryId)
    writer.endObject()
  }
}
