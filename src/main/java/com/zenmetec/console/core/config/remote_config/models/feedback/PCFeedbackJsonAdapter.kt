/*
 * Converts PCFeedback to and from an eight-key JSON object. fromJson reads the object once and
 * sends each known key, by its index in options, to the matching adapter; toJson writes all eight
 * keys in a fixed order. A JSON null throws at once, and an absent object-typed key throws after
 * the object closes. An absent boolean is recorded in a bitmask, so construction goes through
 * Kotlin's defaults constructor, found by reflection once and cached in constructorRef.
 */
package com.zenmetec.console.core.config.remote_config.models.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class PCFeedbackJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PCFeedback>() {
  /**
   * Key order sets the indices selectName returns, so the 0 to 7 branches in fromJson must follow
   * this list; reordering one without the other puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nps", "order_details",
      "orders", "pause_orders", "qr_code", "menu", "reports", "settings")

  private val npsAdapter: JsonAdapter<Nps> = moshi.adapter(Nps::class.java, emptySet(), "nps")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "order_details")

  private val ordersAdapter: JsonAdapter<Orders> = moshi.adapter(Orders::class.java, emptySet(),
      "orders")

  private val pauseOrdersAdapter: JsonAdapter<PauseOrders> =
      moshi.adapter(PauseOrders::class.java, emptySet(), "pause_orders")

  private val qrCodeAdapter: JsonAdapter<QrCode> = moshi.adapter(QrCode::class.java, emptySet(),
      "qr_code")

  private val pcMenuAdapter: JsonAdapter<PcMenu> = moshi.adapter(PcMenu::class.java, emptySet(),
      "menu")

  private val settingsAdapter: JsonAdapter<Settings> = moshi.adapter(Settings::class.java,
      emptySet(), "settings")

  /**
   * Holds the reflective defaults constructor after its first lookup. Volatile makes a stored
   * reference visible across threads; threads racing on first use may each look it up, and the
   * later write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<PCFeedback>? = null

  /**
   * Capacity 32 is the exact length of GeneratedJsonAdapter(PCFeedback): 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PCFeedback").append(')') }

  override fun fromJson(reader: JsonReader): PCFeedback {
    var nps: Nps? = null
    // The false values are only placeholders; when a key is absent its mask bit stays set and the
    // defaults constructor uses the declared default instead.
    var order_details: Boolean = false
    var orders: Orders? = null
    var pause_orders: PauseOrders? = null
    var qr_code: QrCode? = null
    var menu: PcMenu? = null
    var reports: Boolean = false
    var settings: Settings? = null

    reader.beginObject()
    // Starts with all 32 bits set; a cleared bit i means constructor parameter i was read from
    // JSON, and only order_details (bit 1) and reports (bit 6) are tracked.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nps = npsAdapter.fromJson(reader)
          if (nps == null) {
              throw Util.unexpectedNull("nps", "nps", reader) }
        }
        1 -> {
          order_details = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("order_details", "order_details", reader)
          // Clears bit 1, the position of order_details among the constructor parameters.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          orders = ordersAdapter.fromJson(reader)
          if (orders == null) {
              throw Util.unexpectedNull("orders", "orders", reader) }
        }
        3 -> {
          pause_orders = pauseOrdersAdapter.fromJson(reader)
          if (pause_orders == null) {
              throw Util.unexpectedNull("pause_orders", "pause_orders", reader) }
        }
        4 -> {
          qr_code = qrCodeAdapter.fromJson(reader)
          if (qr_code == null) {
              throw Util.unexpectedNull("qr_code", "qr_code", reader) }
        }
        5 -> {
          menu = pcMenuAdapter.fromJson(reader)
          if (menu == null) {
              throw Util.unexpectedNull("menu", "menu", reader) }
        }
        6 -> {
          reports = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("reports", "reports", reader)
          // Clears bit 6, the position of reports.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          settings = settingsAdapter.fromJson(reader)
          if (settings == null) {
              throw Util.unexpectedNull("settings", "settings", reader) }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader on the next key, so extra keys are
          // ignored rather than failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffbd is -1 with bits 1 and 6 cleared, meaning both booleans were present, so the
    // primary constructor runs without reflection. Example: JSON with order_details but no reports
    // leaves mask0 at 0xfffffffd, which fails this test.
    if (mask0 == 0xffffffbd.toInt()) {
      return PCFeedback(
        nps ?: throw Util.missingProperty("nps", "nps", reader),
        order_details,
        orders ?: throw Util.missingProperty("orders", "orders", reader),
        pause_orders ?: throw Util.missingProperty("pause_orders", "pause_orders", reader),
        qr_code ?: throw Util.missingProperty("qr_code", "qr_code", reader),
        menu ?: throw Util.missingProperty("menu", "menu", reader),
        reports,
        settings ?: throw Util.missingProperty("settings", "settings", reader)
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the eight values, the mask and a marker, and
      // uses the declared default for each parameter whose bit is set; in the example above bit 6
      // is still set, so reports takes its default.
      val localConstructor: Constructor<PCFeedback> = this.constructorRef ?:
          PCFeedback::class.java.getDeclaredConstructor(Nps::class.java, Boolean::class.javaPrimitiveType,
              Orders::class.java, PauseOrders::class.java, QrCode::class.java, PcMenu::class.java,
          Boolean::class.javaPrimitiveType, Settings::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          nps ?: throw Util.missingProperty("nps", "nps", reader),
          order_details,
          orders ?: throw Util.missingProperty("orders", "orders", reader),
          pause_orders ?: throw Util.missingProperty("pause_orders", "pause_orders", reader),
          qr_code ?: throw Util.missingProperty("qr_code", "qr_code", reader),
          menu ?: throw Util.missingProperty("menu", "menu", reader),
          reports,
          settings ?: throw Util.missingProperty("settings", "settings", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PCFeedback?) {
    // Null is rejected rather than written as JSON null; callers who want null output wrap the
    // adapter with nullSafe().
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nps")
    npsAdapter.toJson(writer, value_.nps)
    writer.name("order_details")
    booleanAdapter.toJson(writer, value_.order_details)
    writer.name("orders")
    ordersAdapter.toJson(writer, value_.orders)
    writer.name("pause_orders")
    pauseOrdersAdapter.toJson(writer, value_.pause_orders)
    writer.name("qr_code")
    qrCodeAdapter.toJson(writer, value_.qr_code)
    writer.name("menu")
    pcMenuAdapter.toJson(writer, value_.menu)
    writer.name("reports")
    booleanAdapter.toJson(writer, value_.reports)
    writer.name("settings")
    settingsAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
