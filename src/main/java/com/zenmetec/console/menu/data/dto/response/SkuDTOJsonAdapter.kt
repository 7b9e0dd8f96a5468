/*
 * Converts SkuDTO to and from a JSON object keyed is_available_in_tier, price, name and id, using
 * one Moshi adapter per value type. fromJson marks each key it reads in a bit mask. It constructs
 * directly when all four keys arrived, and otherwise hands the mask to a reflectively found
 * constructor that applies the declared defaults. Unknown keys are skipped, and an explicit JSON
 * null for any key throws.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [SkuDTO] with Moshi.
 */
public class SkuDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SkuDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_available_in_tier", "price",
      "name", "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAvailableInTier")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<SkuDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SkuDTO)"

  override fun fromJson(reader: JsonReader): SkuDTO {
    var isAvailableInTier: Boolean = false
    var price: Double = 0.0
    var name: String? = null
    var id: Int = 0
    // Bits 0 to 3 stand for isAvailableInTier, price, name and id; a bit still set after the loop
    // tells the constructor to use that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isAvailableInTier = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isAvailableInTier", "is_available_in_tier", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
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
    // Reading all four keys clears the low four bits. For {"name":"Tea","id":3} the mask ends as
    // 0xfffffff3, so isAvailableInTier and price fall back to false and 0.0.
    if (mask0 == 0xfffffff0.toInt()) {
      // name!! cannot fail here because bit 2 is cleared only after a non-null read.
      return SkuDTO(
          isAvailableInTier = isAvailableInTier,
          price = price,
          name = name!!,
          id = id
      )
    }
    // The parameter types match the synthetic defaults constructor: the four fields, then the mask
    // int, then a marker that is passed as null.
    val localConstructor: Constructor<SkuDTO> = this.constructorRef ?:
        SkuDTO::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
        isAvailableInTier,
        price,
        name,
        id,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SkuDTO?) {
    // Throws instead of writing JSON null; callers that need null support wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_available_in_tier")
    booleanAdapter.toJson(writer, value_.isAvailableInTier)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
