/*
 * Reads and writes ItemCustomizationDto as JSON through Moshi, using one member adapter per value
 * type. fromJson walks the object, collects each field into a local variable by matching its key's
 * position in options, and builds the DTO once the object closes. toJson writes the seven fields
 * back under the same names and in the same order. The Int and String adapters each serve two
 * properties, and the list adapter hands each element to the adapter Moshi supplies for
 * ItemCustomizationDetailDto.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ItemCustomizationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemCustomizationDto>() {
    /**
     * The order matters because selectName returns the index of the matched name and the when
     * branches in fromJson rely on these positions, so for example "itemType" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "customizationId",
            "customizationName", "paidAfterAmount", "itemType", "isPersonalised",
            "orderCustomizationOptionItemDetails")

    /**
     * Shared by id and customizationId, and a JSON null yields null rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "customizationName")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "paidAfterAmount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPersonalised")

    /**
     * Builds the List<ItemCustomizationDetailDto> type at runtime, because Kotlin generics are
     * erased, so Moshi can resolve the element adapter from it.
     */
    private val nullableListOfItemCustomizationDetailDtoAdapter: JsonAdapter<List<ItemCustomizationDetailDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ItemCustomizationDetailDto::class.java), emptySet(),
            "orderCustomizationOptionItemDetails")

    /**
     * The capacity of 42 is exactly the length of "GeneratedJsonAdapter(ItemCustomizationDto)".
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ItemCustomizationDto").append(')') }

    override fun fromJson(reader: JsonReader): ItemCustomizationDto {
        // Each local stays null unless its key appears, so a missing key and a JSON null give the
        // same result, and a repeated key keeps its last value.
        var id: Int? = null
        var customizationId: Int? = null
        var customizationName: String? = null
        var paidAfterAmount: Double? = null
        var itemType: String? = null
        var isPersonalised: Boolean? = null
        var orderCustomizationOptionItemDetails: List<ItemCustomizationDetailDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> customizationId = nullableIntAdapter.fromJson(reader)
                2 -> customizationName = nullableStringAdapter.fromJson(reader)
                3 -> paidAfterAmount = nullableDoubleAdapter.fromJson(reader)
                4 -> itemType = nullableStringAdapter.fromJson(reader)
                5 -> isPersonalised = nullableBooleanAdapter.fromJson(reader)
                6 -> orderCustomizationOptionItemDetails =
                        nullableListOfItemCustomizationDetailDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is checked here, so any combination of absent fields still produces a DTO.
        return ItemCustomizationDto(
            id = id,
            customizationId = customizationId,
            customizationName = customizationName,
            paidAfterAmount = paidAfterAmount,
            itemType = itemType,
            isPersonalised = isPersonalised,
            orderCustomizationOptionItemDetails = orderCustomizationOptionItemDetails
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItemCustomizationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including null ones, which go through nullValue, so whether the
        // name appears in the output then depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("customizationId")
        nullableIntAdapter.toJson(writer, value_.customizationId)
        writer.name("customizationName")
        nullableStringAdapter.toJson(writer, value_.customizationName)
        writer.name("paidAfterAmount")
        nullableDoubleAdapter.toJson(writer, value_.paidAfterAmount)
        writer.name("itemType")
        nullableStringAdapter.toJson(writer, value_.itemType)
        writer.name("isPersonalised")
        nullableBooleanAdapter.toJson(writer, value_.isPersonalised)
        writer.name("orderCustomizationOptionItemDetails")
        nullableListOfItemCustomizationDetailDtoAdapter.toJson(writer,
                value_.orderCustomizationOptionItemDetails)
        writer.endObject()
    }
}
