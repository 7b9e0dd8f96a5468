/*
 * Converts RefundRequestDto to and from a JSON object with four string fields, using Moshi.
 * fromJson matches each key by its position in options and rejects an explicit null for
 * paymentCode, refundAmount or deviceKey. It also records in mask0 whether refundReason appeared,
 * then either calls the constructor directly or uses the defaults constructor, which is found by
 * reflection and cached in constructorRef. toJson always writes the four keys in a fixed order.
 */
package com.zenmetec.console.refundOrVoid.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RefundRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefundRequestDto>() {
    /**
     * Indices 0 to 3 here are the branch numbers in fromJson, so reordering or adding a name means
     * changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentCode", "refundAmount",
        "refundReason", "deviceKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "paymentCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "refundReason")

    @Volatile private var constructorRef: Constructor<RefundRequestDto>? = null

    override fun toString(): String = buildString(38) {
                append("GeneratedJsonAdapter(").append("RefundRequestDto").append(')') }

    override fun fromJson(reader: JsonReader): RefundRequestDto {
        var paymentCode: kotlin.String? = null
        var refundAmount: kotlin.String? = null
        var refundReason: kotlin.String? = null
        var deviceKey: kotlin.String? = null
        // Each bit set means that parameter keeps its default. Only bit 2 (value 4, refundReason)
        // is ever cleared, so the two possible values are -1 and 0xfffffffb, which is -5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here with unexpectedNull, while a missing key is
                    // reported later by missingProperty.
                    paymentCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("paymentCode", "paymentCode", reader)
                }
                1 -> {
                    refundAmount = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("refundAmount", "refundAmount", reader)
                }
                2 -> {
                    refundReason = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit even when the value read is null makes an explicit null
                    // override any default for refundReason.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deviceKey = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deviceKey", "deviceKey", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"paymentCode":"a","refundAmount":"1","deviceKey":"d"} leaves mask0 at -1
        // and goes to the reflective branch, while adding "refundReason":null makes it -5 and
        // takes this direct call.
        if (mask0 == 0xfffffffb.toInt()) {
             // All parameters with defaults are set, invoke the constructor directly
            return RefundRequestDto(
                paymentCode = paymentCode ?: throw Util.missingProperty("paymentCode",
                    "paymentCode", reader),
                refundAmount = refundAmount ?: throw Util.missingProperty("refundAmount",
                    "refundAmount", reader),
                deviceKey = deviceKey ?: throw Util.missingProperty("deviceKey", "deviceKey",
                    reader),
                refundReason = refundReason
            )
        } else {
             // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RefundRequestDto> = this.constructorRef ?:
                    RefundRequestDto::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's declared order, with refundReason third, then the
            // mask and a null marker. The required fields still throw if they are absent.
            return localConstructor.newInstance(
                paymentCode ?: throw Util.missingProperty("paymentCode", "paymentCode", reader),
                refundAmount ?: throw Util.missingProperty("refundAmount", "refundAmount", reader),
                refundReason,
                deviceKey ?: throw Util.missingProperty("deviceKey", "deviceKey", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RefundRequestDto?) {
        if (value_ == null) {
            // A null value is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentCode")
        stringAdapter.toJson(writer, value_.paymentCode)
        writer.name("refundAmount")
        stringAdapter.toJson(writer, value_.refundAmount)
        writer.name("refundReason")
        nullableStringAdapter.toJson(writer, value_.refundReason)
        writer.name("deviceKey")
        stringAdapter.toJson(writer, value_.deviceKey)
        writer.endObject()
    }
}
