/*
 * Converts a JSON object to and from MerchantDetailsDto with Moshi. fromJson walks the object key
 * by key, matches each name against a fixed options table, reads each value through one shared
 * nullable-string adapter, and builds the DTO once the object closes. toJson writes the same four
 * snake_case keys back in a fixed order.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MerchantDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantDetailsDto>() {

    /**
     * selectName returns a position in this list, so contact_details is 0 and merchant_name is 3;
     * reordering these strings without renumbering the when branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact_details",
        "gst_number", "merchant_address", "merchant_name")

    /**
     * All four properties are String?, so this one adapter serves every field, and a JSON null
     * decodes to null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "contactDetails")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MerchantDetailsDto").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): MerchantDetailsDto {
        var contactDetails: String? = null
        var gstNumber: String? = null
        var merchantAddress: String? = null
        var merchantName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the later value wins; a key absent from the input
            // leaves its variable null.
            when (reader.selectName(options)) {
                0 -> {
                    contactDetails = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    gstNumber = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    merchantAddress = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    merchantName = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MerchantDetailsDto(
            contactDetails = contactDetails,
            gstNumber = gstNumber,
            merchantAddress = merchantAddress,
            merchantName = merchantName,
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: MerchantDetailsDto?) {
        // Only a non-null DTO can be written here; a caller that may hold null wraps this adapter
        // with nullSafe(), which writes a JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contact_details")
        nullableStringAdapter.toJson(writer, value_.contactDetails)
        writer.name("gst_number")
        nullableStringAdapter.toJson(writer, value_.gstNumber)
        writer.name("merchant_address")
        nullableStringAdapter.toJson(writer, value_.merchantAddress)
        writer.name("merchant_name")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.endObject()
    }
}
