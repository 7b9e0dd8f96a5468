/*
 * Converts between JSON objects and SubCategoryDTO with Moshi. Fields are read by name in any
 * order and written back in one fixed order. fromJson keeps a local per field plus a bitmask of
 * which defaultable fields appeared. It then calls the plain constructor when all of them
 * appeared, or a cached reflective constructor otherwise. The four delegate adapters are taken
 * from the Moshi instance once, at construction, and both directions share them.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("nothing_to_inline")
class SubCategoryDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubCategoryDTO>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * must match this list one for one; "stockOut" is index 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image",
      "sequence", "sectionLayout", "name", "viewType", "id", "sliderLayout", "firstItem",
      "categoryId", "stockOut")

  /**
   * Shared by image and sectionLayout; a JSON null is accepted and stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  /**
   * This and the other non-null adapters can still return null for a JSON null, so every use in
   * fromJson turns that into unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sequence")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "sliderLayout")

  /**
   * Set by the first reflective lookup and reused afterwards; volatile so other threads see the
   * write, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubCategoryDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SubCategoryDTO)"

  override fun fromJson(reader: JsonReader): SubCategoryDTO {
    var image: String? = null
    var sequence: Int = 0
    var sectionLayout: String? = null
    var name: String? = null
    var viewType: Int = 0
    var id: Int = 0
    var sliderLayout: Boolean = false
    var firstItem: Boolean = false
    var categoryId: Int = 0
    var stockOut: Int? = null
    // Starts with all bits set; the fields at indices 0 to 8 each clear their own bit when read,
    // so a bit still set means the constructor default is used. stockOut has no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          image = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // default instead of falling back to it.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          sectionLayout = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          viewType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewType",
              "viewType", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          sliderLayout = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sliderLayout", "sliderLayout", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          firstItem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstItem",
              "firstItem", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
              "categoryId", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          // stockOut leaves the mask alone; if it never appears it stays null and both
          // construction paths throw missingProperty.
          stockOut = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockOut",
              "stockOut", reader)
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 8 of -1 gives 0xfffffe00, so equality means all nine defaultable fields
    // were read, which also makes the cast of name succeed. A missing viewType leaves bit 4 set
    // and takes the else branch.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SubCategoryDTO(
          image = image,
          sequence = sequence,
          sectionLayout = sectionLayout,
          name = name as String,
          viewType = viewType,
          id = id,
          sliderLayout = sliderLayout,
          firstItem = firstItem,
          categoryId = categoryId,
          stockOut = stockOut ?: throw Util.missingProperty("stockOut", "stockOut", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<SubCategoryDTO> = this.constructorRef ?:
          SubCategoryDTO::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Values follow the constructor's parameter order, then mask0 so each set bit gets its
      // default, then null for the marker parameter; an absent name goes in as null with bit 3
      // set.
      return localConstructor.newInstance(
          image,
          sequence,
          sectionLayout,
          name,
          viewType,
          id,
          sliderLayout,
          firstItem,
          categoryId,
          stockOut ?: throw Util.missingProperty("stockOut", "stockOut", reader),
          mask0,
          null
      )
    }
  }

  /**
   * All ten names are written every time, with nullable fields passed to nullableStringAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: SubCategoryDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("sectionLayout")
    nullableStringAdapter.toJson(writer, value_.sectionLayout)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("viewType")
    intAdapter.toJson(writer, value_.viewType)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("sliderLayout")
    booleanAdapter.toJson(writer, value_.sliderLayout)
    writer.name("firstItem")
    booleanAdapter.toJson(writer, value_.firstItem)
    writer.name("categoryId")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("stockOut")
    intAdapter.toJson(writer, value_.stockOut)
    writer.endObject()
  }
}
