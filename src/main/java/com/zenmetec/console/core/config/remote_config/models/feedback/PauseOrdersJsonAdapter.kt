/*
 * Reads and writes PauseOrders as a JSON object with the keys enabled and version_no. fromJson
 * records which keys appeared by clearing bits in mask0. When both keys appear it calls the
 * primary constructor; otherwise it calls the reflective defaults constructor, cached in
 * constructorRef, so each missing key gets the class default. A JSON null for either key throws
 * instead of falling back to a default.
 */
package com.zenmetec.console.core.config.remote_config.models.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PauseOrdersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PauseOrders>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "version_no")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "version_no")

  @Volatile
  private var constructorRef: Constructor<PauseOrders>? = null

  /**
   * 33 = 21 + 11 + 1, the length of GeneratedJsonAdapter(PauseOrders).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PauseOrders").append(')') }

  override fun fromJson(reader: JsonReader): PauseOrders {
    var enabled: Boolean = false
    var version_no: Int = 0

    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("enabled", "enabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          version_no = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("version_no", "version_no", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bit 0 and bit 1 were cleared. Example: {"enabled": false} leaves
    // 0xfffffffe, so the defaults constructor runs with bit 1 set and yields PauseOrders(false,
    // 1).
    if (mask0 == 0xfffffffc.toInt()) {
      return PauseOrders(
        enabled = enabled,
        version_no = version_no
      )
    } else {
      val localConstructor: Constructor<PauseOrders> = this.constructorRef ?:
          PauseOrders::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          enabled,
          version_no,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, so output read back by fromJson takes the direct constructor
   * path.
   */
  override fun toJson(writer: JsonWriter, value_: PauseOrders?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("version_no")
    intAdapter.toJson(writer, value_.version_no)
    writer.endObject()
  }
}
