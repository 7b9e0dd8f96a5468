/*
 * Turns a JSON object into a DishDTO and writes one back, handing each value to a per-type Moshi
 * adapter. fromJson matches each key against the options table by index and records in a bitmask
 * which defaulted properties arrived. If all of them arrived it calls the DishDTO constructor
 * directly; otherwise it calls the synthetic defaults constructor through reflection, so missing
 * properties take their declared defaults. That reflective constructor is looked up once and kept
 * in a volatile field shared across calls. toJson writes all fifteen keys in a fixed order.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DishDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DishDTO>() {
    /**
     * Each name's position is the index selectName returns and the when branches in fromJson
     * switch on, so reordering or inserting names here must be matched there; subCategoryStockOut
     * is the only key not in snake_case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "has_stock",
            "category_name", "skus", "description", "sequence", "is_combo", "category_id",
            "sub_category_id", "is_max_order", "sub_category_name", "name", "id",
            "max_qty_order_day", "subCategoryStockOut")

    /**
     * Shared by all five string properties; a JSON null gives a Kotlin null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * A JSON null comes back as null here, which fromJson turns into an unexpectedNull error for
     * has_stock and is_combo.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasStock")

    private val listOfSkuDTOAdapter: JsonAdapter<List<SkuDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SkuDTO::class.java),
                    emptySet(), "skus")

    /**
     * Shared by sequence, id and max_qty_order_day, all of which accept JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "sequence")

    /**
     * Shared by category_id, sub_category_id and subCategoryStockOut, despite the single label
     * passed here.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "categoryId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMaxOrder")

    /**
     * Holds the defaults constructor after the first lookup; volatile so other threads see it, and
     * a race between threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DishDTO>? = null

    /**
     * Capacity 29 is the exact length of the result: 21 characters for the prefix, 7 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("DishDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): DishDTO {
        // These starting values are placeholders; whether a key was actually read is tracked by
        // mask0, not by these locals.
        var image: String? = null
        var hasStock: Boolean = false
        var categoryName: String? = null
        var skus: List<SkuDTO>? = null
        var description: String? = null
        var sequence: Int? = null
        var isCombo: Boolean = false
        var categoryId: Int = 0
        var subCategoryId: Int = 0
        var isMaxOrder: Boolean? = null
        var subCategoryName: String? = null
        var name: String? = null
        var id: Int? = null
        var maxQtyOrderDay: Int? = null
        var subCategoryStockOut: Int = 0
        // Bit n stands for options index n; all bits start set and each read key clears its bit,
        // so a bit still set later means that property takes its default. Bit 3 (skus) is never
        // cleared because skus has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    // Each branch clears the bit matching its index: 0xfffffffe clears bit 0 here,
                    // and index 7 (category_id) uses 0xffffff7f to clear bit 7.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    hasStock = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasStock", "has_stock", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    skus = listOfSkuDTOAdapter.fromJson(reader)
                    // skus is required: a JSON null fails here, and an absent key fails after the
                    // loop through missingProperty.
                    if (skus == null) {
                        throw Util.unexpectedNull("skus", "skus", reader)
                    }
                }

                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    sequence = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    isCombo = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isCombo", "is_combo", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    categoryId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("categoryId", "category_id", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    subCategoryId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subCategoryId", "sub_category_id", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    isMaxOrder = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    subCategoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    maxQtyOrderDay = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    subCategoryStockOut = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subCategoryStockOut", "subCategoryStockOut", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next selectName would
                    // land on the stray value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffff8008 is -1 with bits 0 to 14 cleared except bit 3, meaning every defaulted key was
        // present. Example: JSON lacking only "image" leaves bit 0 set, giving 0xffff8009, so the
        // reflective branch runs and image gets its declared default.
        if (mask0 == 0xffff8008.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DishDTO(
                image = image,
                hasStock = hasStock,
                categoryName = categoryName,
                skus = skus ?: throw Util.missingProperty("skus", "skus", reader),
                description = description,
                sequence = sequence,
                isCombo = isCombo,
                categoryId = categoryId,
                subCategoryId = subCategoryId,
                isMaxOrder = isMaxOrder,
                subCategoryName = subCategoryName,
                name = name,
                id = id,
                maxQtyOrderDay = maxQtyOrderDay,
                subCategoryStockOut = subCategoryStockOut)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    DishDTO::class.java.getDeclaredConstructor(String::class.java,
                            Boolean::class.javaPrimitiveType, String::class.java, List::class.java,
                            String::class.java, Int::class.javaObjectType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
                            String::class.java, String::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { newConstructor ->
                        this.constructorRef = newConstructor
                    }
            // Arguments follow the defaults-constructor layout: the fifteen properties, then mask0
            // marking which to replace with defaults, then null for the marker parameter;
            // placeholder values in unread locals are discarded for set bits.
            return localConstructor.newInstance(
                    image, hasStock, categoryName, skus ?: throw Util.missingProperty("skus", "skus", reader), description, sequence, isCombo, categoryId, subCategoryId, isMaxOrder, subCategoryName, name, id, maxQtyOrderDay, subCategoryStockOut, mask0, null)
        }
    }

    /**
     * Uses the same JSON names as the options table, so output read back through fromJson reaches
     * the matching branch for every key.
     */
    override fun toJson(writer: JsonWriter, value_: DishDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Nullable properties go through nullable adapters; whether a null is written or the name
        // is dropped depends on the writer's serializeNulls setting.
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)

        writer.name("has_stock")
        booleanAdapter.toJson(writer, value_.hasStock)

        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value_.categoryName)

        writer.name("skus")
        // Each list element is written by the SkuDTO adapter that moshi supplied when this adapter
        // was built.
        listOfSkuDTOAdapter.toJson(writer, value_.skus)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("sequence")
        nullableIntAdapter.toJson(writer, value_.sequence)

        writer.name("is_combo")
        booleanAdapter.toJson(writer, value_.isCombo)

        writer.name("category_id")
        intAdapter.toJson(writer, value_.categoryId)

        writer.name("sub_category_id")
        intAdapter.toJson(writer, value_.subCategoryId)

        writer.name("is_max_order")
        nullableBooleanAdapter.toJson(writer, value_.isMaxOrder)

        writer.name("sub_category_name")
        nullableStringAdapter.toJson(writer, value_.subCategoryName)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("max_qty_order_day")
        nullableIntAdapter.toJson(writer, value_.maxQtyOrderDay)

        writer.name("subCategoryStockOut")
        intAdapter.toJson(writer, value_.subCategoryStockOut)

        writer.endObject()
    }
}
