/*
 * Converts RefundOrderDataRequest to and from a four-key JSON object. fromJson reads the keys in
 * any order into nullable locals. It throws on an explicit null for any field and on a missing
 * merchantKey, orderId or amount. Only status may be absent: a bitmask tracks whether it was read
 * and chooses between the primary constructor and a cached defaults constructor, found by
 * reflection, that fills in the class's "FULL" default. toJson writes all four keys.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter.
 */
class RefundOrderDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefundOrderDataRequest>() {
    /**
     * Indexes 0-3 here are the branch numbers in fromJson; status is index 1, which ties it to
     * mask bit 1.
     */
    private val options = JsonReader.Options.of("merchantKey", "status", "orderId", "amount")
    
    /**
     * One string adapter serves merchantKey, status and orderId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "merchantKey")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "amount")

    /**
     * Looked up on the first payload without status and reused afterwards; Volatile makes the
     * cached value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<RefundOrderDataRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RefundOrderDataRequest)"

    override fun fromJson(reader: JsonReader): RefundOrderDataRequest {
        reader.beginObject()
        var merchantKey: String? = null
        var status: String? = null
        var orderId: String? = null
        var amount: Double? = null
        // -1 sets all bits; bit 1 (value 2) marks status, the second constructor parameter, as
        // still needing its default.
        var mask = -1

        // Unknown keys give -1 and are skipped; a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> merchantKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchantKey", "merchantKey", reader)
                1 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    // A null status throws before this point, so the bit is cleared only after a
                    // non-null string was stored.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> orderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                3 -> amount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask equals 0xFFFFFFFD exactly when status was read, so status holds a non-null
        // value on this branch.
        return if (mask == 0xFFFFFFFD.toInt()) {
            RefundOrderDataRequest(
                merchantKey = merchantKey ?: throw com.squareup.moshi.internal.Util.missingProperty("merchantKey", "merchantKey", reader),
                status = status!!,
                orderId = orderId ?: throw com.squareup.moshi.internal.Util.missingProperty("orderId", "orderId", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
            )
        } else {
            // Use the synthetic defaults constructor when optional fields are absent
            val ctor = constructorRef ?: RefundOrderDataRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                java.lang.Double.TYPE, Int::class.java,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // With bit 1 still set, the constructor ignores the null status passed here and uses
            // "FULL"; the trailing null fills the marker parameter. Example: a body with only
            // merchantKey, orderId and amount leaves mask at -1 and yields status "FULL".
            ctor.newInstance(
                merchantKey ?: throw com.squareup.moshi.internal.Util.missingProperty("merchantKey", "merchantKey", reader),
                status,
                orderId ?: throw com.squareup.moshi.internal.Util.missingProperty("orderId", "orderId", reader),
                amount ?: throw com.squareup.moshi.internal.Util.missingProperty("amount", "amount", reader),
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RefundOrderDataRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // status is written even when it holds the default, so the serialized JSON always carries
        // an explicit value.
        writer.beginObject()
        writer.name("merchantKey")
        stringAdapter.toJson(writer, value_.merchantKey)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
