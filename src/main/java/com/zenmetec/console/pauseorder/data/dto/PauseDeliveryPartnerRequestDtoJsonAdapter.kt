/*
 * Converts PauseDeliveryPartnerRequestDto to and from a JSON object with Moshi, using delegate
 * adapters taken from the given Moshi at construction. fromJson matches each key against options
 * by index and routes its value to the matching delegate. It builds the DTO only after endObject.
 * toJson writes all six keys in a fixed order through the same delegates. Five fields are
 * required; only reasonText may be null or absent.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "DEPRECATION")
class PauseDeliveryPartnerRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PauseDeliveryPartnerRequestDto>() {

  /**
   * Each key's position here is the index selectName returns in fromJson (for example,
   * "ts_store_id" gives 1), so this order and the when branches must change together. The key
   * "partner_id" carries the partnerIds list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partner_id",
      "ts_store_id", "isPause", "duration", "closedReason", "reasonText")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter<List<Int>>(Types.newParameterizedType(MutableList::class.java,
      Int::class.javaObjectType), emptySet(), "partnerIds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "tsStoreId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isPause")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "duration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "reasonText")

  /**
   * Capacity 52 is the exact length of the result: 21 characters of prefix, 30 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PauseDeliveryPartnerRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): PauseDeliveryPartnerRequestDto {
    // Null after the loop means a key never appeared; a repeated key simply overwrites its earlier
    // value.
    var partnerIds: List<Int>? = null
    var tsStoreId: Long? = null
    var isPause: Boolean? = null
    var duration: String? = null
    var closedReason: String? = null
    var reasonText: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here at once, naming both property and key.
        0 -> partnerIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerIds",
            "partner_id", reader)
        1 -> tsStoreId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tsStoreId",
            "ts_store_id", reader)
        2 -> isPause = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPause",
            "isPause", reader)
        3 -> duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        4 -> closedReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closedReason",
            "closedReason", reader)
        // Because reasonText accepts null, an explicit null and a missing key both leave it null.
        5 -> reasonText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys surface only here, after the whole object is read, so an absent
    // "duration" raises missingProperty rather than unexpectedNull.
    return PauseDeliveryPartnerRequestDto(
        partnerIds = partnerIds ?: throw Util.missingProperty("partnerIds", "partner_id",
            reader),
        tsStoreId = tsStoreId ?: throw Util.missingProperty("tsStoreId", "ts_store_id", reader),
        isPause = isPause ?: throw Util.missingProperty("isPause", "isPause", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        closedReason = closedReason ?: throw Util.missingProperty("closedReason", "closedReason",
            reader),
        reasonText = reasonText
    )
  }

  override fun toJson(writer: JsonWriter, value: PauseDeliveryPartnerRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partner_id")
    listOfIntAdapter.toJson(writer, value.partnerIds)
    writer.name("ts_store_id")
    longAdapter.toJson(writer, value.tsStoreId)
    writer.name("isPause")
    booleanAdapter.toJson(writer, value.isPause)
    writer.name("duration")
    stringAdapter.toJson(writer, value.duration)
    writer.name("closedReason")
    stringAdapter.toJson(writer, value.closedReason)
    writer.name("reasonText")
    // A null reasonText is handed to the delegate as null; whether the key is then emitted depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.reasonText)
    writer.endObject()
  }
}
