/*
 * Lays out a kitchen ticket for one order by appending formatted text, blank lines and dividers to
 * the inherited CoreTemplate buffer, then cutting the paper. constructReceipt drives it in a fixed
 * order: an optional reprint banner, a header, a body of order details, item lines and special
 * requests, then a footer. Each section reads from the same ReceiptData through the transaction,
 * receiptConfig and printerTarget getters. Line widths come from the ReceiptConstructListener that
 * constructReceipt stores, so every width-dependent helper must run after that call.
 */
package com.zenmetec.console.printer.domain.template

import android.content.Context
import com.zenmetec.console.printer.domain.mapper.TransactionDataMapper
import com.zenmetec.console.printer.domain.model.ItemPrinterModel
import com.zenmetec.console.printer.domain.model.ReceiptData
import com.zenmetec.console.printer.domain.utils.formatOrderDate
import com.zenmetec.console.printer.domain.utils.formatPickUpDate
import com.zenmetec.console.printer.domain.utils.formatTextByMaxChar
import com.zenmetec.console.printer.domain.utils.getCurrentPrintingTime
import com.zenmetec.console.printer.domain.utils.getFontSize
import com.zenmetec.console.printer.domain.utils.toCapitalizeEachWord
import com.zenmetec.console.printer.domain.utils.getOrderTypeString
import com.zenmetec.console.printer.domain.utils.getOrderTypes
import com.zenmetec.console.weblate.R
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.listener.ReceiptConstructListener

class MasterKitchenReceiptTemplate(
    val receiptData: ReceiptData,
    private val context: Context,
    private val isMultiPrintParallelEnabled: Boolean = false
) : CoreTemplate() {

    /**
     * Each of these getters reads receiptData again on every access instead of keeping its own
     * copy.
     */
    private val transaction get() = receiptData.transaction
    private val receiptConfig get() = receiptData.receiptConfig
    private val printerTarget get() = receiptData.printerTarget
    /**
     * The length comes from the item list and the parallel-print flag through the mapper, not from
     * the text that constructReceipt later builds.
     */
    override fun getReceiptLength(): Long =
        TransactionDataMapper.toReceiptLength(
            itemList = receiptData.itemList,
            isMultiPrintParallelEnabled = isMultiPrintParallelEnabled
        ).toLong()

    /**
     * Stays null until constructReceipt runs; getMaxCustomChar depends on it for wrap widths.
     */
    private var receiptConstructListener: ReceiptConstructListener? = null

    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener) {
        super.constructReceipt(receiptConstructListener)
        // Must be stored before any section is generated, because item, remark, special-request
        // and footer wrapping all ask this listener for the maximum characters per line.
        this.receiptConstructListener = receiptConstructListener

        // When the config asks for it, four blank lines are fed before anything else is printed.
        if (receiptConfig.isExtraLineSpaceEnabled) {
            appendLine(4)
        }
        if (receiptData.isReprint) {
            generateReprint()
        }
        generateHeader()
        generateLineDivider("_", true)
        generateBody()
        generateLineDivider("*", true)
        generateFooter()
        appendLine(4)
        cutPaper()
    }

    /**
     * Prints a bold, centred banner: a row of 16 asterisks, the localized reprint label wrapped in
     * asterisks, and another 16-asterisk row, followed by three blank lines.
     */
    private fun generateReprint() {
        appendText(
            "*".repeat(16),
            fontSize = FontSize.REGULAR,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(1)
        appendText(
            "* ${context.getString(R.string.printer_reprint)} *",
            fontSize = FontSize.REGULAR,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(1)
        appendText(
            "*".repeat(16),
            fontSize = FontSize.REGULAR,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(3)
    }

    private fun generateHeader() {
        // A null terminal or queue number prints as an empty large line, so the spacing of the
        // header stays the same.
        val terminalName = transaction.terminal?.toCapitalizeEachWord() ?: ""
        appendText(terminalName, fontSize = FontSize.LARGE, isBold = true, alignment = PrintAlignment.CENTER)
        appendLine(3)

        // Queue Number
        val queueNo = transaction.queueNo ?: ""
        appendText(queueNo, fontSize = FontSize.LARGE, isBold = true, alignment = PrintAlignment.CENTER)
        appendLine(3)

        // Pick-up at
        appendText(
            text = "${context.getString(R.string.printer_label_pickup_at)}: ${formatPickUpDate(transaction.orderCollection?.pickupAt)}",
            fontSize = FontSize.MEDIUM,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(2)

        // Only top-level item quantities are summed; customizations are not counted. Items with
        // quantities 2 and 3 give "5" followed by the item label.
        val totalQty = receiptData.itemList.sumOf { it.quantity }
        appendText(
            text = "$totalQty ${context.getString(R.string.printer_label_item)}",
            fontSize = FontSize.MEDIUM,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(2)

        appendText(
            text = getPaymentStatus(),
            fontSize = FontSize.MEDIUM,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(1)
    }

    /**
     * Only the exact, case-sensitive value "CASH" selects the cash-on-delivery label; any other
     * value shows the paid label.
     */
    private fun getPaymentStatus(): String = if (receiptData.paymentOption == "CASH") {
        context.getString(R.string.printer_label_cash_on_delivery)
    } else {
        context.getString(R.string.printer_label_paid)
    }

    private fun generateBody() {
        generateOrderHeader()
        generateLineDivider("_", true)
        generateOrderDetails()
        generateSpecialRequest()
    }

    private fun generateOrderHeader() {
        // The order-type text is resolved before printing starts, so all three lines below use
        // values read once.
        val orderTypeString = transaction.getOrderTypes().getOrderTypeString(context)
        val orderDate = transaction.createdDate
        val restaurantName = transaction.restaurantName ?: ""
        appendText(restaurantName, fontSize = FontSize.MEDIUM, isBold = true, alignment = PrintAlignment.CENTER)
        appendLine(2)

        // Order Date and time
        appendText(
            text = "${context.getString(R.string.printer_label_order_at)}: ${formatOrderDate(orderDate)}",
            fontSize = FontSize.MEDIUM,
            isBold = false,
            alignment = PrintAlignment.LEFT
        )
        appendLine(1)

        // Order Reference
        appendText(
            text = "${context.getString(R.string.printer_label_order_ref)}: ${transaction.id}",
            fontSize = FontSize.MEDIUM,
            isBold = true,
            alignment = PrintAlignment.LEFT
        )
        appendLine(1)

        appendText(
            text = "${context.getString(R.string.printer_label_order_type)}: $orderTypeString",
            fontSize = FontSize.MEDIUM,
            isBold = true,
            alignment = PrintAlignment.LEFT
        )
        appendLine(1)
    }

    private fun generateOrderDetails() {
        // A single font size from the config applies to every item, customization and remark line.
        val fontSize = getFontSize(receiptConfig.kitchenReceiptFontSize)

        // Items print at three depths: the item itself, each of its customizations indented by 3
        // spaces, and each nested customization indented by 6 spaces. Deeper nesting is not
        // walked.
        receiptData.itemList.forEach { item ->
            printItem(item, fontSize)

            item.customization.forEach { customization ->
                printItem(
                    item = customization,
                    fontSize = fontSize,
                    startPadding = " ".repeat(3)
                )

                customization.customization.forEach { customItem ->
                    printItem(
                        item = customItem,
                        fontSize = fontSize,
                        startPadding = " ".repeat(6)
                    )
                }
            }

            // A non-empty remark is prefixed with "** ", wrapped to the full line width and
            // printed in bold under its item.
            if (item.remarks.isNotEmpty()) {
                val remarkText = formatTextByMaxChar(
                    prefix = "",
                    text = "** ${item.remarks}",
                    suffix = "",
                    maxChar = getMaxCustomChar(fontSize)
                )

                appendText(
                    lines = remarkText,
                    fontSize = fontSize,
                    isBold = true
                )
            }

            // Each item ends with either a thin dash divider or a single blank line, depending on
            // the config.
            if (receiptConfig.isUsingItemSeparator) {
                generateLineDivider("-")
            } else {
                appendLine(1)
            }
        }
    }

    /**
     * The wrap width is reduced by the padding length so that each padded line still fits. With 32
     * characters available and 3 spaces of padding, the text is wrapped at 29 and the padding is
     * then added back to every line. The prefix is the quantity followed by "X", such as "2X".
     */
    private fun printItem(item: ItemPrinterModel, fontSize: FontSize, startPadding: String = "") {
        val leftFormatted = "${item.quantity}X"
        val rightFormatted = item.itemName

        val itemText = formatTextByMaxChar(
            prefix = leftFormatted,
            text = rightFormatted,
            suffix = "",
            maxChar = getMaxCustomChar(fontSize) - startPadding.length
        ).map { "$startPadding$it" }

        appendText(
            lines = itemText,
            fontSize = fontSize,
            isBold = true
        )
    }

    private fun generateSpecialRequest() {
        val fontSize = getFontSize(receiptConfig.kitchenReceiptFontSize)
        // Null order logs print nothing. Each log's remark is trimmed, and a null remark becomes
        // empty, but two blank lines are still fed for every log.
        transaction.orderLogs?.forEach {
            val specialRequestText = formatTextByMaxChar(
                prefix = "",
                text = it.remark?.trim().orEmpty(),
                suffix = "",
                maxChar = getMaxCustomChar(fontSize)
            )
            appendText(
                lines = specialRequestText,
                fontSize = fontSize,
                isBold = false
            )
            appendLine(2)
        }
    }

    private fun generateFooter() {
        val fontSize = FontSize.REGULAR
        // The hyphen and address are added only when the address is non-empty. This produces a
        // footer of the form "type-address | terminal | time", or "type | terminal | time" when
        // there is no address.
        val address = if (printerTarget.printerAddress.isNotEmpty()) "-${printerTarget.printerAddress}" else ""
        val dateTime = getCurrentPrintingTime()
        val footerText = "${printerTarget.printerType}${address} | ${receiptConfig.terminalId} | $dateTime"

        val footerMessage = formatTextByMaxChar(
            prefix = "",
            text = footerText,
            suffix = "",
            maxChar = getMaxCustomChar(fontSize)
        )

        // The wrapped footer may span several lines, and each one is centred and ends with its own
        // line feed.
        footerMessage.forEach {
            appendText(
                text = it,
                fontSize = fontSize,
                isBold = false,
                alignment = PrintAlignment.CENTER
            )
            appendLine(1)
        }
    }

    /**
     * The divider is always sized to the REGULAR font width, whatever font the body uses. The
     * underscore divider is followed by two line feeds and any other divider by one.
     */
    private fun generateLineDivider(
        divider: String,
        isBold: Boolean = false
    ) {
        appendText(
            text = getDivider(divider, getMaxChar(FontSize.REGULAR)),
            fontSize = FontSize.REGULAR,
            isBold = isBold,
            alignment = PrintAlignment.LEFT
        )
        appendLine(if (divider == "_") 2 else 1)
    }

    /**
     * This overload prints a pre-wrapped list and ends each entry with a line feed, so callers do
     * not add their own feeds after the lines.
     */
    private fun appendText(
        lines: List<String>,
        fontSize: FontSize = FontSize.REGULAR,
        isBold: Boolean = false,
        alignment: PrintAlignment = PrintAlignment.LEFT
    ) {
        lines.forEach {
            appendText(
                text = it,
                fontSize = fontSize,
                isBold = isBold,
                alignment = alignment
            )
            appendLine(1)
        }
    }

    /**
     * Returns 0 while no listener is stored, which is the case until constructReceipt sets one.
     */
    private fun getMaxCustomChar(fontSize: FontSize): Int {
        return receiptConstructListener?.getMaxCharacters(fontSize) ?: 0
    }
}
