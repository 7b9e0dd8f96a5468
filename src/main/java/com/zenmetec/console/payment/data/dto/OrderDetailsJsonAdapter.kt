/*
 * Converts the JSON object of order totals to and from OrderDetails, with all four values as
 * strings. fromJson reads keys in any order and records which ones arrived in a bitmask. It builds
 * the object directly when every key arrived, or through the defaults constructor when some are
 * missing. toJson writes every field back in a fixed order, and the cached constructor is the only
 * state kept between calls.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderDetails>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("grandTotal",
            "subTotal",
            "totalServiceCharge",
            "totalTax")

    /**
     * One adapter serves all four string fields; it is resolved once from the Moshi instance when
     * this adapter is created.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
            emptySet(), "grandTotal")

    /**
     * Looked up the first time an object with missing keys is read, then reused; volatile so a
     * reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<OrderDetails>? = null

    /**
     * The capacity of 34 equals the length of the built text.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("OrderDetails").append(')') }

    override fun fromJson(reader: JsonReader): OrderDetails {
        var grandTotal: String? = null
        var subTotal: String? = null
        var totalServiceCharge: String? = null
        var totalTax: String? = null
        // Starts with every bit set, and each key read clears its own bit (grandTotal 1, subTotal
        // 2, totalServiceCharge 4, totalTax 8), so a bit still set marks a field left to its
        // default. A repeated key overwrites the earlier value and clears the same bit again.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    // A JSON null for any field throws rather than falling back to the default.
                    grandTotal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grandTotal", "grandTotal", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 ->  {
                    subTotal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTotal", "subTotal", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 ->  {
                    totalServiceCharge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalServiceCharge",
                            "totalServiceCharge", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 ->  {
                    totalTax = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalTax", "totalTax", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 ->  {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with bits 1, 2, 4 and 8 cleared, meaning every field was read, so the
        // casts below cannot fail.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrderDetails(
                grandTotal = grandTotal as String,
                subTotal = subTotal as String,
                totalServiceCharge = totalServiceCharge as String,
                totalTax = totalTax as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<OrderDetails>? = constructorRef
            if (localConstructor == null) {
                // Its parameters are the four strings, then the bitmask saying which to default,
                // then the marker type; a list that does not match makes this lookup throw.
                localConstructor = OrderDetails::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            }
            // With only grandTotal and totalTax present, mask0 is 0xfffffff6, so the set bits 2
            // and 4 make subTotal and totalServiceCharge take their defaults even though null is
            // passed for them; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                grandTotal,
                subTotal,
                totalServiceCharge,
                totalTax,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("grandTotal")
        stringAdapter.toJson(writer, value_.grandTotal)
        writer.name("subTotal")
        stringAdapter.toJson(writer, value_.subTotal)
        writer.name("totalServiceCharge")
        stringAdapter.toJson(writer, value_.totalServiceCharge)
        writer.name("totalTax")
        stringAdapter.toJson(writer, value_.totalTax)
        writer.endObject()
    }
}
