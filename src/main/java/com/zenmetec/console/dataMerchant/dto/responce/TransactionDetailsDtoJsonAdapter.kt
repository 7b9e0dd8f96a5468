/*
 * Reads and writes TransactionDetailsDto as a four-key JSON object with Moshi's streaming API.
 * Adapters for the list, String, Int and Long fields are fetched once in the constructor. fromJson
 * fills locals by key index and builds the object at the end, and toJson writes the keys back in
 * table order.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TransactionDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionDetailsDto>() {
    /**
     * The when branches in fromJson depend on these indexes, from 0 for data to 3 for timestamp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "message", "status", "timestamp")

    /**
     * The parameterized List-of-OrderDetailDto type lets Moshi combine its list adapter with the
     * element adapter for OrderDetailDto.
     */
    private val nullableListOfOrderDetailDtoAdapter: JsonAdapter<List<OrderDetailDto>?> =
            moshi.adapter<List<OrderDetailDto>?>(Types.newParameterizedType(List::class.java,
            OrderDetailDto::class.java), emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "timestamp")

    /**
     * The capacity of 43 is 21 prefix characters, 21 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TransactionDetailsDto")
        append(')')
    }

    /**
     * Missing keys stay null and repeated keys keep the last value. Input that is not an object,
     * such as null, fails at beginObject.
     */
    override fun fromJson(reader: JsonReader): TransactionDetailsDto {
        var data: List<OrderDetailDto>? = null
        var message: String? = null
        var status: Int? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> data = this.nullableListOfOrderDetailDtoAdapter.fromJson(reader)
                1 -> message = this.nullableStringAdapter.fromJson(reader)
                2 -> status = this.nullableIntAdapter.fromJson(reader)
                3 -> timestamp = this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still pending after selectName returns -1, so it is
                    // skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionDetailsDto(
            data = data,
            message = message,
            status = status,
            timestamp = timestamp
        )
    }

    /**
     * Throws on a null value. Null fields are handed to the writer, whose serializeNulls setting
     * decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: TransactionDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableListOfOrderDetailDtoAdapter.toJson(writer, value.data)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        this.nullableLongAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }
}
