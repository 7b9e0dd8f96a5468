/*
 * Converts OtpBody to and from JSON with Moshi by matching its three field names directly. Reading
 * stores each field in a local variable and tracks a bit mask. It then builds the object through
 * the primary constructor when orderId was present, and otherwise through Kotlin's defaults
 * constructor, found by reflection and cached. Writing always emits all three fields.
 */
package com.zenmetec.console.refundOrVoid.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtpBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtpBody>() {
  /**
   * Position decides what selectName returns: 0, 1 and 2 map to the when branches in fromJson, and
   * -1 stands for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantKey", "orderId",
      "paymentCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantKey")

  @Volatile
  private var constructorRef: Constructor<OtpBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OtpBody)"

  override fun fromJson(reader: JsonReader): OtpBody {
    var merchantKey: String? = null
    var orderId: String? = null
    var paymentCode: String? = null
    reader.beginObject()
    // All bits set means every default applies; reading orderId clears bit 1, leaving -3
    // (0xfffffffd). A repeated key simply overwrites the earlier value, and an explicit JSON null
    // for any field throws unexpectedNull.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          merchantKey = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("merchantKey", "merchantKey", reader)
        }
        1 -> {
          orderId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("orderId", "orderId", reader)
          // orderId was present, so its default must not be applied
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          paymentCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentCode", "paymentCode", reader)
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      return OtpBody(
          merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey",
              reader),
          orderId = orderId as String,
          paymentCode = paymentCode ?: throw Util.missingProperty("paymentCode", "paymentCode",
              reader)
      )
    } else {
      // Reached only when orderId was absent. The mask, still -1, tells the defaults constructor
      // to substitute orderId's default for the null passed in, so
      // {"merchantKey":"a","paymentCode":"b"} yields the declared default. A missing merchantKey
      // or paymentCode still throws missingProperty.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef
          ?: OtpBody::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      return localConstructor.newInstance(
          merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey", reader),
          orderId,
          paymentCode ?: throw Util.missingProperty("paymentCode", "paymentCode", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OtpBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantKey")
    stringAdapter.toJson(writer, value_.merchantKey)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("paymentCode")
    stringAdapter.toJson(writer, value_.paymentCode)
    writer.endObject()
  }
}
