/*
 * Reads and writes a JSON object with the keys email, id and phone as a CustomerDetailDto, where
 * each value may be null or absent. fromJson walks the object's members once and matches each name
 * against a fixed option list. toJson writes the same three keys back in the same order. Both
 * methods rely on the two nullable adapters that Moshi supplies when this adapter is constructed.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class CustomerDetailDtoJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<CustomerDetailDto>() {
  /**
   * Index order here is the order the when branches in fromJson rely on: 0 is email, 1 is id, 2 is
   * phone.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "id", "phone")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  override fun toString(): String {
    // Capacity 39 is exactly the 21 characters of the prefix, 17 of the class name and one closing
    // parenthesis.
    val sb = StringBuilder(39)
    sb.append("GeneratedJsonAdapter(").append("CustomerDetailDto").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): CustomerDetailDto {
    var email: String? = null
    var id: Int? = null
    var phone: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, and that member is skipped, so extra keys
      // never fail the read; a repeated key overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> email = this.nullableStringAdapter.fromJson(reader)
        1 -> id = this.nullableIntAdapter.fromJson(reader)
        2 -> phone = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input stay null, so an empty object {} yields a DTO with all three
    // fields null.
    return CustomerDetailDto(
        email = email,
        id = id,
        phone = phone
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerDetailDto?) {
    // A null DTO is rejected outright; only the field values inside it may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    this.nullableStringAdapter.toJson(writer, value_.email)
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("phone")
    this.nullableStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
