/*
 * Converts AllTransactionsDto to and from a JSON object using Moshi's streaming reader and writer.
 * Field names are matched by index through a precomputed options table. Each value is handed to a
 * sub-adapter that is fetched once from the Moshi instance at construction. Unknown keys are
 * skipped and missing keys leave nulls, so neither fails parsing.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated Moshi adapter for [AllTransactionsDto]
 */
@Suppress("DEPRECATION")
class AllTransactionsDtoJsonAdapter(moshi: Moshi): JsonAdapter<AllTransactionsDto>() {
    /**
     * The index order must match the when branches in fromJson: 0 is data, 1 is hasNext and 2 is
     * total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasNext", "total")

    private val nullableListOfLatestTransactionDtoAdapter:
        JsonAdapter<List<LatestTransactionDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LatestTransactionDto::class.java),
        emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasNext")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "total")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("AllTransactionsDto").append(')')
        }

    override fun fromJson(reader: JsonReader): AllTransactionsDto {
        var data: List<LatestTransactionDto>? = null
        var hasNext: Boolean? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the last value wins.
                0 -> data = nullableListOfLatestTransactionDtoAdapter.fromJson(reader)
                1 -> hasNext = nullableBooleanAdapter.fromJson(reader)
                2 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null, so {"total":3} yields data=null, hasNext=null, total=3.
        return AllTransactionsDto(
            data = data,
            hasNext = hasNext,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, value_: AllTransactionsDto?) {
        // A null top-level value is rejected here rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the fixed order data, hasNext, total, independent of the order they
        // were read in.
        writer.name("data")
        nullableListOfLatestTransactionDtoAdapter.toJson(writer, value_.data)
        writer.name("hasNext")
        nullableBooleanAdapter.toJson(writer, value_.hasNext)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
