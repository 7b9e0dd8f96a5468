/*
 * Moshi adapter that reads and writes SalesSummaryDto by hand, handing each of the four keys to an
 * adapter for that field's type. fromJson walks the object key by key and builds the DTO once the
 * object closes, while toJson writes all four keys in a fixed order.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SalesSummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SalesSummaryDto>() {

    /**
     * Key order sets the indices that selectName returns, so it must match the branches in
     * fromJson: data 0, message 1, status 2, timestamp 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "message", "status", "timestamp")


    private val nullableAllSummaryDtoAdapter: JsonAdapter<AllSummaryDto?> =
        moshi.adapter(AllSummaryDto::class.java, emptySet(), "data")


    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")


    /**
     * Boxed types are requested through javaObjectType because the fields are nullable Int and
     * Long.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SalesSummaryDto)"
    }

    /**
     * A key absent from the JSON leaves its variable null, and a key seen twice keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): SalesSummaryDto {
        var data: AllSummaryDto? = null
        var message: String? = null
        var status: Int? = null
        var timestamp: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableAllSummaryDtoAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableIntAdapter.fromJson(reader)
                3 -> timestamp = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for an unrecognized key, so the name and its whole
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SalesSummaryDto(data, message, status, timestamp)
    }

    override fun toJson(writer: JsonWriter, value: SalesSummaryDto?) {
        // A null DTO is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableAllSummaryDtoAdapter.toJson(writer, value.data)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)

        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }
}
