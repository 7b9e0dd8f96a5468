/*
 * Reads and writes PaymentTerminal JSON objects with the keys deviceId and status, using a
 * non-null string adapter for deviceId and a nullable one for status. Reading collects values by
 * key and skips unknown keys. It then requires deviceId, and an explicit null and a missing key
 * raise different errors from Moshi's Util. A missing or null status both give null.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [PaymentTerminal].
 */
class PaymentTerminalJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentTerminal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "status")

    /**
     * A non-null adapter, so a null deviceId is detected at read time rather than later.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): PaymentTerminal {
        var deviceId: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for deviceId fails here, before the object is finished.
                0 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A deviceId that is still null at this point means the key never appeared, which is
        // reported as a missing property.
        return PaymentTerminal(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            status = status,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentTerminal?) {
        if (value_ == null) {
            // Null values are refused; wrap the adapter with nullSafe() to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId"); stringAdapter.toJson(writer, value_.deviceId)
        writer.name("status"); nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentTerminal)"
}
