/*
 * Converts TokenRequestData to and from a JSON object with string fields strategy, key and secret,
 * sharing one String adapter. Reading rejects explicit nulls, skips unknown names, and tracks in a
 * bit mask whether strategy appeared. If strategy appeared, the plain constructor is called.
 * Otherwise a reflected defaults constructor, cached after its first lookup, supplies strategy's
 * default. Writing always emits all three fields.
 */
package com.zenmetec.console.core.data.tokenize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenRequestDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenRequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("strategy", "key", "secret")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "strategy")

  @Volatile
  private var constructorRef: Constructor<TokenRequestData>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TokenRequestData").append(')') }

  override fun fromJson(reader: JsonReader): TokenRequestData {
    var strategy: String? = null
    var key: String? = null
    var secret: String? = null
    // Set bits mark parameters that still need defaults. Only bit 0 (strategy) is ever cleared, so
    // -1 means strategy was absent and 0xFFFFFFFE (-2) means it was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          strategy = nullableStringAdapter.fromJson(reader)
          if (strategy == null) {
            // An explicit JSON null fails here instead of falling back to the default, which only
            // applies when the name is missing.
            throw Util.unexpectedNull("strategy", "strategy", reader)
          }
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          key = nullableStringAdapter.fromJson(reader)
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
        }
        2 -> {
          secret = nullableStringAdapter.fromJson(reader)
          if (secret == null) {
            throw Util.unexpectedNull("secret", "secret", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // key and secret have no default bit, so their absence fails in either branch.
      if (key == null) {
        throw Util.missingProperty("key", "key", reader)
      }
      if (secret == null) {
        throw Util.missingProperty("secret", "secret", reader)
      }
      return TokenRequestData(strategy as String, key, secret)
    } else {
      var localConstructorRef: Constructor<TokenRequestData>? = constructorRef
      if (localConstructorRef == null) {
        localConstructorRef = TokenRequestData::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Concurrent first calls may each look up the constructor; the volatile field then holds
        // whichever one was stored last.
        constructorRef = localConstructorRef
      }
      // Passing mask0 of -1 leaves bit 0 set, so the constructor fills in strategy's default. The
      // trailing null fills the marker parameter.
      return localConstructorRef.newInstance(strategy, key ?:
          throw Util.missingProperty("key", "key", reader), secret ?:
          throw Util.missingProperty("secret", "secret", reader), mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TokenRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("strategy")
    nullableStringAdapter.toJson(writer, value_.strategy)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("secret")
    nullableStringAdapter.toJson(writer, value_.secret)
    writer.endObject()
  }
}
