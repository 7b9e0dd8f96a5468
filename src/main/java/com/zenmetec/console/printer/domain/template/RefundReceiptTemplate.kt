/*
 * Prints a refund receipt from a ReceiptData bundle, reading transaction, config and printer
 * target through getters that go back to receiptData on each access. constructReceipt stores the
 * listener, then prints the restaurant name, the order id and success notice, the paid and
 * refunded amounts with two info lines and an optional payment code, a device footer, four blank
 * lines and a paper cut. Two-column rows and the footer are built by formatTextByMaxChar against
 * the width the listener reports for the font size. A private list overload of appendText prints
 * each resulting line followed by a line feed.
 */
package com.zenmetec.console.printer.domain.template

import android.content.Context
import com.zenmetec.console.printer.domain.model.PrintOrderDetails
import com.zenmetec.console.printer.domain.model.ReceiptConfig
import com.zenmetec.console.printer.domain.model.ReceiptData
import com.zenmetec.console.printer.domain.utils.convertDoubleWithTwoDecimals
import com.zenmetec.console.printer.domain.utils.formatTextByMaxChar
import com.zenmetec.console.printer.domain.utils.getCurrentPrintingTime
import com.zenmetec.console.weblate.R
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.core.request.PrinterTarget

class RefundReceiptTemplate(
    val receiptData: ReceiptData,
    private val context: Context,
) : CoreTemplate() {
    /**
     * Null until constructReceipt runs; getMaxCustomChar depends on it for every row width.
     */
    private var receiptConstructListener: ReceiptConstructListener? = null

    private val transaction: PrintOrderDetails
        get() = receiptData.transaction
    private val receiptConfig: ReceiptConfig
        get() = receiptData.receiptConfig
    private val printerTarget: PrinterTarget
        get() = receiptData.printerTarget

    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener) {
        super.constructReceipt(receiptConstructListener)
        // Must come before generateBody and generateFooter, which size their rows through
        // getMaxCustomChar.
        this.receiptConstructListener = receiptConstructListener
        // A null restaurant name prints as an empty large line.
        generateHeader(transaction.restaurantName?:"")
        generateBody()
        generateFooter()
        appendLine(4)
        cutPaper()
    }

    override fun getReceiptLength(): Long {
        // A constant length reported to the core printing layer, not derived from the content.
        return 3000L
    }

    private fun generateHeader(restaurantName: String) {
        appendText(restaurantName, FontSize.LARGE, true, PrintAlignment.CENTER)
        appendLine(1)
    }

    private fun generateBody() {
        generateOrderHeader()
        generateOrderPayments()
    }

    private fun generateOrderHeader() {
        val fontSize = FontSize.REGULAR
        appendText(
            context.getString(
                R.string.refund_receipt_order_id,
                transaction.id ?: "#ORDER_ID"
            ),
            fontSize,
            true,
            PrintAlignment.CENTER
        )
        appendLine(2)
        appendText(
            context.getString(R.string.refund_receipt_success),
            fontSize,
            true,
            PrintAlignment.CENTER
        )
        appendLine(2)
    }

    private fun generateOrderPayments() {
        val fontSize = FontSize.REGULAR
        // A null currency symbol prints as "SGD", and null order or refunded amounts are converted
        // as 0.0.
        val currencySymbol = transaction.currencySymbol ?: "SGD"
        val refundedAmount = receiptData.refundedAmount ?: 0.0
        val paymentCode = receiptData.paymentCode
        // The label goes in the left column and the currency symbol, a space and the converted
        // amount in the right, laid out for the regular-font width; the list overload prints each
        // resulting line with a line feed.
        appendText(
            formatTextByMaxChar(
                "",
                context.getString(R.string.refund_receipt_total_paid),
                "${currencySymbol} ${
                    convertDoubleWithTwoDecimals(
                        transaction.orderAmount ?: 0.0
                    )
                }",
                getMaxCustomChar(fontSize)
            ),
            fontSize = fontSize,
            isBold = true
        )
        // Same row layout as the total-paid row, using the refunded amount.
        appendText(
            formatTextByMaxChar(
                "",
                context.getString(R.string.refund_receipt_refunded),
                "${currencySymbol} ${
                    convertDoubleWithTwoDecimals(
                        refundedAmount
                    )
                }",
                getMaxCustomChar(fontSize)
            ),
            fontSize = fontSize,
            isBold = true
        )
        appendLine(1)
        appendText(
            context.getString(R.string.refund_receipt_info),
            fontSize,
            true,
            PrintAlignment.CENTER
        )
        appendLine(1)
        appendText(
            context.getString(R.string.refund_receipt_info2),
            fontSize,
            true,
            PrintAlignment.CENTER
        )
        appendLine(2)

        // A null, empty or whitespace-only payment code prints nothing.
        if (!paymentCode.isNullOrBlank()) {
            appendText(
                paymentCode,
                fontSize,
                true,
                PrintAlignment.CENTER
            )
            appendLine(1)
        }
    }

    private fun generateFooter() {
        val fontSize = FontSize.REGULAR
        val maskAddress =
            if (printerTarget.printerAddress.isNotEmpty()) "-${printerTarget.printerAddress}" else ""
        val printingDateTime = getCurrentPrintingTime()
        val printerType = printerTarget.printerType
        val terminalId = receiptConfig.terminalId
        // Goes through the list overload, so a long footer may wrap onto several centred lines,
        // each ending in a line feed; constructReceipt then adds four more.
        appendText(
            formatTextByMaxChar(
                "",
                "$printerType$maskAddress | $terminalId | $printingDateTime",
                "",
                getMaxCustomChar(fontSize)
            ),
            fontSize,
            alignment = PrintAlignment.CENTER
        )
    }

    /**
     * Named arguments with a single String resolve to the inherited appendText, not back to this
     * overload, so the loop does not recurse.
     */
    private fun appendText(
        lines: List<String>,
        fontSize: FontSize = FontSize.REGULAR,
        isBold: Boolean = false,
        alignment: PrintAlignment = PrintAlignment.LEFT,
    ) {
        lines.forEach { line ->
            appendText(
                text = line,
                fontSize = fontSize,
                isBold = isBold,
                alignment = alignment
            )
            appendLine(1)
        }
    }

    /**
     * Returns 0 when no listener is stored, and that 0 is then passed to formatTextByMaxChar as
     * the width.
     */
    private fun getMaxCustomChar(fontSize: FontSize): Int {
        return receiptConstructListener?.getMaxCharacters(fontSize = fontSize) ?: 0
    }
}
