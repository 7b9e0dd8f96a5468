/*
 * Converts between LoginResponse and a JSON object with eight keys. fromJson matches each key to
 * options by index, fills locals, and clears one bit of a mask per key read. If all eight keys
 * arrive, it calls the plain constructor. Otherwise it builds through a defaults constructor
 * cached in constructorRef. toJson writes every property back under the same names.
 */
package com.zenmetec.console.onboarding.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResponse>() {
    /**
     * Each name's index here is its branch number in fromJson's when, so reordering this list
     * without renumbering the branches puts values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "organization_id",
            "email",
            "customer_key",
            "userToken",
            "token",
            "merchantKey",
            "time_zone",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "email",
        )

    /**
     * The defaults constructor is cached across calls and is volatile so other threads see it; a
     * race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LoginResponse>? = null

    override fun fromJson(reader: JsonReader): LoginResponse {
        reader.beginObject()

        var id: Int = 0
        var organizationId: Int = 0
        var email: String? = null
        var customerKey: String? = null
        var userToken: String? = null
        var token: String? = null
        var merchantKey: String? = null
        var timeZone: String? = null

        // Each property read clears its bit; any bit still set makes the default constructor fill that property.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any key not in options is skipped together with its value, leaving mask and
                    // the locals unchanged.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for an Int property throws instead of falling back to the
                    // default; a repeated key overwrites the earlier value.
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    organizationId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("organizationId", "organization_id", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    // String properties accept JSON null and still clear their bit, so null is
                    // kept instead of the default.
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    customerKey = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    userToken = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    token = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    merchantKey = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    timeZone = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFF00 means all eight low bits were cleared. For example, a body with only id and
        // email leaves 0xFFFFFFFA, so the else branch runs.
        return if (mask == 0xFFFFFF00.toInt()) {
            LoginResponse(
                id = id,
                organizationId = organizationId,
                email = email,
                customerKey = customerKey,
                userToken = userToken,
                token = token,
                merchantKey = merchantKey,
                timeZone = timeZone,
            )
        } else {
            // Looks up the Kotlin defaults constructor: the eight properties, then an Int bitmask
            // and the default-constructor marker type.
            val ctor =
                constructorRef
                    ?: LoginResponse::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            // In the id-and-email example, the bits still set make organizationId and the other
            // five strings take their declared defaults, while id and email keep the parsed
            // values; the final null fills the marker slot.
            return ctor.newInstance(
                id,
                organizationId,
                email,
                customerKey,
                userToken,
                token,
                merchantKey,
                timeZone,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LoginResponse?,
    ) {
        // A null LoginResponse cannot be written directly; callers that need null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written each time under the same key names as options, so fromJson can
        // read toJson's output back.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("organization_id")
        intAdapter.toJson(writer, value.organizationId)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("customer_key")
        stringAdapter.toJson(writer, value.customerKey)
        writer.name("userToken")
        stringAdapter.toJson(writer, value.userToken)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("merchantKey")
        stringAdapter.toJson(writer, value.merchantKey)
        writer.name("time_zone")
        stringAdapter.toJson(writer, value.timeZone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"
}
