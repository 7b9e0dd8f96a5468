/*
 * Converts AckOrderRequest objects to and from JSON objects with ten fixed keys, using Moshi. The
 * constructor looks up one adapter per value type from the given Moshi instance, and both
 * directions hand each field to the matching adapter. fromJson collects the fields into nullable
 * locals as keys arrive in any order, then builds the object only if every key was present with a
 * non-null value. toJson writes all ten keys in one fixed order.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class AckOrderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AckOrderRequest>() {
    /**
     * Key order matters because selectName returns the position of the matched name in this list,
     * and the when branches in fromJson depend on those positions. Inserting or reordering a key
     * here means renumbering every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderId",
        "pcId",
        "merchantKey",
        "receiptType",
        "mode",
        "usedPrinter",
        "deviceModel",
        "remark",
        "receivedFirestoreTimestamp",
        "versionNumber",
    )

    /**
     * One String adapter serves all seven string fields. The trailing name only labels this lookup
     * in Moshi's error messages; it does not tie the adapter to orderId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderId",
    )

    /**
     * javaPrimitiveType is non-null for Int, Boolean and Long, so the !! here and in the next two
     * lookups cannot fail. The primitive type yields a non-nullable JsonAdapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "receiptType",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "usedPrinter",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "receivedFirestoreTimestamp",
    )

    /**
     * Label shown when the adapter is printed; it has no effect on reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AckOrderRequest)"

    @Suppress("NAME_SHADOWING")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AckOrderRequest {
        // Each local starts as null, meaning not yet seen. An explicit JSON null throws inside the
        // loop, so a null left after the loop can only mean the key never appeared.
        var orderId: String? = null
        var pcId: String? = null
        var merchantKey: String? = null
        var receiptType: Int? = null
        var mode: String? = null
        var usedPrinter: Boolean? = null
        var deviceModel: String? = null
        var remark: String? = null
        var receivedFirestoreTimestamp: Long? = null
        var versionNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1, so the key is not in options. The key is dropped
                    // together with its whole value, including any nested object or array, so
                    // extra keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A later occurrence of the same key overwrites the earlier one, so
                // {"orderId":"A","orderId":"B"} yields "B". An explicit null is rejected at once,
                // with an error naming both the property and its JSON key.
                0 -> orderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "orderId",
                        "orderId",
                        reader,
                    )

                1 -> pcId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pcId",
                        "pcId",
                        reader,
                    )

                2 -> merchantKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "merchantKey",
                        "merchantKey",
                        reader,
                    )

                3 -> receiptType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "receiptType",
                        "receiptType",
                        reader,
                    )

                4 -> mode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "mode",
                        "mode",
                        reader,
                    )

                5 -> usedPrinter = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "usedPrinter",
                        "usedPrinter",
                        reader,
                    )

                6 -> deviceModel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "deviceModel",
                        "deviceModel",
                        reader,
                    )

                7 -> remark = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "remark",
                        "remark",
                        reader,
                    )

                8 -> receivedFirestoreTimestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "receivedFirestoreTimestamp",
                        "receivedFirestoreTimestamp",
                        reader,
                    )

                9 -> versionNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "versionNumber",
                        "versionNumber",
                        reader,
                    )
            }
        }
        // Consumes the closing brace so the reader sits after this object for the caller. The
        // missing-key checks run afterwards, once every key has been read.
        reader.endObject()
        // If any key is absent, construction fails with an error naming the first absent key in
        // the order listed here. For example, a body lacking only remark fails on remark even
        // though the other nine fields parsed.
        return AckOrderRequest(
            orderId = orderId
                ?: throw Util.missingProperty(
                    "orderId",
                    "orderId",
                    reader,
                ),
            pcId = pcId
                ?: throw Util.missingProperty(
                    "pcId",
                    "pcId",
                    reader,
                ),
            merchantKey = merchantKey
                ?: throw Util.missingProperty(
                    "merchantKey",
                    "merchantKey",
                    reader,
                ),
            receiptType = receiptType
                ?: throw Util.missingProperty(
                    "receiptType",
                    "receiptType",
                    reader,
                ),
            mode = mode
                ?: throw Util.missingProperty(
                    "mode",
                    "mode",
                    reader,
                ),
            usedPrinter = usedPrinter
                ?: throw Util.missingProperty(
                    "usedPrinter",
                    "usedPrinter",
                    reader,
                ),
            deviceModel = deviceModel
                ?: throw Util.missingProperty(
                    "deviceModel",
                    "deviceModel",
                    reader,
                ),
            remark = remark
                ?: throw Util.missingProperty(
                    "remark",
                    "remark",
                    reader,
                ),
            receivedFirestoreTimestamp = receivedFirestoreTimestamp
                ?: throw Util.missingProperty(
                    "receivedFirestoreTimestamp",
                    "receivedFirestoreTimestamp",
                    reader,
                ),
            versionNumber = versionNumber
                ?: throw Util.missingProperty(
                    "versionNumber",
                    "versionNumber",
                    reader,
                ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AckOrderRequest?) {
        // This adapter cannot write a null itself; a caller with a nullable value must wrap it
        // with nullSafe() first.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in this fixed order whatever order they were read in. Each name is
        // followed by exactly one value, as JsonWriter requires before the next name or endObject.
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("pcId")
        stringAdapter.toJson(writer, value_.pcId)
        writer.name("merchantKey")
        stringAdapter.toJson(writer, value_.merchantKey)
        writer.name("receiptType")
        intAdapter.toJson(writer, value_.receiptType)
        writer.name("mode")
        stringAdapter.toJson(writer, value_.mode)
        writer.name("usedPrinter")
        booleanAdapter.toJson(writer, value_.usedPrinter)
        writer.name("deviceModel")
        stringAdapter.toJson(writer, value_.deviceModel)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("receivedFirestoreTimestamp")
        longAdapter.toJson(writer, value_.receivedFirestoreTimestamp)
        writer.name("versionNumber")
        stringAdapter.toJson(writer, value_.versionNumber)
        writer.endObject()
    }
}
