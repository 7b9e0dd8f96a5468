/*
 * Builds a kitchen ticket by pushing text rows, line feeds and a paper cut onto the CoreTemplate
 * in a fixed order. constructReceipt drives the whole flow: optional top spacing, a reprint
 * banner, an order-number header, order type with customer, delivery or curbside details and the
 * order date, the item list with nested customizations, special requests, and a footer naming
 * printer, terminal and print time. Every printed value comes from ReceiptData through three
 * getters. Wrapping widths come from the ReceiptConstructListener saved at the start of
 * constructReceipt, so width lookups return 0 until that call has run.
 */
package com.zenmetec.console.printer.domain.template

import android.content.Context
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.util.formatOrderConfirmationDate
import com.zenmetec.console.printer.domain.mapper.TransactionDataMapper
import com.zenmetec.console.printer.domain.model.ItemPrinterModel
import com.zenmetec.console.printer.domain.model.OrderCSODetail
import com.zenmetec.console.printer.domain.model.OrderDeliveryInfos
import com.zenmetec.console.printer.domain.model.PrintOrderDetails
import com.zenmetec.console.printer.domain.model.ReceiptConfig
import com.zenmetec.console.printer.domain.model.ReceiptData
import com.zenmetec.console.printer.domain.utils.formatOrderDate
import com.zenmetec.console.printer.domain.utils.formatTextByMaxChar
import com.zenmetec.console.printer.domain.utils.getCurrentPrintingTime
import com.zenmetec.console.printer.domain.utils.getFontSize
import com.zenmetec.console.printer.domain.utils.isValidOrderNumber
import com.zenmetec.console.printer.domain.utils.getOrderTypeString
import com.zenmetec.console.printer.domain.utils.getOrderTypes
import com.zenmetec.console.weblate.R
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.core.request.PrinterTarget

/**
 * receiptData supplies every printed value, while isMultiPrintParallelEnabled is read only by the
 * length estimate in getReceiptLength.
 */
class KitchenReceiptTemplate(
    val receiptData: ReceiptData,
    private val context: Context,
    private val isMultiPrintParallelEnabled: Boolean = false
) : CoreTemplate() {
    /**
     * Null until constructReceipt assigns it; getMaxCustomChar falls back to 0 characters while it
     * is null.
     */
    private var receiptConstructListener: ReceiptConstructListener? = null
    /**
     * The length is derived by the mapper from the item list and the parallel flag alone, so
     * header, customer and footer rows do not enter this figure.
     */
    override fun getReceiptLength(): Long {
        return TransactionDataMapper.toReceiptLength(
            receiptData.itemList,
            isMultiPrintParallelEnabled
        )
    }

    /**
     * These three getters read through receiptData on every access instead of keeping their own
     * copies.
     */
    private val transaction: PrintOrderDetails
        get() = receiptData.transaction

    private val receiptConfig: ReceiptConfig
        get() = receiptData.receiptConfig

    private val printerTarget: PrinterTarget
        get() = receiptData.printerTarget

    /**
     * Sections print top to bottom in the order called below, so moving a call moves that block on
     * paper.
     */
    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener) {
        super.constructReceipt(receiptConstructListener)
        // Assigned before any section runs, because every wrap width is looked up through this
        // listener in getMaxCustomChar.
        this.receiptConstructListener = receiptConstructListener

        if(receiptConfig.isExtraLineSpaceEnabled) appendLine(4)

        if(receiptData.isReprint) generateReprint()
        generateHeader(getReceiptHeader(), transaction.queueNo)
        generateLineDivider("-", true)
        generateBody()
        generateLineDivider("*", true)
        generateFooter()
        // Four blank lines feed the last printed row past the cutter before the cut.
        appendLine(4)
        cutPaper()
    }

    /**
     * Prints a centred bold banner of 16 stars, the localized reprint label between stars, and 16
     * stars again, then three blank lines to set it apart from the header. The single-string
     * appendText does not feed a line, hence the explicit appendLine after each row.
     */
    private fun generateReprint() {
        appendText("*".repeat(16), FontSize.REGULAR, true, PrintAlignment.CENTER)
        appendLine(1)
        appendText("* ${context.getString(R.string.printer_reprint)} *", FontSize.REGULAR, true, PrintAlignment.CENTER)
        appendLine(1)
        appendText("*".repeat(16), FontSize.REGULAR, true, PrintAlignment.CENTER)
        appendLine(3)
    }

    /**
     * SUNMI_CLOUD printers use the configured kitchen font size and all other printers a fixed
     * MEDIUM. The header arrives as parts joined by a blank line, and each part is printed centred
     * and bold with two line feeds after it.
     */
    private fun generateHeader(header: String, queueNo: String?) {
        val fontSize = if(printerTarget.printerType == PrinterType.SUNMI_CLOUD) getFontSize(receiptConfig.kitchenReceiptFontSize) else FontSize.MEDIUM

        header.split("\n\n").forEach { text ->
            appendText(text, fontSize, true, PrintAlignment.CENTER)
            appendLine(2)
        }
        appendLine(1)
        generateLineDivider("-", true)
        val queueLine = "${context.getString(R.string.printer_label_queue_no)}#${queueNo}"
        // The queue line is added only when the queue number is valid and is not already one of
        // the header parts. For example, with a QUEUE_NUMBER header the part equals this exact
        // string and is not repeated, while with an ORDER_ID header the queue line appears below
        // the divider.
        if (queueNo.isValidOrderNumber() && !header.split("\n\n").contains(queueLine)) {
            appendText(queueLine, fontSize, true, PrintAlignment.CENTER)
            appendLine(1)
        }
    }

    /**
     * Picks the configured order-number kind for the order type and builds one part per valid
     * number. For example, a DINE_IN order set to BUZZER_NUMBER with an invalid buzzer and table
     * "5" yields only the table part. When no part is built, the order id is used.
     */
    private fun getReceiptHeader(): String {
        val buzzerNo = transaction.buzzerNo
        val queueNo = transaction.queueNo
        val tableNo = receiptData.tableNo
        val transactionId = transaction.id

        val orderType = transaction.getOrderTypes()
        // Only the three raw type keys map to a setting; any other type gives null, which reaches
        // the else branch and ends in the order-id fallback.
        val headerType = when (orderType) {
            "DINE_IN" -> receiptConfig.dineInReceiptHeader
            "TAKE_AWAY" -> receiptConfig.takeAwayReceiptHeader
            "DELIVERY" -> receiptConfig.deliveryReceiptHeader
            else -> null
        }

        val headerLines = mutableListOf<String>()

        when (headerType) {
            OrderNumberType.ORDER_ID -> {
                headerLines.add("${context.getString(R.string.printer_label_order)}#${transactionId}")
            }

            OrderNumberType.QUEUE_NUMBER -> {
                if (queueNo.isValidOrderNumber()) {
                    headerLines.add("${context.getString(R.string.printer_label_queue_no)}#${queueNo}")
                }
            }

            // The buzzer setting prints the table number as well when it is valid, so this case
            // can give two parts.
            OrderNumberType.BUZZER_NUMBER -> {
                if (buzzerNo.isValidOrderNumber()) {
                    headerLines.add("${context.getString(R.string.printer_label_buzzer)}#${buzzerNo}")
                }
                if (tableNo.isValidOrderNumber()) {
                    headerLines.add("${context.getString(R.string.printer_label_table)}#${tableNo}")
                }
            }

            OrderNumberType.TABLE_NUMBER -> {
                if (tableNo.isValidOrderNumber()) {
                    headerLines.add("${context.getString(R.string.printer_label_table)}#${tableNo}")
                }
            }

            else -> Unit
        }

        // Parts are joined with a blank line because generateHeader splits on exactly that
        // separator to print them one by one.
        return if (headerLines.isNotEmpty()) {
            headerLines.joinToString("\n\n")
        } else {
            "${context.getString(R.string.printer_label_order)}#${transactionId}"
        }
    }

    private fun generateBody() {
        generateOrderHeader()
        generateLineDivider("-", true)
        generateOrderDetails()
        generateSpecialRequest()
    }

    /**
     * Prints the optional order type and app line, then customer, delivery or curbside details,
     * then the placed-on date.
     */
    private fun generateOrderHeader() {
        val fontSize = getFontSize(receiptConfig.kitchenReceiptFontSize)
        // orderType here is the localized label, which is why isDeliveryOrder and the related
        // checks compare it against string resources.
        val orderType = transaction.getOrderTypes().getOrderTypeString(context)
        val orderConfirmationDate = transaction.orderConfirmationDate
        // A missing or empty appType is replaced with "Servana".
        val appType = transaction.appType.orEmpty().ifEmpty { "Servana" }

        // Same font rule as the header: the configured size only on SUNMI_CLOUD, otherwise MEDIUM.
        val size = when {
            printerTarget.printerType == PrinterType.SUNMI_CLOUD -> getFontSize(receiptConfig.kitchenReceiptFontSize)
            else -> FontSize.MEDIUM
        }

        if(receiptConfig.isPrintOrderTypeEnabled){
            appendText("$orderType - $appType", size, true, PrintAlignment.CENTER)
            appendLine(1)
            generateLineDivider("-", true)
        }

        // skip customer details for delivery orders without a real customer name
        val customerNameIsEmpty = receiptData.customerName.equals("guest", true) || receiptData.customerName.isEmpty()
        // Customer info is hidden only when it is disabled or when a delivery order has an empty
        // or "guest" name (any case). A dine-in order with "Guest" passes here, but
        // generateCustomerDetails returns early for dine-in anyway.
        val showCustomerInfoDetails = receiptConfig.isPrintCustomerInfoEnabled
                && (customerNameIsEmpty && isDeliveryOrder(orderType)).not()

        if (showCustomerInfoDetails) {
            generateCustomerDetails(orderType)
        }

        // Delivery details print whether or not customer info is enabled, using only the first
        // delivery info; a null list gives null and prints nothing.
        if(isDeliveryOrder(orderType)) {
            generateDeliveryDetails(transaction.orderDeliveryInfos?.firstOrNull()) }
        if(isCurbsideOrder(orderType)) { generateCurbsideDetails(transaction.orderCSODetail) }

        // prefer the confirmation date, fall back to the creation date
        val formattedDate = when {
            // The confirmation date goes through the core formatter and the created date through
            // the printer formatter; when both are absent the result is empty and no date row
            // prints.
            !orderConfirmationDate.isNullOrEmpty() -> formatOrderConfirmationDate(orderConfirmationDate)
            else -> transaction.createdDate?.let { formatOrderDate(it) } ?: ""
        }

        if(formattedDate.isNotEmpty()) {
            // Any configured size other than REGULAR is capped at MEDIUM for this row.
            appendText("${context.getString(R.string.printer_label_placed_on)}: $formattedDate", if(fontSize != FontSize.REGULAR) FontSize.MEDIUM else fontSize, true, PrintAlignment.LEFT)
            appendLine(1) }
    }

    /**
     * Three localized labels count as delivery, so the check matches only text equal to what
     * getOrderTypeString produced.
     */
    private fun isDeliveryOrder(orderType: String): Boolean {
        return orderType == context.getString(R.string.printer_order_type_delivery) || orderType == context.getString(R.string.printer_order_type_delivery_later) || orderType == context.getString(R.string.printer_order_type_delivery_now)
    }

    private fun isCurbsideOrder(orderType: String): Boolean {
        return orderType == context.getString(R.string.printer_order_type_curbside)
    }

    private fun isDineInOrder(orderType: String): Boolean {
        return orderType == context.getString(R.string.printer_order_type_dine_in)
    }

    /**
     * Size is capped at MEDIUM as elsewhere in the detail blocks. The name row is bold while phone
     * and email are not, and each row is wrapped to the listener width.
     */
    private fun generateCustomerDetails(orderTypes: String) {
        var fontSize = getFontSize(receiptConfig.kitchenReceiptFontSize)
        if (fontSize != FontSize.REGULAR) fontSize = FontSize.MEDIUM

        // do not show customer info details if order is a Dine-In
        if(isDineInOrder(orderTypes)) return

        // The name is tested after trimming, so a name of only spaces prints no row.
        if (receiptData.customerName.trim().isNotEmpty()) {
            appendText(
                formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_customer_name) + ": ${receiptData.customerName}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize,
                true
            )
        }

        if (receiptData.customerPhone.isNotEmpty()) {
            appendText(
                formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_customer_phone) + ": ${receiptData.customerPhone.trim()}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize, false
            )
        }

        if (receiptData.customerEmail.isNotEmpty()) {
            appendText(
                formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_customer_email) + ": ${receiptData.customerEmail.trim()}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize, false
            )
        }
    }

    /**
     * Each field that is present and non-empty becomes one wrapped bold row; a null deliveryInfo
     * prints nothing at all.
     */
    private fun generateDeliveryDetails(deliveryInfo: OrderDeliveryInfos?) {
        var fontSize = getFontSize(receiptConfig.kitchenReceiptFontSize)
        if (fontSize != FontSize.REGULAR) fontSize = FontSize.MEDIUM

        deliveryInfo?.customerName?.takeIf { it.isNotEmpty() }?.let {
            appendText(
                formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_customer_name) + ": ${deliveryInfo?.customerName}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize, true
            )
        }

        deliveryInfo?.contactNo?.takeIf { it.isNotEmpty() }?.let {
            appendText(
                formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_contact_number) + ": ${deliveryInfo?.contactNo}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize, true
            )
        }

        deliveryInfo?.address?.takeIf { it.isNotEmpty() }?.let {
            appendText(
                formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_address) + ": ${deliveryInfo?.address}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize, true
            )
        }

        deliveryInfo?.postalCode?.takeIf { it.isNotEmpty() }?.let {
            appendText(
                formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_postal_code) + ": ${deliveryInfo?.postalCode}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize, true
            )
        }

        deliveryInfo?.notes?.takeIf { it.isNotEmpty() }?.let {
            appendText(
                formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_notes_driver) + ": ${deliveryInfo?.notes}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize, true
            )
        }
    }

    /**
     * Follows the same pattern as the delivery block: each non-empty vehicle or contact field
     * prints as a wrapped bold row, and a null csoDetails skips the block.
     */
    private fun generateCurbsideDetails(csoDetails: OrderCSODetail?) {
        var fontSize = getFontSize(receiptConfig.kitchenReceiptFontSize)
        if (fontSize != FontSize.REGULAR) fontSize = FontSize.MEDIUM

        csoDetails?.vehicleNumber?.takeIf { it.isNotEmpty() }?.let {
            appendText(
                formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_vehicle_plate_number) + ": ${csoDetails.vehicleNumber}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize, true
            )
        }

        csoDetails?.vehicleColour?.takeIf { it.isNotEmpty() }?.let {
            appendText(
                formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_vehicle_color) + ": ${csoDetails.vehicleColour}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize, true
            )
        }

        csoDetails?.vehicleBrand?.takeIf { it.isNotEmpty() }?.let {
            appendText(
                formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_vehicle_brand) + ": ${csoDetails.vehicleBrand}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize, true
            )
        }

        csoDetails?.contactNumber?.takeIf { it.isNotEmpty() }?.let {
            appendText(
                formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_customer_phone) + ": ${csoDetails.contactNumber}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize, true
            )
        }

        csoDetails?.note?.takeIf { it.isNotEmpty() }?.let {
            appendText(
                formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_notes) + ": ${csoDetails.note}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize, true
            )
        }
    }

    /**
     * Every item prints its own row, then its customizations indented by 3 spaces, then their
     * sub-customizations by 6. Levels below that are not printed. A remark follows as a "** " row,
     * and each item ends with a plain dashed divider or a blank line, depending on the separator
     * setting.
     */
    private fun generateOrderDetails() {
        val fontSize = getFontSize(receiptConfig.kitchenReceiptFontSize)


        receiptData.itemList.forEach { orderItem ->
            printItem(orderItem, fontSize)
            orderItem.customization.forEach { customization ->
                printItem(customization, fontSize, " ".repeat(3))
                customization.customization.forEach { sub ->
                    printItem(sub, fontSize, " ".repeat(6))
                }
            }
            if (orderItem.remarks.isNotEmpty()) {
                appendText(
                    formatTextByMaxChar(
                        "",
                        "** ${orderItem.remarks}",
                        "",
                        fontSize.getMaxCustomChar()
                    ), fontSize,
                    true
                )
            }

            if (receiptConfig.isUsingItemSeparator) generateLineDivider("-")
            else appendLine(1)
        }
    }

    /**
     * Quantity with "X" fills the left column and the name the middle column. The width is reduced
     * by the padding so padded rows still fit: at 32 characters with a 3-space pad the text is
     * wrapped to 29, then each row is prefixed back to 32.
     */
    private fun printItem(item: ItemPrinterModel, fontSize: FontSize, startPadding: String = "") {
        val formattedText = formatTextByMaxChar(
            "${item.quantity}X",
            item.itemName,
            "",
            fontSize.getMaxCustomChar() - startPadding.length
        )
        // The list overload below prints each wrapped row bold and feeds a line after each one.
        appendText(formattedText.map { "$startPadding$it" }, fontSize, true)
    }

    private fun generateSpecialRequest() {
        val fontSize = getFontSize(receiptConfig.kitchenReceiptFontSize)

        // A null orderLogs prints nothing. Each log with a remark gets its own starred divider
        // above it.
        transaction.orderLogs?.filter { it.remark != null }?.forEach { orderLog ->
            generateLineDivider("*", true)
            // The remark is trimmed before printing, and a long request wraps across several rows
            // at the kitchen font width.
            appendText(
                formatTextByMaxChar(
                    "",
                    "${context.getString(R.string.printer_label_special_request)}: ${orderLog.remark?.trim()}",
                    "",
                    fontSize.getMaxCustomChar()
                ), fontSize,
                true
            )

            appendLine(1)
        }
    }

    /**
     * The footer is always regular-size, centred and not bold. Printer type, a "-address" suffix
     * only when an address exists, terminal id and current time are joined by " | ". No line feed
     * follows here; constructReceipt adds the closing blank lines.
     */
    private fun generateFooter() {
        val fontSize = FontSize.REGULAR
        val printerAddress = if (printerTarget.printerAddress.isNotEmpty()) {
            "-${printerTarget.printerAddress}"
        } else ""
        val printingDate = getCurrentPrintingTime()
        val terminalId = receiptConfig.terminalId

        appendText(
            formatTextByMaxChar(
                "",
                "${printerTarget.printerType}$printerAddress | $terminalId | $printingDate",
                "",
                fontSize.getMaxCustomChar()
            ), fontSize, false, PrintAlignment.CENTER)
    }

    /**
     * Dividers are always sized for the regular-font width and printed in regular font, whatever
     * the kitchen font is. Underscore dividers get two line feeds and all others one.
     */
    private fun generateLineDivider(divider: String, isBold: Boolean = false) {
        appendText(getDivider(divider, getMaxChar(FontSize.REGULAR)), FontSize.REGULAR, isBold, PrintAlignment.LEFT)
        appendLine(if (divider == "_") 2 else 1)
    }

    /**
     * Prints each entry as its own row with a line feed after it, which turns the list returned by
     * formatTextByMaxChar into separate printed lines.
     */
    private fun CoreTemplate.appendText(
        lines: List<String>,
        size: FontSize = FontSize.REGULAR,
        isBold: Boolean = false,
        alignment: PrintAlignment = PrintAlignment.LEFT
    ) {
        lines.forEach { line ->
            appendText(line, size, isBold, alignment)
            appendLine(1)
        }
    }

    /**
     * Asks the listener how many characters fit in this font size, giving 0 when no listener has
     * been stored yet.
     */
    private fun FontSize.getMaxCustomChar() = receiptConstructListener?.getMaxCharacters(this) ?: 0
}
