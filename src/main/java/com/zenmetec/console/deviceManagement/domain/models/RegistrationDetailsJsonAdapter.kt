/*
 * Converts RegistrationDetails to and from JSON objects with Moshi, using one nullable-string
 * adapter for all five fields. Reading matches each key against a fixed options list, records in a
 * bit mask which fields appeared, and skips unknown keys. If every field appeared, it calls the
 * plain constructor; otherwise it passes the mask to the default-arguments constructor, which is
 * looked up once and cached. Writing emits all five names in a fixed order.
 */
package com.zenmetec.console.deviceManagement.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegistrationDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegistrationDetails>() {
    /**
     * selectName returns indexes 0 to 4 for these keys in this order, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "deviceKey",
            "merchantKey", "opsSupport", "supportedLanguages")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "countryCode")

    @Volatile
    private var constructorRef: Constructor<RegistrationDetails>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("RegistrationDetails").append(')') }

    override fun fromJson(reader: JsonReader): RegistrationDetails {
        var countryCode: String? = null
        var deviceKey: String? = null
        var merchantKey: String? = null
        var opsSupport: String? = null
        var supportedLanguages: String? = null
        // Starts with all bits set, and reading a field clears its bit, so a set bit means that
        // key was absent. A repeated key overwrites the earlier value, and an explicit JSON null
        // still clears the bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0001.inv()
                }
                1 ->  {
                    deviceKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0002.inv()
                }
                2 ->  {
                    merchantKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0004.inv()
                }
                3 ->  {
                    opsSupport = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0008.inv()
                }
                4 ->  {
                    supportedLanguages = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The five low bits are all cleared only when every key appeared; -1 with bits 0x01 to
        // 0x10 cleared equals 0xffffffe0.
        if (mask == 0xffffffe0.toInt()) {
            return RegistrationDetails(
                countryCode = countryCode,
                deviceKey = deviceKey,
                merchantKey = merchantKey,
                opsSupport = opsSupport,
                supportedLanguages = supportedLanguages
            )
        }
        // The constructor is fetched on first need and stored in the volatile field, so later
        // reads with missing keys skip the reflection lookup.
        val localConstructor: Constructor<RegistrationDetails> = this.constructorRef ?:
                RegistrationDetails::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // Kotlin applies parameter defaults where mask bits are set. With only countryCode and
        // deviceKey present, the mask is 0xfffffffc, so merchantKey, opsSupport and
        // supportedLanguages stay null.
        return localConstructor.newInstance(
            countryCode,
            deviceKey,
            merchantKey,
            opsSupport,
            supportedLanguages,
            mask,
            null
        )
    }

    /**
     * A null value is rejected with NullPointerException. Each field name is written even when its
     * value is null, and that null is passed on to the string adapter.
     */
    override fun toJson(writer: JsonWriter, value_: RegistrationDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("deviceKey")
        nullableStringAdapter.toJson(writer, value_.deviceKey)
        writer.name("merchantKey")
        nullableStringAdapter.toJson(writer, value_.merchantKey)
        writer.name("opsSupport")
        nullableStringAdapter.toJson(writer, value_.opsSupport)
        writer.name("supportedLanguages")
        nullableStringAdapter.toJson(writer, value_.supportedLanguages)
        writer.endObject()
    }
}
