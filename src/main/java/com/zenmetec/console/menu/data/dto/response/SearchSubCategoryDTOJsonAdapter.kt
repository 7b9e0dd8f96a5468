/*
 * Converts SearchSubCategoryDTO to and from a JSON object with the keys dish, subCategoryId,
 * subCategoryName and stockOut, handing each value to an adapter obtained from the Moshi instance.
 * fromJson accepts keys in any order and skips unknown ones. It records in a bit mask which
 * defaulted parameters were read. When all of those parameters arrived it calls the primary
 * constructor. Otherwise it passes the mask to a defaults-filling constructor, which it finds by
 * reflection and caches. toJson writes all four keys in a fixed order.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [SearchSubCategoryDTO] with Moshi.
 */
public class SearchSubCategoryDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSubCategoryDTO>() {
  /**
   * selectName returns a key's position in this list, so this order decides which when branch in
   * fromJson handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dish", "subCategoryId",
      "subCategoryName", "stockOut")

  private val listOfSearchDishDTOAdapter: JsonAdapter<List<SearchDishDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchDishDTO::class.java),
      emptySet(), "dish")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "subCategoryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subCategoryName")

  /**
   * Looked up the first time the defaults path runs, then reused; volatile so other threads see
   * the stored constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SearchSubCategoryDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SearchSubCategoryDTO)"

  override fun fromJson(reader: JsonReader): SearchSubCategoryDTO {
    var dish: List<SearchDishDTO>? = null
    var subCategoryId: Int = 0
    var subCategoryName: String? = null
    var stockOut: Int = 0
    // A set bit means "use the declared default": bit 1 is subCategoryId, bit 2 is subCategoryName
    // and bit 3 is stockOut, while dish has no bit and must be present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dish = listOfSearchDishDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dish", "dish", reader)
        1 -> {
          subCategoryId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("subCategoryId", "subCategoryId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          subCategoryName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("subCategoryName", "subCategoryName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          stockOut = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockOut",
              "stockOut", reader)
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
    // True only when bits 1 to 3 were all cleared; for {"dish":[],"subCategoryId":5} the mask ends
    // as 0xfffffffd, so the constructor below fills subCategoryName and stockOut with their
    // defaults.
    if (mask0 == 0xfffffff1.toInt()) {
      // subCategoryName!! cannot fail here because bit 2 is cleared only after a non-null value
      // was read.
      return SearchSubCategoryDTO(
          dish = dish ?: throw Util.missingProperty("dish", "dish", reader),
          subCategoryId = subCategoryId,
          subCategoryName = subCategoryName!!,
          stockOut = stockOut
      )
    }
    val localConstructor: Constructor<SearchSubCategoryDTO> = this.constructorRef ?:
        SearchSubCategoryDTO::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        dish ?: throw Util.missingProperty("dish", "dish", reader),
        subCategoryId,
        subCategoryName,
        stockOut,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchSubCategoryDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dish")
    listOfSearchDishDTOAdapter.toJson(writer, value_.dish)
    writer.name("subCategoryId")
    intAdapter.toJson(writer, value_.subCategoryId)
    writer.name("subCategoryName")
    stringAdapter.toJson(writer, value_.subCategoryName)
    writer.name("stockOut")
    intAdapter.toJson(writer, value_.stockOut)
    writer.endObject()
  }
}
