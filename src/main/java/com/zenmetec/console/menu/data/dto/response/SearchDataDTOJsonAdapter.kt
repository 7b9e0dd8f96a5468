/*
 * Reads and writes SearchDataDTO as a JSON object with two required array keys, and hands each
 * array to a Moshi list adapter that is obtained once, at construction. fromJson walks the
 * object's keys and collects both lists into locals. It builds the DTO only after the object is
 * closed, and fails if either key was absent. toJson writes both keys in a fixed order.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchDataDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchDataDTO>() {
    /**
     * The order of keys here fixes the indices that selectName returns: 0 for dishCategory, 1 for
     * dishUnCategory, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dishCategory", "dishUnCategory")

    /**
     * Element conversion goes to whatever adapter the given Moshi resolves for SearchCategoryDTO,
     * and no annotations qualify the lookup.
     */
    private val listOfSearchCategoryDTOAdapter: JsonAdapter<List<SearchCategoryDTO>> =
        moshi.adapter<List<SearchCategoryDTO>>(
            Types.newParameterizedType(
                List::class.java,
                SearchCategoryDTO::class.java,
            ),
            emptySet(),
            "dishCategory",
        )

    private val listOfSearchDishUnCategoryDTOAdapter: JsonAdapter<List<SearchDishUnCategoryDTO>> =
        moshi.adapter<List<SearchDishUnCategoryDTO>>(
            Types.newParameterizedType(
                List::class.java,
                SearchDishUnCategoryDTO::class.java,
            ),
            emptySet(),
            "dishUnCategory",
        )

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("SearchDataDTO").append(')') }

    override fun fromJson(reader: JsonReader): SearchDataDTO? {
        // Null here means the key has not been seen yet. A JSON null is rejected inside the loop,
        // so after the loop a null can only mean the key was missing.
        var dishCategory: List<SearchCategoryDTO>? = null
        var dishUnCategory: List<SearchDishUnCategoryDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later list overwrites the earlier one.
                0 ->
                    dishCategory =
                        listOfSearchCategoryDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dishCategory",
                            "dishCategory",
                            reader,
                        )

                1 ->
                    dishUnCategory =
                        listOfSearchDishUnCategoryDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dishUnCategory",
                            "dishUnCategory",
                            reader,
                        )

                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // explicitly before its value.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()
        // Example: {"dishCategory": []} fails here with a missing-property error for
        // dishUnCategory. An explicit null for either key has already failed inside the loop.
        return SearchDataDTO(
            dishCategory = dishCategory ?: throw Util.missingProperty("dishCategory", "dishCategory", reader),
            dishUnCategory = dishUnCategory ?: throw Util.missingProperty("dishUnCategory", "dishUnCategory", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchDataDTO?,
    ) {
        // Only non-null values are written. Callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dishCategory")
        listOfSearchCategoryDTOAdapter.toJson(writer, value.dishCategory)
        writer.name("dishUnCategory")
        listOfSearchDishUnCategoryDTOAdapter.toJson(writer, value.dishUnCategory)
        writer.endObject()
    }
}
