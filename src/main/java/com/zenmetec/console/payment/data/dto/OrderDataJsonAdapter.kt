/*
 * Converts OrderData to and from a JSON object with one integer key, status, through Moshi's int
 * adapter. fromJson tracks in a bit mask whether status appeared. It then picks either the direct
 * constructor or the cached reflective defaults constructor. toJson always writes status.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Integer.TYPE, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<OrderData>? = null

    /**
     * The capacity 31 is 21 characters of prefix, 9 of class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OrderData").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderData {
        var status: Int? = null
        // Bit 0 stays set until status is read. Reading it gives -1 and 0xfffffffe, which is
        // 0xfffffffe, the value checked after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If status never appears, the mask stays -1 and the else branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrderData(
                status = status ?: 0,
            )
        } else {
            val localConstructor: Constructor<OrderData> =
                this.constructorRef ?: OrderData::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // status ?: 0 fills the primitive int slot, which cannot take null. With mask bit 0
            // set, the constructor ignores that value and uses the declared default, which is also
            // 0.
            return localConstructor.newInstance(
                status ?: 0,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
