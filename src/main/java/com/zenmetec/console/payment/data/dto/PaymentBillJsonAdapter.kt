/*
 * Converts the bill JSON object to and from PaymentBill. Four string fields share one adapter, and
 * the nested orderDetails object goes through whatever adapter the Moshi instance supplies for
 * OrderDetails. fromJson accepts keys in any order, skips unknown ones and tracks present keys in
 * a bitmask. When all five arrived it calls the constructor directly; otherwise it calls the
 * defaults constructor, cached after its first lookup, so absent fields get their declared
 * defaults. toJson always writes all five fields.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaymentBillJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentBill>() {
    /**
     * selectName returns positions in this list, which must line up with the numbered branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency",
            "tableNumber",
            "sessionId",
            "orderDetails",
            "pax")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
            emptySet(), "currency")

    /**
     * A failure while reading the nested object propagates out of fromJson for the whole bill.
     */
    private val orderDetailsAdapter: JsonAdapter<OrderDetails?> =
            moshi.adapter<OrderDetails>(OrderDetails::class.java, emptySet(), "orderDetails")

    @Volatile
    private var constructorRef: Constructor<PaymentBill>? = null

    /**
     * The capacity of 33 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("PaymentBill").append(')') }

    override fun fromJson(reader: JsonReader): PaymentBill {
        var currency: String? = null
        var tableNumber: String? = null
        var sessionId: String? = null
        var orderDetails: OrderDetails? = null
        var pax: String? = null
        // Bits 1, 2, 4, 8 and 16 stand for currency, tableNumber, sessionId, orderDetails and pax;
        // each starts set and is cleared once its key is read, and a repeated key just overwrites
        // the value.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 ->  {
                    tableNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tableNumber", "tableNumber",
                            reader)
                    mask0 = mask0 and 2.inv()
                }
                2 ->  {
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId",
                            reader)
                    mask0 = mask0 and 4.inv()
                }
                3 ->  {
                    // An explicit JSON null here throws instead of using the default
                    // OrderDetails().
                    orderDetails = orderDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderDetails",
                            "orderDetails", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 ->  {
                    pax = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pax", "pax", reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 ->  {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with its five low bits cleared, so this holds only when every key was
        // present.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PaymentBill(
                currency = currency as String,
                tableNumber = tableNumber as String,
                sessionId = sessionId as String,
                orderDetails = orderDetails as OrderDetails,
                pax = pax as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<PaymentBill>? = constructorRef
            if (localConstructor == null) {
                // Five fields in declaration order, then the bitmask, then the marker type; if
                // this list drifts from PaymentBill's parameters, the lookup throws.
                localConstructor = PaymentBill::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, OrderDetails::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            }
            // If the JSON has only currency and orderDetails, mask0 is 0xfffffff6: bits 2, 4 and
            // 16 stay set, so tableNumber, sessionId and pax become "" even though null is passed
            // for them.
            return localConstructor.newInstance(
                currency,
                tableNumber,
                sessionId,
                orderDetails,
                pax,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentBill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("tableNumber")
        stringAdapter.toJson(writer, value_.tableNumber)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("orderDetails")
        orderDetailsAdapter.toJson(writer, value_.orderDetails)
        writer.name("pax")
        stringAdapter.toJson(writer, value_.pax)
        writer.endObject()
    }
}
