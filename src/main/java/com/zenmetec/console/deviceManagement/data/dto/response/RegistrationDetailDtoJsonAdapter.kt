/*
 * Converts RegistrationDetailDto to and from JSON with Moshi, where all five string fields may be
 * null or absent. fromJson records in a bit mask which names were present. If all five appeared,
 * it calls the normal constructor; otherwise it calls, by reflection, the constructor that accepts
 * the mask and applies defaults to the fields whose bits remain set. That reflective constructor
 * is looked up once and cached in constructorRef. toJson always writes all five names, emitting
 * null values where a field is null.
 */
package com.zenmetec.console.deviceManagement.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegistrationDetailDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationDetailDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "deviceKey",
      "merchantKey", "opsSupport", "supportedLanguages")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RegistrationDetailDto").append(')') }

  /**
   * Volatile so a constructor stored by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RegistrationDetailDto>? = null

  public override fun fromJson(reader: JsonReader): RegistrationDetailDto {
    var countryCode: String? = null
    var deviceKey: String? = null
    var merchantKey: String? = null
    var opsSupport: String? = null
    var supportedLanguages: String? = null
    // -1 sets every bit; reading field i clears bit 1 shl i, even when the value read is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            countryCode = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x1.inv()
        }
        1 -> {
            deviceKey = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x2.inv()
        }
        2 -> {
            merchantKey = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x4.inv()
        }
        3 -> {
            opsSupport = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x8.inv()
        }
        4 -> {
            supportedLanguages = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has only the low five bits cleared, meaning all five names were read.
    if (mask == 0xffffffe0.toInt()) {
      return RegistrationDetailDto(
          countryCode = countryCode,
          deviceKey = deviceKey,
          merchantKey = merchantKey,
          opsSupport = opsSupport,
          supportedLanguages = supportedLanguages
      )
    } else {
      // Example: an object with only countryCode and deviceKey leaves mask 0xfffffffc, so bits
      // 0x4, 0x8 and 0x10 tell this constructor to default merchantKey, opsSupport and
      // supportedLanguages; the final null fills the marker parameter.
      val localConstructor = this.constructorRef ?:
          RegistrationDetailDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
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
  }

  public override fun toJson(writer: JsonWriter, `value`: RegistrationDetailDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, `value`.countryCode)
    writer.name("deviceKey")
    nullableStringAdapter.toJson(writer, `value`.deviceKey)
    writer.name("merchantKey")
    nullableStringAdapter.toJson(writer, `value`.merchantKey)
    writer.name("opsSupport")
    nullableStringAdapter.toJson(writer, `value`.opsSupport)
    writer.name("supportedLanguages")
    nullableStringAdapter.toJson(writer, `value`.supportedLanguages)
    writer.endObject()
  }
}
