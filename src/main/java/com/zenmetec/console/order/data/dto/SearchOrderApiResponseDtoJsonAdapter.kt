/*
 * Converts SearchOrderApiResponseDto to and from JSON. fromJson reads the four keys in any order
 * and passes the data array to a List<OrderDto> adapter from the same Moshi instance. Every key
 * must be present and non-null. No field has a default, so the constructor is called directly,
 * without a bitmask or a reflective constructor. toJson writes the keys back in the same order.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated Moshi adapter — avoids reflection.
 */
class SearchOrderApiResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchOrderApiResponseDto>() {
    /**
     * Positions give the branch indexes used in fromJson.
     */
    private val options = JsonReader.Options.of("total", "page", "hasNext", "data")

    /**
     * Serves both total and page.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "total")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasNext")

    /**
     * Requested as a parameterized List<OrderDto> type, so each array element is decoded by
     * whatever adapter Moshi supplies for OrderDto.
     */
    private val listOfOrderDtoAdapter: JsonAdapter<List<OrderDto>> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(List::class.java, OrderDto::class.java),
            emptySet(), "data"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SearchOrderApiResponseDto)"

    override fun fromJson(reader: JsonReader): SearchOrderApiResponseDto {
        reader.beginObject()
        var total: Int? = null
        var page: Int? = null
        var hasNext: Boolean? = null
        var data: List<OrderDto>? = null

        // Unknown keys (-1) are skipped together with their values; a repeated key keeps the last
        // value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("total", "total", reader)
                1 -> page = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("page", "page", reader)
                2 -> hasNext = booleanAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("hasNext", "hasNext", reader)
                // An explicit null array throws, while an empty array is accepted as an empty
                // list.
                3 -> data = listOfOrderDtoAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any missing key throws via missingProperty only here, after the whole object has been
        // consumed.
        return SearchOrderApiResponseDto(
            total = total ?: throw com.squareup.moshi.internal.Util.missingProperty("total", "total", reader),
            page = page ?: throw com.squareup.moshi.internal.Util.missingProperty("page", "page", reader),
            hasNext = hasNext ?: throw com.squareup.moshi.internal.Util.missingProperty("hasNext", "hasNext", reader),
            data = data ?: throw com.squareup.moshi.internal.Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchOrderApiResponseDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All four keys are written each time; none is ever omitted.
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("hasNext")
        booleanAdapter.toJson(writer, value_.hasNext)
        writer.name("data")
        listOfOrderDtoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
