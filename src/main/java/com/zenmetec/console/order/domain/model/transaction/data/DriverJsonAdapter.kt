/*
 * Converts Driver to and from JSON with Moshi, using one nullable string adapter for both name and
 * phone. fromJson records which keys appeared in a bitmask. That mask decides between the primary
 * constructor and a cached defaults constructor. toJson writes both keys.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriverJsonAdapter(moshi: Moshi) : JsonAdapter<Driver>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "phone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Driver>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Driver").append(')')
    }

  override fun fromJson(reader: JsonReader): Driver = reader.run {
    var name0: String? = null
    var phone0: String? = null
    // Reading name clears bit 0 and reading phone clears bit 1, so -4 means both keys were
    // present.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
            name0 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
  }
        1 -> {
            phone0 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
  }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
  }
  }
  }
    endObject()
    return@run if (mask0 == -4) {
      Driver(
          name = name0,
          phone = phone0
      )
  } else {
      // A missing key keeps its bit set, so the defaults constructor fills it with "". For
      // example, {"phone":"1"} gives a mask of -2 and a name of "", while an explicit "name": null
      // gives null.
      val localConstructor = constructorRef ?:
          Driver::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      localConstructor.newInstance(
          name0,
          phone0,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Driver?) {
    // A null Driver throws here instead of being written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)

    writer.endObject()
  }
}
