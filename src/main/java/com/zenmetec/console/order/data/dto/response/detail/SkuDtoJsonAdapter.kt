/*
 * Reads and writes SkuDto as a JSON object through Moshi, with one shared nullable adapter per
 * value type: String, Int, Boolean and Double. fromJson walks the object's keys, maps each to an
 * index in the options table and stores the decoded value in a local, building the SkuDto only
 * after endObject; toJson emits all twelve names in the same fixed order. The options list, the
 * when indices and the constructor arguments must stay aligned, since a reordered name would route
 * its value into the wrong field.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SkuDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SkuDto>() {

    /**
     * Position in this list is the index selectName returns: createdDate is 0, taxRuleId is 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdDate", "dishId", "id",
        "isActive", "isDeleted", "isMixinDiscountApplicable", "minMixinDiscountQuantity",
        "mixinDiscountPrice", "plu", "printerName", "skuId", "taxRuleId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "createdDate")

    /**
     * javaObjectType requests the boxed java.lang.Integer adapter, matching the nullable Int?
     * fields; dishId, id, minMixinDiscountQuantity, skuId and taxRuleId all share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "dishId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "mixinDiscountPrice")

    /**
     * Capacity 28 equals the result length: 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("SkuDto").append(')')
        }

    override fun toJson(writer: JsonWriter, value_: SkuDto?) {
        // A null SkuDto is rejected here; wrapping the adapter with nullSafe() makes a null write
        // as JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("dishId")
        nullableIntAdapter.toJson(writer, value_.dishId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("isDeleted")
        nullableBooleanAdapter.toJson(writer, value_.isDeleted)
        writer.name("isMixinDiscountApplicable")
        nullableBooleanAdapter.toJson(writer, value_.isMixinDiscountApplicable)
        writer.name("minMixinDiscountQuantity")
        nullableIntAdapter.toJson(writer, value_.minMixinDiscountQuantity)
        writer.name("mixinDiscountPrice")
        nullableDoubleAdapter.toJson(writer, value_.mixinDiscountPrice)
        writer.name("plu")
        nullableStringAdapter.toJson(writer, value_.plu)
        writer.name("printerName")
        nullableStringAdapter.toJson(writer, value_.printerName)
        writer.name("skuId")
        nullableIntAdapter.toJson(writer, value_.skuId)
        writer.name("taxRuleId")
        nullableIntAdapter.toJson(writer, value_.taxRuleId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SkuDto {
        // Every local starts null, so a key absent from the JSON yields a null property rather
        // than an error.
        var createdDate: String? = null
        var dishId: Int? = null
        var id: Int? = null
        var isActive: Boolean? = null
        var isDeleted: Boolean? = null
        var isMixinDiscountApplicable: Boolean? = null
        var minMixinDiscountQuantity: Int? = null
        var mixinDiscountPrice: Double? = null
        var plu: String? = null
        var printerName: String? = null
        var skuId: Int? = null
        var taxRuleId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; for {"id":5,"id":7} id ends as 7.
            when (reader.selectName(options)) {
                0 -> createdDate = nullableStringAdapter.fromJson(reader)
                1 -> dishId = nullableIntAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> isActive = nullableBooleanAdapter.fromJson(reader)
                4 -> isDeleted = nullableBooleanAdapter.fromJson(reader)
                5 -> isMixinDiscountApplicable = nullableBooleanAdapter.fromJson(reader)
                6 -> minMixinDiscountQuantity = nullableIntAdapter.fromJson(reader)
                7 -> mixinDiscountPrice = nullableDoubleAdapter.fromJson(reader)
                8 -> plu = nullableStringAdapter.fromJson(reader)
                9 -> printerName = nullableStringAdapter.fromJson(reader)
                10 -> skuId = nullableIntAdapter.fromJson(reader)
                11 -> taxRuleId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a name outside options without consuming it, so
                    // the name is skipped first, then skipValue discards the whole value,
                    // including nested arrays or objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before construction so the reader is left positioned after this
        // object.
        reader.endObject()
        return SkuDto(
            createdDate = createdDate,
            dishId = dishId,
            id = id,
            isActive = isActive,
            isDeleted = isDeleted,
            isMixinDiscountApplicable = isMixinDiscountApplicable,
            minMixinDiscountQuantity = minMixinDiscountQuantity,
            mixinDiscountPrice = mixinDiscountPrice,
            plu = plu,
            printerName = printerName,
            skuId = skuId,
            taxRuleId = taxRuleId
        )
    }
}
