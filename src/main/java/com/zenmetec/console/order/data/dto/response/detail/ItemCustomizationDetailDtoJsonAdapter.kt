/*
 * Converts JSON objects to and from ItemCustomizationDetailDto with Moshi. At construction it asks
 * the Moshi instance for one value adapter per property type, and each of those adapters is reused
 * for every property of that type. fromJson reads the object in a single pass, sends each known
 * key to its adapter, and builds the DTO at the end. The nested extension object goes to whatever
 * adapter Moshi supplies for ItemCustomizationDetailLevel2DTO. toJson writes the same fourteen
 * keys back in the same order and requires a non-null value.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemCustomizationDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemCustomizationDetailDto>() {
    /**
     * selectName returns a key's position in this list, so the numbered branches in fromJson must
     * follow this exact order. Adding, removing or reordering a key means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "basePrice", "createdDate", "cusItemId", "customizationOptionId", "customizationOptionName",
        "id", "isPersonalised", "isSendAsItem", "itemType",
        "orderCustomizationOptionItemDetailExtension", "parentId", "price", "quantity")

    /**
     * Shared by amount, basePrice and price; because the type is boxed, a JSON null yields null
     * instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdDate")

    /**
     * Shared by all seven Int properties. A number with a fractional part, such as 2.5, makes the
     * read throw a JsonDataException rather than being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "cusItemId")

    /**
     * itemType accepts any JSON value. Moshi's Any adapter turns objects into maps, arrays into
     * lists and numbers into Double, so an item type of 3 arrives as 3.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "itemType")

    private val nullableItemCustomizationDetailLevel2DTOAdapter:
            JsonAdapter<ItemCustomizationDetailLevel2DTO?> =
        moshi.adapter(ItemCustomizationDetailLevel2DTO::class.java, emptySet(),
            "orderCustomizationOptionItemDetailExtension")

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(")
            append("ItemCustomizationDetailDto")
            append(')')
        }

    /**
     * Every local starts as null, so a key missing from the input leaves that property null; no
     * key is required.
     */
    override fun fromJson(reader: JsonReader): ItemCustomizationDetailDto {
        var amount: Double? = null
        var basePrice: Double? = null
        var createdDate: String? = null
        var cusItemId: Int? = null
        var customizationOptionId: Int? = null
        var customizationOptionName: String? = null
        var id: Int? = null
        var isPersonalised: Int? = null
        var isSendAsItem: Int? = null
        var itemType: Any? = null
        var orderCustomizationOptionItemDetailExtension: ItemCustomizationDetailLevel2DTO? =
            null
        var parentId: Int? = null
        var price: Double? = null
        var quantity: Int? = null

        reader.beginObject()
        // A key that appears twice is read twice and the later value wins: "quantity":1 followed
        // by "quantity":4 yields 4.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well as the name; otherwise it would be the
                    // next token and the next selectName call would fail.
                    reader.skipValue()
                }
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> basePrice = nullableDoubleAdapter.fromJson(reader)
                2 -> createdDate = nullableStringAdapter.fromJson(reader)
                3 -> cusItemId = nullableIntAdapter.fromJson(reader)
                4 -> customizationOptionId = nullableIntAdapter.fromJson(reader)
                5 -> customizationOptionName = nullableStringAdapter.fromJson(reader)
                6 -> id = nullableIntAdapter.fromJson(reader)
                7 -> isPersonalised = nullableIntAdapter.fromJson(reader)
                8 -> isSendAsItem = nullableIntAdapter.fromJson(reader)
                9 -> itemType = nullableAnyAdapter.fromJson(reader)
                10 -> orderCustomizationOptionItemDetailExtension =
                    nullableItemCustomizationDetailLevel2DTOAdapter.fromJson(reader)
                11 -> parentId = nullableIntAdapter.fromJson(reader)
                12 -> price = nullableDoubleAdapter.fromJson(reader)
                13 -> quantity = nullableIntAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        // The DTO is built only after endObject succeeds, so truncated input throws instead of
        // returning a half-filled result.
        reader.endObject()
        return ItemCustomizationDetailDto(
            amount = amount,
            basePrice = basePrice,
            createdDate = createdDate,
            cusItemId = cusItemId,
            customizationOptionId = customizationOptionId,
            customizationOptionName = customizationOptionName,
            id = id,
            isPersonalised = isPersonalised,
            isSendAsItem = isSendAsItem,
            itemType = itemType,
            orderCustomizationOptionItemDetailExtension =
                orderCustomizationOptionItemDetailExtension,
            parentId = parentId,
            price = price,
            quantity = quantity
        )
    }

    /**
     * A null property still emits its name. The writer's serializeNulls setting decides whether
     * that name is written as "key": null or dropped.
     */
    override fun toJson(writer: JsonWriter, value_: ItemCustomizationDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("basePrice")
        nullableDoubleAdapter.toJson(writer, value_.basePrice)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("cusItemId")
        nullableIntAdapter.toJson(writer, value_.cusItemId)
        writer.name("customizationOptionId")
        nullableIntAdapter.toJson(writer, value_.customizationOptionId)
        writer.name("customizationOptionName")
        nullableStringAdapter.toJson(writer, value_.customizationOptionName)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("isPersonalised")
        nullableIntAdapter.toJson(writer, value_.isPersonalised)
        writer.name("isSendAsItem")
        nullableIntAdapter.toJson(writer, value_.isSendAsItem)
        writer.name("itemType")
        nullableAnyAdapter.toJson(writer, value_.itemType)
        writer.name("orderCustomizationOptionItemDetailExtension")
        nullableItemCustomizationDetailLevel2DTOAdapter.toJson(writer,
            value_.orderCustomizationOptionItemDetailExtension)
        writer.name("parentId")
        nullableIntAdapter.toJson(writer, value_.parentId)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
