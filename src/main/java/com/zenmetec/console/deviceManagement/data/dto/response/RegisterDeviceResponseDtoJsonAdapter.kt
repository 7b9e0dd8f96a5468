/*
 * Converts RegisterDeviceResponseDto to and from JSON with Moshi, using delegate adapters for each
 * field type that are built once in the constructor. fromJson collects each value into a nullable
 * local and records in a bitmask whether "data" was seen. It then picks either the ordinary
 * constructor or a reflected defaults constructor, so a missing "data" becomes an empty list.
 * toJson writes the same four keys in a fixed order.
 */
package com.zenmetec.console.deviceManagement.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zenmetec.console.deviceManagement.domain.models.RegistrationDetails
import java.lang.reflect.Constructor

class RegisterDeviceResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterDeviceResponseDto>() {
    /**
     * selectName returns the index of the matched key in this list, so 0 to 3 in fromJson mean
     * timestamp, status, message and data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "status", "message",
        "data")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "timestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val listOfRegistrationDetailsAdapter:
            JsonAdapter<List<RegistrationDetails>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        RegistrationDetails::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<RegisterDeviceResponseDto>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RegisterDeviceResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterDeviceResponseDto {
        var timestamp: Long? = null
        var status: Int? = null
        var message: String? = null
        var data_: List<RegistrationDetails>? = null
        // Every bit starts set, and bit 3 (0x8) stands for the defaulted data parameter. So mask0
        // ends at -1 when "data" is absent and at 0xfffffff7 (-9) when it was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any known key throws at once, and a repeated key overwrites
                    // the earlier value.
                    timestamp = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                1 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader) }

                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                }
                3 -> {
                    data_ = listOfRegistrationDetailsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: use the primary constructor; otherwise the defaults constructor
        if (mask0 == 0xfffffff7.toInt()) {
            // data was read here, but the other three fields still throw missingProperty if their
            // key never appeared.
            return RegisterDeviceResponseDto(
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                data = data_ as List<RegistrationDetails>
            )
        } else {
            // The constructor taking (Long, Int, String, List, Int mask, marker) is looked up once
            // and then reused. Passing mask0 = -1 with a null data_ makes it use the declared
            // emptyList() default.
            val localConstructor: Constructor<RegisterDeviceResponseDto> = this.constructorRef ?:
            RegisterDeviceResponseDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType
            , Int::class.javaPrimitiveType, String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
            // Example: {"timestamp":1,"status":200,"message":"ok"} arrives here with mask0 = -1
            // and yields data = [].
            return localConstructor.newInstance(
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                data_,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterDeviceResponseDto?) {
        if (value_ == null) {
            // Null values are rejected, so callers that need null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, data too even when empty, so a written value reads
        // back through the primary constructor path.
        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("data")
        listOfRegistrationDetailsAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
