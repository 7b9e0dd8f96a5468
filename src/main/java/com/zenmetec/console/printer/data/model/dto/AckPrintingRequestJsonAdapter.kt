/*
 * Converts AckPrintingRequest to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed options table and passes the value to one of four shared type
 * adapters. It keeps each value in a nullable local and builds the object only after the closing
 * brace, once all fourteen properties have been seen. toJson writes all fourteen keys in one fixed
 * order, spelling multiPrinter as multiprinter as fromJson does.
 */
package com.zenmetec.console.printer.data.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Deserialize from and serialize to Json from [AckPrintingRequest]
 */
class AckPrintingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AckPrintingRequest>() {
    /**
     * Positions in this list are the indices that selectName returns and that fromJson's when
     * branches test, so reordering or inserting a name here must be matched there; note the
     * lowercase multiprinter at index 9.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
                "orderId", "pcId", "receiptType", "printType",
                "printerModel","connectingType","ipAddr","remark",
            "printingStatus","multiprinter","versionNumber",
                "orderReceivingTime", "orderUpdatedTime", "printingTime"
            )

    /**
     * One adapter serves all ten String properties, not just orderId, and it is resolved once when
     * this adapter is built.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "orderId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "receiptType")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "multiPrinter")

    /**
     * Shared by the three Long properties orderReceivingTime, orderUpdatedTime and printingTime.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "orderReceivingTime")
    /**
     * Label only; it plays no part in reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AckPrintingRequest)"
    }

    /**
     * Expects the reader at an object, and keys may arrive in any order; it throws for a JSON null
     * in any field and for any field still absent when the object closes.
     */
    override fun fromJson(reader: JsonReader): AckPrintingRequest {
        reader.beginObject()

        // Locals start null so that null after the loop means the key never appeared; a null from
        // an adapter is rejected at once, so null here can only mean missing.
        var orderId: String? = null
        var pcId: String? = null
        var receiptType: Int? = null
        var printType: String? = null
        var printerModel: String? = null
        var connectingType: String? = null
        var ipAddr: String? = null
        var remark: String? = null
        var printingStatus: String? = null
        var multiPrinter: Boolean? = null
        var versionNumber: String? = null
        var orderReceivingTime: Long? = null
        var orderUpdatedTime: Long? = null
        var printingTime: Long? = null

        while (reader.hasNext()) {
            // Match is exact and case-sensitive: printingTime gives 13, while an unknown key such
            // as extra, or OrderId with a capital O, gives -1 and its value is skipped. If a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "orderId",
                    "orderId",
                    reader
                )

                1 -> pcId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "pcId",
                    "pcId",
                    reader
                )

                // A value that is not an integer fails inside intAdapter rather than in this
                // branch.
                2 -> receiptType = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "receiptType",
                    "receiptType",
                    reader
                )

                3 -> printType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "printType",
                    "printType",
                    reader
                )

                4 -> printerModel = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "printerModel",
                    "printerModel",
                    reader
                )

                5 -> connectingType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "connectingType",
                    "connectingType",
                    reader
                )

                6 -> ipAddr = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "ipAddr",
                    "ipAddr",
                    reader
                )

                7 -> remark = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "remark",
                    "remark",
                    reader
                )

                8 -> printingStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "printingStatus",
                    "printingStatus",
                    reader
                )

                // Error reports name the Kotlin property multiPrinter first and the JSON key
                // multiprinter second.
                9 -> multiPrinter = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "multiPrinter",
                    "multiprinter",
                    reader
                )

                10 -> versionNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "versionNumber",
                    "versionNumber",
                    reader
                )

                11 -> orderReceivingTime = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "orderReceivingTime",
                    "orderReceivingTime",
                    reader
                )

                12 -> orderUpdatedTime = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "orderUpdatedTime",
                    "orderUpdatedTime",
                    reader
                )

                13 -> printingTime = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "printingTime",
                    "printingTime",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue
                    // consumes its whole value, nested objects or arrays included, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the checks below, so a missing-property error is
        // raised only after the whole object has been read.
        reader.endObject()
        // Example: a body without printingTime gets through the loop but throws missingProperty
        // for printingTime here; none of the fourteen properties has a default.
        return AckPrintingRequest(
            orderId = orderId ?: throw missingProperty("orderId", "orderId", reader),
            pcId = pcId ?: throw missingProperty("pcId", "pcId", reader),
            receiptType = receiptType ?: throw missingProperty(
                "receiptType",
                "receiptType",
                reader
            ),
            printType = printType ?: throw missingProperty("printType", "printType", reader),
            printerModel = printerModel ?: throw missingProperty(
                "printerModel",
                "printerModel",
                reader
            ),
            connectingType = connectingType ?: throw missingProperty(
                "connectingType",
                "connectingType",
                reader
            ),
            ipAddr = ipAddr ?: throw missingProperty("ipAddr", "ipAddr", reader),
            remark = remark ?: throw missingProperty("remark", "remark", reader),
            printingStatus = printingStatus ?: throw missingProperty(
                "printingStatus",
                "printingStatus",
                reader
            ),
            multiPrinter = multiPrinter ?: throw missingProperty(
                "multiPrinter",
                "multiprinter",
                reader
            ),
            versionNumber = versionNumber ?: throw missingProperty(
                "versionNumber",
                "versionNumber",
                reader
            ),
            orderReceivingTime = orderReceivingTime ?: throw missingProperty(
                "orderReceivingTime",
                "orderReceivingTime",
                reader
            ),
            orderUpdatedTime = orderUpdatedTime ?: throw missingProperty(
                "orderUpdatedTime",
                "orderUpdatedTime",
                reader
            ),
            printingTime = printingTime ?: throw missingProperty(
                "printingTime",
                "printingTime",
                reader
            ),
        )
    }

    /**
     * Writes every property, in the order of the options table, and never omits a field.
     */
    override fun toJson(writer: JsonWriter, value: AckPrintingRequest?) {
        // Non-null only; a caller that needs null must wrap this adapter with nullSafe(), which
        // writes JSON null instead of calling this.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("pcId")
        stringAdapter.toJson(writer, value.pcId)
        writer.name("receiptType")
        intAdapter.toJson(writer, value.receiptType)
        writer.name("printType")
        stringAdapter.toJson(writer, value.printType)
        writer.name("printerModel")
        stringAdapter.toJson(writer, value.printerModel)
        writer.name("connectingType")
        stringAdapter.toJson(writer, value.connectingType)
        writer.name("ipAddr")
        stringAdapter.toJson(writer, value.ipAddr)
        writer.name("remark")
        stringAdapter.toJson(writer, value.remark)
        writer.name("printingStatus")
        stringAdapter.toJson(writer, value.printingStatus)
        // This lowercase key matches the one fromJson reads, so output round-trips through this
        // adapter.
        writer.name("multiprinter")
        booleanAdapter.toJson(writer, value.multiPrinter)
        writer.name("versionNumber")
        stringAdapter.toJson(writer, value.versionNumber)
        writer.name("orderReceivingTime")
        longAdapter.toJson(writer, value.orderReceivingTime)
        writer.name("orderUpdatedTime")
        longAdapter.toJson(writer, value.orderUpdatedTime)
        writer.name("printingTime")
        longAdapter.toJson(writer, value.printingTime)
        writer.endObject()
    }
}
