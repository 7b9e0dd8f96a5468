/*
 * Converts JSON objects with the keys categoryName, paymentType and categorySequence to
 * PaymentMethodDto and back, handing each value to an adapter obtained from the given Moshi
 * instance. While reading, a bit mask records which keys were seen. When all three were seen, the
 * constructor is called directly. Otherwise a reflectively found constructor that also takes the
 * mask is called, so that parameters whose bit is still set take their declared defaults. Writing
 * always emits the three keys in this fixed order.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [PaymentMethodDto].
 */
class PaymentMethodDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodDto>() {
    /**
     * The position of each name here is the index selectName returns, and it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("categoryName", "paymentType", "categorySequence")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryName")
    private val listOfPaymentTypeDtoAdapter: JsonAdapter<List<PaymentTypeDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentTypeDto::class.java),
            emptySet(),
            "paymentType",
        )
    /**
     * javaObjectType gives the boxed Integer type, so a JSON null can be read as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "categorySequence")

    @Volatile private var constructorRef: Constructor<PaymentMethodDto>? = null

    override fun fromJson(reader: JsonReader): PaymentMethodDto {
        var categoryName: String? = null
        var paymentType: List<PaymentTypeDto>? = null
        var categorySequence: Int? = null
        // Starts with every bit set; each key that is read clears its own bit (1, 2 or 4), so
        // seeing all three keys gives -1 and -2 and -3 and -5, which is -8.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv().toInt()
                }
                1 -> {
                    paymentType = listOfPaymentTypeDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentType", "paymentType", reader)
                    mask = mask and 0x00000002.inv().toInt()
                }
                2 -> {
                    categorySequence = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv().toInt()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can
                    // continue with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three properties were present: the primary constructor can be used directly.
        return if (mask == -8) {
            // The cast holds because the mask equals -8 only when paymentType was read as
            // non-null.
            @Suppress("UNCHECKED_CAST")
            PaymentMethodDto(
                categoryName = categoryName,
                paymentType = paymentType as List<PaymentTypeDto>,
                categorySequence = categorySequence,
            )
        } else {
            // The signature is the three property types, an int mask and the marker type. For
            // example, if only categoryName was present, the mask is -6, and its bits 2 and 4
            // select defaults for paymentType and categorySequence.
            val localConstructor = constructorRef
                ?: PaymentMethodDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Values for absent keys are still null here, and the constructor replaces them with
            // defaults according to the mask.
            localConstructor.newInstance(categoryName, paymentType, categorySequence, mask, /* DefaultConstructorMarker= */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodDto?) {
        if (value_ == null) {
            // Only non-null values are accepted; nullSafe() adds the null handling.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryName"); nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("paymentType"); listOfPaymentTypeDtoAdapter.toJson(writer, value_.paymentType)
        writer.name("categorySequence"); nullableIntAdapter.toJson(writer, value_.categorySequence)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodDto)"
}
