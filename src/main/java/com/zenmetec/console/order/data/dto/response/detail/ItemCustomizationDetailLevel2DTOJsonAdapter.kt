/*
 * Converts JSON objects to and from ItemCustomizationDetailLevel2DTO, which is the nested
 * extension inside ItemCustomizationDetailDto. The constructor resolves three shared value
 * adapters from Moshi, one each for Int, Boolean and String. fromJson matches keys against the
 * options table, stores each value in a local and then calls the constructor. toJson emits the
 * fourteen keys in table order. Unknown input keys are discarded, so they are lost on a
 * read-then-write round trip.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemCustomizationDetailLevel2DTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemCustomizationDetailLevel2DTO>() {
    /**
     * The when branches in fromJson are numbered by position in this list, so reordering or adding
     * a key requires renumbering them to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "isActive", "isDeleted", "isPaid", "isShowSku", "isSpecial", "namePrint", "plu", "price",
        "sequence", "dishId", "skuId", "skuName", "taxRuleId")

    /**
     * Reused for id, price, sequence, dishId, skuId and taxRuleId. price is read as an integer
     * here, so a value such as 12.5 throws a JsonDataException instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Used for all five flag properties. Only JSON true, false or null are accepted; a number such
     * as 1 or 0 makes the read throw.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "namePrint")

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(")
            append("ItemCustomizationDetailLevel2DTO")
            append(')')
        }

    /**
     * A key absent from the input leaves its local at null, and that null is passed straight to
     * the constructor.
     */
    override fun fromJson(reader: JsonReader): ItemCustomizationDetailLevel2DTO {
        var id: Int? = null
        var isActive: Boolean? = null
        var isDeleted: Boolean? = null
        var isPaid: Boolean? = null
        var isShowSku: Boolean? = null
        var isSpecial: Boolean? = null
        var namePrint: String? = null
        var plu: String? = null
        var price: Int? = null
        var sequence: Int? = null
        var dishId: Int? = null
        var skuId: Int? = null
        var skuName: String? = null
        var taxRuleId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each occurrence is decoded and the last one overwrites the earlier
            // values.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next name, so the loop can continue.
                    reader.skipValue()
                }

                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> isActive = nullableBooleanAdapter.fromJson(reader)
                2 -> isDeleted = nullableBooleanAdapter.fromJson(reader)
                3 -> isPaid = nullableBooleanAdapter.fromJson(reader)
                4 -> isShowSku = nullableBooleanAdapter.fromJson(reader)
                5 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                6 -> namePrint = nullableStringAdapter.fromJson(reader)
                7 -> plu = nullableStringAdapter.fromJson(reader)
                8 -> price = nullableIntAdapter.fromJson(reader)
                9 -> sequence = nullableIntAdapter.fromJson(reader)
                10 -> dishId = nullableIntAdapter.fromJson(reader)
                11 -> skuId = nullableIntAdapter.fromJson(reader)
                12 -> skuName = nullableStringAdapter.fromJson(reader)
                13 -> taxRuleId = nullableIntAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        // The object is constructed only after endObject confirms the closing brace, so incomplete
        // input throws instead of producing a partial DTO.
        reader.endObject()
        return ItemCustomizationDetailLevel2DTO(
            id = id,
            isActive = isActive,
            isDeleted = isDeleted,
            isPaid = isPaid,
            isShowSku = isShowSku,
            isSpecial = isSpecial,
            namePrint = namePrint,
            plu = plu,
            price = price,
            sequence = sequence,
            dishId = dishId,
            skuId = skuId,
            skuName = skuName,
            taxRuleId = taxRuleId
        )
    }

    /**
     * Keys are written in the same order as the options table. A null property emits its name, and
     * the writer's serializeNulls setting decides whether the null pair is kept. A null argument
     * throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ItemCustomizationDetailLevel2DTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("isDeleted")
        nullableBooleanAdapter.toJson(writer, value_.isDeleted)
        writer.name("isPaid")
        nullableBooleanAdapter.toJson(writer, value_.isPaid)
        writer.name("isShowSku")
        nullableBooleanAdapter.toJson(writer, value_.isShowSku)
        writer.name("isSpecial")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("namePrint")
        nullableStringAdapter.toJson(writer, value_.namePrint)
        writer.name("plu")
        nullableStringAdapter.toJson(writer, value_.plu)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("sequence")
        nullableIntAdapter.toJson(writer, value_.sequence)
        writer.name("dishId")
        nullableIntAdapter.toJson(writer, value_.dishId)
        writer.name("skuId")
        nullableIntAdapter.toJson(writer, value_.skuId)
        writer.name("skuName")
        nullableStringAdapter.toJson(writer, value_.skuName)
        writer.name("taxRuleId")
        nullableIntAdapter.toJson(writer, value_.taxRuleId)
        writer.endObject()
    }
}
