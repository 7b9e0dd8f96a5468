/*
 * Converts QrRequestDetail objects to and from JSON objects with Moshi. fromJson matches each key
 * against options and reads its value with the adapter for that field's type. It also records in a
 * bit mask whether pax and subTypes appeared. After the object closes it checks the required
 * fields and builds the result through the primary constructor, or, when a defaulted field was
 * absent, through Kotlin's synthetic defaults constructor, which is found once by reflection and
 * cached in constructorRef. toJson writes all ten fields back in a fixed order under the same JSON
 * names, using priceTierId for the priceTier property.
 */
package com.zenmetec.console.qr.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QrRequestDetailJsonAdapter(moshi: Moshi) : JsonAdapter<QrRequestDetail>() {

  /**
   * The order here fixes the index that selectName returns, so each when branch in fromJson must
   * keep the same position; adding or moving a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pax", "configId", "type",
      "tableNo", "isActive", "preOrdering", "postPayment", "sessionReferenceId", "priceTierId",
      "subTypes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pax")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "configId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "subTypes")

  @Volatile
  private var constructorRef: Constructor<QrRequestDetail>? = null

  /**
   * Capacity 37 is exactly the length of the result: 21 characters of prefix, 15 of class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("QrRequestDetail").append(')') }

  override fun fromJson(reader: JsonReader): QrRequestDetail {
    reader.beginObject()
    var pax: kotlin.String? = null
    var configId: kotlin.Int? = null
    var type: kotlin.String? = null
    var tableNo: kotlin.String? = null
    var isActive: kotlin.Boolean? = null
    var preOrdering: kotlin.Boolean? = null
    var postPayment: kotlin.Boolean? = null
    var sessionReferenceId: kotlin.String? = null
    var priceTier: kotlin.Int? = null
    var subTypes: kotlin.Array<kotlin.String>? = null
    // Starts with all bits set. Bit 0 is cleared when pax is read and bit 9 when subTypes is read;
    // any bit still set later tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    // A repeated key overwrites the earlier value, and its mask bit stays cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pax = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for a required field throws here, while an absent key is only caught after
          // endObject.
          configId =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configId", "configId",
              reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        3 -> {
          tableNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tableNo",
              "tableNo", reader)
        }
        4 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isActive", "isActive", reader)
        }
        5 -> {
          preOrdering = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("preOrdering", "preOrdering", reader)
        }
        6 -> {
          postPayment = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("postPayment", "postPayment", reader)
        }
        7 -> {
          sessionReferenceId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sessionReferenceId", "sessionReferenceId", reader)
        }
        8 -> {
          // The property is priceTier but the JSON key is priceTierId, so the error names both.
          priceTier = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceTier",
              "priceTierId", reader)
        }
        9 -> {
          subTypes = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffdfe is -1 with bits 0 and 9 cleared, so this holds only when both the pax and
    // subTypes keys were present. Example: JSON without subTypes leaves mask0 at 0xfffffffe, which
    // takes the reflective path with bit 9 set.
    if (mask0 == 0xfffffdfe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QrRequestDetail(
        pax = pax,
        configId = configId ?: throw Util.missingProperty("configId", "configId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        tableNo = tableNo ?: throw Util.missingProperty("tableNo", "tableNo", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        preOrdering = preOrdering ?: throw Util.missingProperty("preOrdering", "preOrdering",
            reader),
        postPayment = postPayment ?: throw Util.missingProperty("postPayment", "postPayment",
            reader),
        sessionReferenceId = sessionReferenceId ?: throw
            Util.missingProperty("sessionReferenceId", "sessionReferenceId", reader),
        priceTier = priceTier ?: throw Util.missingProperty("priceTier", "priceTierId", reader),
        subTypes = subTypes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<QrRequestDetail> = this.constructorRef ?:
          QrRequestDetail::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Array<String>::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the lookup order: the ten fields, then mask0 so that set bits select
      // defaults, then null for the marker parameter. Required fields still throw if their keys
      // were absent.
      return localConstructor.newInstance(
        pax,
        configId ?: throw Util.missingProperty("configId", "configId", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        tableNo ?: throw Util.missingProperty("tableNo", "tableNo", reader),
        isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        preOrdering ?: throw Util.missingProperty("preOrdering", "preOrdering", reader),
        postPayment ?: throw Util.missingProperty("postPayment", "postPayment", reader),
        sessionReferenceId ?: throw Util.missingProperty("sessionReferenceId",
            "sessionReferenceId", reader),
        priceTier ?: throw Util.missingProperty("priceTier", "priceTierId", reader),
        subTypes,
        mask0,
        null
      )
    }
  }

  /**
   * Writes every field under its JSON name in options order. pax and subTypes go through nullable
   * adapters and may be null; whether a null keeps its name in the output follows the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: QrRequestDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pax")
    nullableStringAdapter.toJson(writer, value_.pax)
    writer.name("configId")
    intAdapter.toJson(writer, value_.configId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("tableNo")
    stringAdapter.toJson(writer, value_.tableNo)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("preOrdering")
    booleanAdapter.toJson(writer, value_.preOrdering)
    writer.name("postPayment")
    booleanAdapter.toJson(writer, value_.postPayment)
    writer.name("sessionReferenceId")
    stringAdapter.toJson(writer, value_.sessionReferenceId)
    writer.name("priceTierId")
    intAdapter.toJson(writer, value_.priceTier)
    writer.name("subTypes")
    nullableArrayOfStringAdapter.toJson(writer, value_.subTypes)
    writer.endObject()
  }
}
