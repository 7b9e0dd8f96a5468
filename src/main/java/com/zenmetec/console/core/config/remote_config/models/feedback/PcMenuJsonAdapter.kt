/*
 * Converts PcMenu to and from a two-key JSON object. Each key read clears its bit in mask0: bit 0
 * for enabled, bit 1 for version_no. After the object closes, a fully cleared pair selects the
 * plain constructor. Any bit still set routes through the cached reflective defaults constructor,
 * so the absent field takes its declared default. Unknown keys are skipped, and explicit nulls
 * throw.
 */
package com.zenmetec.console.core.config.remote_config.models.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PcMenuJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PcMenu>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "version_no")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "version_no")

  @Volatile
  private var constructorRef: Constructor<PcMenu>? = null

  /**
   * 28 is 21 + 6 + 1, the length of GeneratedJsonAdapter(PcMenu).
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("PcMenu").append(')') }

  override fun fromJson(reader: JsonReader): PcMenu {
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
    // Example: {"version_no": 3} clears only bit 1, leaving 0xfffffffe; the defaults constructor
    // then sees bit 0 set and yields PcMenu(true, 3), ignoring the placeholder false.
    if (mask0 == 0xfffffffc.toInt()) {
      return PcMenu(
        enabled = enabled,
        version_no = version_no
      )
    } else {
      // The parameter types must match PcMenu's synthetic constructor exactly (Boolean, Int, the
      // Int mask, then the marker), or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<PcMenu> = this.constructorRef ?:
          PcMenu::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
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

  override fun toJson(writer: JsonWriter, value_: PcMenu?) {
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
