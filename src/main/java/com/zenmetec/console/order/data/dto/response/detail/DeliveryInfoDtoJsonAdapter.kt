/*
 * Converts between a JSON object with six delivery keys and DeliveryInfoDto. Five of the keys
 * share one nullable String adapter, and id uses a nullable boxed Int adapter; both are fetched
 * from Moshi once in the constructor. fromJson reads members in any order and skips unknown names.
 * toJson emits all six keys in declaration order.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DeliveryInfoDtoJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<DeliveryInfoDto>() {
  /**
   * Positions 0 to 5 match the when branches in fromJson, so adding a key means adding it here and
   * adding a branch with its new index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "id", "notes",
      "customerName", "contactNo", "postalCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address")

  /**
   * javaObjectType asks for java.lang.Integer, so a JSON null reads as a Kotlin null instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  override fun toString(): String {
    // 37 is 21 characters for the prefix, 15 for the class name and one for the parenthesis.
    val sb = StringBuilder(37)
    sb.append("GeneratedJsonAdapter(").append("DeliveryInfoDto").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): DeliveryInfoDto {
    var address: String? = null
    var id: Int? = null
    var notes: String? = null
    var customerName: String? = null
    var contactNo: String? = null
    var postalCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Each member is matched once; if a key appears twice the later value wins, and a field
      // never seen stays null.
      when (reader.selectName(this.options)) {
        0 -> address = this.nullableStringAdapter.fromJson(reader)
        1 -> id = this.nullableIntAdapter.fromJson(reader)
        2 -> notes = this.nullableStringAdapter.fromJson(reader)
        3 -> customerName = this.nullableStringAdapter.fromJson(reader)
        4 -> contactNo = this.nullableStringAdapter.fromJson(reader)
        5 -> postalCode = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeliveryInfoDto(
        address = address,
        id = id,
        notes = notes,
        customerName = customerName,
        contactNo = contactNo,
        postalCode = postalCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryInfoDto?) {
    // Only the DTO itself must be non-null; its six fields may each be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written even when their value is null, and whether such pairs reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("address")
    this.nullableStringAdapter.toJson(writer, value_.address)
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("notes")
    this.nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("customerName")
    this.nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("contactNo")
    this.nullableStringAdapter.toJson(writer, value_.contactNo)
    writer.name("postalCode")
    this.nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.endObject()
  }
}
