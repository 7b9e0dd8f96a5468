/*
 * Reads and writes QrDataModel as a JSON object with nine string fields through Moshi's streaming
 * reader and writer. fromJson matches names against options, decodes each value, and records in
 * mask0 which optional fields appeared; that mask then picks either a direct constructor call or a
 * reflective call to the defaults constructor cached in constructorRef. toJson writes the same
 * nine names in a fixed order.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QrDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QrDataModel>() {
  /**
   * Indexes 0 to 8 here are the cases in fromJson's when, so reordering these names means
   * renumbering those cases and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "header",
      "subHeader",
      "qrString",
      "footer",
      "instruction",
      "tableNumber",
      "pax",
      "expirationTime",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "id",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "header",
  )

  @Volatile
  private var constructorRef: Constructor<QrDataModel>? = null

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("QrDataModel").append(')')
  }

  override fun fromJson(reader: JsonReader): QrDataModel {
    reader.beginObject()

    // Bit n+1 stands for the n-th optional parameter, header through expirationTime, and a set bit
    // tells the defaults constructor to use that parameter's default; starting at -1 marks all as
    // missing, and each field read clears its bit.
    var mask0: Int = -1

    var idArg: String? = null
    var headerArg: String? = null
    var subHeaderArg: String? = null
    var qrStringArg: String? = null
    var footerArg: String? = null
    var instructionArg: String? = null
    var tableNumberArg: String? = null
    var paxArg: String? = null
    var expirationTimeArg: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown names are skipped with their values so the reader stays positioned at the next
          // name.
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null for id fails here, while an absent id fails later through
        // missingProperty.
        0 -> idArg = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> headerArg = nullableStringAdapter.fromJson(reader)
            .also { mask0 = mask0 and 0xFFFFFFFD.toInt() }

        2 -> subHeaderArg = nullableStringAdapter.fromJson(reader)
            .also { mask0 = mask0 and 0xFFFFFFFB.toInt() }

        3 -> qrStringArg = nullableStringAdapter.fromJson(reader)
            .also { mask0 = mask0 and 0xFFFFFFF7.toInt() }

        4 -> footerArg = nullableStringAdapter.fromJson(reader)
            .also { mask0 = mask0 and 0xFFFFFFEF.toInt() }

        5 -> instructionArg = nullableStringAdapter.fromJson(reader)
            .also { mask0 = mask0 and 0xFFFFFFDF.toInt() }

        6 -> tableNumberArg = nullableStringAdapter.fromJson(reader)
            .also { mask0 = mask0 and 0xFFFFFFBF.toInt() }

        7 -> paxArg = nullableStringAdapter.fromJson(reader)
            .also { mask0 = mask0 and 0xFFFFFF7F.toInt() }

        8 -> expirationTimeArg = nullableStringAdapter.fromJson(reader)
            .also { mask0 = mask0 and 0xFFFFFEFF.toInt() }
      }
    }
    reader.endObject()
    // 0xFFFFFE01 is -1 with bits 1 to 8 cleared, meaning all eight optional fields appeared, even
    // as null. Example: with only id and header present, mask0 is 0xFFFFFFFD, so the reflective
    // branch runs and subHeader through expirationTime take their defaults.
    if (mask0 == 0xFFFFFE01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return QrDataModel(
          id = idArg ?: throw Util.missingProperty("id", "id", reader),
          header = headerArg,
          subHeader = subHeaderArg,
          qrString = qrStringArg,
          footer = footerArg,
          instruction = instructionArg,
          tableNumber = tableNumberArg,
          pax = paxArg,
          expirationTime = expirationTimeArg,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION", "UNCHECKED_CAST")
      val localConstructor: Constructor<QrDataModel> = this.constructorRef ?: QrDataModel::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          )
          .also { constructorRef = it }
      // The mask and the trailing null fill the Int and marker parameters; fields absent from the
      // JSON are passed as null but replaced by their defaults wherever their bit is still set.
      return localConstructor.newInstance(
          idArg ?: throw Util.missingProperty("id", "id", reader),
          headerArg,
          subHeaderArg,
          qrStringArg,
          footerArg,
          instructionArg,
          tableNumberArg,
          paxArg,
          expirationTimeArg,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QrDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("subHeader")
    nullableStringAdapter.toJson(writer, value_.subHeader)
    writer.name("qrString")
    nullableStringAdapter.toJson(writer, value_.qrString)
    writer.name("footer")
    nullableStringAdapter.toJson(writer, value_.footer)
    writer.name("instruction")
    nullableStringAdapter.toJson(writer, value_.instruction)
    writer.name("tableNumber")
    nullableStringAdapter.toJson(writer, value_.tableNumber)
    writer.name("pax")
    nullableStringAdapter.toJson(writer, value_.pax)
    writer.name("expirationTime")
    nullableStringAdapter.toJson(writer, value_.expirationTime)
    writer.endObject()
  }
}
