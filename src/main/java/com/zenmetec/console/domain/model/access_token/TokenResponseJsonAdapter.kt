/*
 * Reads and writes TokenResponse as a JSON object with the keys data, message and status, using
 * one Moshi adapter per field type. fromJson accepts the keys in any order and skips unknown ones.
 * It records in a bit mask whether the defaulted data field appeared. When data appeared, the
 * primary constructor is called; otherwise a reflective constructor receives the mask and fills in
 * the default. toJson always writes all three keys in a fixed order.
 */
package com.zenmetec.console.domain.model.access_token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.console.core.data.tokenize.TokenResponse as Data
import java.lang.reflect.Constructor

public class TokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenResponse>() {
  /**
   * selectName returns the position of a key in this list, so the when branches 0, 1 and 2 rely on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<TokenResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): TokenResponse {
    var data: Data? = null
    var message: String? = null
    var status: Int? = null
    // Bit 0 cleared means data was read. For example, a body containing data turns -1 into
    // 0xfffffffe, which selects the direct constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // An explicit JSON null fails here as an unexpected null, while a missing message key
          // fails later as a missing property.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        }
        2 -> {
          status = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TokenResponse(
          data = data,
          message = message ?: throw Util.missingProperty("message", "message", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TokenResponse> = this.constructorRef ?:
          TokenResponse::class.java.getDeclaredConstructor(Data::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters take their defaults, and the trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
          data,
          message ?: throw Util.missingProperty("message", "message", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
