/*
 * Converts OrderCollection to and from a JSON object of three optional strings. fromJson matches
 * each key against options, keeps null for any key that is absent, and builds the object after the
 * closing brace; toJson writes all three names in declaration order.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderCollection>() {
    /**
     * Indices 0 to 2 follow this order and must agree with fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerName", "contactNo",
        "pickupAt")

    /**
     * Shared by all three fields; the name given is only the first field's.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "customerName")

    /**
     * Capacity 37 is the label length: 21 prefix characters, 15 for the class name and 1
     * parenthesis.
     */
    public override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("OrderCollection").append(')')
        }

    public override fun fromJson(reader: JsonReader): OrderCollection {
        var customerName: String? = null
        var contactNo: String? = null
        var pickupAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> customerName = this.nullableStringAdapter.fromJson(reader)
                1 -> contactNo = this.nullableStringAdapter.fromJson(reader)
                2 -> pickupAt = this.nullableStringAdapter.fromJson(reader)
                else -> {
                    // An unmatched name is skipped together with its value so the loop can read
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderCollection(
            customerName = customerName,
            contactNo = contactNo,
            pickupAt = pickupAt,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OrderCollection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerName")
        this.nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("contactNo")
        this.nullableStringAdapter.toJson(writer, value_.contactNo)
        writer.name("pickupAt")
        this.nullableStringAdapter.toJson(writer, value_.pickupAt)
        writer.endObject()
    }
}
