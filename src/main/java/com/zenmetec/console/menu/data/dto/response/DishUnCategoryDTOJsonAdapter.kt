/*
 * Converts between the JSON object of a dish without a category and DishUnCategoryDTO using Moshi.
 * fromJson reads keys in any order into local variables and clears one bit of mask0 for each
 * defaulted property it reads. It then builds the object in one of two ways. If every defaulted
 * property was read, it calls the plain constructor. Otherwise it calls the Kotlin defaults
 * constructor with mask0, so absent properties take their declared defaults. toJson writes all
 * eight keys in one fixed order. The defaults constructor is looked up once and kept in
 * constructorRef for later calls.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DishUnCategoryDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DishUnCategoryDTO>() {
    /**
     * selectName returns a key's index in this list, so this order fixes the branch numbers in
     * fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "sequence",
            "is_combo", "has_stock", "skus", "name", "description", "id")

    /**
     * Shared by image and description, the two properties that accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * Also reads id; a JSON null for sequence or id throws through Util.unexpectedNull instead of
     * keeping 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "sequence")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isCombo")

    private val listOfSkuDTOAdapter: JsonAdapter<List<SkuDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SkuDTO::class.java),
                    emptySet(), "skus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    @Volatile
    private var constructorRef: Constructor<DishUnCategoryDTO>? = null

    override fun fromJson(reader: JsonReader): DishUnCategoryDTO? {
        // Starts with every bit set, and bit n matches the nth constructor parameter. Reading a
        // property clears its bit, but skus (bit 4) has no default, so its bit is never cleared.
        var mask0 = -1
        var image: String? = null
        var sequence: Int = 0
        var isCombo: Boolean = false
        var hasStock: Boolean = false
        var skus: List<SkuDTO>? = null
        var name: String? = null
        var description: String? = null
        var id: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys fall into -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    sequence = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    isCombo = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isCombo", "is_combo", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    hasStock = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasStock", "has_stock", reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                // A JSON null throws here, while a missing skus key is caught only after the loop,
                // by Util.missingProperty.
                4 -> skus = listOfSkuDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("skus", "skus", reader)
                5 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF10 is the mask with the seven defaulted bits cleared and bit 4 still set. For
        // example, if description is absent, bit 6 stays set, mask0 ends as 0xFFFFFF50 and the
        // reflective branch runs.
        if (mask0 == 0xFFFFFF10.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return DishUnCategoryDTO(
                    image = image,
                    sequence = sequence,
                    isCombo = isCombo,
                    hasStock = hasStock,
                    skus = skus ?: throw Util.missingProperty("skus", "skus", reader),
                    name = name!!,
                    description = description,
                    id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DishUnCategoryDTO> =
                    this.constructorRef ?:
                    DishUnCategoryDTO::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stores the lookup so later calls skip getDeclaredConstructor.
                        this.constructorRef = it
                    }
            // The defaults constructor takes mask0 and a null marker after the eight properties.
            // For each set bit it ignores the passed local (0, false or null) and uses the
            // declared default, so name reaches it as null only when its bit is set.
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
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DishUnCategoryDTO?) {
        // A null DTO is never written here; callers that must write one wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the options table order; a null image or description is passed to the
        // nullable adapter rather than skipped here.
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("sequence")
        intAdapter.toJson(writer, value_.sequence)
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

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DishUnCategoryDTO").append(')')
    }
}
