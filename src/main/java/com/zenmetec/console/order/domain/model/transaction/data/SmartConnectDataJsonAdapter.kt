/*
 * Converts SmartConnectData to and from JSON with Moshi. Reading matches each key to a slot,
 * parses doubles and clears one bit per key found in a mask. That mask decides between the plain
 * constructor and a reflective one that fills absent fields with their defaults. Writing always
 * emits all six keys under their JSON names.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmartConnectDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartConnectData>() {
    /**
     * Each key's position here is the index that selectName returns, which the branches of
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryFee", "discount",
            "tax", "eaterPayment", "subtotal", "charge_fee")

    /**
     * A single double adapter serves all six fields because every one is a primitive Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "deliveryFee")

    /**
     * Holds the reflective constructor after first use; a race only means looking it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<SmartConnectData>? = null

    override fun fromJson(reader: JsonReader): SmartConnectData {
        var deliveryFee: Double? = 0.0
        var discount: Double? = 0.0
        var tax: Double? = 0.0
        var grandTotal: Double? = 0.0
        var subTotal: Double? = 0.0
        var serviceFee: Double? = 0.0
        // All bits start set, and each bit from 0 to 5 marks one field in declaration order as
        // still missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null Double throws instead of falling back to the
                    // default.
                    deliveryFee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryFee", "deliveryFee", reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount", "discount", reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    tax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tax", "tax", reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    grandTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grandTotal", "eaterPayment", reader)
                    mask0 = mask0 and 0x0000008.inv()
                }
                4 -> {
                    subTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTotal", "subtotal", reader)
                    mask0 = mask0 and 0x0000010.inv()
                }
                5 -> {
                    serviceFee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceFee", "charge_fee", reader)
                    mask0 = mask0 and 0x0000020.inv()
                }
            }
        }
        reader.endObject()
        // All six fields were present, so no defaults are needed
        if (mask0 == 0xffffffc0.toInt()) {
            return SmartConnectData(
                    deliveryFee = deliveryFee as Double,
                    discount = discount as Double,
                    tax = tax as Double,
                    grandTotal = grandTotal as Double,
                    subTotal = subTotal as Double,
                    serviceFee = serviceFee as Double
            )
        } else {
            // Here one or more keys were absent. For example, with only "tax" read, the mask is -1
            // with bit 2 cleared, so bits 0, 1, 3, 4 and 5 tell the constructor to use 0.0 for
            // those fields.
            val localConstructor: Constructor<SmartConnectData> = constructorRef ?:
                    SmartConnectData::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Slots that were never read still hold 0.0, but the constructor ignores them wherever
            // their mask bit is set.
            return localConstructor.newInstance(deliveryFee, discount, tax, grandTotal,
                    subTotal, serviceFee, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SmartConnectData?) {
        if (value_ == null) {
            // Null values are refused; nullSafe() wraps the adapter to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryFee")
        doubleAdapter.toJson(writer, value_.deliveryFee)
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.name("tax")
        doubleAdapter.toJson(writer, value_.tax)
        writer.name("eaterPayment")
        // The property grandTotal is written under eaterPayment, so reading the output back gives
        // the same values.
        doubleAdapter.toJson(writer, value_.grandTotal)
        writer.name("subtotal")
        doubleAdapter.toJson(writer, value_.subTotal)
        writer.name("charge_fee")
        doubleAdapter.toJson(writer, value_.serviceFee)
        writer.endObject()
    }

    /**
     * The capacity of 38 equals the length of the text built here.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SmartConnectData").append(')')
    }
}
