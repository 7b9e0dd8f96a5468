/*
 * Lays out merged order receipts on top of CoreTemplate. constructReceipt decides how many
 * customer and kitchen copies to emit and how kitchen items are split across slips. Each slip runs
 * header, divider, body, divider and footer, then feeds four lines and cuts the paper. Fonts come
 * from ReceiptConfig and line widths from the stored listener. Data is read through getters on the
 * one ReceiptData, and the listener is the only mutable state, so constructReceipt must run first:
 * width lookups return 0 until it stores the listener.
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

class MasterMergeReceiptTemplate (private val receiptData: ReceiptData): CoreTemplate() {

    /**
     * Passes the full item list and the parallel multi-print flag to the mapper, regardless of how
     * kitchen slips are later split.
     */
    override fun getReceiptLength(): Long {
        return TransactionDataMapper.toReceiptLength(
            itemList = receiptData.itemList,
            isMultiPrintParallelEnabled = receiptData.isMultiPrintParallelEnabled
        )
    }

    /**
     * Set in constructReceipt and read by getMaxCustomChar and generateFooter; while null, every
     * width lookup falls back to 0.
     */
    private var receiptConstructListener: ReceiptConstructListener? = null
    /**
     * This and the getters below read receiptData on each access rather than caching, so they
     * always reflect the same ReceiptData instance.
     */
    private val context: Context
        get() = receiptData.context

    private val transaction: PrintOrderDetails
                get() = receiptData.transaction

    private val receiptConfig: ReceiptConfig
        get() = receiptData.receiptConfig

    private val printerTarget: PrinterTarget
        get() = receiptData.printerTarget

    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener) {
        // The parent hook runs before the listener is stored, and every layout call below happens
        // after both.
        super.constructReceipt(receiptConstructListener)
        this.receiptConstructListener = receiptConstructListener

        if (receiptData.isPrintCustomerReceipt) {
            // repeat runs zero times for a copy count of 0 or less, so no customer slip is
            // produced then.
            repeat(receiptConfig.customerReceiptCopy) {
                constructCustomerReceipt()
            }
        }

        if (receiptData.isPrintKitchenReceipt) {
            // Each kitchen copy reprints every group. For example, 2 copies with 3 printer groups
            // give 6 kitchen slips.
            repeat(receiptConfig.kitchenReceiptCopy) {
                val multiKitchenItems = receiptData.multiPrinterItemList
                // Printer groups take priority. Per-item cuts apply only when no groups exist,
                // cutting is enabled and the cut list is non-empty. Otherwise one slip holds all
                // items.
                if (!multiKitchenItems.isNullOrEmpty()) {
                    multiKitchenItems.forEach { itemGroup ->
                        constructKitchenReceipt(itemGroup)
                    }
                } else if (receiptData.isItemLevelCutEnabled && !receiptData.itemCutList.isNullOrEmpty()) {
                    // Each cut item is wrapped in a one-element list, so it gets its own full slip
                    // with header and footer.
                    receiptData.itemCutList?.forEach { item ->
                        constructKitchenReceipt(listOf(item))
                    }
                } else {
                    // The empty default list makes generateOrderDetails fall back to
                    // receiptData.itemList.
                    constructKitchenReceipt()
                }
            }
        }
    }

    /**
     * Customer slips never get the reprint banner or the extra leading space; those apply only to
     * kitchen slips.
     */
    private fun constructCustomerReceipt() {
        this.generateHeader()
        this.generateLineDivider(divider = "_", isBold = true)

        this.generateBody()
        this.generateLineDivider(divider = "*", isBold = true)

        this.generateFooter()
        this.appendLine(4)
        this.cutPaper()
    }

    private fun constructKitchenReceipt(items: List<ItemPrinterModel> = emptyList()) {
        // The four leading blank lines come before the optional reprint banner.
        if (receiptConfig.isExtraLineSpaceEnabled) {
            this.appendLine(4)
        }
        if (receiptData.isReprint) {
            this.generateReprint()
        }
        this.generateHeader()
        this.generateLineDivider(divider = "_", isBold = true)

        this.generateBody(isKitchenReceipt = true, items = items)
        this.generateLineDivider(divider = "*", isBold = true)

        this.generateFooter()
        this.appendLine(4)
        this.cutPaper()
    }

    private fun generateReprint() {
        // Prints a 16-asterisk banner around the localized reprint label, then three blank lines
        // before the header.
        this.appendText(text = "*".repeat(16), fontSize = FontSize.REGULAR, isBold = true, alignment = PrintAlignment.CENTER)
        this.appendLine(1)
        this.appendText(
            text = "* " + context.getString(R.string.printer_reprint) + " *",
            fontSize = FontSize.REGULAR,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        this.appendLine(1)
        this.appendText(text = "*".repeat(16), fontSize = FontSize.REGULAR, isBold = true, alignment = PrintAlignment.CENTER)
        this.appendLine(3)
    }

    private fun generateHeader() {
        // A null terminal or queue number prints as an empty centered line, and the spacing after
        // it still applies.
        val terminal = transaction.terminal?.toCapitalizeEachWord() ?: ""
        this.appendText(text = terminal, fontSize = FontSize.LARGE, isBold = true, alignment = PrintAlignment.CENTER)
        this.appendLine(3)

        val queueNo = transaction.queueNo ?: ""
        this.appendText(text = queueNo, fontSize = FontSize.LARGE, isBold = true, alignment =  PrintAlignment.CENTER)
        this.appendLine(3)

        // A null orderCollection passes null into formatPickUpDate, so that helper decides the
        // pickup text.
        val pickupAt = context.getString(R.string.printer_label_pickup_at) + ": " + formatPickUpDate(transaction.orderCollection?.pickupAt)
        this.appendText(text = pickupAt, fontSize = FontSize.MEDIUM, isBold = true, alignment =  PrintAlignment.CENTER)
        this.appendLine(2)

        // Sums quantities over the whole itemList, even on a kitchen slip for one group. Items
        // with quantities 2 and 3 print "5" on every slip.
        val totalItemQuantity = receiptData.itemList.sumOf { it.quantity }
        val totalItem = totalItemQuantity.toString() + " " + context.getString(R.string.printer_label_item)
        this.appendText(text = totalItem, fontSize = FontSize.MEDIUM, isBold = true, alignment =  PrintAlignment.CENTER)
        this.appendLine(2)

        val paymentStatus = getPaymentStatus()
        this.appendText(text = paymentStatus, fontSize = FontSize.MEDIUM, isBold = true, alignment =  PrintAlignment.CENTER)
        this.appendLine(1)
    }

    private fun getPaymentStatus() : String {
        // The match is exact and case-sensitive: only "CASH" prints the cash-on-delivery label,
        // and any other option prints the paid label.
        return if (receiptData.paymentOption == "CASH") {
            context.getString(R.string.printer_label_cash_on_delivery)
        } else {
            context.getString(R.string.printer_label_paid)
        }
    }

    /**
     * Payments are skipped on kitchen slips. Special requests print on both kinds, with the font
     * chosen by slip type.
     */
    private fun generateBody(isKitchenReceipt: Boolean = false, items: List<ItemPrinterModel> = emptyList()) {
        this.generateOrderHeader()
        this.generateLineDivider(divider = "_", isBold = true)

        this.generateOrderDetails(isKitchenReceipt, items)
        this.generateSpecialRequest(isKitchenReceipt)
        if (!isKitchenReceipt) {
            this.generateOrderPayments()
        }
    }

    private fun generateOrderHeader() {
        // The raw order types are resolved here to a localized string; generateOrderPayments later
        // uses the unresolved value as its total label.
        val orderTypeString = transaction.getOrderTypes().getOrderTypeString(context)
        val orderPrepareDate = formatOrderDate(transaction.createdDate)
        val restaurantName = transaction.restaurantName?: ""

        this.appendText(text = restaurantName, fontSize = FontSize.MEDIUM, isBold = true, alignment =  PrintAlignment.CENTER)
        this.appendLine(2)

        // The order date line is the only non-bold header row, and it is left aligned like the
        // rows after it.
        this.appendText(text = context.getString(R.string.printer_label_order_at)+": "+orderPrepareDate, fontSize = FontSize.MEDIUM, isBold = false, alignment = PrintAlignment.LEFT)
        this.appendLine(1)

        this.appendText(text = context.getString(R.string.printer_label_order_ref)+": "+transaction.id, fontSize = FontSize.MEDIUM, isBold = true, alignment =  PrintAlignment.LEFT)
        this.appendLine(1)

        this.appendText(text = context.getString(R.string.printer_label_order_type)+": "+orderTypeString, fontSize = FontSize.MEDIUM, isBold = true, alignment =  PrintAlignment.LEFT)
        this.appendLine(1)
    }
    private fun generateOrderDetails(isKitchenReceipt: Boolean = false, items: List<ItemPrinterModel> = emptyList()) {
        // Kitchen and customer slips each have their own configured font size, mapped through
        // getFontSize.
        val fontSize = if (isKitchenReceipt) getFontSize(receiptConfig.kitchenReceiptFontSize) else getFontSize(receiptConfig.customerReceiptFontSize)
        // A non-empty list means a group or cut slip. Empty means the whole order.
        if (items.isNotEmpty()) {
            items.forEach { item ->
                printSingleItem(item, fontSize, isKitchenReceipt)
            }
        } else {
            receiptData.itemList.forEach { item ->
                printSingleItem(item, fontSize, isKitchenReceipt)
            }
        }
    }

    private fun printSingleItem(item: ItemPrinterModel, fontSize: FontSize, isKitchenReceipt: Boolean) {
        printItem(item = item, fontSize = fontSize, isKitchen = isKitchenReceipt)

        // Prints up to two nesting levels. Customizations indent by 3 spaces and their
        // sub-customizations by 6; deeper levels are not printed.
        item.customization.forEach { customization ->
            printItem(item = customization, fontSize = fontSize, startPadding = " ".repeat(3), isKitchen = isKitchenReceipt)
            customization.customization.forEach { subCustomization ->
                printItem(item = subCustomization, fontSize = fontSize, startPadding = " ".repeat(6), isKitchen = isKitchenReceipt)
            }
        }

        // The remark is wrapped to the full width with a "** " prefix and no left or right column.
        if (item.remarks.isNotEmpty()) {
            this.appendText(
                formatTextByMaxChar(
                    "",
                    "** ${item.remarks}",
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize = fontSize,
                isBold = true
            )
        }

        // Each item ends with either a dashed separator or a single blank line, depending on
        // config.
        if (receiptConfig.isUsingItemSeparator) {
            this.generateLineDivider(divider = "-")
        } else {
            this.appendLine(1)
        }
    }

    private fun printItem(
        item: ItemPrinterModel,
        fontSize: FontSize,
        startPadding: String = "",
        isKitchen: Boolean = false
    ) {
        // Kitchen slips pass an empty price column, so only quantity and name print.
        val itemPrice = if (isKitchen) "" else item.priceInString
        // The width is shrunk by the padding length before wrapping, then each line is prefixed
        // with the padding. With a width of 32 and 3 spaces, text wraps at 29 and lines come back
        // to 32.
        val lines = formatTextByMaxChar(
            "${item.quantity}X",
            item.itemName,
            itemPrice,
            getMaxCustomChar(fontSize) - startPadding.length
        ).map { "$startPadding$it" }

        this.appendText(lines, fontSize = fontSize, isBold = true)
    }

    /**
     * Prints in this order: subtotal, vouchers, charges, taxes, two blank lines, then the order
     * total labelled with the order types and the payment option.
     */
    private fun generateOrderPayments() {
        val orderTypes = transaction.getOrderTypes()
        val currencySymbol = transaction.currencySymbol?: ""
        val fontSize = getFontSize( receiptConfig.customerReceiptFontSize)
        this.appendText(
            formatTextByMaxChar(
                "",
                context.getString(R.string.printer_subtotal_enter),
                currencySymbol+" "+convertDoubleWithTwoDecimals(transaction.totalAmount?: 0.0),
                getMaxCustomChar(fontSize)
            ),
            fontSize = fontSize,
            isBold = false
        )

        // Voucher and tax lists are nullable and checked with == true, while orderCharges is used
        // directly as non-null.
        if (transaction.crmPromotionUsages?.isNotEmpty() == true) {
            this.generateOrderVouchers(transaction.crmPromotionUsages?: emptyList(), currencySymbol)
        }

        if (transaction.orderCharges.isNotEmpty()) {
            this.generateOrderCharges(transaction.orderCharges, currencySymbol)
        }

        if (transaction.orderTaxes?.isNotEmpty() == true) {
            this.generateOrderTaxes(transaction.orderTaxes?: emptyList(), currencySymbol)
        }
        this.appendLine(2)
        this.appendText(
            formatTextByMaxChar(
                "",
                orderTypes,
                currencySymbol+" "+convertDoubleWithTwoDecimals(transaction.orderAmount?: 0.0),
                getMaxCustomChar(fontSize)
            ),
            fontSize = fontSize,
            isBold = false
        )
        // The payment option is printed as the raw stored value, not the localized status used in
        // the header.
        this.appendText(
            formatTextByMaxChar(
                "",
                context.getString(R.string.printer_label_payment),
                receiptData.paymentOption,
                getMaxCustomChar(fontSize)
            ),
            fontSize = fontSize,
            isBold = false
        )

        this.appendLine(1)
    }

    private fun generateOrderVouchers(vouchers: List<CrmPromotionUsages>, currencyType: String) {
        val fontSize = getFontSize( receiptConfig.customerReceiptFontSize)
        // Only vouchers with a positive bill discount print, shown as a negative amount such as "-
        // RM 5.00".
        vouchers.forEach { voucher ->
            if ((voucher.totalBillDiscount?: 0.0) > 0.0) {
                this.appendText(
                    formatTextByMaxChar(
                        "",
                        getCrmDetails(voucher, currencyType),
                        "- $currencyType ${convertDoubleWithTwoDecimals(voucher.totalBillDiscount?: 0.0)}",
                        getMaxCustomChar(fontSize),
                    ),
                    fontSize = fontSize,
                )
            }
        }
    }

    // Builds the voucher description line according to the promotion type
    private fun getCrmDetails(vouchers: CrmPromotionUsages, restaurantCurrency: String): String {
        // Types are matched case-sensitively. "Percentage" or "DISCOUNT" with 12.5 truncates to
        // "12%", and an unknown type yields an empty description.
        return when (vouchers.promotionType) {
            "BOGO" -> context.getString(R.string.printer_crm_details_bogo, vouchers.promoName)
            "CASH", "AMOUNT" -> {
                context.getString(R.string.printer_crm_details_cash,
                    vouchers.promoName, restaurantCurrency, convertDoubleWithTwoDecimals(vouchers.totalPromoDiscount?: 0.0))
            }
            "DISCOUNT", "Percentage" -> context.getString(R.string.printer_crm_details_discount,
                vouchers.promoName, (vouchers.totalPromoDiscount ?: 0.0).toInt().toString()+"%")
            "Money" -> if(vouchers.promoName!=null) vouchers.promoName?: "" else ""
            else -> ""
        }
    }

    private fun generateOrderCharges(charges: List<OrderCharges>, currencyType: String) {
        val fontSize = getFontSize( receiptConfig.customerReceiptFontSize)
        charges.forEach { charge ->
            if (charge.totalCharge > 0.0) {
                this.appendText(formatTextByMaxChar("", charge.name.removeContains("Charge").toCapitalizeEachWord()+" "+context.getString(R.string.printer_label_charge), "$currencyType ${convertDoubleWithTwoDecimals(charge.totalCharge)}", getMaxCustomChar(fontSize)), fontSize = fontSize, isBold = false)
            }
        }
    }

    private fun generateOrderTaxes(taxes: List<OrderTaxes>, currencyType: String) {
        val fontSize = getFontSize( receiptConfig.customerReceiptFontSize)
        taxes.forEach { tax ->
            if ((tax.name!= null && tax.amount != null) && tax.amount > 0.0) {
                this.appendText(formatTextByMaxChar("", tax.name.toCapitalizeEachWord(), "$currencyType ${convertDoubleWithTwoDecimals(tax.amount)}", getMaxCustomChar(fontSize)), fontSize = fontSize, isBold = false)
            }
        }
    }

    private fun generateSpecialRequest(isKitchenReceipt: Boolean = false) {
        val fontSize = if (isKitchenReceipt) getFontSize(receiptConfig.kitchenReceiptFontSize) else getFontSize(receiptConfig.customerReceiptFontSize)
        // A null orderLogs list prints nothing. Logs with a null remark are skipped, but a remark
        // that trims to empty still prints with its spacing and divider.
        transaction.orderLogs?.forEach { orderLog ->
            val remark = orderLog.remark?.trim() ?: return@forEach
            // Remarks are bold on customer slips and plain on kitchen slips.
            this.appendText(formatTextByMaxChar("", remark, "", getMaxCustomChar(fontSize)), fontSize = fontSize, isBold = !isKitchenReceipt)
            this.appendLine(1)
            this.generateLineDivider("-")
        }
    }

    private fun generateFooter() {
        val fontSize = FontSize.REGULAR
        // The address is joined with a leading dash only when non-empty. The footer reads
        // "type-address | terminalId | time".
        val mappedPrinterAddress = if (printerTarget.printerAddress.isNotEmpty()) "-" + printerTarget.printerAddress else ""
        // The width is looked up for REGULAR font directly from the listener, rather than through
        // getMaxCustomChar.
        val maxFooterWidth = this.receiptConstructListener?.getMaxCharacters(fontSize)?: 0
        val printingTime = getCurrentPrintingTime()
        val footer = printerTarget.printerType.toString() + mappedPrinterAddress + " | " + receiptConfig.terminalId + " | " + printingTime
        this.appendText(
            formatTextByMaxChar("", footer, "", maxFooterWidth),
            fontSize = fontSize,
            isBold = false,
            align = PrintAlignment.CENTER
        )
    }

    /**
     * The divider length comes from getMaxChar at REGULAR size, independent of the slip's
     * configured font.
     */
    private fun generateLineDivider(divider: String, isBold: Boolean = false) {
        this.appendText(
            getDivider(
                char = divider,
                length = getMaxChar(FontSize.REGULAR)
            ),
            fontSize = FontSize.REGULAR,
            isBold = isBold,
            alignment = PrintAlignment.LEFT
        )
        // Underscore dividers are followed by two line feeds and all others by one.
        this.appendLine(if (divider == "_") 2 else 1)
    }

    /**
     * Overload for wrapped output: each line is printed and then followed by one line feed, so the
     * caller adds no extra spacing.
     */
    private fun appendText(lines: List<String>, fontSize: FontSize = FontSize.REGULAR, isBold: Boolean = false, align: PrintAlignment = PrintAlignment.LEFT) {
        lines.forEach { line ->
            this.appendText(text = line, fontSize = fontSize, isBold = isBold, alignment = align)
            this.appendLine(1)
        }
    }

    private fun getMaxCustomChar(fontSize: FontSize): Int {
        // Returns 0 until constructReceipt has stored the listener, and that 0 is passed on as the
        // wrap width.
        return this.receiptConstructListener?.getMaxCharacters(fontSize)?: 0
    }

}
