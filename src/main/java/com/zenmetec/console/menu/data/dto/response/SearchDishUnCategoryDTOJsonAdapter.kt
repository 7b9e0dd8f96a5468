/*
 * Moshi adapter that reads and writes SearchDishUnCategoryDTO by hand. fromJson matches each key
 * to its slot by index, records in a bit mask which defaulted fields were present, and then builds
 * the object. It calls the constructor directly when all of them were present, and otherwise calls
 * the synthetic defaults constructor by reflection. toJson always writes all eight keys in a fixed
 * order. The delegate adapters are resolved once from the Moshi instance when the adapter is
 * built.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchDishUnCategoryDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchDishUnCategoryDTO>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "sequence", "is_combo",
      "has_stock", "skus", "name", "description", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sequence")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCombo")

  private val listOfSkuDTOAdapter: JsonAdapter<List<SkuDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SkuDTO::class.java), emptySet(),
      "skus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<SearchDishUnCategoryDTO>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SearchDishUnCategoryDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchDishUnCategoryDTO {
    var image: String? = null
    var sequence: Int? = null
    var isCombo: Boolean = false
    var hasStock: Boolean = false
    var skus: List<SkuDTO>? = null
    var name: String? = null
    var description: String? = null
    var id: Int = 0
    // Starts as all ones. Each present field that has a default clears its own bit: image bit 0,
    // sequence 1, isCombo 2, hasStock 3, name 5, description 6, id 7. A set bit later means the
    // constructor should use the default for that field.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            image = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            sequence = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            isCombo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCombo",
                "is_combo", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            hasStock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasStock",
                "has_stock", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        // skus has no default, so it has no mask bit. Its absence is only detected after the loop,
        // through missingProperty.
        4 -> {
            skus = listOfSkuDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skus", "skus",
                reader)
        }
        5 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            // An explicit JSON null keeps description null, while a missing key leaves bit 6 set
            // so the constructor default applies.
            description = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff10 is the mask with bits 0–3 and 5–7 cleared and bit 4, the unused skus slot, still
    // set. That means every defaulted field was read. For example, JSON with only skus and name
    // gives 0xffffffdf and takes the reflective path.
    if (mask0 == 0xffffff10.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchDishUnCategoryDTO(
          image = image,
          sequence = sequence,
          isCombo =  isCombo,
          hasStock =  hasStock,
          skus = skus ?: throw Util.missingProperty("skus", "skus", reader),
          name = name as String,
          description = description,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor so unset parameters get their
      // default values.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchDishUnCategoryDTO> = this.constructorRef ?:
          SearchDishUnCategoryDTO::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // With mask 0xffffffdf, only name was given, so the constructor fills image, sequence,
      // description and the rest with their declared defaults. A null name passed here is harmless
      // only because its bit is set whenever it was never read.
      return localConstructor.newInstance(
          image,
          sequence,
          isCombo,
          hasStock,
          skus ?: throw Util.missingProperty("skus", "skus", reader),
          name,
          description,
          id,
          mask0,
          // DefaultConstructorMarker
          null
      )
    }
  }

  /**
   * Writes every property whether or not it holds its default, so a decoded and re-encoded object
   * always carries all eight keys.
   */
  override fun toJson(writer: JsonWriter, value_: SearchDishUnCategoryDTO?) {
    // Values are non-nullable here; callers must wrap this adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("sequence")
    nullableIntAdapter.toJson(writer, value_.sequence)
    writer.name("is_combo")
    booleanAdapter.toJson(writer, value_.isCombo)
    writer.name("has_stock")
    booleanAdapter.toJson(writer, value_.hasStock)
    writer.name("skus")
    listOfSkuDTOAdapter.toJson(writer, value_.skus)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
