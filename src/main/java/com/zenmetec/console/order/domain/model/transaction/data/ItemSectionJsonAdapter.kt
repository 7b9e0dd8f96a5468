/*
 * Converts ItemSection to and from a JSON object with Moshi. fromJson walks the object's keys,
 * matches each one against options by position, decodes its value with one of the per-type
 * adapters built in the constructor, and clears one bit of mask for it. Once the object ends, mask
 * picks either the plain constructor or a cached reflective constructor that fills in defaults for
 * keys that never appeared. toJson writes the same eight keys in the same order, so its output
 * reads back through fromJson.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItemSection>() {

    /**
     * selectName returns the position of the matched key in this list, and fromJson's when
     * branches test those positions, so reordering the list without renumbering the branches would
     * send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryId",
        "dishId",
        "name",
        "skuId",
        "quantity",
        "remarks",
        "costPerUnit",
        "customizationOptions"
    )

    /**
     * The trailing string in each moshi.adapter call is only a label for Moshi's messages; the
     * JSON key comes from options, so nullableStringAdapter is labelled dishName while the key it
     * serves is name.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "categoryId"
    )

    /**
     * One adapter serves dishId, skuId and quantity; fromJson turns a null result for any of them
     * into an error instead of storing it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "dishId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "dishName"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "remarks"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(),
        "price"
    )

    private val listOfCustomisationAdapter: JsonAdapter<List<Customisation>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Customisation::class.java
        ), emptySet(),
        "customisations"
    )

    @Volatile
    private var constructorRef: Constructor<ItemSection>? = null

    /**
     * A capacity of 33 fits the result exactly: 21 characters for the prefix, 11 for ItemSection
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ItemSection").append(')')
    }

    @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
    override fun fromJson(reader: JsonReader): ItemSection {
        // The starting values matter only on the reflective path, where a still-set mask bit tells
        // the constructor to use that parameter's default instead of the passed value.
        var categoryId: Long? = null
        var dishId: Long? = 0L
        var dishName: String? = null
        // eventId holds the value of the skuId key and goes in as the fourth constructor argument.
        var eventId: Long? = 0L
        var quantity: Long? = 0L
        var remarks: String? = null
        var price: Double? = 0.0
        var customisations: List<Customisation>? = null
        // mask starts as -1 with every bit set, and option n clears bit n; bits still set after
        // the loop mark keys absent from the input. A repeated key clears the same bit again, and
        // its last value wins.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are dropped with their whole value, nested content
                    // included, so extra fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is accepted and still clears bit 0, so it stays null
                    // instead of being replaced by a default.
                    categoryId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    // dishId may be missing but not null; a null throws a JsonDataException that
                    // names both the property and the JSON key.
                    dishId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dishId", "dishId", reader
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    dishName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    eventId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "skuId", "skuId", reader
                    )
                    mask = mask and 8.inv()
                }

                4 -> {
                    quantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity", "quantity", reader
                    )
                    mask = mask and 16.inv()
                }

                5 -> {
                    remarks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remarks", "remarks", reader
                    )
                    mask = mask and 32.inv()
                }

                6 -> {
                    // The local price is filled from the costPerUnit key, so the error names both.
                    price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "costPerUnit", reader
                    )
                    mask = mask and 64.inv()
                }

                7 -> {
                    customisations = listOfCustomisationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "customisations", "customizationOptions", reader
                        )
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // Reading all eight keys clears bits 0 to 7 and leaves 0xffffff00. An object with only
        // dishId and quantity clears bits 1 and 4 and leaves 0xffffffed, which takes the
        // reflective branch.
        if (mask == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ItemSection(
                categoryId,
                dishId!!,
                dishName,
                eventId!!,
                quantity!!,
                remarks!!,
                price!!,
                customisations!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ItemSection::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also<Constructor<ItemSection>> {
                // The lookup's parameter types must match ItemSection's constructor: a boxed Long
                // for the nullable categoryId, primitives for the non-null numbers, then the Int
                // mask and the marker class.
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter, which only tells this constructor
            // apart from the plain one.
            return localConstructor.newInstance(
                categoryId,
                dishId,
                dishName,
                eventId,
                quantity,
                remarks,
                price,
                customisations,
                mask,  /*DefaultConstructorMarker*/
                null
            )
        }
    }

    @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
    override fun toJson(writer: JsonWriter, value_: ItemSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, and the same renames as fromJson apply: dishName
        // under name, skuId under skuId, price under costPerUnit, customisations under
        // customizationOptions.
        writer.beginObject()
        writer.name("categoryId")
        nullableLongAdapter.toJson(writer, value_.categoryId)
        writer.name("dishId")
        longAdapter.toJson(writer, value_.dishId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.dishName)
        writer.name("skuId")
        longAdapter.toJson(writer, value_.skuId)
        writer.name("quantity")
        longAdapter.toJson(writer, value_.quantity)
        writer.name("remarks")
        stringAdapter.toJson(writer, value_.remarks)
        writer.name("costPerUnit")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("customizationOptions")
        listOfCustomisationAdapter.toJson(writer, value_.customisations)
        writer.endObject()
    }
}
