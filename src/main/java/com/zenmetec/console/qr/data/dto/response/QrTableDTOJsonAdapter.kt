/*
 * Converts between JSON objects and QrTableDTO with Moshi, giving each field to a per-type adapter
 * that is fetched once from the Moshi instance. fromJson matches keys against a fixed name table
 * and collects the values into locals. It records in a bit mask which defaulted parameters it saw,
 * then builds the object with either the plain constructor or a cached reflective defaults
 * constructor. toJson writes the same JSON keys in the same order, so vacant, tableNo and
 * tierPriceId round-trip under their JSON names.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [QrTableDTO].
 */
class QrTableDTOJsonAdapter(moshi: Moshi) : JsonAdapter<QrTableDTO>() {
  /**
   * Key order matters: selectName returns the index of the matched name, and each index must line
   * up with its branch in fromJson, so inserting a key shifts every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status",
        "tableSectionId", "pax", "capacity", "vacant", "tableNo", "tableStatus", "balance", "total",
        "posSessionId", "qrExpirationTime", "qrCreatedDate", "qrIsActive", "lastPayment",
        "latestPayment", "tierPriceId")

  /**
   * One nullable Int adapter serves both id and tierPriceId. The javaObjectType adapters accept
   * null, and the javaPrimitiveType ones below back the required fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "tableSectionId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isVacant")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tableNumber")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "balance")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "qrIsActive")

  private val nullableLastPaymentDtoAdapter: JsonAdapter<LastPaymentDto?> =
      moshi.adapter(LastPaymentDto::class.java, emptySet(), "lastPayment")

  private val nullableLatestPaymentDtoAdapter: JsonAdapter<LatestPaymentDto?> =
      moshi.adapter(LatestPaymentDto::class.java, emptySet(), "latestPayment")

  @Volatile
  private var constructorRef: Constructor<QrTableDTO>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("QrTableDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): QrTableDTO {
    // Every local starts null, so after the loop null means either an absent key or an explicit
    // JSON null; required fields are checked only when the object is built.
    var id: Int? = null
    var status: String? = null
    var tableSectionId: Int? = null
    var pax: Int? = null
    var capacity: Int? = null
    var isVacant: Boolean? = null
    var tableNumber: String? = null
    var tableStatus: String? = null
    var balance: Double? = null
    var total: Double? = null
    var posSessionId: String? = null
    var qrExpirationTime: String? = null
    var qrCreatedDate: String? = null
    var qrIsActive: Boolean? = null
    var lastPayment: LastPaymentDto? = null
    var latestPayment: LatestPaymentDto? = null
    var priceTierId: Int? = null

    // mask0 starts with all bits set. Bit i stands for constructor parameter i, and a set bit asks
    // the defaults constructor to use that parameter's default. Only bit 6 (tableNumber), bit 14
    // (lastPayment), bit 15 (latestPayment) and bit 16 (priceTierId) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = nullableIntAdapter.fromJson(reader)
        // A JSON null for a required field throws unexpectedNull at once, naming the property and
        // the JSON key, as in isVacant and vacant. An absent key is reported later by
        // missingProperty.
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        2 -> tableSectionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tableSectionId",
            "tableSectionId", reader)
        3 -> pax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pax", "pax", reader)
        4 -> capacity = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("capacity", "capacity", reader)
        5 -> isVacant = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isVacant", "vacant", reader)
        6 -> {
          tableNumber = nullableStringAdapter.fromJson(reader)
          // Clearing bit 6 (0x40) records that tableNo was present, even with a null value, so the
          // explicit null is passed instead of the default.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> tableStatus = nullableStringAdapter.fromJson(reader)
        8 -> balance = nullableDoubleAdapter.fromJson(reader)
        9 -> total = nullableDoubleAdapter.fromJson(reader)
        10 -> posSessionId = nullableStringAdapter.fromJson(reader)
        11 -> qrExpirationTime = nullableStringAdapter.fromJson(reader)
        12 -> qrCreatedDate = nullableStringAdapter.fromJson(reader)
        13 -> qrIsActive = nullableBooleanAdapter.fromJson(reader)
        14 -> {
          lastPayment = nullableLastPaymentDtoAdapter.fromJson(reader)
          // Clears bit 14 (0x4000); the next two branches clear bits 15 (0x8000) and 16 (0x10000)
          // the same way.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          latestPayment = nullableLatestPaymentDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          priceTierId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffe3fbf is -1 with bits 6, 14, 15 and 16 cleared, meaning all four defaulted keys
    // appeared. For example, a payload missing only tierPriceId leaves bit 16 set, gives
    // 0xffff3fbf and takes the reflective path.
    if (mask0 == 0xfffe3fbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QrTableDTO(
        id = id,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        tableSectionId = tableSectionId ?: throw Util.missingProperty("tableSectionId",
            "tableSectionId", reader),
        pax = pax ?: throw Util.missingProperty("pax", "pax", reader),
        capacity = capacity ?: throw Util.missingProperty("capacity", "capacity", reader),
        isVacant = isVacant ?: throw Util.missingProperty("isVacant", "vacant", reader),
        tableNumber = tableNumber,
        tableStatus = tableStatus,
        balance = balance,
        total = total,
        posSessionId = posSessionId,
        qrExpirationTime = qrExpirationTime,
        qrCreatedDate = qrCreatedDate,
        qrIsActive = qrIsActive,
        lastPayment = lastPayment,
        latestPayment = latestPayment,
        priceTierId = priceTierId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lookup cached)
      val localConstructor: Constructor<QrTableDTO> = this.constructorRef ?:
          QrTableDTO::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          LastPaymentDto::class.java, LatestPaymentDto::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored so that later calls skip getDeclaredConstructor. The type list above must match
        // the constructor exactly: 17 property types, an Int for the mask and the marker, or the
        // lookup throws NoSuchMethodException.
        this.constructorRef = it
      }
      // Parameters whose mask bit is still set receive their declared default, and the null passed
      // for them is ignored. The trailing null fills the marker slot, and boxed Ints and Booleans
      // are unboxed for the primitive slots.
      return localConstructor.newInstance(
        id,
        status ?: throw Util.missingProperty("status", "status", reader),
        tableSectionId ?: throw Util.missingProperty("tableSectionId", "tableSectionId", reader),
        pax ?: throw Util.missingProperty("pax", "pax", reader),
        capacity ?: throw Util.missingProperty("capacity", "capacity", reader),
        isVacant ?: throw Util.missingProperty("isVacant", "vacant", reader),
        tableNumber,
        tableStatus,
        balance,
        total,
        posSessionId,
        qrExpirationTime,
        qrCreatedDate,
        qrIsActive,
        lastPayment,
        latestPayment,
        priceTierId,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws instead of being written as JSON null; nullSafe() wraps the adapter for
   * that case.
   */
  override fun toJson(writer: JsonWriter, value_: QrTableDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in a fixed order whatever its value. Whether null-valued keys appear
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("tableSectionId")
    intAdapter.toJson(writer, value_.tableSectionId)
    writer.name("pax")
    intAdapter.toJson(writer, value_.pax)
    writer.name("capacity")
    intAdapter.toJson(writer, value_.capacity)
    writer.name("vacant")
    booleanAdapter.toJson(writer, value_.isVacant)
    writer.name("tableNo")
    nullableStringAdapter.toJson(writer, value_.tableNumber)
    writer.name("tableStatus")
    nullableStringAdapter.toJson(writer, value_.tableStatus)
    writer.name("balance")
    nullableDoubleAdapter.toJson(writer, value_.balance)
    writer.name("total")
    nullableDoubleAdapter.toJson(writer, value_.total)
    writer.name("posSessionId")
    nullableStringAdapter.toJson(writer, value_.posSessionId)
    writer.name("qrExpirationTime")
    nullableStringAdapter.toJson(writer, value_.qrExpirationTime)
    writer.name("qrCreatedDate")
    nullableStringAdapter.toJson(writer, value_.qrCreatedDate)
    writer.name("qrIsActive")
    nullableBooleanAdapter.toJson(writer, value_.qrIsActive)
    writer.name("lastPayment")
    nullableLastPaymentDtoAdapter.toJson(writer, value_.lastPayment)
    writer.name("latestPayment")
    nullableLatestPaymentDtoAdapter.toJson(writer, value_.latestPayment)
    writer.name("tierPriceId")
    nullableIntAdapter.toJson(writer, value_.priceTierId)
    writer.endObject()
  }
}
