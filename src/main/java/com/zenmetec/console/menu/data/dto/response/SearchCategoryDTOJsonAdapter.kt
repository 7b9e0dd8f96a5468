/*
 * Converts between a search category JSON object and SearchCategoryDTO using Moshi. fromJson
 * matches keys against the options table and stores values in locals. For each of categoryName,
 * categoryId and stockOut that it reads, it clears one bit of mask0. subCategory has no default
 * and must be present and non-null. With all three defaulted keys present it calls the constructor
 * directly. Otherwise it calls the cached defaults constructor, which fills the absent ones with
 * "" or 0.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchCategoryDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SearchCategoryDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subCategory",
            "categoryName", "categoryId", "stockOut")

    private val listOfSearchSubCategoryDTOAdapter: JsonAdapter<List<SearchSubCategoryDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SearchSubCategoryDTO::class.java), emptySet(), "subCategory")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "categoryName")

    /**
     * Reads both categoryId and stockOut; a JSON null for either throws instead of keeping the
     * default.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "categoryId")

    @Volatile
    private var constructorRef: Constructor<SearchCategoryDTO>? = null

    override fun fromJson(reader: JsonReader): SearchCategoryDTO? {
        // Bit 0 stands for subCategory and is never cleared; bits 1 to 3 track categoryName,
        // categoryId and stockOut in that order.
        var mask0 = -1
        var subCategory: List<SearchSubCategoryDTO>? = null
        var categoryName: String? = null
        var categoryId: Int = 0
        var stockOut: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives each key's index in options; unknown keys return -1 and are skipped
            // with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null list throws here, while an absent key is reported only after the loop by
                // Util.missingProperty.
                0 -> subCategory = listOfSearchSubCategoryDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subCategory", "subCategory", reader)
                1 -> {
                    categoryName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("categoryName", "categoryName", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    categoryId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    stockOut = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("stockOut", "stockOut", reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF1 means bits 1 to 3 were all cleared. For example, without a stockOut key mask0
        // ends as 0xFFFFFFF9, and the defaults constructor sets stockOut to 0.
        if (mask0 == 0xFFFFFFF1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return SearchCategoryDTO(
                    subCategory = subCategory ?: throw Util.missingProperty("subCategory",
                            "subCategory", reader),
                    categoryName = categoryName!!,
                    categoryId = categoryId,
                    stockOut = stockOut
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchCategoryDTO> =
                    this.constructorRef ?:
                    SearchCategoryDTO::class.java.getDeclaredConstructor(List::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stored so getDeclaredConstructor runs only until one lookup has been
                        // cached.
                        this.constructorRef = it
                    }
            // Set bits in mask0 make the constructor ignore the passed locals, so a null
            // categoryName becomes "" and an unread categoryId becomes 0.
            return localConstructor.newInstance(
                    subCategory ?: throw Util.missingProperty("subCategory", "subCategory", reader),
                    categoryName,
                    categoryId,
                    stockOut,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchCategoryDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four keys every time, in the options order.
        writer.beginObject()
        writer.name("subCategory")
        listOfSearchSubCategoryDTOAdapter.toJson(writer, value_.subCategory)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("categoryId")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("stockOut")
        intAdapter.toJson(writer, value_.stockOut)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SearchCategoryDTO").append(')')
    }
}
