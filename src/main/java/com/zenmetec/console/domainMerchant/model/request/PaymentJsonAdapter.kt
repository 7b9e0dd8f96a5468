/*
 * Converts Payment objects to and from JSON objects with Moshi. fromJson reads each recognised
 * name into a local variable and clears a bit in a mask for each of the five nullable properties
 * it sees. If all five appeared, it calls the Payment constructor directly; otherwise it calls a
 * cached reflective constructor that fills in defaults for the unset bits. payment_type is
 * required when reading, and toJson always writes all six names in a fixed order.
 */
package com.zenmetec.console.domainMerchant.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Payment>() {

    /**
     * The position of each name here is the index that selectName returns, so the order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created",
        "id",
        "image_url",
        "modified",
        "name",
        "payment_type"
    )

    /**
     * One adapter is shared by created, image_url, modified and name, which all have the type
     * Any?.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "created")


    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")


    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "payment_type")

    /**
     * This caches the defaults constructor. Concurrent first calls may each look it up, and
     * whichever result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Payment>? = null

    override fun fromJson(reader: JsonReader): Payment? {
        var created: Any? = null
        var id: Int? = null
        var image_url: Any? = null
        var modified: Any? = null
        var name: Any? = null
        var payment_type: String? = null
        // Each cleared bit marks a defaultable property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    created = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    image_url = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    modified = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    name = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    // An explicit JSON null for payment_type fails here, before it can reach the
                    // non-null check below.
                    payment_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payment_type", "payment_type", reader
                    )
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every defaultable property was
        // present.
        return if (mask0 == 0xffffffe0.toInt()) {
            Payment(
                created,
                id,
                image_url,
                modified,
                name,
                payment_type ?: throw Util.missingProperty("payment_type", "payment_type", reader)
            )
        } else {
            // Example: if only "id" is missing, mask0 is 0xfffffff2, bit 2 stays set, and Kotlin's
            // defaults constructor uses id's default.
            val localConstructor = constructorRef ?:
                Payment::class.java.getDeclaredConstructor(
                    Any::class.java,
                    Int::class.javaObjectType,
                    Any::class.java,
                    Any::class.java,
                    Any::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing mask and null fill the parameters of Kotlin's defaults constructor.
            localConstructor.newInstance(
                created,
                id,
                image_url,
                modified,
                name,
                payment_type ?: throw Util.missingProperty("payment_type", "payment_type", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Payment?) {
        // The caller must wrap this adapter with nullSafe() to write null payments.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created")
        nullableAnyAdapter.toJson(writer, value_.created)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("image_url")
        nullableAnyAdapter.toJson(writer, value_.image_url)
        writer.name("modified")
        nullableAnyAdapter.toJson(writer, value_.modified)
        writer.name("name")
        nullableAnyAdapter.toJson(writer, value_.name)
        writer.name("payment_type")
        stringAdapter.toJson(writer, value_.payment_type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Payment)"
}
