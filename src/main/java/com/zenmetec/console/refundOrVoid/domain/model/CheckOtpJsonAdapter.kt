/*
 * Converts CheckOtp to and from a JSON object with four string fields. fromJson matches each key
 * to an index in options and fills the local values. It uses a bitmask to track whether
 * merchantKey, the only field with a default, was present. The object is then built with the plain
 * constructor, or with the defaults constructor when merchantKey is absent. That constructor is
 * found reflectively once and cached in constructorRef. toJson always writes all four fields in a
 * fixed order.
 */
package com.zenmetec.console.refundOrVoid.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckOtpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckOtp>() {
    /**
     * The indices 0 to 3 here are the branch numbers in fromJson's when; reordering these names
     * without changing the branches assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchantKey", "orderId", "otp",
        "paymentCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "merchantKey")

    /**
     * Filled lazily the first time merchantKey is missing. Volatile makes the cached constructor
     * visible to other threads; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CheckOtp>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CheckOtp").append(')')
    }

    public override fun fromJson(reader: JsonReader): CheckOtp {
        var merchantKey: String? = null
        var orderId: String? = null
        var otp: String? = null
        var paymentCode: String? = null
        // Starts with every bit set; bit 0 is cleared once merchantKey has been read, so a set bit
        // means "use the Kotlin default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default;
                    // only an absent key gets the default.
                    merchantKey = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("merchantKey", "merchantKey", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> orderId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderId", "orderId", reader)
                2 -> otp = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("otp", "otp", reader)
                3 -> paymentCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("paymentCode", "paymentCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared: if the JSON has a merchantKey key, mask0 becomes -1
        // and 1.inv() and this branch is taken; without that key, mask0 stays -1 and the else
        // branch supplies the default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CheckOtp(
                merchantKey = merchantKey as String,
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
                paymentCode = paymentCode ?: throw Util.missingProperty("paymentCode",
                    "paymentCode", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (defaults are specified in
            // Kotlin)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CheckOtp> = this.constructorRef ?:
            CheckOtp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // merchantKey is still null here; the set bit 0 in mask0 tells the defaults
            // constructor to ignore it and use the default, and the trailing null fills the marker
            // parameter. A missing orderId, otp or paymentCode throws missingProperty on either
            // path.
            return localConstructor.newInstance(
                merchantKey,
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                otp ?: throw Util.missingProperty("otp", "otp", reader),
                paymentCode ?: throw Util.missingProperty("paymentCode", "paymentCode",
                    reader),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CheckOtp?) {
        // This adapter rejects null; callers needing to write null wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // merchantKey is written even when it still holds its default, so output always has four
        // keys.
        writer.beginObject()
        writer.name("merchantKey")
        stringAdapter.toJson(writer, value_.merchantKey)
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("otp")
        stringAdapter.toJson(writer, value_.otp)
        writer.name("paymentCode")
        stringAdapter.toJson(writer, value_.paymentCode)
        writer.endObject()
    }
}
