package com.zenmetec.printer.core

import android.graphics.Bitmap
import android.text.TextUtils
import com.zenmetec.printer.core.constant.Country
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.core.request.OrderItem
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.devices.sunmi.sunmiCloud.SunmiCloudIOT
import com.zenmetec.printer.devices.sunmi.sunmiCloud.SunmiCloudPrinter
import com.zenmetec.printer.sample.ReceiptSample
import com.zenmetec.printer.util.formatCurrency
import com.zenmetec.printer.util.translator.PrinterTranslator
import com.zenmetec.printer.util.translator.TranslationItem

/**
 * Base of every receipt template. The printer manager sets printerRequest, printerVendor and
 * translator; a printer driver then calls constructReceipt with itself as the listener, and the
 * template writes the receipt into it through appendText, appendLine, appendImage, appendQR and
 * cutPaper. Everything written is also kept as HTML (buildHtml) for the receipt journal.
 */
abstract class CoreTemplate {

    var printerRequest: PrinterRequest = ReceiptSample.emptyPrinterRequest()

    var printerVendor: PrinterVendor? = null

    var translator: PrinterTranslator? = null

    private var listener: ReceiptConstructListener? = null

    private val html = StringBuilder()

    /**
     * Estimated time in ms the printer needs for this receipt; the printer manager waits this long
     * between status polls.
     */
    open fun getReceiptLength(): Long = 1000L

    /**
     * Subclasses call this first: it binds the listener and starts a new HTML copy.
     */
    open suspend fun constructReceipt(listener: ReceiptConstructListener) {
        this.listener = listener
        html.setLength(0)
    }

    fun appendText(
        text: String,
        fontSize: FontSize = FontSize.REGULAR,
        isBold: Boolean = false,
        alignment: PrintAlignment = PrintAlignment.LEFT
    ) {
        listener?.appendText(text, fontSize, isBold, alignment)
        val escaped = TextUtils.htmlEncode(text).replace("\n", "<br>")
        val body = if (isBold) "<b>$escaped</b>" else escaped
        html.append("<p align=\"${alignment.name.lowercase()}\">").append(body).append("</p>")
    }

    fun appendLine(line: Int) {
        listener?.appendLine(line)
        repeat(line) { html.append("<br>") }
    }

    fun appendImage(bitmap: Bitmap) {
        listener?.appendImage(bitmap)
        html.append("<p>[image ${bitmap.width}x${bitmap.height}]</p>")
    }

    fun appendQR(qrString: String) {
        listener?.appendQR(qrString)
        html.append("<p align=\"center\">[QR ").append(TextUtils.htmlEncode(qrString)).append("]</p>")
    }

    fun cutPaper() {
        listener?.cutPaper()
        html.append("<hr>")
    }

    /**
     * The receipt written by the last constructReceipt, as an HTML document.
     */
    fun buildHtml(): String = "<html><body>$html</body></html>"

    /**
     * Characters per line at the given font size on the bound printer; 0 before constructReceipt.
     */
    fun getMaxChar(fontSize: FontSize): Int = listener?.getMaxCharacters(fontSize) ?: 0

    fun getDivider(char: String, length: Int): String = if (length > 0) char.repeat(length) else ""

    suspend fun translate(item: TranslationItem): String =
        translator?.getTranslation(item, selectedCountry) ?: item.default

    /**
     * Pads the text with spaces on the right to the full regular width, so that a printer that can
     * only centre prints it at the left margin.
     */
    fun textLeftToCenter(text: String): String {
        val max = getMaxChar(FontSize.REGULAR)
        return text.lines().joinToString("\n") { it + getDivider(" ", max - it.length) }
    }

    /**
     * Pads the text with spaces on the left to the full regular width, so that a printer that can
     * only centre prints it at the right margin.
     */
    fun textRightToCenter(text: String): String {
        val max = getMaxChar(FontSize.REGULAR)
        return text.lines().joinToString("\n") { getDivider(" ", max - it.length) + it }
    }

    protected val paperType: PaperType
        get() = listener?.getPaperType() ?: PaperType.PAPER_80

    protected val selectedCountry: Country
        get() = printerRequest.appConfigFlag?.country ?: Country.SINGAPORE

    protected val isRemoveDecimal: Boolean
        get() = printerRequest.appConfigFlag?.isRemoveDecimal ?: false

    protected val isFoodCourt: Boolean
        get() = printerRequest.appConfigFlag?.isFoodCourt ?: false

    protected val isSunmiCloudPrinter: Boolean
        get() = listener is SunmiCloudPrinter || listener is SunmiCloudIOT

    protected val restaurantName: String
        get() = printerRequest.restaurant?.name ?: ""

    protected val gstRegistrationNumber: String
        get() = printerRequest.restaurant?.gstRegistrationNumber ?: ""

    protected val customerName: String
        get() = printerRequest.customerDetail?.name ?: ""

    protected val buzzerNumber: String
        get() = printerRequest.orderHeader?.buzzer ?: ""

    /**
     * Address, phone and extra info of the restaurant, one per line, each wrapped to the line
     * width. Empty parts are left out.
     */
    protected fun getRestaurantAddressAndPhone(fontSize: FontSize): String {
        val restaurant = printerRequest.restaurant ?: return ""
        return listOf(restaurant.address, restaurant.phone, restaurant.moreInfo)
            .filter { !it.isNullOrBlank() }
            .joinToString("") { wrap(it!!, getMaxChar(fontSize), 0) }
    }

    /**
     * All main items of the request with their options and remarks, one block per item. With
     * removePrice (kitchen tickets) no prices are printed.
     */
    protected fun getOrderItemsDetail(fontSize: FontSize, removePrice: Boolean): String {
        var response = ""
        for (item in printerRequest.orderItems) {
            if (item.parentId != null && !item.isMainItem) continue
            response += formatOrderItemReceipt(item, removePrice)
            item.modifiers?.forEach { option ->
                response += formatOptionReceipt(fontSize, option, item.quantity, removePrice)
                option.modifiers?.forEach { ingredient ->
                    response += formatFollowingOptionReceipt(
                        fontSize,
                        ingredient,
                        item.quantity.toString().length + " ".length + "-- ${option.quantity} * ".length,
                        item.quantity * option.quantity,
                        removePrice
                    )
                }
            }
            if (!item.remarks.isNullOrBlank()) {
                response += "  ** ${item.remarks ?: ""}\n"
            }
        }
        return response
    }

    /**
     * "2 Chicken Rice ........ 10.00": quantity and name on the left, the line total on the right.
     */
    protected fun formatOrderItemReceipt(item: OrderItem, removePrice: Boolean): String {
        val left = "${item.quantity} ${item.dishName}"
        return if (removePrice) {
            wrap(left, getMaxChar(FontSize.REGULAR), item.quantity.toString().length + 1)
        } else {
            withRightValue(left, item.totalPrice.formatCurrency(selectedCountry, isRemoveDecimal), item.quantity.toString().length + 1)
        }
    }

    /**
     * An option under an item, indented past the item's quantity: "  -- 1 * Less Ice". Its
     * price, when it has one and prices are shown, is multiplied by the item quantity.
     */
    protected fun formatOptionReceipt(fontSize: FontSize, option: OrderItem, parentQuantity: Int, removePrice: Boolean): String {
        val indent = parentQuantity.toString().length + " ".length
        val left = getDivider(" ", indent) + "-- ${option.quantity} * ${option.dishName}"
        return if (removePrice || option.totalPrice <= 0.0) {
            wrap(left, getMaxChar(fontSize), indent + "-- ${option.quantity} * ".length)
        } else {
            withRightValue(left, (option.totalPrice * parentQuantity).formatCurrency(selectedCountry, isRemoveDecimal), indent)
        }
    }

    /**
     * A nested option under an option, indented by indent characters, its price multiplied by
     * multiplier.
     */
    protected fun formatFollowingOptionReceipt(fontSize: FontSize, option: OrderItem, indent: Int, multiplier: Int, removePrice: Boolean): String {
        val left = getDivider(" ", indent) + "-- ${option.quantity} * ${option.dishName}"
        return if (removePrice || option.totalPrice <= 0.0) {
            wrap(left, getMaxChar(fontSize), indent + "-- ${option.quantity} * ".length)
        } else {
            withRightValue(left, (option.totalPrice * multiplier).formatCurrency(selectedCountry, isRemoveDecimal), indent)
        }
    }

    /**
     * Left text and a right-aligned value on one line; a left text too long for that goes on its
     * own lines first and the value follows right-aligned.
     */
    private fun withRightValue(left: String, value: String, indent: Int): String {
        val max = getMaxChar(FontSize.REGULAR)
        return if (left.length + value.length + 1 <= max || max <= 0) {
            left + getDivider(" ", max - left.length - value.length).ifEmpty { " " } + value + "\n"
        } else {
            wrap(left, max, indent) + getDivider(" ", max - value.length) + value + "\n"
        }
    }

    /**
     * Word-wraps text to width characters; continuation lines are indented by indent spaces.
     * Every line ends with "\n". A width of 0 (no printer bound) leaves the text on one line.
     */
    private fun wrap(text: String, width: Int, indent: Int): String {
        if (width <= 0 || text.length <= width) return text + "\n"
        val result = StringBuilder()
        val body = text.trimStart(' ')
        var line = getDivider(" ", text.length - body.length)
        for (word in body.split(" ")) {
            val candidate = if (line.isBlank()) line + word else "$line $word"
            if (candidate.length <= width || line.isBlank()) {
                line = candidate
            } else {
                result.append(line).append("\n")
                line = getDivider(" ", indent) + word
            }
        }
        return result.append(line).append("\n").toString()
    }
}
