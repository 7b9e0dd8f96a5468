/*
 * Converts ReportRequest to and from JSON through Moshi. Reading walks the object key by key. Each
 * name is matched against the fixed options table, and each value goes to a type-specific adapter
 * that is obtained once from the Moshi instance. A bitmask records which optional keys appeared.
 * When the object ends, both dates are checked and the instance is built either with the primary
 * constructor or, if any optional key was absent, with Kotlin's default-argument constructor,
 * found by reflection and cached. Writing emits all eight keys in declaration order.
 */
package com.zenmetec.console.report.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for ReportRequest that reads and writes the eight keys by name.
 */
class ReportRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReportRequest>() {
    /**
     * The index of each entry is what selectName returns, so the case numbers in fromJson and the
     * mask bit cleared for each optional key both depend on this order, and reordering the entries
     * means updating both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "startDate",
            "endDate",
            "orderTypes",
            "paymentTypes",
            "sources",
            "status",
            "offset",
            "limit",
        )

    /**
     * Shared by both dates; the trailing name only labels the adapter in Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "startDate",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "orderTypes",
        )

    /**
     * The boxed javaObjectType is used so that a JSON null yields null rather than failing as a
     * primitive adapter would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "offset",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "limit",
        )

    @Volatile
    private var constructorRef: Constructor<ReportRequest>? = null

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("ReportRequest").append(')') }

    override fun fromJson(reader: JsonReader): ReportRequest {
        var startDate: String? = null
        var endDate: String? = null
        var orderTypes: List<String>? = null
        var paymentTypes: List<String>? = null
        var sources: List<String>? = null
        var status: List<String>? = null
        var offset: Long? = null
        var limit: Int? = null
        // Bit i stands for constructor parameter i; starting at -1 sets every bit, and reading an
        // optional key clears its bit, so any bit still set tells the synthetic constructor to
        // apply that parameter's default.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A date that is present but null fails here with unexpectedNull, while an
                    // absent date is caught later by missingProperty; a repeated key simply
                    // overwrites the earlier value.
                    startDate =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "startDate",
                            "startDate",
                            reader,
                        )
                }

                1 -> {
                    endDate =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "endDate",
                            "endDate",
                            reader,
                        )
                }

                2 -> {
                    // An explicit null still clears the bit, so it counts as present; for example
                    // {"orderTypes":null} ends with orderTypes null, the same as its default.
                    orderTypes = nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0b100.inv()
                }

                3 -> {
                    paymentTypes = nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0b1000.inv()
                }

                4 -> {
                    sources = nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0b10000.inv()
                }

                5 -> {
                    status = nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0b100000.inv()
                }

                6 -> {
                    offset = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0b1000000.inv()
                }

                7 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0b10000000.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 to 7 cleared (252) is -253. That means every optional key was present, so
        // the primary constructor is enough.
        if (mask1 == -253) {
            return ReportRequest(
                startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                orderTypes = orderTypes,
                paymentTypes = paymentTypes,
                sources = sources,
                status = status,
                offset = offset,
                limit = limit,
            )
        } else {
            // For example, a body with only startDate, endDate and limit clears just bit 7, giving
            // -129, so this path runs; the trailing Int parameter receives the mask and the last
            // one is the marker type, passed as null.
            val localConstructorRef =
                this.constructorRef
                    ?: ReportRequest::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            Long::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            return localConstructorRef.newInstance(
                startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                orderTypes,
                paymentTypes,
                sources,
                status,
                offset,
                limit,
                mask1,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReportRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("orderTypes")
        nullableListOfStringAdapter.toJson(writer, value_.orderTypes)
        writer.name("paymentTypes")
        nullableListOfStringAdapter.toJson(writer, value_.paymentTypes)
        writer.name("sources")
        nullableListOfStringAdapter.toJson(writer, value_.sources)
        writer.name("status")
        nullableListOfStringAdapter.toJson(writer, value_.status)
        writer.name("offset")
        nullableLongAdapter.toJson(writer, value_.offset)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}
