/*
 * Reads and writes PaymentTypesDto as a JSON object whose only known key, payments, holds a
 * TypeDto. The value is handed to Moshi's adapter for that type. Other keys are skipped on read,
 * and a missing key leaves paymentType null.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentTypesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentTypesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payments")
    private val nullableTypeDtoAdapter: JsonAdapter<TypeDto?> = moshi.adapter(TypeDto::class.java, emptySet(), "paymentType")
    override fun toString(): String = "GeneratedJsonAdapter(PaymentTypesDto)"
    override fun fromJson(reader: JsonReader): PaymentTypesDto {
        var paymentType: TypeDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is payments, the sole option; any other key gives -1 and is skipped along
            // with its value.
            when (reader.selectName(options)) {
                0 -> {
                    paymentType = nullableTypeDtoAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentTypesDto(paymentType = paymentType)
    }
    override fun toJson(writer: JsonWriter, value: PaymentTypesDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payments")
        // A null paymentType is written as JSON null or dropped together with its name, depending
        // on the writer's serializeNulls setting.
        nullableTypeDtoAdapter.toJson(writer, value.paymentType)
        writer.endObject()
    }
}
