/*
 * Converts QrConfigDTO to and from a JSON object, with one Moshi adapter per value type, each
 * fetched once when the adapter is built. fromJson gathers each field into a nullable local as
 * keys arrive in any order, then checks that every required field was found before building the
 * DTO. toJson writes all seven fields back in a fixed order under the same snake_case keys.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QrConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<QrConfigDTO>() {

    /**
     * Each key's position must match a branch of the when in fromJson, so "post_pay" selects 4;
     * reordering this list alone would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "qrcode_type_id",
        "is_print_instruction",
        "print_from_middleware",
        "post_pay",
        "instructions",
        "type"
    )

    /**
     * This one adapter serves id, qrcode_type_id and post_pay.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPrintInstruction")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "instructions")
    private val typeAdapter: JsonAdapter<Type> = moshi.adapter(Type::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): QrConfigDTO? {
        var id: Int? = null
        var qrcodeTypeId: Int? = null
        var isPrintInstruction: Boolean? = null
        var printFromMiddleware: Boolean? = null
        var postPay: Int? = null
        var instructions: String? = null
        var type: Type? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here, naming both the Kotlin
                // property and the JSON key; if a key repeats, its last value wins.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> qrcodeTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId", "qrcode_type_id", reader)
                2 -> isPrintInstruction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrintInstruction", "is_print_instruction", reader)
                3 -> printFromMiddleware = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrintFromMiddleware", "print_from_middleware", reader)
                4 -> postPay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postPay", "post_pay", reader)
                // No null check: a JSON null and an absent key both leave instructions null.
                5 -> instructions = nullableStringAdapter.fromJson(reader)
                6 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // An unknown key is not consumed by selectName, so its name and its value are
                    // both skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared is still null here and throws missingProperty instead
        // of building a partial DTO.
        return QrConfigDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            typeId = qrcodeTypeId ?: throw Util.missingProperty("typeId", "qrcode_type_id", reader),
            isPrintInstruction = isPrintInstruction ?: throw Util.missingProperty("isPrintInstruction", "is_print_instruction", reader),
            isPrintFromMiddleware = printFromMiddleware ?: throw Util.missingProperty("isPrintFromMiddleware", "print_from_middleware", reader),
            postPay = postPay ?: throw Util.missingProperty("postPay", "post_pay", reader),
            instructions = instructions,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QrConfigDTO?) {
        // Writing a null value is rejected; nullSafe() wraps this adapter to emit JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("qrcode_type_id"); intAdapter.toJson(writer, value.typeId)
        writer.name("is_print_instruction"); booleanAdapter.toJson(writer, value.isPrintInstruction)
        writer.name("print_from_middleware"); booleanAdapter.toJson(writer, value.isPrintFromMiddleware)
        writer.name("post_pay"); intAdapter.toJson(writer, value.postPay)
        writer.name("instructions"); nullableStringAdapter.toJson(writer, value.instructions)
        writer.name("type"); typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QrConfigDTO)"
}
