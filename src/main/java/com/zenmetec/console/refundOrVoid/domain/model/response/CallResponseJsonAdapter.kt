/*
 * Turns a JSON object into a CallResponse and back again. fromJson reads the keys in any order
 * into locals, passing each to the nullable Moshi adapter for its type. A bit mask records whether
 * "data" appeared, and that choice picks the plain constructor or the cached reflective one.
 * toJson writes the four fields in a fixed order.
 */
package com.zenmetec.console.refundOrVoid.domain.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CallResponse>() {
  /**
   * Option indexes 0 to 3 must match the branches of the when in fromJson, since selectName
   * returns the position of the matched key, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "status", "timestamp",
      "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val nullableListOfVoidResponseAdapter: JsonAdapter<List<VoidResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VoidResponse::class.java),
          emptySet(), "data")

  /**
   * Looked up on the first reply that lacks "data" and reused after that. If two threads race,
   * each just repeats the lookup and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CallResponse>? = null

  /**
   * The capacity 34 is the exact length: 21 characters for the prefix, 12 for the class name and 1
   * for the bracket.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("CallResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CallResponse {
    var result: CallResponse? = null
    // Starts with every bit set, which marks every defaulted parameter as absent. Only bit 3, for
    // "data", is ever cleared.
    var mask0 = -1
    var message: String? = null
    var status: Int? = null
    var timestamp: Long? = null
    var data: List<VoidResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If a key repeats, the later value overwrites the earlier one.
          message = nullableStringAdapter.fromJson(reader)

        }

        1 -> {
          status = nullableIntAdapter.fromJson(reader)

        }

        2 -> {
          timestamp = nullableLongAdapter.fromJson(reader)

        }

        3 -> {
          data = nullableListOfVoidResponseAdapter.fromJson(reader)
          // This bit is cleared even when the JSON value is an explicit null, so a present null
          // goes through the plain constructor.
          mask0 = mask0 and 0x00000008.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfffffff7 is -1 with bit 3 cleared. For {"message":"ok","data":[]} the mask equals it; for
    // {"message":"ok"} it stays -1 and takes the else branch.
    result = if (mask0 == 0xfffffff7.toInt()) {
      CallResponse(
          message = message,
          status = status,
          timestamp = timestamp,
          data = data,
      )
    } else {
      // "data" was absent: go through the synthetic constructor so its default value applies.
      val localConstructor: Constructor<CallResponse> = this.constructorRef ?:
          CallResponse::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, Long::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters should take their declared default; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          message,
          status,
          timestamp,
          data,
          mask0,
          null // DefaultConstructorMarker
      )
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value_: CallResponse?) {
    // Null values are rejected here. Nullable use needs the nullSafe wrapper that the message
    // names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.name("data")
    nullableListOfVoidResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
