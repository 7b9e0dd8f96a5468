/*
 * Converts PaymentType objects to and from JSON with Moshi, using nine fixed keys. Reading stores
 * each known key in a nullable local and skips unknown keys. A PaymentType is built only after the
 * object closes, so a key sent as null fails at once, while a key never sent fails at the end.
 * Writing emits all nine keys in one fixed order. Three shared child adapters, one each for Int,
 * String and Boolean, convert the single values in both directions.
 */
package com.zenmetec.console.payment.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PaymentTypeJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentType>() {
    /**
     * Key order matters: selectName returns the position of a matched key in this list, and the
     * when branches in fromJson rely on those positions, for example "paymentSequence" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "paymentCategoryId", "paymentName", "paymentCode",
        "paymentDisplayName", "imageUrl", "paymentSequence", "active", "deleted"
    )
    /**
     * This one adapter also handles paymentSequence, just as the String adapter below handles all
     * five text fields and the Boolean adapter handles both flags.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "paymentCategoryId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "active")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): com.zenmetec.console.payment.domain.model.PaymentType {
        reader.beginObject()
        var id: Int? = null
        var paymentCategoryId: String? = null
        var paymentName: String? = null
        var paymentCode: String? = null
        var paymentDisplayName: String? = null
        var imageUrl: String? = null
        var paymentSequence: Int? = null
        var active: Boolean? = null
        var deleted: Boolean? = null
        // Keys may arrive in any order, and if a key repeats, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName gives -1, the key and its value are dropped together, so
                    // extra fields in the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a known key throws right away through unexpectedNull
                // instead of leaving the local null.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> paymentCategoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentCategoryId",
                    "paymentCategoryId",
                    reader
                )

                2 -> paymentName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentName",
                    "paymentName",
                    reader
                )

                3 -> paymentCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentCode",
                    "paymentCode",
                    reader
                )

                4 -> paymentDisplayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentDisplayName",
                    "paymentDisplayName",
                    reader
                )

                5 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageUrl",
                    "imageUrl",
                    reader
                )

                6 -> paymentSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentSequence",
                    "paymentSequence",
                    reader
                )

                7 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "active",
                    "active",
                    reader
                )

                8 -> deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deleted",
                    "deleted",
                    reader
                )
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, and missingProperty
        // reports it; only the first missing field, in this argument order, gets reported.
        return PaymentType(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            paymentCategoryId = paymentCategoryId
                ?: throw Util.missingProperty("paymentCategoryId", "paymentCategoryId", reader),
            paymentName = paymentName
                ?: throw Util.missingProperty("paymentName", "paymentName", reader),
            paymentCode = paymentCode
                ?: throw Util.missingProperty("paymentCode", "paymentCode", reader),
            paymentDisplayName = paymentDisplayName
                ?: throw Util.missingProperty("paymentDisplayName", "paymentDisplayName", reader),
            imageUrl = imageUrl
                ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            paymentSequence = paymentSequence
                ?: throw Util.missingProperty("paymentSequence", "paymentSequence", reader),
            active = active
                ?: throw Util.missingProperty("active", "active", reader),
            deleted = deleted
                ?: throw Util.missingProperty("deleted", "deleted", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: com.zenmetec.console.payment.domain.model.PaymentType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every non-null PaymentType produces exactly these nine keys in this order, with no
        // optional or omitted fields.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("paymentCategoryId")
        stringAdapter.toJson(writer, value_.paymentCategoryId)
        writer.name("paymentName")
        stringAdapter.toJson(writer, value_.paymentName)
        writer.name("paymentCode")
        stringAdapter.toJson(writer, value_.paymentCode)
        writer.name("paymentDisplayName")
        stringAdapter.toJson(writer, value_.paymentDisplayName)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("paymentSequence")
        intAdapter.toJson(writer, value_.paymentSequence)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value_.deleted)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 33 is exactly the length of "GeneratedJsonAdapter(PaymentType)": 20 + 1 +
        // 11 + 1 characters.
        return StringBuilder(33).apply {
            append("GeneratedJsonAdapter(").append("PaymentType").append(')')
        }.toString()
    }
}
