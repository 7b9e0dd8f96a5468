/*
 * Converts QrDataDTO to and from JSON with Moshi. Reading stores each recognised field in a local
 * as it arrives, then builds the object once the JSON object has closed; writing emits all twelve
 * fields in a fixed order. The delegate adapters are taken from the Moshi instance once, at
 * construction, and shared by every call. tokenId, postPayment and isActive are required, so an
 * explicit null or a missing key throws; the other fields may be null or absent.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QrDataDTOJsonAdapter(moshi: Moshi) : JsonAdapter<QrDataDTO>() {
    /**
     * selectName returns a name's position in this list, or -1 if the name is not in it. The order
     * must therefore match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tokenId", "merchantKey",
            "tableNo", "pax", "redirectUrl", "sessionReferenceId", "type", "postPayment",
            "isActive", "expiresAt", "createdAt", "tierPriceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tokenId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "merchantKey")

    /**
     * javaObjectType selects the boxed Integer, so a JSON null can come back as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "pax")

    /**
     * This is the primitive boolean type, yet fromJson is still followed by a null check for
     * postPayment and isActive.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "postPayment")

    /**
     * The capacity of 31 is the exact length of "GeneratedJsonAdapter(QrDataDTO)", which is 21
     * plus 9 plus 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("QrDataDTO").append(')')
    }

    /**
     * Names may arrive in any order. If a name repeats, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): QrDataDTO {
        var tokenId: String? = null
        var merchantKey: String? = null
        var tableNo: String? = null
        var pax: Int? = null
        var redirectUrl: String? = null
        var sessionReferenceId: String? = null
        var type: String? = null
        var postPayment: Boolean? = null
        var isActive: Boolean? = null
        var expiresAt: String? = null
        var createdAt: String? = null
        var tierPriceId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for tokenId fails here with unexpectedNull, while an
                // absent tokenId is reported after endObject as missingProperty.
                0 -> tokenId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tokenId", "tokenId", reader)
                1 -> merchantKey = nullableStringAdapter.fromJson(reader)
                2 -> tableNo = nullableStringAdapter.fromJson(reader)
                3 -> pax = nullableIntAdapter.fromJson(reader)
                4 -> redirectUrl = nullableStringAdapter.fromJson(reader)
                5 -> sessionReferenceId = nullableStringAdapter.fromJson(reader)
                6 -> type = nullableStringAdapter.fromJson(reader)
                7 -> postPayment = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("postPayment", "postPayment", reader)
                8 -> isActive = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isActive", "isActive", reader)
                9 -> expiresAt = nullableStringAdapter.fromJson(reader)
                10 -> createdAt = nullableStringAdapter.fromJson(reader)
                11 -> tierPriceId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-field checks run only after the whole object has been consumed.
        reader.endObject()
        // For example, {"tokenId":"a","postPayment":true} reaches this point with isActive still
        // null, so missingProperty("isActive") is thrown.
        return QrDataDTO(
                tokenId = tokenId ?: throw Util.missingProperty("tokenId", "tokenId", reader),
                merchantKey = merchantKey,
                tableNo = tableNo,
                pax = pax,
                redirectUrl = redirectUrl,
                sessionReferenceId = sessionReferenceId,
                type = type,
                postPayment = postPayment ?: throw Util.missingProperty("postPayment", "postPayment",
                        reader),
                isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                expiresAt = expiresAt,
                createdAt = createdAt,
                tierPriceId = tierPriceId
        )
    }

    /**
     * Every name is written, even when its value is null. Whether a null entry actually appears
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: QrDataDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tokenId")
        stringAdapter.toJson(writer, value.tokenId)
        writer.name("merchantKey")
        nullableStringAdapter.toJson(writer, value.merchantKey)
        writer.name("tableNo")
        nullableStringAdapter.toJson(writer, value.tableNo)
        writer.name("pax")
        nullableIntAdapter.toJson(writer, value.pax)
        writer.name("redirectUrl")
        nullableStringAdapter.toJson(writer, value.redirectUrl)
        writer.name("sessionReferenceId")
        nullableStringAdapter.toJson(writer, value.sessionReferenceId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("postPayment")
        booleanAdapter.toJson(writer, value.postPayment)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("expiresAt")
        nullableStringAdapter.toJson(writer, value.expiresAt)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("tierPriceId")
        nullableIntAdapter.toJson(writer, value.tierPriceId)
        writer.endObject()
    }
}
