/*
 * Reads and writes Customisation as a JSON object with Moshi, matching keys through a fixed
 * options table and handing each value to a type-specific adapter obtained when the adapter is
 * built. fromJson records in a bitmask which keys appeared. When all seven appeared, it calls the
 * primary constructor. Otherwise it calls Kotlin's default-argument constructor, found by
 * reflection and cached, so absent properties take their declared defaults. toJson writes every
 * property under its JSON key in a fixed order.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomisationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Customisation>() {

    /**
     * The position of each key here is the index selectName returns, and the when branches in
     * fromJson depend on that order, so adding or moving a key means renumbering those branches
     * and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cust_id",
        "quantity",
        "name",
        "skus",
        "totalPrice",
        "parentId",
        "innerCustomizationId"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "customizationName")
    private val customisationSkuAdapter: JsonAdapter<CustomisationSku> =
        moshi.adapter(CustomisationSku::class.java, emptySet(), "skus")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "price")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "innerCustomizationId")

    /**
     * Set on the first read that misses a key; volatile so other threads see the stored
     * constructor, and a race only makes the lookup run more than once.
     */
    @Volatile
    private var customisationRef: Constructor<Customisation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Customisation)"

    override fun fromJson(reader: JsonReader): Customisation {
        reader.beginObject()
        var id: Long = 0L
        var qty: Long = 0L
        var customizationName: String? = null
        var skus: CustomisationSku? = null
        var price: Double = 0.0
        var parentId: Long = 0L
        var innerCustomizationId: Int = 0
        // Starts with every bit set; each key read clears its own bit (index 0 clears 1, index 6
        // clears 64), so a bit still set marks a property that keeps its default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "cust_id",
                        reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    qty = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "qty",
                        "quantity",
                        reader
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    customizationName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "customizationName",
                            "name",
                            reader
                        )
                    mask = mask and 4.inv()
                }

                3 -> {
                    // skus may be null, so there is no null check here, but its bit is still
                    // cleared.
                    skus = customisationSkuAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price",
                        "totalPrice",
                        reader
                    )
                    mask = mask and 16.inv()
                }

                5 -> {
                    parentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "parentId",
                        "parentId",
                        reader
                    )
                    mask = mask and 32.inv()
                }

                6 -> {
                    innerCustomizationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "innerCustomizationId",
                        "innerCustomizationId",
                        reader
                    )
                    mask = mask and 64.inv()
                }

                -1 -> {
                    // Unknown keys have both name and value skipped so the reader stays on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used directly
        if (mask == -128) {
            // Clearing bits 1 through 64 from -1 gives -128, so only a read that saw every key
            // reaches here; the cast of customizationName holds because its branch rejects null.
            @Suppress("UNCHECKED_CAST") return Customisation(
                id = id,
                qty = qty,
                customizationName = customizationName as String,
                skus = skus,
                price = price,
                parentId = parentId,
                innerCustomizationId = innerCustomizationId,
            )
        } else {
            // The parameter list is the seven property types in declaration order, then the Int
            // mask, then the marker; it must match Customisation exactly or getDeclaredConstructor
            // throws.
            val localConstructor: Constructor<Customisation> =
                customisationRef ?: Customisation::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    CustomisationSku::class.java,
                    Double::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    customisationRef = it
                }
            // Example: if only cust_id was read, mask is -1 with bit 1 cleared, i.e. -2, so every
            // other parameter takes its declared default, which is how the null customizationName
            // local becomes an empty string; the trailing null fills the marker slot.
            val result = localConstructor.newInstance(
                id,
                qty,
                customizationName,
                skus,
                price,
                parentId,
                innerCustomizationId,
                mask,
                null
            )
            return result
        }
    }

    /**
     * Writes all seven keys on every call, passing skus on even when null so its adapter decides
     * how null is written.
     */
    override fun toJson(writer: JsonWriter, value_: Customisation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cust_id")
        longAdapter.toJson(writer, value_.id)
        writer.name("quantity")
        longAdapter.toJson(writer, value_.qty)
        writer.name("name")
        stringAdapter.toJson(writer, value_.customizationName)
        writer.name("skus")
        customisationSkuAdapter.toJson(writer, value_.skus)
        writer.name("totalPrice")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("parentId")
        longAdapter.toJson(writer, value_.parentId)
        writer.name("innerCustomizationId")
        intAdapter.toJson(writer, value_.innerCustomizationId)
        writer.endObject()
    }
}
