/*
 * Converts DriverAllocationResponse to and from JSON, mapping response_code and response_msg to
 * their Kotlin names. status and response_code must be present and non-null. response_msg may be
 * absent or null, and then becomes null. Reading collects values by option index and builds the
 * object after the closing brace, while writing emits all three keys in a fixed order.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DriverAllocationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DriverAllocationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "response_code",
        "response_msg")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(), "status")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
        "responseCode")
    /**
     * This nullable adapter lets a JSON null for response_msg pass instead of raising
     * unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "responseMessage")

    override fun toString(): String = "GeneratedJsonAdapter(DriverAllocationResponse)"

    override fun fromJson(reader: JsonReader): DriverAllocationResponse {
        var status: Boolean? = null
        var responseCode: Int? = null
        var responseMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("status", "status", reader)
                1 -> responseCode = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("responseCode", "response_code", reader)
                // There is no null check here, so a missing response_msg and a null one both leave
                // responseMessage null.
                2 -> responseMessage = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only status and responseCode can raise missingProperty; for example, a body of
        // {"status":true} fails on responseCode.
        return DriverAllocationResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            responseCode = responseCode ?: throw Util.missingProperty("responseCode",
                "response_code", reader),
            responseMessage = responseMessage
        )
    }

    /**
     * A null response is refused, but a null responseMessage is passed on to
     * nullableStringAdapter, which accepts it.
     */
    override fun toJson(writer: JsonWriter, value: DriverAllocationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("response_code")
        intAdapter.toJson(writer, value.responseCode)
        writer.name("response_msg")
        nullableStringAdapter.toJson(writer, value.responseMessage)
        writer.endObject()
    }
}
