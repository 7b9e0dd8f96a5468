/*
 * Maps OrderDeliveryInfoDto to and from a JSON object with the keys address, contact_no and id.
 * fromJson accepts keys in any order, skips unknown ones and leaves missing ones null. toJson
 * writes all three keys even when their values are null.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDeliveryInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDeliveryInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address", "contact_no",
            "id")

    /**
     * This one adapter is used for both the address and contact_no fields, since both are nullable
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "address")

    /**
     * The boxed Integer type lets a JSON null id read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("OrderDeliveryInfoDto").append(')') }

    override fun fromJson(reader: JsonReader): OrderDeliveryInfoDto {
        reader.beginObject()
        var address: String? = null
        var contactNo: String? = null
        var id: Int? = null
        while (reader.hasNext()) {
            // Branch numbers follow the name order in options; -1 marks a key not listed there,
            // and both its name and its value are skipped.
            when (reader.selectName(options)) {
                0 -> address = nullableStringAdapter.fromJson(reader)
                1 -> contactNo = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":7,"extra":true} gives id 7 with address and contactNo null, and the
        // extra key is dropped.
        return OrderDeliveryInfoDto(
                address = address,
                contactNo = contactNo,
                id = id
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderDeliveryInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("contact_no")
        nullableStringAdapter.toJson(writer, value_.contactNo)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
