/*
 * Converts between JSON objects and VirtualKitchenDTO with Moshi. fromJson collects each known
 * field into a local and records in a bitmask which of the eight optional fields appeared. It
 * builds the object directly when all eight appeared, or otherwise through a lazily cached
 * reflective constructor that fills the rest with defaults. merchantKey and name must be present
 * and non-null on both paths. toJson writes all ten fields in a fixed order.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("nothing_to_inline")
class VirtualKitchenDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VirtualKitchenDTO>() {
  /**
   * A name's index here is its branch number in fromJson; merchantKey and name are 0 and 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantKey", "name",
      "description", "address", "lat", "lon", "countryCode", "phone", "currencyType",
      "restaurantImage")

  /**
   * Used only for the two required fields; a JSON null from it is rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantKey")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * Filled on the first fromJson that lacks an optional field, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<VirtualKitchenDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(VirtualKitchenDTO)"

  override fun fromJson(reader: JsonReader): VirtualKitchenDTO {
    var merchantKey: String? = null
    var name: String? = null
    var description: String? = null
    var address: String? = null
    var lat: String? = null
    var lon: String? = null
    var countryCode: String? = null
    var phone: String? = null
    var currencyType: String? = null
    var restaurantImage: String? = null
    // Bits 2 to 9 belong to the optional fields; bits 0 and 1 are never cleared because the
    // required fields are checked for null after the loop instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws at once; a missing merchantKey is reported later by
          // missingProperty.
          merchantKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantKey",
              "merchantKey", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          // Cleared even for an explicit null, which then wins over the default.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          lat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          lon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          currencyType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          restaurantImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 2 to 9 cleared is 0xfffffc03, so this holds only when all eight optional names
    // appeared. A body with only merchantKey and name leaves mask0 at -1 and goes to the else
    // branch.
    if (mask0 == 0xfffffc03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VirtualKitchenDTO(
          merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description,
          address = address,
          lat = lat,
          lon = lon,
          countryCode = countryCode,
          phone = phone,
          currencyType = currencyType,
          restaurantImage = restaurantImage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<VirtualKitchenDTO> = this.constructorRef ?:
          VirtualKitchenDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // mask0 follows the ten values so each set bit makes the constructor substitute that
      // parameter's default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          description,
          address,
          lat,
          lon,
          countryCode,
          phone,
          currencyType,
          restaurantImage,
          mask0,
          null
      )
    }
  }

  /**
   * Null optional fields are still written by name and passed to nullableStringAdapter; a null
   * value_ is rejected before beginObject.
   */
  override fun toJson(writer: JsonWriter, value_: VirtualKitchenDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantKey")
    stringAdapter.toJson(writer, value_.merchantKey)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("lat")
    nullableStringAdapter.toJson(writer, value_.lat)
    writer.name("lon")
    nullableStringAdapter.toJson(writer, value_.lon)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("currencyType")
    nullableStringAdapter.toJson(writer, value_.currencyType)
    writer.name("restaurantImage")
    nullableStringAdapter.toJson(writer, value_.restaurantImage)
    writer.endObject()
  }
}
