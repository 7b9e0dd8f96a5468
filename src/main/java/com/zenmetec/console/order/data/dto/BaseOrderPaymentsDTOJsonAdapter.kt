/*
 * Converts BaseOrderPaymentsDTO to and from a four-key JSON object with Moshi. Every field is
 * nullable, so fromJson never fails on a null or absent key: either case leaves the field null,
 * and the object is built from whatever was found. toJson writes the four keys in a fixed order.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class BaseOrderPaymentsDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BaseOrderPaymentsDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "status",
        "paymentType",
        "isOffline",
    )

    /**
     * javaObjectType requests the boxed Integer, whose adapter accepts JSON null. This one adapter
     * serves both id and status, and the trailing name only labels lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paymentType",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isOffline",
    )

    override fun toString(): String = "GeneratedJsonAdapter(BaseOrderPaymentsDTO)"

    @Suppress("NAME_SHADOWING")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BaseOrderPaymentsDTO {
        var id: Int? = null
        var status: Int? = null
        var paymentType: String? = null
        var isOffline: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An absent key and "id": null both leave id null, so callers cannot tell the two
                // apart. A repeated key keeps its last value.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> status = nullableIntAdapter.fromJson(reader)
                2 -> paymentType = nullableStringAdapter.fromJson(reader)
                3 -> isOffline = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BaseOrderPaymentsDTO(
            id = id,
            status = status,
            paymentType = paymentType,
            isOffline = isOffline,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BaseOrderPaymentsDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Null fields are still passed to the writer. Whether they appear as "key": null or are
        // left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value_.paymentType)
        writer.name("isOffline")
        nullableBooleanAdapter.toJson(writer, value_.isOffline)
        writer.endObject()
    }
}
