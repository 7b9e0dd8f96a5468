/*
 * Converts between JSON objects and ItemDetailDto for Moshi, one key per constructor property. The
 * constructor takes adapters from the supplied Moshi, one per value type, and several fields share
 * each of them. fromJson reads keys in any order, matching each against the fixed name table. It
 * keeps the last value seen per key, skips keys not in the table, and builds the DTO once the
 * object closes. toJson writes all 26 keys in table order, whatever order the JSON was read in.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Holds no per-call state: every read works in local variables, so one instance can serve repeated
 * calls.
 */
class ItemDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ItemDetailDto>() {
    /**
     * selectName returns a key's position in this list, so the order must match the branch numbers
     * in fromJson; for example, "id" is sixth from zero and maps to branch 6. Adding a key means
     * appending it here and adding a branch with the new index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "basePrice", "categoryId", "chainDish", "createdDate", "dishId", "dishName", "id",
        "isCombo", "isDeleted", "isPersonalised", "isPromotionItem", "isSendAsItem", "itemType",
        "orderCustomizations", "price", "promoSaleRef", "quantity", "recommendationSetId",
        "retailItem", "saleRef", "selectedSubCategoryId", "skuId", "skuName", "skuPrice",
        "skus", "specialInstruction"
    )

    /**
     * The boxed Double type makes a JSON null decode to Kotlin null; the name argument labels
     * lookup errors, and the adapter also serves price and skuPrice.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "basePrice")

    /**
     * Shared by all eight Int? fields, including isSendAsItem, which is read as a number rather
     * than a boolean.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "categoryId")

    /**
     * Nested objects are decoded by whatever adapter Moshi resolves for ChainDishDto.
     */
    private val nullableChainDishDtoAdapter: JsonAdapter<ChainDishDto?> = moshi.adapter(ChainDishDto::class.java, emptySet(), "chainDish")

    /**
     * Shared by the seven String? fields; createdDate stays a raw string here and is not parsed
     * into a date.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdDate")

    /**
     * Shared by isCombo, isDeleted, isPersonalised, isPromotionItem and retailItem.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCombo")

    /**
     * The parameterized type keeps the element type, so each array entry is decoded as an
     * ItemCustomizationDto rather than a generic map.
     */
    private val nullableListOfItemCustomizationDtoAdapter: JsonAdapter<List<ItemCustomizationDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ItemCustomizationDto::class.java),
        emptySet(),
        "orderCustomizations"
    )

    /**
     * Built the same way as the customization list, so each entry of "skus" decodes through
     * SkuDto's adapter.
     */
    private val nullableListOfSkuDtoAdapter: JsonAdapter<List<SkuDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SkuDto::class.java),
        emptySet(),
        "skus"
    )

    /**
     * Moshi shows this label when it describes the adapter, for example in error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ItemDetailDto)"

    /**
     * Decodes one object into an ItemDetailDto; the reader must be positioned at the object's
     * start.
     */
    override fun fromJson(reader: JsonReader): ItemDetailDto {
        // Every slot starts null, so a key missing from the JSON gives a null property and no
        // error is raised.
        var basePrice: Double? = null
        var categoryId: Int? = null
        var chainDish: ChainDishDto? = null
        var createdDate: String? = null
        var dishId: Int? = null
        var dishName: String? = null
        var id: Int? = null
        var isCombo: Boolean? = null
        var isDeleted: Boolean? = null
        var isPersonalised: Boolean? = null
        var isPromotionItem: Boolean? = null
        var isSendAsItem: Int? = null
        var itemType: String? = null
        var orderCustomizations: List<ItemCustomizationDto>? = null
        var price: Double? = null
        var promoSaleRef: String? = null
        var quantity: Int? = null
        var recommendationSetId: Int? = null
        var retailItem: Boolean? = null
        var saleRef: String? = null
        var selectedSubCategoryId: Int? = null
        var skuId: Int? = null
        var skuName: String? = null
        var skuPrice: Double? = null
        var skus: List<SkuDto>? = null
        var specialInstruction: String? = null

        // Fails if the next token is not an object, for example an array or a bare null.
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against the name table without allocating a string when it
            // finds a match.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key is left unconsumed, so its name must be skipped before its
                    // value; for example, {"foo":1,"id":5} skips foo and still sets id to 5.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key simply overwrites the earlier value, so the last occurrence wins.
                0 -> basePrice = nullableDoubleAdapter.fromJson(reader)
                1 -> categoryId = nullableIntAdapter.fromJson(reader)
                2 -> chainDish = nullableChainDishDtoAdapter.fromJson(reader)
                3 -> createdDate = nullableStringAdapter.fromJson(reader)
                4 -> dishId = nullableIntAdapter.fromJson(reader)
                5 -> dishName = nullableStringAdapter.fromJson(reader)
                6 -> id = nullableIntAdapter.fromJson(reader)
                7 -> isCombo = nullableBooleanAdapter.fromJson(reader)
                8 -> isDeleted = nullableBooleanAdapter.fromJson(reader)
                9 -> isPersonalised = nullableBooleanAdapter.fromJson(reader)
                10 -> isPromotionItem = nullableBooleanAdapter.fromJson(reader)
                11 -> isSendAsItem = nullableIntAdapter.fromJson(reader)
                12 -> itemType = nullableStringAdapter.fromJson(reader)
                13 -> orderCustomizations = nullableListOfItemCustomizationDtoAdapter.fromJson(reader)
                14 -> price = nullableDoubleAdapter.fromJson(reader)
                15 -> promoSaleRef = nullableStringAdapter.fromJson(reader)
                16 -> quantity = nullableIntAdapter.fromJson(reader)
                17 -> recommendationSetId = nullableIntAdapter.fromJson(reader)
                18 -> retailItem = nullableBooleanAdapter.fromJson(reader)
                19 -> saleRef = nullableStringAdapter.fromJson(reader)
                20 -> selectedSubCategoryId = nullableIntAdapter.fromJson(reader)
                21 -> skuId = nullableIntAdapter.fromJson(reader)
                22 -> skuName = nullableStringAdapter.fromJson(reader)
                23 -> skuPrice = nullableDoubleAdapter.fromJson(reader)
                24 -> skus = nullableListOfSkuDtoAdapter.fromJson(reader)
                25 -> specialInstruction = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace and leaves the reader after this object, ready for the
        // caller's next token.
        reader.endObject()

        // Named arguments tie each local to its property, so the order in the name table does not
        // affect construction.
        return ItemDetailDto(
            basePrice = basePrice,
            categoryId = categoryId,
            chainDish = chainDish,
            createdDate = createdDate,
            dishId = dishId,
            dishName = dishName,
            id = id,
            isCombo = isCombo,
            isDeleted = isDeleted,
            isPersonalised = isPersonalised,
            isPromotionItem = isPromotionItem,
            isSendAsItem = isSendAsItem,
            itemType = itemType,
            orderCustomizations = orderCustomizations,
            price = price,
            promoSaleRef = promoSaleRef,
            quantity = quantity,
            recommendationSetId = recommendationSetId,
            retailItem = retailItem,
            saleRef = saleRef,
            selectedSubCategoryId = selectedSubCategoryId,
            skuId = skuId,
            skuName = skuName,
            skuPrice = skuPrice,
            skus = skus,
            specialInstruction = specialInstruction
        )
    }

    /**
     * Encodes a non-null ItemDetailDto as one object with every property written under its JSON
     * name.
     */
    override fun toJson(writer: JsonWriter, value_: ItemDetailDto?) {
        // A null top-level value is rejected; callers that must write null need the nullSafe
        // wrapper.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each name is written just before its value; whether a null value appears in the output
        // depends on the writer's null-serialization setting.
        writer.name("basePrice")
        nullableDoubleAdapter.toJson(writer, value_.basePrice)
        writer.name("categoryId")
        nullableIntAdapter.toJson(writer, value_.categoryId)
        writer.name("chainDish")
        nullableChainDishDtoAdapter.toJson(writer, value_.chainDish)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("dishId")
        nullableIntAdapter.toJson(writer, value_.dishId)
        writer.name("dishName")
        nullableStringAdapter.toJson(writer, value_.dishName)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("isCombo")
        nullableBooleanAdapter.toJson(writer, value_.isCombo)
        writer.name("isDeleted")
        nullableBooleanAdapter.toJson(writer, value_.isDeleted)
        writer.name("isPersonalised")
        nullableBooleanAdapter.toJson(writer, value_.isPersonalised)
        writer.name("isPromotionItem")
        nullableBooleanAdapter.toJson(writer, value_.isPromotionItem)
        writer.name("isSendAsItem")
        nullableIntAdapter.toJson(writer, value_.isSendAsItem)
        writer.name("itemType")
        nullableStringAdapter.toJson(writer, value_.itemType)
        writer.name("orderCustomizations")
        nullableListOfItemCustomizationDtoAdapter.toJson(writer, value_.orderCustomizations)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("promoSaleRef")
        nullableStringAdapter.toJson(writer, value_.promoSaleRef)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("recommendationSetId")
        nullableIntAdapter.toJson(writer, value_.recommendationSetId)
        writer.name("retailItem")
        nullableBooleanAdapter.toJson(writer, value_.retailItem)
        writer.name("saleRef")
        nullableStringAdapter.toJson(writer, value_.saleRef)
        writer.name("selectedSubCategoryId")
        nullableIntAdapter.toJson(writer, value_.selectedSubCategoryId)
        writer.name("skuId")
        nullableIntAdapter.toJson(writer, value_.skuId)
        writer.name("skuName")
        nullableStringAdapter.toJson(writer, value_.skuName)
        writer.name("skuPrice")
        nullableDoubleAdapter.toJson(writer, value_.skuPrice)
        writer.name("skus")
        // The list adapter writes each SkuDto in turn through SkuDto's own adapter.
        nullableListOfSkuDtoAdapter.toJson(writer, value_.skus)
        writer.name("specialInstruction")
        nullableStringAdapter.toJson(writer, value_.specialInstruction)
        // Closes the object; a writer exception thrown before this point leaves it unclosed.
        writer.endObject()
    }
}
