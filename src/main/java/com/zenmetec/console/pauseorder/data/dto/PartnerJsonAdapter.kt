/*
 * Reads and writes Partner as JSON through Moshi, sharing one nullable adapter per value type.
 * fromJson enforces nothing: a missing key or an explicit null leaves that property null, and
 * unknown keys are skipped. toJson goes through all seven keys in the same order as the options
 * list.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PartnerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Partner>() {
  /**
   * The position of each name here is the index matched in fromJson, for example ts_chain_id is 3
   * and is_paused is 6. Reordering this list without the branches would put values into the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "partner_name",
      "partner_id", "ts_chain_id", "ts_store_id", "status", "is_paused")

  /**
   * The boxed Integer type lets a JSON null decode as null; the same adapter serves both id and
   * partnerId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Chain and store identifiers use Long, so a value above the Int range, such as 3000000000,
   * decodes without overflow.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "tsChainId")

  override fun toString(): String = "GeneratedJsonAdapter(Partner)"

  override fun fromJson(reader: JsonReader): Partner {
    var id: Int? = null
    var name: String? = null
    var partnerId: Int? = null
    var tsChainId: Long? = null
    var tsStoreId: Long? = null
    var status: String? = null
    var isPaused: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, the later value overwrites the earlier one, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> partnerId = nullableIntAdapter.fromJson(reader)
        3 -> tsChainId = nullableLongAdapter.fromJson(reader)
        4 -> tsStoreId = nullableLongAdapter.fromJson(reader)
        5 -> status = nullableStringAdapter.fromJson(reader)
        6 -> isPaused = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no missingProperty checks, so an empty object {} yields a Partner with all seven
    // properties null.
    return Partner(
        id = id,
        name = name,
        partnerId = partnerId,
        tsChainId = tsChainId,
        tsStoreId = tsStoreId,
        status = status,
        isPaused = isPaused
    )
  }

  override fun toJson(writer: JsonWriter, value_: Partner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("partner_name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("partner_id")
    nullableIntAdapter.toJson(writer, value_.partnerId)
    writer.name("ts_chain_id")
    nullableLongAdapter.toJson(writer, value_.tsChainId)
    writer.name("ts_store_id")
    nullableLongAdapter.toJson(writer, value_.tsStoreId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("is_paused")
    nullableStringAdapter.toJson(writer, value_.isPaused)
    writer.endObject()
  }
}
