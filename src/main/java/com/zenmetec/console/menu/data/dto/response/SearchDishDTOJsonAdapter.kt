/*
 * Converts SearchDishDTO to and from a JSON object with ten known keys, using one Moshi adapter
 * per distinct Kotlin type and sharing it among the properties of that type. fromJson records in a
 * bit mask which defaulted keys were read. If every defaulted property was supplied, it calls the
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, which fills the unread properties with their declared defaults. That reflective
 * constructor is looked up once and cached. toJson writes every property in declaration order.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchDishDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchDishDTO>() {
    /**
     * Positions in this list are the indices matched in fromJson. Index 4, skus, is the only key
     * with no default, so it has no mask bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hasStock",
            "image",
            "sequence",
            "maxQtyOrderDay",
            "skus",
            "name",
            "description",
            "combo",
            "id",
            "isMaxOrder",
        )

    /**
     * Shared by hasStock and combo.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "hasStock",
        )

    /**
     * Shared by image and description, so a JSON null is accepted for both.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "image",
        )

    /**
     * Shared by sequence and maxQtyOrderDay. The boxed type lets a JSON null through as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "sequence",
        )

    private val listOfSkuDTOAdapter: JsonAdapter<List<SkuDTO>> =
        moshi.adapter<List<SkuDTO>>(
            Types.newParameterizedType(
                List::class.java,
                SkuDTO::class.java,
            ),
            emptySet(),
            "skus",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "name",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "isMaxOrder",
        )

    /**
     * Caches the synthetic constructor. Concurrent first parses may each look it up, and whichever
     * result is stored last is kept, since the lookups are equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<SearchDishDTO>? = null

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("SearchDishDTO").append(')') }

    override fun fromJson(reader: JsonReader): SearchDishDTO? {
        // The mask starts with all 32 bits set. Reading a defaulted property clears its own bit,
        // from hasStock 0x1 up to isMaxOrder 0x200, skipping 0x10. A bit still set means "use the
        // default".
        @Suppress("LocalVariableName")
        var _mask0 = -1
        var hasStock = false
        var image: String? = null
        var sequence: Int? = null
        var maxQtyOrderDay: Int? = null
        var skus: List<SkuDTO>? = null
        // Null means name was not read. A JSON null for name throws inside the loop rather than
        // ending up here.
        var name: String? = null
        var description: String? = null
        var combo = false
        var id = 0
        var isMaxOrder: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasStock =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasStock",
                            "hasStock",
                            reader,
                        )
                    _mask0 = _mask0 and 1.inv()
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 2.inv()
                }
                2 -> {
                    sequence = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 4.inv()
                }
                3 -> {
                    maxQtyOrderDay = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 8.inv()
                }
                // skus has no default, so it clears no mask bit, and its absence is caught only
                // when the DTO is built.
                4 -> skus =
                    listOfSkuDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "skus",
                        "skus",
                        reader,
                    )
                5 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    // A JSON null is kept as null. The empty-string default applies only when the
                    // key is absent.
                    description = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40.inv()
                }
                7 -> {
                    combo =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "combo",
                            "combo",
                            reader,
                        )
                    _mask0 = _mask0 and 0x80.inv()
                }
                8 -> {
                    id =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    _mask0 = _mask0 and 0x100.inv()
                }
                9 -> {
                    isMaxOrder = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x200.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()
        // 0xfffffc10 is -1 with the nine defaulted bits (0x3EF) cleared, meaning every defaulted
        // key was read. Example: an object without image leaves 0x2 set, giving 0xfffffc12, so the
        // reflective branch runs.
        if (_mask0 == 0xfffffc10.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SearchDishDTO(
                hasStock = hasStock,
                image = image,
                sequence = sequence,
                maxQtyOrderDay = maxQtyOrderDay,
                skus = skus ?: throw Util.missingProperty("skus", "skus", reader),
                name = name as kotlin.String,
                description = description,
                combo = combo,
                id = id,
                isMaxOrder = isMaxOrder,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor =
                this.constructorRef ?: SearchDishDTO::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The arguments match the constructor looked up above: the ten properties, then the
            // mask telling Kotlin which defaults to apply, then a null marker. Locals that were
            // never read still hold their initial values, and the constructor replaces these with
            // defaults because their bits are set.
            return constructor.newInstance(
                hasStock,
                image,
                sequence,
                maxQtyOrderDay,
                skus ?: throw Util.missingProperty("skus", "skus", reader),
                name,
                description,
                combo,
                id,
                isMaxOrder,
                _mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchDishDTO?,
    ) {
        // Only non-null values are written; callers wrap this adapter with nullSafe() to write
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties pass through the nullable adapters, and whether they appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("hasStock")
        booleanAdapter.toJson(writer, value.hasStock)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("sequence")
        nullableIntAdapter.toJson(writer, value.sequence)
        writer.name("maxQtyOrderDay")
        nullableIntAdapter.toJson(writer, value.maxQtyOrderDay)
        writer.name("skus")
        listOfSkuDTOAdapter.toJson(writer, value.skus)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("combo")
        booleanAdapter.toJson(writer, value.combo)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("isMaxOrder")
        nullableBooleanAdapter.toJson(writer, value.isMaxOrder)
        writer.endObject()
    }
}
