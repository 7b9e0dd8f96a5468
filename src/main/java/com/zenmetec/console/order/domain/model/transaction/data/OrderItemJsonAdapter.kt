/*
 * Converts OrderItem to and from JSON with two keys, item and sku, each handed to the adapter
 * Moshi provides for that type. fromJson records which keys appeared in mask and builds the object
 * directly when both did, or else through a cached constructor that supplies defaults. toJson
 * always emits both keys in the same order.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderItem>() {

    /**
     * Positions 0 and 1 here are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "item",
        "sku"
    )

    /**
     * Decoding a nested item goes through whatever ItemSection adapter Moshi resolves, which may
     * be ItemSectionJsonAdapter.
     */
    private val nullableItemSectionAdapter: JsonAdapter<ItemSection?> = moshi.adapter(
        ItemSection::class.java, emptySet(),
        "item"
    )

    private val nullableOrderItemSkuAdapter: JsonAdapter<OrderItemSku?> = moshi.adapter(
        OrderItemSku::class.java,
        emptySet(), "sku"
    )

    /**
     * Filled on the first object that lacks a key and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<OrderItem>? = null

    /**
     * 31 is the exact length: 21 for the prefix, 9 for OrderItem, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OrderItem").append(')')
    }

    @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
    override fun fromJson(reader: JsonReader): OrderItem {
        var item: ItemSection? = null
        var sku: OrderItemSku? = null
        // Bit 0 tracks item and bit 1 tracks sku; both stay set for an empty object.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null clears the bit just like a value does, so a null item and a
                    // missing item both end up null here.
                    item = nullableItemSectionAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    sku = nullableOrderItemSkuAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared; an object with only sku leaves 0xfffffffd and
        // takes the reflective branch.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrderItem(
                item,
                sku
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: OrderItem::class.java.getDeclaredConstructor(
                ItemSection::class.java,
                OrderItemSku::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also<Constructor<OrderItem>> {
                // Storing the result here makes the next partial object skip the reflective
                // lookup.
                this.constructorRef = it
            }
            // Set bits in mask make the constructor ignore the passed nulls and use its declared
            // defaults.
            return localConstructor.newInstance(
                item,
                sku,
                mask,  /*DefaultConstructorMarker*/
                null
            )
        }
    }

    @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
    override fun toJson(writer: JsonWriter, value_: OrderItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written on every call, even when a property is null.
        writer.beginObject()
        writer.name("item")
        nullableItemSectionAdapter.toJson(writer, value_.item)
        writer.name("sku")
        nullableOrderItemSkuAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
