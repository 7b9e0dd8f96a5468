/*
 * Converts OrdersDto to and from a JSON object using nullable adapters obtained from Moshi, one
 * per distinct field type. fromJson collects values into locals and records in a bit mask whether
 * the customisations key appeared, because that is the only constructor parameter with a default.
 * When the key appeared, the DTO is built directly. Otherwise a reflective constructor is looked
 * up once, cached, and told through the mask to apply the default. toJson writes all six keys in a
 * fixed order.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OrdersDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrdersDto>() {

    /**
     * The positions here must match the numeric branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customisations",
            "item_description", "sku_name", "price", "quantity", "total_item_price")

    private val nullableListOfCustomizationItemsDtoAdapter:
            JsonAdapter<List<CustomizationItemsDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        CustomizationItemsDto::class.java), emptySet(), "customisations")

    /**
     * This String adapter is reused for both itemDescription and skuName, and the Double adapter
     * below serves both price and totalItemPrice.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "itemDescription")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    /**
     * Caches the reflective defaults constructor; it is volatile so that a value stored by one
     * thread is seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrdersDto>? = null

    /**
     * 31 is the exact result length: 21 prefix characters, 9 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OrdersDto").append(')') 
    }

    override fun fromJson(reader: JsonReader): OrdersDto {
        var customisations: List<CustomizationItemsDto>? = null
        var itemDescription: String? = null
        var skuName: String? = null
        var price: Double? = null
        var quantity: Int? = null
        var totalItemPrice: Double? = null
        // A set bit means the matching defaulted parameter was not read, and only bit 0, for
        // customisations, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    customisations = this.nullableListOfCustomizationItemsDtoAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed as null and not replaced by the default.
                    mask0 = mask0 and (1.inv())
                }
                1 -> itemDescription = this.nullableStringAdapter.fromJson(reader)
                2 -> skuName = this.nullableStringAdapter.fromJson(reader)
                3 -> price = this.nullableDoubleAdapter.fromJson(reader)
                4 -> quantity = this.nullableIntAdapter.fromJson(reader)
                5 -> totalItemPrice = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with customisations present, mask0 goes from -1 to -2, which equals 0xfffffffe,
        // so the direct call runs; without it, mask0 stays -1 and the reflective branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrdersDto(
                customisations = customisations,
                itemDescription = itemDescription,
                skuName = skuName,
                price = price,
                quantity = quantity,
                totalItemPrice = totalItemPrice
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrdersDto> = this.constructorRef ?:
                    OrdersDto::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                    String::class.java, Double::class.javaObjectType, Int::class.javaObjectType,
                    Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stores the constructor found by matching the six property types, an int
                        // mask and the marker type, so later calls skip the lookup.
                        this.constructorRef = it
                    }
            // The mask, -1 here, still has bit 0 set, so the constructor substitutes the default
            // for customisations; the trailing marker argument is passed as null.
            return localConstructor.newInstance(
                customisations,
                itemDescription,
                skuName,
                price,
                quantity,
                totalItemPrice,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrdersDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customisations")
        this.nullableListOfCustomizationItemsDtoAdapter.toJson(writer, value_.customisations)
        writer.name("item_description")
        this.nullableStringAdapter.toJson(writer, value_.itemDescription)
        writer.name("sku_name")
        this.nullableStringAdapter.toJson(writer, value_.skuName)
        writer.name("price")
        this.nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("quantity")
        this.nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("total_item_price")
        this.nullableDoubleAdapter.toJson(writer, value_.totalItemPrice)
        writer.endObject()
    }
}
