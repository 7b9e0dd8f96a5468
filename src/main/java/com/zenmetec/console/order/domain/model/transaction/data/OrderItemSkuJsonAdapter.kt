/*
 * Reads and writes OrderItemSku as a JSON object with a single name key. fromJson skips unknown
 * keys, rejects a null name, and uses mask to decide between the plain constructor and a cached
 * reflective one that applies the default name. toJson writes the name back under the same key.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemSkuJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderItemSku>() {

    /**
     * Index 0 is name, which matches the single branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name"
    )

    /**
     * This adapter's result is treated as non-null; fromJson throws on null rather than storing
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    /**
     * Caches the constructor that takes a mask, used only when name is absent.
     */
    @Volatile
    private var constructorRef: Constructor<OrderItemSku>? = null

    /**
     * 34 is the exact length: 21 for the prefix, 12 for OrderItemSku, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OrderItemSku").append(')')
    }

    @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
    override fun fromJson(reader: JsonReader): OrderItemSku {
        var name: String? = null
        // Bit 0 stays set only when no name key appears.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null name fails with a JsonDataException instead of falling
                    // back to the default.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // With name read, mask is 0xfffffffe and name is non-null, so the !! cannot throw.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrderItemSku(
                name!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: OrderItemSku::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also<Constructor<OrderItemSku>> {
                this.constructorRef = it
            }
            // mask stays -1 here, so the constructor ignores the null name and uses its default.
            return localConstructor.newInstance(
                name,
                mask,  /*DefaultConstructorMarker*/
                null
            )
        }
    }

    @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
    override fun toJson(writer: JsonWriter, value_: OrderItemSku?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The name key is always written.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
