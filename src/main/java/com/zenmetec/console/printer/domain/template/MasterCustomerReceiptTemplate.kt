/*
 * Builds a customer order receipt as a sequence of print commands on top of CoreTemplate.
 * constructReceipt drives the layout: a centred header, the order body, a footer, then a paper
 * cut, with dashed or starred dividers between the sections. The body lists the order details,
 * line items with nested customizations and remarks, special requests, and a payment summary of
 * subtotal, vouchers, charges, taxes and the total. Width-aware text is wrapped with
 * formatTextByMaxChar, using a per-line character limit taken from the listener stored in
 * constructReceipt. That listener must therefore be set before any section that wraps text is
 * generated.
 */
package com.zenmetec.console.printer.domain.template

import android.content.Context
import com.zenmetec.console.printer.domain.mapper.TransactionDataMapper
import com.zenmetec.console.printer.domain.model.CrmPromotionUsages
import com.zenmetec.console.printer.domain.model.ItemPrinterModel
import com.zenmetec.console.printer.domain.model.OrderCharges
import com.zenmetec.console.printer.domain.model.OrderTaxes
import com.zenmetec.console.printer.domain.model.PrintOrderDetails
import com.zenmetec.console.printer.domain.model.ReceiptConfig
import com.zenmetec.console.printer.domain.model.ReceiptData
import com.zenmetec.console.printer.domain.utils.convertDoubleWithTwoDecimals
import com.zenmetec.console.printer.domain.utils.formatOrderDate
import com.zenmetec.console.printer.domain.utils.formatPickUpDate
import com.zenmetec.console.printer.domain.utils.formatTextByMaxChar
import com.zenmetec.console.printer.domain.utils.getCurrentPrintingTime
import com.zenmetec.console.printer.domain.utils.getFontSize
import com.zenmetec.console.printer.domain.utils.removeContains
import com.zenmetec.console.printer.domain.utils.toCapitalizeEachWord
import com.zenmetec.console.printer.domain.utils.getOrderTypeString
import com.zenmetec.console.printer.domain.utils.getOrderTypes
import com.zenmetec.console.weblate.R
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.core.request.PrinterTarget

class MasterCustomerReceiptTemplate(
    val receiptData: ReceiptData,
    private val context: Context,
    private val isMultiPrintParallelEnabled: Boolean = false
) :
    CoreTemplate() {

    /**
     * These getters re-read receiptData on every access rather than caching a copy, so each
     * section sees the current transaction, config and target.
     */
    private val transaction: PrintOrderDetails get() = receiptData.transaction
    private val receiptConfig: ReceiptConfig get() = receiptData.receiptConfig
    private val printerTarget: PrinterTarget get() = receiptData.printerTarget
    /**
     * Stays null until constructReceipt runs; getMaxCustomChar reads it to size wrapped lines.
     */
    private var recListener: ReceiptConstructListener? = null

    /**
     * Delegates the length estimate to TransactionDataMapper, passing the item list and the
     * parallel-printing flag.
     */
    override fun getReceiptLength(): Long {
        return with(TransactionDataMapper) {
            toReceiptLength(receiptData.itemList, isMultiPrintParallelEnabled)
        }
    }

    /**
     * Order matters: the listener is stored before any section is generated, because the body and
     * footer wrap text against its character limit. The receipt ends with four blank lines before
     * the cut.
     */
    override suspend fun constructReceipt(
        receiptConstructListener: ReceiptConstructListener
    ) {
        super.constructReceipt(receiptConstructListener)
        recListener = receiptConstructListener
        generateHeader()
        generateLineDivider("_", isBold = true)
        generateBody()
        generateLineDivider("*", isBold = true)
        generateFooter()
        appendLine(4)
        cutPaper()
    }

    /**
     * The header is all centred and bold and never queries the listener width. Terminal and queue
     * number are large; pickup time, item count and payment status are medium.
     */
    private fun generateHeader() {
        // A null terminal becomes empty text, so a blank large line is still printed.
        transaction.terminal?.toCapitalizeEachWord().orEmpty().let {
            appendText(
                it,
                FontSize.LARGE,
                isBold = true,
                alignment = PrintAlignment.CENTER
            )
        }
        appendLine(3)
        appendText(
            transaction.queueNo.orEmpty(),
            FontSize.LARGE,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(3)
        appendText(
            context.getString(R.string.printer_label_pickup_at) + ": "
                    + formatPickUpDate(transaction.orderCollection?.pickupAt),
            FontSize.MEDIUM,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(2)
        // Only top-level item quantities are summed, so customizations are not counted; items with
        // quantities 2 and 1 print "3" followed by the item label.
        appendText(
            "${receiptData.itemList.sumOf { it.quantity }} ${context.getString(R.string.printer_label_item)}",
            FontSize.MEDIUM,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(2)
        appendText(
            getPaymentStatus(),
            FontSize.MEDIUM,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(1)
    }

    /**
     * The comparison is exact and case-sensitive. Only "CASH" yields the cash-on-delivery label;
     * any other value, including an empty string, prints as paid.
     */
    private fun getPaymentStatus(): String {
        return if (receiptData.paymentOption == "CASH") {
            context.getString(R.string.printer_label_cash_on_delivery)
        } else {
            context.getString(R.string.printer_label_paid)
        }
    }

    /**
     * Sections print in a fixed order: order header, underscore divider, item details, special
     * requests, then payments.
     */
    private fun generateBody() {
        generateOrderHeader()
        generateLineDivider("_", isBold = true)
        generateOrderDetails()
        generateSpecialRequest()
        generateOrderPayments()
    }

    private fun generateOrderHeader() {
        // The localized order type string is computed once up front and used in the "order type"
        // line.
        val orderTypes = transaction.getOrderTypes().getOrderTypeString(context)
        // This is a plain let rather than a safe call, so the restaurant name and order date lines
        // always print and the date is handed to formatOrderDate as is.
        transaction.createdDate.let { date ->
            appendText(
                transaction.restaurantName.orEmpty(),
                FontSize.MEDIUM,
                isBold = true,
                alignment = PrintAlignment.CENTER
            )
            appendLine(2)
            appendText(
                context.getString(R.string.printer_label_order_at) + ": " + formatOrderDate(date),
                FontSize.MEDIUM,
                isBold = false,
                alignment = PrintAlignment.LEFT
            )
            appendLine(1)
        }
        appendText(
            context.getString(R.string.printer_label_order_ref) + ": " + transaction.id,
            FontSize.MEDIUM,
            isBold = true,
            alignment = PrintAlignment.LEFT
        )
        appendLine(1)
        appendText(
            context.getString(R.string.printer_label_order_type) + ": " + orderTypes,
            FontSize.MEDIUM,
            isBold = true,
            alignment = PrintAlignment.LEFT
        )
        appendLine(1)
    }

    /**
     * Items print in up to three levels: the item itself, its customizations indented three
     * spaces, and their own customizations indented six. Deeper nesting is not printed.
     */
    private fun generateOrderDetails() {
        val receiptConfigFontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        receiptData.itemList.forEach { itemPrinterModel ->
            printItem(itemPrinterModel, receiptConfigFontSize)
            itemPrinterModel.customization.forEach { customization ->
                printItem(customization, receiptConfigFontSize, " ".repeat(3))
                customization.customization.forEach {
                    printItem(it, receiptConfigFontSize, " ".repeat(6))
                }
            }
            // Remarks are prefixed with "** " and wrapped to the full width with no quantity or
            // price columns.
            if (itemPrinterModel.remarks.isNotEmpty()) {
                appendText(
                    formatTextByMaxChar(
                        "",
                        "** ${itemPrinterModel.remarks}",
                        "",
                        getMaxCustomChar(receiptConfigFontSize)
                    ),
                    receiptConfigFontSize,
                    isBold = true,
                    alignment = PrintAlignment.LEFT
                )
            }
            // The config decides whether items are separated by a dashed line or by a single blank
            // line.
            if (receiptConfig.isUsingItemSeparator) {
                generateLineDivider(divider = "-")
            } else {
                appendLine(1)
            }
        }
    }

    /**
     * The padding width is subtracted from the limit before wrapping, so padded lines still fit.
     * With a limit of 32 and six spaces of padding, the formatter gets 26 and each returned line
     * is then prefixed with the six spaces.
     */
    private fun printItem(
        item: ItemPrinterModel,
        fontSize: FontSize,
        startPadding: String = ""
    ) {
        val maxCharactersPerLine = getMaxCustomChar(fontSize) - startPadding.length
        val formattedLines = formatTextByMaxChar(
            item.quantity.toString() + "X",
            item.itemName,
            item.priceInString,
            maxCharactersPerLine
        ).map { line -> startPadding + line }
        appendText(formattedLines, fontSize, isBold = true, alignment = PrintAlignment.LEFT)
    }

    /**
     * The subtotal comes from totalAmount, and the final line comes from orderAmount under the
     * order-type label. Null amounts fall back to 0.0 and a null currency symbol to empty text.
     */
    private fun generateOrderPayments() {
        val receiptConfigFontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        // This passes the raw getOrderTypes() result as the total label, unlike the header, which
        // converts it with getOrderTypeString.
        val orderType = transaction.getOrderTypes()
        val currencyType = transaction.currencySymbol ?: ""
        appendText(
            formatTextByMaxChar(
                "",
                context.getString(R.string.printer_subtotal_enter),
                currencyType + " " + convertDoubleWithTwoDecimals(transaction.totalAmount ?: 0.0),
                getMaxCustomChar(receiptConfigFontSize)
            ),
            receiptConfigFontSize,
            isBold = false,
            alignment = PrintAlignment.LEFT
        )
        // Vouchers, charges and taxes are each skipped entirely when their list is null or empty.
        // They are followed by two blank lines before the total.
        if (!transaction.crmPromotionUsages.isNullOrEmpty()) {
            generateOrderVouchers(transaction.crmPromotionUsages ?: emptyList(), currencyType)
        }
        if (transaction.orderCharges.isNotEmpty()) {
            generateOrderCharges(transaction.orderCharges, currencyType)
        }
        if (!transaction.orderTaxes.isNullOrEmpty()) {
            generateOrderTaxes(transaction.orderTaxes ?: emptyList(), currencyType)
        }
        appendLine(2)

        appendText(
            formatTextByMaxChar(
                "",
                orderType,
                currencyType + " " + convertDoubleWithTwoDecimals(transaction.orderAmount ?: 0.0),
                getMaxCustomChar(receiptConfigFontSize)
            ),
            receiptConfigFontSize,
            isBold = false,
            alignment = PrintAlignment.LEFT
        )
        // The payment option is printed verbatim as the right-hand column, not the localized
        // status used in the header.
        appendText(
            formatTextByMaxChar(
                "",
                context.getString(R.string.printer_label_payment),
                receiptData.paymentOption,
                getMaxCustomChar(receiptConfigFontSize)
            ),
            receiptConfigFontSize,
            isBold = false,
            alignment = PrintAlignment.LEFT
        )
        appendLine(1)
    }

    /**
     * Only vouchers with a non-null discount above zero print. The amount is shown negated with a
     * "- " prefix and the description comes from getCrmDetails.
     */
    private fun generateOrderVouchers(
        vouchers: List<CrmPromotionUsages>,
        currencyType: String,
    ) {
        val receiptConfigFontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        for (voucher in vouchers) {
            voucher.totalBillDiscount?.let { totalBillDiscount ->
                if (totalBillDiscount > 0.0) {
                    appendText(
                        formatTextByMaxChar(
                            "",
                            getCrmDetails(voucher, currencyType),
                            "- " + currencyType + " " + convertDoubleWithTwoDecimals(totalBillDiscount),
                            getMaxCustomChar(receiptConfigFontSize)
                        ),
                        receiptConfigFontSize,
                        isBold = false,
                        alignment = PrintAlignment.LEFT
                    )
                }
            }
        }
    }

    /**
     * The type strings are matched case-sensitively. A null or unrecognized type gives an empty
     * description, though the discount line still prints.
     */
    private fun getCrmDetails(vouchers: CrmPromotionUsages, restaurantCurrency: String): String {
        val type = vouchers.promotionType ?: return ""
        return when (type) {
            "BOGO" -> context.getString(R.string.printer_crm_details_bogo, vouchers.promoName)
            "DISCOUNT", "Percentage" -> context.getString(
                R.string.printer_crm_details_discount,
                vouchers.promoName,
                vouchers.totalPromoDiscount?.let { it.toInt().toString() + "%" }.orEmpty()
            )
            "CASH", "AMOUNT" -> context.getString(
                R.string.printer_crm_details_cash,
                vouchers.promoName,
                restaurantCurrency,
                convertDoubleWithTwoDecimals(vouchers.totalPromoDiscount ?: 0.0)
            )
            "Money" -> vouchers.promoName ?: ""
            else -> ""
        }
    }

    /**
     * Charges of zero or less are skipped. The label is the name passed through removeContains and
     * capitalized, followed by the localized charge word.
     */
    private fun generateOrderCharges(charges: List<OrderCharges>, currencyType: String) {
        val receiptConfigFontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        for (charge in charges) {
            if (charge.totalCharge > 0.0) {
                appendText(
                    formatTextByMaxChar(
                        "",
                        "${charge.name.removeContains("Charge").toCapitalizeEachWord()} ${context.getString(R.string.printer_label_charge)}",
                        currencyType + " " + convertDoubleWithTwoDecimals(charge.totalCharge),
                        getMaxCustomChar(receiptConfigFontSize)
                    ),
                    receiptConfigFontSize,
                    isBold = false,
                    alignment = PrintAlignment.LEFT
                )
            }
        }
    }

    private fun generateOrderTaxes(taxes: List<OrderTaxes>, currencyType: String) {
        val receiptConfigFontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        for (tax in taxes) {
            // A tax prints only when it has both a name and an amount and the amount is positive;
            // the null checks also allow the smart casts used below.
            if (tax.name != null && tax.amount != null && tax.amount > 0.0) {
                appendText(
                    formatTextByMaxChar(
                        "",
                        tax.name.toCapitalizeEachWord(),
                        currencyType + " " + convertDoubleWithTwoDecimals(tax.amount),
                        getMaxCustomChar(receiptConfigFontSize)
                    ),
                    receiptConfigFontSize,
                    isBold = false,
                    alignment = PrintAlignment.LEFT
                )
            }
        }
    }

    /**
     * Each order log prints its trimmed remark in bold, then a blank line and a dashed divider. A
     * null log list prints nothing, and a null remark prints an empty line.
     */
    private fun generateSpecialRequest() {
        val receiptConfigFontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        transaction.orderLogs?.forEach {
            appendText(
                formatTextByMaxChar(
                    "",
                    it.remark?.trim().orEmpty(),
                    "",
                    getMaxCustomChar(receiptConfigFontSize),
                ),
                receiptConfigFontSize,
                isBold = true,
                alignment = PrintAlignment.LEFT
            )
            appendLine(1)
            generateLineDivider(divider = "-")
        }
    }

    private fun generateFooter() {
        // The address is appended with a hyphen only when it is non-empty. Type "X" with no
        // address and terminal "T1" gives "X | T1 | " followed by the print time.
        val footer =
            "${printerTarget.printerType}${if (printerTarget.printerAddress.isNotEmpty()) "-${printerTarget.printerAddress}" else ""} | " +
                    "${receiptConfig.terminalId} | ${getCurrentPrintingTime()}"
        // The footer always uses the regular size, independent of the configured receipt font
        // size.
        val fontSize = FontSize.REGULAR
        appendText(
            formatTextByMaxChar(
                "",
                footer,
                "",
                getMaxCustomChar(fontSize)
            ), fontSize,
            isBold = false,
            alignment = PrintAlignment.CENTER
        )
    }

    /**
     * Divider width comes from getMaxChar at the regular size, not from the listener limit.
     * Underscore dividers are followed by two line feeds and all others by one.
     */
    private fun generateLineDivider(divider: String, isBold: Boolean = false) {
        appendText(
            text = getDivider(divider, getMaxChar(FontSize.REGULAR)),
            fontSize = FontSize.REGULAR,
            isBold = isBold,
            alignment = PrintAlignment.LEFT
        )
        appendLine(if (divider == "_") 2 else 1)
    }

    /**
     * Prints each pre-wrapped line through the single-string appendText overload and ends every
     * line with its own line feed. An empty list prints nothing.
     */
    private fun appendText(
        lines: List<String>,
        fontSize: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        for (line in lines) {
            appendText(
                text = line,
                fontSize = fontSize,
                isBold = isBold,
                alignment = alignment
            )
            appendLine(1)
        }
    }

    // Falls back to 0 until a listener has been attached in constructReceipt.
    private fun getMaxCustomChar(fontSize: FontSize): Int {
        return recListener?.getMaxCharacters(fontSize) ?: 0
    }
}
