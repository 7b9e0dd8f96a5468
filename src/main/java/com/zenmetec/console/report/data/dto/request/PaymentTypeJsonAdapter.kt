/*
 * Reads and writes PaymentType as JSON, using keys identical to the property names. All three
 * properties are nullable and defaulted. fromJson records the keys it sees in a mask, then picks
 * the plain constructor or the cached reflective defaults constructor. Unknown keys are skipped,
 * and toJson writes all three keys.
 */
package com.zenmetec.console.report.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "name", "paymentType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  @Volatile
  private var constructorRef: Constructor<PaymentType>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PaymentType").append(')') }

  override fun fromJson(reader: JsonReader): PaymentType? {
    // Each constant clears one bit: 0xFFFFFFFE clears bit 0 for imageUrl, 0xFFFFFFFD clears bit 1
    // for name, and 0xFFFFFFFB clears bit 2 for paymentType.
    var constructorMask = -1
    var imageUrl: String? = null
    var name: String? = null
    var paymentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xfffffffd.toInt()
        }
        2 -> {
          paymentType = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 means all three keys appeared. Example: if only name is present, the mask is left
    // at 0xFFFFFFFD, so imageUrl and paymentType take "" through the reflective path. A key sent
    // as JSON null still clears its bit, so that property becomes null, not "".
    if (constructorMask == 0xfffffff8.toInt()) {
        return PaymentType(
            imageUrl = imageUrl,
            name = name,
            paymentType = paymentType
        )
    }
    // The constructor is looked up on first need and stored in constructorRef; later calls reuse
    // it.
    val localConstructor: Constructor<PaymentType> = this.constructorRef ?:
        run {
      PaymentType::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    }
    // The argument order must match getDeclaredConstructor above: three values, the mask, then
    // null for the marker.
    return localConstructor.newInstance(
        imageUrl,
        name,
        paymentType,
        constructorMask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentType?) {
    // Writing a null value needs nullSafe(); otherwise this throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
    writer.beginObject()
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("paymentType")
    nullableStringAdapter.toJson(writer, value_.paymentType)
    writer.endObject()
  }
}
