/*
 * Converts DishCategoryDTO to and from JSON through Moshi, handing each property to a child
 * adapter obtained once from the Moshi instance at construction. fromJson matches keys by their
 * position in options and records in a bitmask which defaulted properties were read. It then
 * either calls the primary constructor or, when any default is still needed, a synthetic defaults
 * constructor that is looked up by reflection and cached in constructorRef. Unknown keys are
 * skipped, and a JSON null for a non-nullable property throws. toJson writes all six keys in a
 * fixed order.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DishCategoryDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<DishCategoryDTO>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson, so reordering
   * them would change which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sequence", "image", "name", "id",
      "thumbnailImage", "subCategories")

  /**
   * This one Int adapter serves both sequence and id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "sequence")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val listOfSubCategoryDTOAdapter: JsonAdapter<List<SubCategoryDTO>> =
      moshi.adapter<List<SubCategoryDTO>>(Types.newParameterizedType(List::class.java,
      SubCategoryDTO::class.java), emptySet(), "subCategories")

  /**
   * Filled lazily on the first call that needs defaults; volatile so another thread sees the
   * stored constructor, and racing threads would only look up and store the same one.
   */
  @Volatile
  private var constructorRef: Constructor<DishCategoryDTO>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DishCategoryDTO").append(')') }

  public override fun fromJson(reader: JsonReader): DishCategoryDTO {
    var sequence: Int = 0
    var image: String? = null
    var name: String? = null
    var id: Int = 0
    var thumbnailImage: String? = null
    var subCategories: List<SubCategoryDTO>? = null
    // Bits 1, 2, 4, 8 and 16 stand for sequence, image, name, id and thumbnailImage in parameter
    // order; all bits start set, meaning "use default", and each is cleared when its key is read.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            val initialized = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
              "sequence", reader)
            sequence = initialized
            // Example: after sequence is read, -1 and ~1 gives 0xfffffffe.
            mask0 = mask0 and 1.inv()
          }
        1 -> {
            image = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
          }
        2 -> {
            val initialized = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
            name = initialized
            mask0 = mask0 and 4.inv()
          }
        3 -> {
            val initialized = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
            id = initialized
            mask0 = mask0 and 8.inv()
          }
        4 -> {
            thumbnailImage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 16.inv()
          }
        // No mask bit here because subCategories has no default; a missing key fails later through
        // Util.missingProperty.
        5 -> subCategories = listOfSubCategoryDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subCategories", "subCategories", reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both the name and its whole value, including nested objects or arrays, must be
            // consumed before reading the next key.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Equality holds only when all five defaulted bits were cleared; for example, if image was
    // absent, the mask stays 0xffffffe2 and the reflective path runs. The cast of name cannot meet
    // null here, because bit 4 is clear only after the name branch rejected null.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return DishCategoryDTO(
          sequence = sequence,
          image = image,
          name = name as String,
          id = id,
          thumbnailImage = thumbnailImage,
          subCategories = subCategories ?: throw Util.missingProperty("subCategories", "subCategories", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DishCategoryDTO> =
          this.constructorRef ?:
          DishCategoryDTO::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The set bits in mask0 tell the synthetic constructor which arguments to replace with their
      // declared defaults, so a null name passed for an absent key becomes "".
      return localConstructor.newInstance(
          /* sequence = */ sequence,
          /* image = */ image,
          /* name = */ name,
          /* id = */ id,
          /* thumbnailImage = */ thumbnailImage,
          /* subCategories = */ subCategories ?: throw Util.missingProperty("subCategories",
              "subCategories", reader),
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  /**
   * Nullable properties go through the nullable adapter, so image and thumbnailImage may be
   * written as null.
   */
  public override fun toJson(writer: JsonWriter, value_: DishCategoryDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("thumbnailImage")
    nullableStringAdapter.toJson(writer, value_.thumbnailImage)
    writer.name("subCategories")
    listOfSubCategoryDTOAdapter.toJson(writer, value_.subCategories)
    writer.endObject()
  }
}
