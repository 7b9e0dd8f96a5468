/*
 * Builds a customer receipt for one order by turning a ReceiptData into a sequence of CoreTemplate
 * print commands. constructReceipt fixes the order of the sections: restaurant header, order
 * header, item lines, payment summary, special requests, then a footer naming the printer and
 * terminal, and finally a paper cut. Each section reads the same ReceiptData through the
 * transaction, receiptConfig and printerTarget getters, and measures its own line width through
 * the ReceiptConstructListener stored at the start of constructReceipt. The listener must be
 * stored before any section runs, because every width lookup returns 0 without it.
 */
package com.zenmetec.console.printer.domain.template

import android.content.Context
import com.zenmetec.console.core.util.formatOrderConfirmationDate
import com.zenmetec.console.printer.domain.mapper.TransactionDataMapper
import com.zenmetec.console.printer.domain.model.CrmPromotionUsages
import com.zenmetec.console.printer.domain.model.ItemPrinterModel
import com.zenmetec.console.printer.domain.model.OrderCSODetail
import com.zenmetec.console.printer.domain.model.OrderCharges
import com.zenmetec.console.printer.domain.model.OrderDeliveryInfos
import com.zenmetec.console.printer.domain.model.OrderTaxes
import com.zenmetec.console.printer.domain.model.PrintOrderDetails
import com.zenmetec.console.printer.domain.model.ReceiptConfig
import com.zenmetec.console.printer.domain.model.ReceiptData
import com.zenmetec.console.printer.domain.utils.convertDoubleWithTwoDecimals
import com.zenmetec.console.printer.domain.utils.formatMessageByMaxChar
import com.zenmetec.console.printer.domain.utils.formatOrderDate
import com.zenmetec.console.printer.domain.utils.formatTextByMaxChar
import com.zenmetec.console.printer.domain.utils.getCurrentPrintingTime
import com.zenmetec.console.printer.domain.utils.getFontSize
import com.zenmetec.console.printer.domain.utils.isValidOrderNumber
import com.zenmetec.console.printer.domain.utils.removeContains
import com.zenmetec.console.printer.domain.utils.toCapitalizeEachWord
import com.zenmetec.console.printer.domain.utils.getAdvanceOrderDateAndTime
import com.zenmetec.console.printer.domain.utils.getOrderTypeString
import com.zenmetec.console.printer.domain.utils.getOrderTypes
import com.zenmetec.console.printer.domain.utils.getStringPaymentMethod
import com.zenmetec.console.weblate.R
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.core.request.PrinterTarget

/**
 * Receipt template for a single order; isMultiPrintParallelEnabled only affects the length
 * estimate returned by getReceiptLength.
 */
class CustomerReceiptTemplate(
    val receiptData: ReceiptData,
    private val context: Context,
    private val isMultiPrintParallelEnabled: Boolean = false
) : CoreTemplate() {

    /**
     * Set in constructReceipt and read by every width lookup; it stays null until constructReceipt
     * runs.
     */
    private var receiptConstructListener: ReceiptConstructListener? = null

    /**
     * Re-read from receiptData on every access rather than cached, so each section sees
     * receiptData's current transaction.
     */
    private val transaction: PrintOrderDetails
        get() = receiptData.transaction

    private val receiptConfig: ReceiptConfig
        get() = receiptData.receiptConfig

    private val printerTarget: PrinterTarget
        get() = receiptData.printerTarget

    /**
     * Section order matters: the body's item quantities feed the payment summary, and the closing
     * four blank lines plus the cut come after the footer.
     */
    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener) {
        super.constructReceipt(receiptConstructListener)
        // Stored before any generate call because getMaxCustomChar and generateCustomerDetails
        // both ask this listener for widths and fall back to 0 without it.
        this.receiptConstructListener = receiptConstructListener

        // A null restaurant name or queue number becomes an empty string, so the header and queue
        // line still print.
        generateHeader(transaction.restaurantName.orEmpty())
        generateLineDivider("_")
        generateBody(transaction.queueNo.orEmpty())
        generateLineDivider("*")
        generateFooter()

        appendLine(4)
        cutPaper()
    }

    private fun generateHeader(restaurantName: String) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        // The name is printed centred and bold in the configured customer font, with no line break
        // of its own; the appendLine below ends it.
        appendText(restaurantName, fontSize, true, PrintAlignment.CENTER)

        appendLine(1)
        // The address is wrapped to the listener's width for this font, with an empty label, and
        // is skipped when empty; the phone below is likewise skipped when empty.
        if (receiptConfig.restaurantAddress.isNotEmpty()) {
            appendText(
                formatMessageByMaxChar(
                    label = "",
                    message = receiptConfig.restaurantAddress,
                    maxChar = getMaxCustomChar(fontSize)
                ), fontSize, true, PrintAlignment.CENTER
            )
            appendLine(1)
        }

        if (receiptConfig.restaurantPhone.isNotEmpty()) {
            appendText(receiptConfig.restaurantPhone, fontSize, true, PrintAlignment.CENTER)
            appendLine(1)
        }
    }

    private fun generateBody(queueNo: String) {
        // The localized order-type string computed here is the same value later compared by
        // isDeliveryOrder and isCurbsideOrder and printed as the label of the order total.
        val deliveryType = transaction.getOrderTypes().getOrderTypeString(context)
        generateOrderHeader(queueNo, deliveryType)
        generateLineDivider("_")
        // Returns the sum of top-level item quantities, which generateOrderPayments prints as the
        // total item count.
        val totalQuantity = generateOrderDetails()
        generateOrderPayments(deliveryType, totalQuantity)
        generateLineDivider("-")
        generateSpecialRequest()
    }

    private fun generateOrderHeader(queueNo: String, orderType: String) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)

        val tableNo = receiptData.tableNo
        val orderId = transaction.id
        val buzzerNo = transaction.buzzerNo

        val orderConfirmationDate = transaction.orderConfirmationDate
        // A null orderAdvance or a null formatted result both end up as an empty string, which
        // hides the advance time line below.
        val advanceOrderDate = transaction.orderAdvance?.run {
            getAdvanceOrderDateAndTime(receiptConfig.timezone)?.trim()
        }.orEmpty()

        if (receiptConfig.isPrintOrderTypeEnabled) {
            appendText(
                "${context.getString(R.string.printer_label_order_type)}: $orderType",
                fontSize,
                true,
                PrintAlignment.LEFT
            )
            appendLine(1)
        }

        // Skipped when the advance date is empty or exactly "-"; the label reads as a delivery
        // time for delivery types and as a take-away time for every other type.
        if (advanceOrderDate.isNotEmpty() && advanceOrderDate != "-") {
            val advanceDeliveryDateLabel = if (isDeliveryOrder(orderType)) {
                R.string.printer_label_delivery_time
            } else {
                R.string.printer_label_take_away_time
            }
            appendText(
                "${context.getString(advanceDeliveryDateLabel)}: $advanceOrderDate",
                fontSize,
                true,
                PrintAlignment.LEFT
            )
            appendLine(1)
        }

        // Non-delivery orders always pass this check, while delivery orders need a non-empty name
        // other than "guest" in any letter case. For example, a delivery order for "Guest" hides
        // the customer block, but a take-away order for "Guest" shows it.
        val isCustomerDetailsVisible =
            (!receiptData.customerName.equals(
                "guest",
                ignoreCase = true
            ) && receiptData.customerName.isNotEmpty())
                    || !isDeliveryOrder(orderType)

        // Both the config switch and the visibility rule above must hold.
        if (receiptConfig.isPrintCustomerInfoEnabled && isCustomerDetailsVisible) {
            generateCustomerDetails()
        }

        // Delivery details come from the first delivery info only; a null or empty list passes
        // null, which prints nothing.
        if (isDeliveryOrder(orderType)) {
            generateDeliveryDetails(transaction.orderDeliveryInfos?.firstOrNull())
        }

        if (isCurbsideOrder(orderType)) {
            generateCurbsideDetails(transaction.orderCSODetail)
        }

        // The confirmation date is preferred when it is non-empty; otherwise the created date is
        // formatted, and if both are missing the "placed on" line is omitted.
        val formattedOrderConfirmationDate = when {
            !orderConfirmationDate.isNullOrEmpty() ->
                formatOrderConfirmationDate(orderConfirmationDate)

            else ->
                transaction.createdDate?.let { formatOrderDate(it) }.orEmpty()
        }

        if (formattedOrderConfirmationDate.isNotEmpty()) {
            appendText(
                "${context.getString(R.string.printer_label_placed_on)}: $formattedOrderConfirmationDate",
                fontSize,
                true,
                PrintAlignment.LEFT
            )
            appendLine(1)
        }

        // The order ID line has no trailing line break; the table and buzzer lines each start with
        // their own break, so they land on separate lines only when they print.
        appendText(
            "${context.getString(R.string.printer_label_order_id)}: $orderId",
            fontSize,
            true,
            PrintAlignment.LEFT
        )

        if (!tableNo.isNullOrBlank()) {
            appendLine(1)
            appendText(
                "${context.getString(R.string.printer_label_table)}: $tableNo",
                fontSize,
                true,
                PrintAlignment.LEFT
            )
        }

        // The buzzer number prints only when isValidOrderNumber accepts it.
        if (buzzerNo.isValidOrderNumber()) {
            appendLine(1)
            appendText(
                "${context.getString(R.string.printer_label_buzzer)}: $buzzerNo",
                fontSize,
                true,
                PrintAlignment.LEFT
            )
        }

        // Two breaks separate the queue number, which is always printed centred in MEDIUM font
        // regardless of the configured size.
        appendLine(2)
        appendText(
            "${context.getString(R.string.printer_label_queue)}#$queueNo",
            FontSize.MEDIUM,
            true,
            PrintAlignment.CENTER
        )
        appendLine(1)
    }

    /**
     * Compares against localized strings, so orderType must come from getOrderTypeString with the
     * same context; any of the three delivery variants counts as delivery.
     */
    private fun isDeliveryOrder(orderType: String): Boolean {
        return orderType == context.getString(R.string.printer_order_type_delivery) ||
                orderType == context.getString(R.string.printer_order_type_delivery_later) ||
                orderType == context.getString(R.string.printer_order_type_delivery_now)
    }

    private fun isCurbsideOrder(orderType: String): Boolean {
        return orderType == context.getString(R.string.printer_order_type_curbside)
    }

    /**
     * Each present field becomes a bold block wrapped to the listener's width for the configured
     * font. An empty name or a missing listener gives a width of 0.
     */
    private fun generateCustomerDetails() {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)

        val maxCharacters = receiptConstructListener?.getMaxCharacters(fontSize) ?: 0
        // The name check trims first, so a whitespace-only name is skipped. "guest" in any letter
        // case is replaced by the localized guest label.
        if (receiptData.customerName.trim().isNotEmpty()) {
            val customerName =
                if (receiptData.customerName.equals(
                        "guest",
                        ignoreCase = true
                    )
                ) context.getString(R.string.printer_label_guest) else receiptData.customerName

            appendText(
                formatTextByMaxChar(
                    "",
                    "${context.getString(R.string.printer_label_customer_name)}: $customerName",
                    "",
                    maxCharacters
                ),
                fontSize,
                true
            )
        }

        // Phone and email are checked untrimmed but printed trimmed, so a whitespace-only value
        // still prints a label with an empty value.
        if (receiptData.customerPhone.isNotEmpty()) {
            appendText(
                formatTextByMaxChar(
                    "",
                    "${context.getString(R.string.printer_label_customer_phone)}: ${receiptData.customerPhone.trim()}",
                    "",
                    maxCharacters
                ),
                fontSize,
                true
            )
        }

        if (receiptData.customerEmail.isNotEmpty()) {
            appendText(
                formatTextByMaxChar(
                    "",
                    "${context.getString(R.string.printer_label_customer_email)}: ${receiptData.customerEmail.trim()}",
                    "",
                    maxCharacters
                ),
                fontSize,
                true
            )
        }
    }

    /**
     * Each field prints only when non-null and non-empty; a null deliveryInfo therefore prints
     * nothing.
     */
    private fun generateDeliveryDetails(deliveryInfo: OrderDeliveryInfos?) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        if (!deliveryInfo?.customerName.isNullOrEmpty()) {
            appendText(
                formatTextByMaxChar(
                    "",
                    "${context.getString(R.string.printer_label_customer_name)}: ${deliveryInfo?.customerName}",
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize,
                true
            )
        }
        if (!deliveryInfo?.contactNo.isNullOrEmpty()) {
            appendText(
                formatTextByMaxChar(
                    "",
                    "${context.getString(R.string.printer_label_contact_number)}: ${deliveryInfo?.contactNo}",
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize,
                true
            )
        }
        if (!deliveryInfo?.address.isNullOrEmpty()){
            appendText(
                formatTextByMaxChar(
                    "",
                    "${context.getString(R.string.printer_label_address)}: ${deliveryInfo?.address}",
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize,
                true
            )
        }
        // Unlike the other fields, the postal code label is passed as the prefix argument of
        // formatTextByMaxChar, with the code as the text.
        if (!deliveryInfo?.postalCode.isNullOrEmpty()){
            appendText(
                formatTextByMaxChar(
                    "${context.getString(R.string.printer_label_postal_code)}:",
                    deliveryInfo?.postalCode.toString(),
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize,
                true
            )
        }
        if (!deliveryInfo?.notes.isNullOrEmpty()){
            appendText(
                formatTextByMaxChar(
                    "",
                    "${context.getString(R.string.printer_label_notes_driver)}: ${deliveryInfo?.notes}",
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize,
                true
            )
        }
    }

    /**
     * A null csoDetails prints nothing; otherwise each vehicle or contact field prints only when
     * non-null and non-empty, in a fixed order.
     */
    private fun generateCurbsideDetails(csoDetails: OrderCSODetail?) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        csoDetails?.let{
            if (!csoDetails.vehicleNumber.isNullOrEmpty()){
                appendText(
                    formatTextByMaxChar(
                        "",
                        "${context.getString(R.string.printer_label_vehicle_plate_number)}: ${csoDetails.vehicleNumber}",
                        "",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize,
                    true
                )
            }
            if (!csoDetails.vehicleColour.isNullOrEmpty()){
                appendText(
                    formatTextByMaxChar(
                        "",
                        "${context.getString(R.string.printer_label_vehicle_color)}: ${csoDetails.vehicleColour}",
                        "",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize,
                    true
                )
            }
            if (!csoDetails.vehicleBrand.isNullOrEmpty()){
                appendText(
                    formatTextByMaxChar(
                        "",
                        "${context.getString(R.string.printer_label_vehicle_brand)}: ${csoDetails.vehicleBrand}",
                        "",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize,
                    true
                )
            }
            if (!csoDetails.contactNumber.isNullOrEmpty()){
                appendText(
                    formatTextByMaxChar(
                        "",
                        "${context.getString(R.string.printer_label_customer_phone)}: ${csoDetails.contactNumber}",
                        "",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize,
                    true
                )
            }
            if (!csoDetails.note.isNullOrEmpty()) {
                appendText(
                    formatTextByMaxChar(
                        "",
                        "${context.getString(R.string.printer_label_notes)}: ${csoDetails.note}",
                        "",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize,
                    true
                )
            }
        }
    }

    /**
     * sumOf both prints each item and adds only the parent's quantity to the total. For example,
     * parents with quantities 2 and 1, each with customizations, give 3. Customizations print up
     * to two nesting levels, indented 3 and 6 spaces; anything nested deeper is not printed.
     */
    private fun generateOrderDetails(): Int {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)

        return receiptData.itemList.sumOf { parent ->
            printItem(parent, fontSize)
            parent.customization.forEach { level1 ->
                val indent1 = " ".repeat(3)
                printItem(level1, fontSize, indent1)

                level1.customization.forEach { level2 ->
                    val indent2 = " ".repeat(6)
                    printItem(level2, fontSize, indent2)
                }
            }
            // Remarks belong to the parent item only and are printed after all of its
            // customizations, marked with "** ".
            if (parent.remarks.isNotEmpty()) {
                appendText(
                    formatTextByMaxChar("", "** ${parent.remarks}", "", getMaxCustomChar(fontSize)),
                    fontSize,
                    true
                )
            }

            // Each parent item ends with either a "-" divider or a single blank line, depending on
            // config.
            if (receiptConfig.isUsingItemSeparator) {
                generateLineDivider("-")
            } else {
                appendLine(1)
            }

            // The lambda's last expression is the value that sumOf adds up.
            parent.quantity
        }
    }

    /**
     * Prints one item as quantity-prefixed name and price, wrapped to the line width minus the
     * indent so the indented result still fits. For example, with a width of 32 and a 6-space
     * indent, text is wrapped at 26 characters and each line is then prefixed back up to 32.
     */
    private fun printItem(
        item: ItemPrinterModel,
        fontSize: FontSize,
        indent: String = ""
    ) {
        val formattedLines = formatTextByMaxChar(
            prefix = "${item.quantity}X",
            text = item.itemName,
            suffix = item.priceInString,
            maxChar = getMaxCustomChar(fontSize) - indent.length
        ).map { "$indent$it" }
        appendText(formattedLines, fontSize, true)
    }

    /**
     * The subtotal shows totalAmount, while the final line labelled with the order type shows
     * orderAmount; a null amount prints as 0.0 through convertDoubleWithTwoDecimals.
     */
    private fun generateOrderPayments(orderType: String, totalItem: Int) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)

        val currencySymbol = transaction.currencySymbol.orEmpty()
        appendText(
            formatTextByMaxChar(
                "",
                context.getString(R.string.printer_subtotal_enter),
                "$currencySymbol ${convertDoubleWithTwoDecimals(transaction.totalAmount ?: 0.0)}",
                getMaxCustomChar(fontSize)
            ),
            fontSize, true
        )

        // Vouchers, charges and taxes print in this order between the subtotal and the total, and
        // each group is skipped when empty or null.
        transaction.crmPromotionUsages?.let {
            if (it.isNotEmpty()) {
                generateOrderVouchers(it, currencySymbol)
            }
        }

        if (transaction.orderCharges.isNotEmpty()) {
            generateOrderCharges(
                transaction.orderCharges,
                currencySymbol
            )
        }

        transaction.orderTaxes?.let {
            if (it.isNotEmpty()) {
                generateOrderTaxes(it, currencySymbol)
            }
        }

        // Total item count is the sum of parent quantities passed in from generateOrderDetails.
        appendLine(2)
        appendText(
            "${context.getString(R.string.printer_label_total_item)}: $totalItem",
            fontSize,
            true,
            PrintAlignment.CENTER
        )

        appendLine(2)
        appendText(
            formatTextByMaxChar(
                "",
                orderType,
                "$currencySymbol ${convertDoubleWithTwoDecimals(transaction.orderAmount ?: 0.0)}",
                getMaxCustomChar(fontSize)
            ),
            fontSize,
            true
        )

        val paymentMethod =
            "${context.getString(R.string.printer_label_payment)}"
        // The payment method string is produced by getStringPaymentMethod from the raw
        // paymentOption and is right-hand text on the "payment" row.
        appendText(
            formatTextByMaxChar(
                "",
                paymentMethod,
                getStringPaymentMethod(receiptData.paymentOption, context),
                getMaxCustomChar(fontSize)
            ),
            fontSize,
            true
        )

        // May add a centred note after the payment row, depending on the payment option.
        getDetailNote(receiptData.paymentOption, fontSize)
        appendLine(1)
    }

    /**
     * Only the exact, case-sensitive value "CASHAC" adds the bold, centred unpaid note; every
     * other option adds nothing.
     */
    private fun getDetailNote(paymentOption: String, fontSize: FontSize) {
        when (paymentOption) {
            "CASHAC" -> {
                appendLine(2)
                appendText(
                    formatTextByMaxChar(
                        "",
                        "*${context.getString(R.string.printer_unpaid_note)}*",
                        "",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize,
                    true,
                    PrintAlignment.CENTER
                )
            }
        }
    }

    private fun generateOrderVouchers(
        vouchers: List<CrmPromotionUsages>,
        currencyType: String
    ) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)

        // Only vouchers with a non-null, positive totalBillDiscount print, each as a description
        // with the discount as a negative amount on the right.
        vouchers.forEach { voucher ->
            val discount = voucher.totalBillDiscount
            if (discount != null && discount > 0) {
                appendText(
                    formatTextByMaxChar(
                        "",
                        getCrmDetails(voucher, currencyType),
                        "- $currencyType ${convertDoubleWithTwoDecimals(discount)}",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize, true
                )
            }
        }
    }

    /**
     * Matching on promotionType is case-sensitive. "AMOUNT"/"CASH" show the promo value in
     * currency. "DISCOUNT"/"Percentage" show it as a whole percent truncated by toInt, so 12.5
     * becomes "12%". "Money" shows only the name, and an unknown type gives an empty description.
     */
    private fun getCrmDetails(
        vouchers: CrmPromotionUsages,
        restaurantCurrency: String
    ): String {
        return when (vouchers.promotionType) {
            "AMOUNT", "CASH" -> context.getString(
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

            "Money" -> vouchers.promoName.orEmpty()
            "BOGO" -> context.getString(R.string.printer_crm_details_bogo, vouchers.promoName)
            else -> ""
        }
    }

    private fun generateOrderCharges(
        charges: List<OrderCharges>,
        currencyType: String
    ) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)

        // Charges with totalCharge of 0 or less are skipped. The name is passed through
        // removeContains("Charge") and toCapitalizeEachWord before the localized charge label is
        // appended, so the word is not shown twice.
        charges.forEach {
            if (it.totalCharge > 0) {
                appendText(
                    formatTextByMaxChar(
                        "",
                        "${it.name.removeContains("Charge").toCapitalizeEachWord()} ${context.getString(R.string.printer_label_charge)}",
                        "$currencyType ${convertDoubleWithTwoDecimals(it.totalCharge)}",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize, true
                )
            }
        }
    }

    private fun generateOrderTaxes(taxes: List<OrderTaxes>, currencyType: String) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)

        taxes.forEach {
            val taxName = it.name
            val amount = it.amount

            // A tax prints only with a non-null name and a positive, non-null amount.
            if (taxName != null && amount != null && amount > 0) {
                appendText(
                    formatTextByMaxChar(
                        "",
                        taxName.toCapitalizeEachWord(),
                        "$currencyType ${convertDoubleWithTwoDecimals(amount)}",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize,
                    true
                )
            }
        }
    }

    private fun generateSpecialRequest() {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)

        // Each order log with a remark gets its own bold "*" divider followed by its remark.
        transaction.orderLogs?.let { logs ->
            logs.filter { it.remark != null }.forEach { log ->
                generateLineDivider("*", true)
                // A remark that is empty or blank after trimming still passes the null filter and
                // prints with an empty value.
                appendText(
                    formatTextByMaxChar(
                        "",
                        "${context.getString(R.string.printer_label_special_request)}: ${log.remark?.trim()}",
                        "",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize,
                    true
                )
                // A blank line separates consecutive special requests.
                appendLine(1)
            }
        }
    }

    /**
     * The footer always uses REGULAR, non-bold, centred text whatever the configured font size.
     */
    private fun generateFooter() {
        val fontSize = FontSize.REGULAR
        // A non-empty printer address is joined to the printer type with "-"; an empty address
        // leaves the type alone. For example, a type and address give "TYPE-addr | terminal |
        // time".
        val printerAddress = if (printerTarget.printerAddress.isNotEmpty())
            "-${printerTarget.printerAddress}"
        else ""
        val currentPrintingTime = getCurrentPrintingTime()
        val printerType: PrinterType = printerTarget.printerType
        val terminalId = receiptConfig.terminalId

        appendText(
            formatTextByMaxChar(
                "",
                "$printerType$printerAddress | $terminalId | $currentPrintingTime",
                "",
                getMaxCustomChar(fontSize)
            ),
            fontSize,
            false,
            PrintAlignment.CENTER
        )
    }

    /**
     * Dividers span the REGULAR-font width regardless of the configured font. "_" dividers are
     * followed by two line breaks and every other divider by one.
     */
    private fun generateLineDivider(divider: String, isBold: Boolean = false) {
        appendText(getDivider(divider, getMaxChar(FontSize.REGULAR)), FontSize.REGULAR, isBold, PrintAlignment.LEFT)
        appendLine(if (divider == "_") 2 else 1)
    }

    /**
     * Length estimate comes from TransactionDataMapper using only the item list and the
     * parallel-print flag, not the other receipt sections.
     */
    override fun getReceiptLength(): Long =
        TransactionDataMapper.toReceiptLength(receiptData.itemList, isMultiPrintParallelEnabled)

    /**
     * Line-list overload: every wrapped line is followed by one line break, which is why callers
     * that pass a formatted list add no appendLine of their own.
     */
    private fun appendText(
        lines: List<String>,
        fontSize: FontSize = FontSize.REGULAR,
        isBold: Boolean = false,
        alignment: PrintAlignment = PrintAlignment.LEFT
    ) {
        lines.forEach {
            appendText(it, fontSize, isBold, alignment)
            appendLine(1)
        }
    }
    /**
     * Falls back to 0 when constructReceipt has not yet stored a listener.
     */
    private fun getMaxCustomChar(
        fontSize: FontSize
    ): Int {
        return receiptConstructListener?.getMaxCharacters(fontSize) ?: 0
    }
}
