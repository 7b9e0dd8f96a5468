/*
 * Converts CurbsideOrderDetail to and from JSON with Moshi, matching each key by its index in a
 * fixed name table. fromJson collects values into locals and clears one mask bit per field seen.
 * It then calls the constructor directly if every field arrived. Otherwise it passes the mask to
 * the synthetic defaults constructor so omitted fields get their declared defaults. One
 * nullable-String adapter and one nullable-Int adapter are shared across the fields, and the
 * reflected constructor is looked up once and cached.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CurbsideOrderDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurbsideOrderDetail>() {
    /**
     * The order of these names fixes the indices selectName returns, which both the when branches
     * and the mask bit positions rely on; reordering or inserting a name means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("changedDate",
            "contactNumber", "createdDate", "csoType", "customerId", "id", "note", "orderId",
            "restaurantId", "vehicleBrand", "vehicleColour", "vehicleNumber")

    /**
     * One delegate serves all seven String fields, even though the name passed is changedDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "changedDate")

    /**
     * Uses the boxed Integer class so a JSON null maps to a null Int; it serves all five Int
     * fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "csoType")

    /**
     * Filled on the first call that needs defaults; Volatile makes the cached constructor visible
     * across threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CurbsideOrderDetail>? = null

    /**
     * 41 is the exact length of the result: 21 characters for the prefix, 19 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CurbsideOrderDetail").append(')')
    }

    /**
     * Keys may arrive in any order, a repeated key keeps its last value, and unknown keys are
     * skipped together with their values.
     */
    override fun fromJson(reader: JsonReader): CurbsideOrderDetail {
        var changedDate: String? = null
        var contactNumber: String? = null
        var createdDate: String? = null
        var csoType: Int? = null
        var customerId: Int? = null
        var id: Int? = null
        var note: String? = null
        var orderId: Int? = null
        var restaurantId: Int? = null
        var vehicleBrand: String? = null
        var vehicleColour: String? = null
        var vehicleNumber: String? = null
        // All bits start set, and reading the field at options index i clears bit i, so any set
        // bit among the low twelve marks a missing field; for example, JSON holding only id and
        // note clears bits 5 and 6, leaving 0xFFFFFF9F.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored as null and still clears the bit, so that
                    // field ends up null rather than at its default.
                    changedDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    contactNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    csoType = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    customerId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    orderId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    restaurantId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    vehicleBrand = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    vehicleColour = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    vehicleNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value means all twelve low bits were cleared, so every field appeared; the higher
        // bits stay set because no field uses them.
        if (mask == 0xfffff000.toInt()) {
            // All parameters present, we can use a constructor call.
            return CurbsideOrderDetail(
                    changedDate = changedDate,
                    contactNumber = contactNumber,
                    createdDate = createdDate,
                    csoType = csoType,
                    customerId = customerId,
                    id = id,
                    note = note,
                    orderId = orderId,
                    restaurantId = restaurantId,
                    vehicleBrand = vehicleBrand,
                    vehicleColour = vehicleColour,
                    vehicleNumber = vehicleNumber
            )
        }
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<CurbsideOrderDetail> = this.constructorRef
                ?: CurbsideOrderDetail::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The synthetic constructor takes the twelve fields, then the int mask, then a marker
        // passed as null; each set mask bit makes it use that parameter's declared default, so in
        // the id/note example the other ten fields get their defaults.
        return localConstructor.newInstance(
                changedDate,
                contactNumber,
                createdDate,
                csoType,
                customerId,
                id,
                note,
                orderId,
                restaurantId,
                vehicleBrand,
                vehicleColour,
                vehicleNumber,
                mask,
                /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes all twelve fields in the same order as options, each through its shared delegate
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CurbsideOrderDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("changedDate")
        nullableStringAdapter.toJson(writer, value_.changedDate)
        writer.name("contactNumber")
        nullableStringAdapter.toJson(writer, value_.contactNumber)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("csoType")
        nullableIntAdapter.toJson(writer, value_.csoType)
        writer.name("customerId")
        nullableIntAdapter.toJson(writer, value_.customerId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("orderId")
        nullableIntAdapter.toJson(writer, value_.orderId)
        writer.name("restaurantId")
        nullableIntAdapter.toJson(writer, value_.restaurantId)
        writer.name("vehicleBrand")
        nullableStringAdapter.toJson(writer, value_.vehicleBrand)
        writer.name("vehicleColour")
        nullableStringAdapter.toJson(writer, value_.vehicleColour)
        writer.name("vehicleNumber")
        nullableStringAdapter.toJson(writer, value_.vehicleNumber)
        writer.endObject()
    }
}
