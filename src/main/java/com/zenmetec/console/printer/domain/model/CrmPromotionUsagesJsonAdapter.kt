/*
 * Reads and writes CrmPromotionUsages as a JSON object through Moshi, using one nullable String
 * adapter and one nullable Double adapter, both fetched once in the constructor. fromJson walks
 * the object key by key and matches names by index against a prebuilt options table. A repeated
 * key keeps its last value, and unknown keys are skipped, so a missing key just leaves its field
 * null. toJson writes all four keys in a fixed order and rejects a null root value.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CrmPromotionUsagesJsonAdapter(moshi: Moshi) : JsonAdapter<CrmPromotionUsages>() {
    /**
     * Index order here must match the when branches in fromJson; reordering names without
     * renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "promoName", "promotionType", "totalBillDiscount",
        "totalPromoDiscount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "promoName")

    /**
     * javaObjectType asks for the boxed Double adapter, which accepts a JSON null, unlike the
     * primitive one.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalBillDiscount")

    override fun toString(): String = StringBuilder(40)
        .append("GeneratedJsonAdapter(").append("CrmPromotionUsages").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): CrmPromotionUsages {
        var promoName: String? = null
        var promotionType: String? = null
        var totalBillDiscount: Double? = null
        var totalPromoDiscount: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> promoName = nullableStringAdapter.fromJson(reader)
                1 -> promotionType = nullableStringAdapter.fromJson(reader)
                2 -> totalBillDiscount = nullableDoubleAdapter.fromJson(reader)
                3 -> totalPromoDiscount = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CrmPromotionUsages(
            promoName = promoName,
            promotionType = promotionType,
            totalBillDiscount = totalBillDiscount,
            totalPromoDiscount = totalPromoDiscount)
    }

    override fun toJson(writer: JsonWriter, value: CrmPromotionUsages?) {
        if (value == null) {
            // A null root is refused here; wrapping the adapter with nullSafe() lets a null be
            // written instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("promoName")
        nullableStringAdapter.toJson(writer, value.promoName)

        writer.name("promotionType")
        nullableStringAdapter.toJson(writer, value.promotionType)

        writer.name("totalBillDiscount")
        nullableDoubleAdapter.toJson(writer, value.totalBillDiscount)

        writer.name("totalPromoDiscount")
        nullableDoubleAdapter.toJson(writer, value.totalPromoDiscount)

        writer.endObject()
    }
}
