/*
 * Builds a postpay customer receipt from one ReceiptData by calling CoreTemplate's append methods
 * in print order: header, a "_" divider, body, a "*" divider, footer, then blank lines and a paper
 * cut. constructReceipt has to run first, because it stores the listener that getMaxCustomChar
 * asks for the character width of each font size; without the listener every width is 0. The body
 * prints the items first and counts their quantities, then passes that count into the totals
 * block. Wrapping helpers return lists of lines, and the private list overload of appendText
 * prints them one line at a time.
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
import com.zenmetec.console.printer.domain.utils.formatMessageByMaxChar
import com.zenmetec.console.printer.domain.utils.formatTextByMaxChar
import com.zenmetec.console.printer.domain.utils.getCurrentPrintingTime
import com.zenmetec.console.printer.domain.utils.getFontSize
import com.zenmetec.console.printer.domain.utils.removeContains
import com.zenmetec.console.printer.domain.utils.toCapitalizeEachWord
import com.zenmetec.console.printer.domain.utils.getOrderTypeString
import com.zenmetec.console.printer.domain.utils.getOrderTypes
import com.zenmetec.console.printer.domain.utils.getStringPaymentMethod
import com.zenmetec.console.weblate.R
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.core.request.PrinterTarget

/**
 * isMultiPrintParallelEnabled only affects getReceiptLength; the getters below read receiptData
 * again on every access.
 */
class PostpayReceiptTemplate(
    private val receiptData: ReceiptData,
    private val context: Context,
    private val isMultiPrintParallelEnabled: Boolean = false
): CoreTemplate() {

    /**
     * Stays null until constructReceipt stores it, and getMaxCustomChar falls back to 0 while it
     * is null.
     */
    private var receiptConstructListener: ReceiptConstructListener? = null

    /**
     * The length comes only from the item list and the parallel flag, so header, totals and footer
     * content do not change it.
     */
    override fun getReceiptLength(): Long {
        return TransactionDataMapper.toReceiptLength(receiptData.itemList, isMultiPrintParallelEnabled)
    }

    private val transaction: PrintOrderDetails
        get() = receiptData.transaction

    private val receiptConfig: ReceiptConfig
        get() = receiptData.receiptConfig

    private val printerTarget: PrinterTarget
        get() = receiptData.printerTarget

    /**
     * The base call runs before the listener is stored, and every width lookup in the generators
     * depends on the listener being set here.
     */
    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener) {
        super.constructReceipt(receiptConstructListener)
        this.receiptConstructListener = receiptConstructListener

        generateHeader()
        generateLineDivider("_")
        generateBody()
        generateLineDivider("*")
        generateFooter()
        // Adds four blank lines before the cut.
        appendLine(4)
        cutPaper()
    }


    private fun generateHeader() {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        // A null restaurant name still appends an empty, centred line.
        appendText(transaction.restaurantName ?: "", fontSize, true, PrintAlignment.CENTER)
        // The address is wrapped to the width of the configured font size, but the phone number
        // below is printed without wrapping.
        if (receiptConfig.restaurantAddress.isNotEmpty()) {
            appendLine(1)
            appendText(
                formatMessageByMaxChar(
                        label = "",
                        message = receiptConfig.restaurantAddress, maxChar = getMaxCustomChar(fontSize)
                    ),
                fontSize,
                true,
                PrintAlignment.CENTER
            )
        }

        if (receiptConfig.restaurantPhone.isNotEmpty()) {
            appendLine(1)
            appendText(
                receiptConfig.restaurantPhone, fontSize, true,
                PrintAlignment.CENTER
            )
        }

        appendLine(2)
        // A table number that already contains "Table" in any case is printed as it is; otherwise
        // the localized label is put in front, so "5" becomes "<label> 5". This line always uses
        // LARGE, whatever font size is configured.
        appendText(
            if (!receiptData.tableNo.contains("Table", ignoreCase = true))
                "${context.getString(R.string.printer_label_table)} ${receiptData.tableNo}"
            else
                receiptData.tableNo,
            FontSize.LARGE, true,
            PrintAlignment.CENTER
        )

        appendLine(1)
    }

    private fun generateBody() {
        // Kotlin evaluates arguments in order, so generateOrderDetails prints every item line
        // before generateOrderPayments prints the totals, and its returned count becomes the
        // total-item figure.
        generateOrderPayments(
            transaction.getOrderTypes().getOrderTypeString(context),
            generateOrderDetails()
        )
        generateLineDivider("-")
        generateSpecialRequest()
    }

    /**
     * Only top-level quantities are summed, so items of quantity 2 and 3 give 5 however many
     * customizations they have. Customizations print to two levels, indented by 3 and 6 spaces,
     * and deeper levels are not printed.
     */
    private fun generateOrderDetails(): Int {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        var totalItemCount = 0
        receiptData.itemList.forEach { item ->
            totalItemCount += item.quantity
            printItem(item, fontSize)
            item.customization.forEach { subItem ->
                printItem(subItem, fontSize, " ".repeat(3))
                subItem.customization.forEach { subItem1 ->
                    printItem(subItem1, fontSize, " ".repeat(6))
                }
            }
            if (item.remarks.isNotEmpty()) {
                // Remarks get a "** " prefix and are wrapped to the full width.
                appendText(
                    formatTextByMaxChar(
                            prefix = "",
                            text = "** ${item.remarks}",
                            suffix = "",
                            maxChar = getMaxCustomChar(fontSize)
                        ),
                    fontSize, true
                )
            }

            // Each item ends with either a "-" divider or one blank line.
            if (receiptConfig.isUsingItemSeparator) {
                generateLineDivider("-")
            } else {
                appendLine(1)
            }
        }

        return totalItemCount
    }

    private fun printItem(
        item: ItemPrinterModel,
        fontSize: FontSize,
        startPadding: String = ""
    ) {
        // A quantity of 2 prints as "2X".
        val quantity = "${item.quantity}X"
        val itemName = item.itemName
        // A zero price is printed as blank space instead of "0.00"
        val price = if (item.priceInString == "0.00") null else item.priceInString

        // The width is reduced by the padding length before wrapping, and each wrapped line then
        // gets the padding added back. For example, width 32 with 3 spaces wraps at 29. A blank
        // price is replaced by four spaces.
        val formattedText = formatTextByMaxChar(
            quantity,
            itemName,
            price ?: "    ",
            getMaxCustomChar(fontSize) - startPadding.length
        ).map { startPadding + it }

        appendText(formattedText, fontSize, true)
    }


    private fun generateOrderPayments(orderTypes: String, quantity: Int) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        // A null symbol becomes empty, so amounts then start with a single space, such as "
        // 12.00".
        val currencyType = transaction.currencySymbol ?: ""

        // The subtotal comes from totalAmount, and null prints as 0.00.
        appendText(
            formatTextByMaxChar(
                "",
                context.getString(R.string.printer_subtotal_enter),
                "$currencyType ${convertDoubleWithTwoDecimals(transaction.totalAmount ?: 0.0)}",
                getMaxCustomChar(fontSize)
            ),
            fontSize, true
        )

        // Vouchers, charges and taxes each print only when their list is non-empty.
        if (!transaction.crmPromotionUsages.isNullOrEmpty()) {
            generateOrderVouchers(transaction.crmPromotionUsages ?: emptyList(), currencyType)
        }

        if (transaction.orderCharges.isNotEmpty()) {
            generateOrderCharges(transaction.orderCharges, currencyType)
        }

        if (!transaction.orderTaxes.isNullOrEmpty()) {
            generateOrderTaxes(transaction.orderTaxes.orEmpty(), currencyType)
        }

        appendLine(2)
        val totalItem = "${context.getString(R.string.printer_label_total_item)}: $quantity"
        appendText(totalItem, fontSize, true, PrintAlignment.CENTER)
        appendLine(2)

        // The order-type label is paired with orderAmount, which is a separate field from the
        // totalAmount used in the subtotal.
        appendText(
            formatTextByMaxChar(
                "",
                orderTypes, "$currencyType ${
                    convertDoubleWithTwoDecimals(
                        transaction.orderAmount ?: 0.0
                    )
                }",
                getMaxCustomChar(fontSize)
            ),
            fontSize, true
        )
        // The payment method is placed in the middle column with an empty suffix.
        appendText(
            formatTextByMaxChar(
                "${context.getString(R.string.printer_label_payment)}:",
                getStringPaymentMethod(receiptData.paymentOption, context), "",
                getMaxCustomChar(fontSize)
            ),
            fontSize, true
        )

        getDetailNote(receiptData.paymentOption, fontSize)
        appendLine(1)
    }

    /**
     * Only the exact string "CASHAC" adds the centred unpaid note wrapped in asterisks, after two
     * blank lines. Any other value, including null, adds nothing.
     */
    private fun getDetailNote(paymentOption: String?, fontSize: FontSize){
        if (paymentOption == "CASHAC") {
            appendLine(2)
            appendText(
                formatTextByMaxChar(
                    "",
                    "*${context.getString(R.string.printer_unpaid_note)}*",
                    "", getMaxCustomChar(fontSize)
                ),
                fontSize,
                true,
                PrintAlignment.CENTER
            )
        }
    }

    /**
     * A voucher whose totalBillDiscount is null or not above zero is skipped. The right column
     * shows totalBillDiscount, while the description is built from totalPromoDiscount.
     */
    private fun generateOrderVouchers(vouchers: List<CrmPromotionUsages>, currencyType: String) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        vouchers.forEach { voucher ->
            if ((voucher.totalBillDiscount ?: 0.0) > 0) {
                appendText(
                    formatTextByMaxChar(
                        "",
                        getCrmDetails(voucher, currencyType),
                        "- $currencyType ${convertDoubleWithTwoDecimals(voucher.totalBillDiscount ?: 0.0)}",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize, true
                )
            }
        }
    }

    /**
     * Matching is exact and case-sensitive. CASH and AMOUNT show currency plus a two-decimal
     * amount, DISCOUNT and Percentage cut the value to a whole percent (12.5 gives "12%"), Money
     * shows just the name, and unknown types give an empty string.
     */
    private fun getCrmDetails(vouchers: CrmPromotionUsages, restaurantCurrency: String): String {
        return when (vouchers.promotionType) {
            "CASH", "AMOUNT" -> context.getString(
                R.string.printer_crm_details_cash,
                vouchers.promoName,
                restaurantCurrency,
                convertDoubleWithTwoDecimals(vouchers.totalPromoDiscount ?: 0.0)
            )

            "DISCOUNT", "Percentage" -> context.getString(
                R.string.printer_crm_details_discount,
                vouchers.promoName,
                "${(vouchers.totalPromoDiscount ?: 0.0).toInt()}%"
            )

            "Money" -> vouchers.promoName ?: ""
            "BOGO" -> context.getString(R.string.printer_crm_details_bogo, vouchers.promoName)
            else -> ""
        }
    }

    /**
     * Only charges above zero print. The name goes through removeContains("Charge") and
     * toCapitalizeEachWord, then the localized charge label is appended.
     */
    private fun generateOrderCharges(charges: List<OrderCharges>, currencyType: String) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        charges.forEach { charge ->
            if (charge.totalCharge > 0) {
                appendText(
                    formatTextByMaxChar(
                        "",
                        "${charge.name.removeContains("Charge").toCapitalizeEachWord()} ${
                            context.getString(R.string.printer_label_charge)
                        }",
                        "$currencyType ${convertDoubleWithTwoDecimals(charge.totalCharge)}",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize, true,
                )
            }
        }
    }

    /**
     * A tax prints only when its name and amount are both non-null and the amount is above zero.
     */
    private fun generateOrderTaxes(taxes: List<OrderTaxes>, currencyType: String) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        taxes.forEach { tax ->
            if (tax.name != null && tax.amount != null && (tax.amount ?: 0.0) > 0.0) {
                appendText(
                    formatTextByMaxChar(
                        "",
                        tax.name.toCapitalizeEachWord(),
                        "$currencyType ${convertDoubleWithTwoDecimals(tax.amount)}",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize, true,
                )
            }
        }
    }

    private fun generateSpecialRequest() {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        // A null orderLogs prints nothing. Each log gets a bold "*" divider, and a null remark
        // leaves only the label.
        transaction.orderLogs?.forEach { log ->
            generateLineDivider("*", true)
            appendText(
                formatTextByMaxChar(
                    "",
                    "${context.getString(R.string.printer_label_special_request)}: ${log.remark?.trim().orEmpty()}",
                    "", getMaxCustomChar(fontSize)
                ),
                fontSize, true
            )
            appendLine(1)
        }
    }


    /**
     * The footer always uses REGULAR, not bold, with printer type, "-address" only when an address
     * exists, terminal id and print time, joined by " | ".
     */
    private fun generateFooter() {
        val fontSize = FontSize.REGULAR
        val port = if (printerTarget.printerAddress.isNotEmpty()) "-${printerTarget.printerAddress}" else ""
        val currentTime = getCurrentPrintingTime()
        val printerType = printerTarget.printerType
        val terminalId = receiptConfig.terminalId

        val footerText = formatTextByMaxChar(
            "",
            "$printerType$port | $terminalId | $currentTime",
            "", getMaxCustomChar(fontSize)
        )

        appendText(footerText, fontSize, false, PrintAlignment.CENTER)
    }


    /**
     * Divider width comes from getMaxChar at REGULAR, not from getMaxCustomChar, so it does not
     * follow the configured font size. A "_" divider is followed by two blank lines and any other
     * by one.
     */
    private fun generateLineDivider(divider: String, isBold: Boolean = false) {
        appendText(
            getDivider(divider, getMaxChar(FontSize.REGULAR)),
            FontSize.REGULAR, isBold, PrintAlignment.LEFT
        )
        if (divider == "_") {
            appendLine(2)
        } else {
            appendLine(1)
        }
    }

    /**
     * Each line goes to the single-text appendText and is followed by a line break, so wrapped
     * output prints on separate lines.
     */
    private fun appendText(
        lines: List<String>,
        fontSize: FontSize = FontSize.REGULAR,
        isBold: Boolean = false,
        alignment: PrintAlignment = PrintAlignment.LEFT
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
     * Without a listener this returns 0, and every wrapped block is then formatted with a width of
     * zero.
     */
    private fun getMaxCustomChar(size: FontSize): Int {
        return receiptConstructListener?.getMaxCharacters(size) ?: 0
    }
}
