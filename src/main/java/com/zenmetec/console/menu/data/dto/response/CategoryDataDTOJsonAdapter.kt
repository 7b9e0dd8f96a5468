/*
 * Reads and writes CategoryDataDTO with Moshi while keeping the data class defaults for
 * merchantName and total. fromJson decodes each known key into a nullable local and clears one bit
 * of mask0 for each defaulted property it sees. When both were present the primary constructor is
 * called directly. Otherwise the Kotlin default-argument constructor is found by reflection,
 * cached in constructorRef, and fills in the absent values. toJson writes all four properties.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CategoryDataDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<CategoryDataDTO>() {
    /**
     * Positions 0 to 3 match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("dishCategory", "dishUnCategory", "merchantName", "total")

    /**
     * A parameterized List type makes each element decode through the DishCategoryDTO adapter.
     */
    private val listOfDishCategoryDTOAdapter: JsonAdapter<List<DishCategoryDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DishCategoryDTO::class.java),
            emptySet(), "dishCategory")

    private val listOfDishUnCategoryDTOAdapter: JsonAdapter<List<DishUnCategoryDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DishUnCategoryDTO::class.java),
            emptySet(), "dishUnCategory")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "merchantName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "total")

    /**
     * Caches the reflective constructor; Volatile publishes it across threads, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryDataDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CategoryDataDTO)"

    override fun fromJson(reader: JsonReader): CategoryDataDTO {
        var dishCategory: List<DishCategoryDTO>? = null
        var dishUnCategory: List<DishUnCategoryDTO>? = null
        var merchantName: String? = null
        // Starts at 0, but mask0, not this value, decides whether the default applies.
        var total: Int? = 0
        // All bits set means every defaulted parameter is still missing; bit n stands for
        // constructor parameter n.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dishCategory = listOfDishCategoryDTOAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dishCategory", "dishCategory", reader)
                1 -> dishUnCategory = listOfDishUnCategoryDTOAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dishUnCategory", "dishUnCategory", reader)
                2 -> {
                    merchantName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("merchantName", "merchantName", reader)
                    // Clears bit 2, merchantName's position, marking it as supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    total = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("total", "total", reader)
                    // Clears bit 3 for total, the fourth parameter.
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
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, so only input with both keys passes; with
        // only merchantName, mask0 stays 0xfffffffb and the reflective path runs.
        if (mask0 == 0xfffffff3.toInt()) {
            // Every defaulted property was present, so the primary constructor can be used directly.
            return CategoryDataDTO(
                    dishCategory = dishCategory ?:
                            throw Util.missingProperty("dishCategory", "dishCategory", reader),
                    dishUnCategory = dishUnCategory ?:
                            throw Util.missingProperty("dishUnCategory", "dishUnCategory", reader),
                    merchantName = merchantName as String,
                    total = total!!
            )
        }
        // The default-argument constructor takes the four properties, then the int mask, then a
        // marker, so the parameter types must be listed in that order.
        val localConstructor: Constructor<CategoryDataDTO> = this.constructorRef ?:
                CategoryDataDTO::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Lists still throw when missing; a null merchantName or the initial total is ignored
        // wherever its mask bit is set, and the declared default is used.
        return localConstructor.newInstance(
                dishCategory ?: throw Util.missingProperty("dishCategory", "dishCategory", reader),
                dishUnCategory ?:
                        throw Util.missingProperty("dishUnCategory", "dishUnCategory", reader),
                merchantName,
                total,
                mask0,
                null
        )
    }

    /**
     * Defaults are written like any other value; for example, an absent total comes back out as
     * "total":0.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryDataDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dishCategory")
        listOfDishCategoryDTOAdapter.toJson(writer, value_.dishCategory)
        writer.name("dishUnCategory")
        listOfDishUnCategoryDTOAdapter.toJson(writer, value_.dishUnCategory)
        writer.name("merchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
