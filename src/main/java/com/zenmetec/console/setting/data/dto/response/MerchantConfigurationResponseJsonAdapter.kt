/*
 * Converts between JSON objects and MerchantConfigurationResponse for Moshi. The constructor
 * resolves one delegate adapter per distinct property type, and both directions send each key
 * through the delegate for its type, with all strings sharing one. Reading gathers values into
 * nullable locals and builds the object only after the closing brace, with buffet as the only
 * required key. Writing emits all fifteen keys under the names the options table accepts.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class MerchantConfigurationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantConfigurationResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "phone",
            "email",
            "address",
            "foodCourt",
            "refund_authentication_type",
            "storeContactPhoneNumber",
            "currency_type",
            "timeZone",
            "chainPriceTiers",
            "buffet",
            "storePrinters",
            "paymentMethod",
            "activePaymentTerminal",
            "qsrSWLink",
        )

    /**
     * Shared by all eight String? properties, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableFoodCourtResponseAdapter: JsonAdapter<FoodCourtResponse?> =
        moshi.adapter(FoodCourtResponse::class.java, emptySet(), "foodCourt")

    /**
     * javaObjectType requests boxed Integer, so a JSON null reads as null instead of failing the
     * way a primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "refundAuthenticationType")

    /**
     * List properties need a parameterized List<T> type so Moshi can choose the element adapter,
     * and the other three list adapters follow the same pattern.
     */
    private val nullableListOfPriceTierDtoAdapter: JsonAdapter<List<PriceTierDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PriceTierDto::class.java),
            emptySet(),
            "chainPriceTiers"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "buffet")

    private val nullableListOfStorePrinterDtoAdapter: JsonAdapter<List<StorePrinterDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StorePrinterDto::class.java),
            emptySet(),
            "storePrinters"
        )

    private val nullableListOfPaymentMethodDtoAdapter: JsonAdapter<List<PaymentMethodDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentMethodDto::class.java),
            emptySet(),
            "paymentMethod"
        )

    private val nullableListOfPaymentTerminalAdapter: JsonAdapter<List<PaymentTerminal>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentTerminal::class.java),
            emptySet(),
            "activePaymentTerminal"
        )

    /**
     * The label is 21 + 29 + 1 = 51 characters, which fits the builder's initial capacity of 51
     * without growing it.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MerchantConfigurationResponse").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MerchantConfigurationResponse {
        // Every property starts as null, so a key that is absent from the JSON leaves null in the
        // result.
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        var address: String? = null
        var foodCourt: FoodCourtResponse? = null
        var refundAuthenticationType: Int? = null
        var storeContactPhoneNumber: String? = null
        var currencyType: String? = null
        var timeZone: String? = null
        var chainPriceTiers: List<PriceTierDto>? = null
        // Kept nullable although the property is not, so the code can tell an absent buffet key
        // from one that was read.
        var buffet: Boolean? = null
        var storePrinters: List<StorePrinterDto>? = null
        var paymentMethod: List<PaymentMethodDto>? = null
        var activePaymentTerminal: List<PaymentTerminal>? = null
        var qsrSWLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key. A repeated
            // key is read again, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> phone = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> address = nullableStringAdapter.fromJson(reader)
                4 -> foodCourt = nullableFoodCourtResponseAdapter.fromJson(reader)
                5 -> refundAuthenticationType = nullableIntAdapter.fromJson(reader)
                6 -> storeContactPhoneNumber = nullableStringAdapter.fromJson(reader)
                7 -> currencyType = nullableStringAdapter.fromJson(reader)
                8 -> timeZone = nullableStringAdapter.fromJson(reader)
                9 -> chainPriceTiers = nullableListOfPriceTierDtoAdapter.fromJson(reader)
                // A JSON null for buffet is rejected here with an error naming the reader's path,
                // instead of defaulting to false.
                10 ->
                    buffet =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("buffet", "buffet", reader)

                11 -> storePrinters = nullableListOfStorePrinterDtoAdapter.fromJson(reader)
                12 -> paymentMethod = nullableListOfPaymentMethodDtoAdapter.fromJson(reader)
                13 -> activePaymentTerminal =
                    nullableListOfPaymentTerminalAdapter.fromJson(reader)

                14 -> qsrSWLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name has not been consumed, so it is skipped first. Its value,
                    // which may be a nested object or array, is then discarded whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means a missing buffet is reported only after the whole object
        // has been consumed.
        reader.endObject()
        // For example, {"name":"A","buffet":true} gives name A, buffet true and every other
        // property null, while {"name":"A"} fails with a missing-property error for buffet.
        return MerchantConfigurationResponse(
            name = name, phone = phone, email = email, address = address,
            foodCourt = foodCourt,
            refundAuthenticationType = refundAuthenticationType,
            storeContactPhoneNumber = storeContactPhoneNumber,
            currencyType = currencyType, timeZone = timeZone,
            chainPriceTiers = chainPriceTiers,
            buffet = buffet ?: throw Util.missingProperty("buffet", "buffet", reader),
            storePrinters = storePrinters,
            paymentMethod = paymentMethod,
            activePaymentTerminal = activePaymentTerminal,
            qsrSWLink = qsrSWLink
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: MerchantConfigurationResponse?
    ) {
        // Only non-null objects are written, and a null reference fails before any token reaches
        // the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out under the names fromJson accepts, so refundAuthenticationType is written as
        // refund_authentication_type and reads back. Whether null values appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("foodCourt")
        nullableFoodCourtResponseAdapter.toJson(writer, value_.foodCourt)
        writer.name("refund_authentication_type")
        nullableIntAdapter.toJson(writer, value_.refundAuthenticationType)
        writer.name("storeContactPhoneNumber")
        nullableStringAdapter.toJson(writer, value_.storeContactPhoneNumber)
        writer.name("currency_type")
        nullableStringAdapter.toJson(writer, value_.currencyType)
        writer.name("timeZone")
        nullableStringAdapter.toJson(writer, value_.timeZone)
        writer.name("chainPriceTiers")
        nullableListOfPriceTierDtoAdapter.toJson(writer, value_.chainPriceTiers)
        writer.name("buffet")
        booleanAdapter.toJson(writer, value_.buffet)
        writer.name("storePrinters")
        nullableListOfStorePrinterDtoAdapter.toJson(writer, value_.storePrinters)
        writer.name("paymentMethod")
        nullableListOfPaymentMethodDtoAdapter.toJson(writer, value_.paymentMethod)
        writer.name("activePaymentTerminal")
        nullableListOfPaymentTerminalAdapter.toJson(writer, value_.activePaymentTerminal)
        writer.name("qsrSWLink")
        nullableStringAdapter.toJson(writer, value_.qsrSWLink)
        writer.endObject()
    }
}
