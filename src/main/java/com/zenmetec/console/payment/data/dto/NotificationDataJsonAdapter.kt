/*
 * Converts NotificationData to and from JSON with Moshi. The bill and data objects go to their own
 * adapters and source goes to a string adapter. fromJson records in a bit mask which keys were
 * present. When all three appear, it calls the constructor directly. Otherwise it calls the Kotlin
 * defaults constructor, found by reflection and cached, so missing keys take the class defaults.
 * Keys present with a JSON null are rejected rather than defaulted.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NotificationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationData>() {
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("bill", "data", "source")

    private val paymentBillAdapter: JsonAdapter<PaymentBill> =
        moshi.adapter(
            PaymentBill::class.java,
            emptySet(),
            "bill",
        )

    private val orderDataAdapter: JsonAdapter<OrderData> =
        moshi.adapter(OrderData::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "source")

    @Volatile
    private var constructorRef: Constructor<NotificationData>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotificationData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationData {
        var bill: PaymentBill? = null
        var data: OrderData? = null
        var source: String? = null
        // Starts as -1, with all bits set. Each key found clears its bit (bill bit 0, data bit 1,
        // source bit 2), so a bit still set marks a parameter left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws the exception built by Util.unexpectedNull instead
                    // of falling back to the default, since the property type is non-null.
                    bill =
                        paymentBillAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bill", "bill", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    data =
                        orderDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    source =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("source", "source", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys seen, -1 with bits 0, 1 and 2 cleared equals 0xfffffff8, and the
        // casts below hold because each local was assigned a non-null value.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NotificationData(
                bill = bill as PaymentBill,
                data = data as OrderData,
                source = source as String,
            )
        } else {
            // The lookup matches the defaults constructor's shape: the three properties, then an
            // int mask, then a marker argument.
            val localConstructor: Constructor<NotificationData> =
                this.constructorRef ?: NotificationData::class.java
                    .getDeclaredConstructor(
                        PaymentBill::class.java,
                        OrderData::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Missing properties are passed as null, and the constructor replaces them with
            // defaults because their mask bits are still set. For example, with only source
            // present the mask is 0xfffffffb, so bill and data become PaymentBill() and
            // OrderData().
            return localConstructor.newInstance(
                bill,
                data,
                source,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NotificationData?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("bill")
        paymentBillAdapter.toJson(writer, value_.bill)
        writer.name("data")
        orderDataAdapter.toJson(writer, value_.data)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
