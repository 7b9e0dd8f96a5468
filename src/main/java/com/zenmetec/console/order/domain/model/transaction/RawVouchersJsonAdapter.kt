/*
 * Converts RawVouchers to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed option list and hands each value to a shared nullable String or Double adapter. It also
 * keeps a bitmask of the keys that appeared. That mask decides whether the plain constructor or
 * the synthetic defaults constructor builds the result. toJson names all three keys in a fixed
 * order, passing null values on to the delegate adapters.
 */
package com.zenmetec.console.order.domain.model.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class RawVouchersJsonAdapter(moshi: Moshi) : JsonAdapter<RawVouchers>() {

    /**
     * The index of each name here (0, 1, 2) must match the branch numbers of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("promoName", "promotionType", "totalPromoDiscount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "promoName")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "totalPromoDiscount"
    )

    @Volatile
    private var constructorRef: Constructor<RawVouchers>? = null

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("RawVouchers").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RawVouchers? {
        return reader.run {
            beginObject()
            // The mask starts as all ones and each key read clears its own bit, so any bit still
            // set marks a parameter that should take its default.
            var i = -1
            var promoName: String? = null
            var promotionType: String? = null
            var totalPromoDiscount: Double? = null
            while (hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // For an unknown key both the name and its value are consumed so that
                        // reading continues with the next key.
                        skipName()
                        skipValue()
                    }

                    0 -> {
                        promoName = nullableStringAdapter.fromJson(reader)
                        // This clears bit 0 to record that promoName was present, even when its
                        // JSON value was null.
                        i = i and 0x0001.inv()
                    }

                    1 -> {
                        promotionType = nullableStringAdapter.fromJson(reader)
                        i = i and 0x0002.inv()
                    }

                    2 -> {
                        totalPromoDiscount = nullableDoubleAdapter.fromJson(reader)
                        i = i and 0x0004.inv()
                    }

                    else -> {
                    }
                }
            }
            endObject()
            // All three fields were present: use the primary constructor
            if (i == -8) {
                RawVouchers(
                    promoName,
                    promotionType,
                    totalPromoDiscount
                )
            } else {
                // Otherwise the mask goes to the defaults constructor, which applies defaults for
                // the bits still set; for example it is -6 when only promotionType was absent (-1
                // with bits 0 and 2 cleared).
                val localConstructor = constructorRef
                    ?: RawVouchers::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                // The trailing null fills the DefaultConstructorMarker parameter of the synthetic
                // constructor.
                localConstructor.newInstance(promoName, promotionType, totalPromoDiscount, i, /*DefaultConstructorMarker=*/null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RawVouchers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("promoName")
            nullableStringAdapter.toJson(writer, value_.promoName)
            name("promotionType")
            nullableStringAdapter.toJson(writer, value_.promotionType)
            name("totalPromoDiscount")
            nullableDoubleAdapter.toJson(writer, value_.totalPromoDiscount)
            endObject()
        }
    }
}
