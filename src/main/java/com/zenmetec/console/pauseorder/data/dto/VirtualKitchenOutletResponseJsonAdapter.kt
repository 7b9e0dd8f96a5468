/*
 * Parses and writes the outlet-list reply. It requires status and message to be present and
 * non-null, while the data list may be absent or null. Parsing fills nullable locals in a loop and
 * checks the required ones only after the object closes, so a missing field is reported once the
 * whole object has been read.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [VirtualKitchenOutletResponse]; "status" and "message" are required.
 */
public class VirtualKitchenOutletResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VirtualKitchenOutletResponse>() {
    /**
     * Indexes 0 to 2 here are the branch numbers in fromJson. The JSON key is data, while the
     * property is outletData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * Built from a parameterized List type, so each element object is decoded by whatever adapter
     * Moshi has for VirtualKitchenOutletData.
     */
    private val nullableListOfVirtualKitchenOutletDataAdapter:
            JsonAdapter<List<VirtualKitchenOutletData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            VirtualKitchenOutletData::class.java), emptySet(), "outletData")

    /**
     * The capacity 50 equals 21 + 28 + 1, the length of the returned label.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("VirtualKitchenOutletResponse").append(')') }

    override fun fromJson(reader: JsonReader): VirtualKitchenOutletResponse {
        reader.beginObject()
        var status: Int? = null
        var message: String? = null
        var outletData: List<VirtualKitchenOutletData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for status or message throws here, naming the field
                    // and the reader path, instead of being treated as missing.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }
                2 -> outletData = nullableListOfVirtualKitchenOutletDataAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A required key that was never seen leaves its local null and fails here with a
        // missing-property error; for example, {"message":"ok"} throws for status.
        return VirtualKitchenOutletResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            outletData = outletData
        )
    }

    override fun toJson(writer: JsonWriter, value: VirtualKitchenOutletResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        nullableListOfVirtualKitchenOutletDataAdapter.toJson(writer, value.outletData)
        writer.endObject()
    }
}
