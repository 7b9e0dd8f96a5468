/*
 * Converts DataAdvanceOrder to and from a JSON object through Moshi. fromJson matches each key by
 * its index in options, hands the value to one of three sub-adapters, and keeps the results in
 * local nullable variables until the object is built. toJson writes all four keys in that same
 * order.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataAdvanceOrderJsonAdapter(moshi: Moshi) : JsonAdapter<DataAdvanceOrder>() {

    /**
     * The position of each name here is the number checked in the when in fromJson. For example, 0
     * is moved_live_orders and 3 is advance_order_date_string.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "moved_live_orders",
        "slot_start_time",
        "slot_end_time",
        "advance_order_date_string",
    )

    /**
     * The last argument names the property that appears in error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isMovedToLiveOrder")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "slotStartTime")

    /**
     * Only pickupTime uses this adapter, because it is the one field that accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pickupTime")

    override fun toString(): String = "GeneratedJsonAdapter(DataAdvanceOrder)"

    override fun fromJson(reader: JsonReader): DataAdvanceOrder {
        reader.beginObject()
        var isMovedToLiveOrder: Boolean? = null
        var slotStartTime: String? = null
        var slotEndTime: String? = null
        var pickupTime: String? = null
        // If a key appears more than once, each later value overwrites the earlier one, so the
        // last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isMovedToLiveOrder = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isMovedToLiveOrder",
                        "moved_live_orders",
                        reader
                    )
                // A slot_start_time that is explicitly null throws here. An absent one stays null
                // until construction and then becomes an empty string.
                1 -> slotStartTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("slotStartTime", "slot_start_time", reader)
                2 -> slotEndTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("slotEndTime", "slot_end_time", reader)
                3 -> pickupTime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only moved_live_orders must be present. For example, {"moved_live_orders":true} yields
        // empty slot times and a null pickupTime.
        return DataAdvanceOrder(
            isMovedToLiveOrder = isMovedToLiveOrder
                ?: throw Util.missingProperty(
                    "isMovedToLiveOrder",
                    "moved_live_orders",
                    reader
                ),
            slotStartTime = slotStartTime
                ?: "",
            slotEndTime = slotEndTime
                ?: "",
            pickupTime = pickupTime
        )
    }

    override fun toJson(writer: JsonWriter, value: DataAdvanceOrder?) {
        if (value == null) {
            // Callers that need to write null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options, using the same JSON names that
        // fromJson reads.
        writer.beginObject()
        writer.name("moved_live_orders")
        booleanAdapter.toJson(writer, value.isMovedToLiveOrder)
        writer.name("slot_start_time")
        stringAdapter.toJson(writer, value.slotStartTime)
        writer.name("slot_end_time")
        stringAdapter.toJson(writer, value.slotEndTime)
        writer.name("advance_order_date_string")
        nullableStringAdapter.toJson(writer, value.pickupTime)
        writer.endObject()
    }
}
