/*
 * Builds the print layout for an order's customer and kitchen receipts, turning one ReceiptData
 * into a sequence of text, divider, line-feed and paper-cut calls on CoreTemplate.
 * constructReceipt is the entry point: it stores the listener, then prints the configured number
 * of customer copies, then the kitchen copies, which are split per printer group, per item, or
 * printed as one slip. Each receipt follows a fixed order of header, divider, body, divider,
 * footer, blank lines and cut. Every wrapped line takes its width from the stored listener through
 * getMaxCustomChar, so no formatting may run before constructReceipt has stored it. Order types
 * are turned into localized text before the delivery, curbside and dine-in checks, because those
 * checks compare against string resources.
 */
package com.zenmetec.console.printer.domain.template

import android.content.Context
import com.zenmetec.console.core.constant.OrderNumberType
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
 * Holds no state of its own apart from the listener. Every other value is read through getters on
 * receiptData, so each access sees whatever receiptData holds at that moment.
 */
class MergeReceiptTemplate(private val receiptData: ReceiptData) : CoreTemplate() {
    /**
     * The length estimate is delegated to the mapper. It depends only on the customer item list
     * and the parallel multi-print flag, so kitchen splitting and copy counts do not change it.
     */
    override fun getReceiptLength(): Long =
        TransactionDataMapper.toReceiptLength(customerItems, receiptData.isMultiPrintParallelEnabled)
    /**
     * Computed getter, not a stored copy. Each use of context goes back to receiptData.
     */
    private val context: Context get() = receiptData.context
    private val transaction: PrintOrderDetails get() = receiptData.transaction
    private val receiptConfig: ReceiptConfig get() = receiptData.receiptConfig
    private val printerTarget: PrinterTarget get() = receiptData.printerTarget
    /**
     * The full order item list. It is used for customer receipts, for the receipt length, and as
     * the fallback when a kitchen slip is given no items.
     */
    private val customerItems get() = receiptData.itemList
    /**
     * Null until constructReceipt runs. While it is null, getMaxCustomChar and
     * generateCustomerDetails use a width of 0.
     */
    private var receiptConstructListener: ReceiptConstructListener? = null

    /**
     * The listener is stored only after super.constructReceipt returns. Every later width lookup
     * depends on this assignment, so it must stay ahead of the first generate call.
     */
    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener) {
        super.constructReceipt(receiptConstructListener)
        this.receiptConstructListener = receiptConstructListener
        // All customer copies are printed before any kitchen copy. A copy count of 0 or less makes
        // repeat run zero times, so that receipt kind is skipped.
        if (receiptData.isPrintCustomerReceipt) {
            repeat(receiptConfig.customerReceiptCopy) {
                constructCustomerReceipt()
            }
        }
        if (receiptData.isPrintKitchenReceipt) {
            // Each kitchen copy repeats the full split. For example, kitchenReceiptCopy 2 with
            // three printer groups gives six kitchen slips, in the order groups 1 to 3, then
            // groups 1 to 3 again.
            repeat(receiptConfig.kitchenReceiptCopy) {
                // Per-printer groups win over item-level cutting. A group that is itself empty is
                // passed on as an empty list, and constructKitchenReceipt then prints every order
                // item for it.
                if (!receiptData.multiPrinterItemList.isNullOrEmpty()) {
                    receiptData.multiPrinterItemList.forEach { constructKitchenReceipt(it) }
                } else if (receiptData.isItemLevelCutEnabled && !receiptData.itemCutList.isNullOrEmpty()) {
                    val items = receiptData.itemCutList
                    for (item in items) {
                        constructKitchenReceipt(listOf(item))
                    }
                } else {
                    // With no split available, one slip is printed. The default empty list makes
                    // generateKitchenOrderDetails fall back to all customerItems.
                    constructKitchenReceipt()
                }
            }
        }
    }

    /**
     * Constructs Customer Receipt
     *
     */
    private fun constructCustomerReceipt() {
        // A null restaurant name or queue number becomes an empty string here. The header and the
        // queue line still print, just with blank text.
        generateHeader(transaction.restaurantName.orEmpty())
        generateLineDivider("_")
        generateBody(transaction.queueNo.orEmpty())
        generateLineDivider("*")
        generateFooter()
        // The blank lines before cutPaper follow the footer on both receipt kinds. Keeping
        // appendLine before cutPaper preserves that spacing ahead of the cut.
        appendLine(4)
        cutPaper()
    }

    /**
     * Constructs Kitchen Receipt
     *
     * @param items items to print; when empty, all items of the order are printed
     */
    private fun constructKitchenReceipt(
        items: List<ItemPrinterModel> = emptyList()
    ) {
        // Extra blank lines are added at the top of kitchen slips only when configured. Customer
        // receipts never get them.
        if (receiptConfig.isExtraLineSpaceEnabled) {
            appendLine(4)
        }
        // The reprint banner appears only on kitchen slips. constructCustomerReceipt never checks
        // isReprint.
        if (receiptData.isReprint) {
            generateReprint()
        }
        // The header text is rebuilt for every slip and copy. The queue number is passed as
        // nullable, and generateKitchenHeader applies orEmpty to it.
        generateKitchenHeader(getReceiptHeader(), transaction.queueNo)
        generateLineDivider("-", isBold = true)
        generateKitchenBody(items)
        generateLineDivider("*", isBold = true)
        generateFooter()
        appendLine(4)
        cutPaper()
    }

    /**
     * Prints a centered, bold, three-line banner in REGULAR size: a row of 16 asterisks, the
     * localized reprint label wrapped in asterisks, and another row of 16. Three line feeds follow
     * to separate it from the header.
     */
    private fun generateReprint() {
        appendText(
            text = "*".repeat(16),
            fontSize = FontSize.REGULAR,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(1)
        appendText(
            text = "* ${context.getString(R.string.printer_reprint)} *",
            fontSize = FontSize.REGULAR,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(1)
        appendText(
            text = "*".repeat(16),
            fontSize = FontSize.REGULAR,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(3)
    }

    /**
     * Generate the header of the customer receipt
     */
    private fun generateHeader(
        restaurantName: String
    ) {
        // One font size, taken from the customer receipt setting, is used for the name, the
        // address and the phone. The address wrap width is measured in that same size.
        val fontSize: FontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        appendText(
            text = restaurantName,
            fontSize = fontSize,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(1)
        // The address and phone lines print only when non-empty. The name line always prints, even
        // when it is blank.
        if (receiptConfig.restaurantAddress.isNotEmpty()) {
            // formatMessageByMaxChar wraps the address to the width for this font. The list
            // overload of appendText then puts a line feed after every element, so the explicit
            // appendLine below adds one more.
            appendText(
                text = formatMessageByMaxChar(
                    0,
                    "",
                    receiptConfig.restaurantAddress,
                    getMaxCustomChar(fontSize)
                ),
                fontSize = fontSize,
                isBold = true,
                alignment = PrintAlignment.CENTER
            )
            appendLine(1)
        }
        if (receiptConfig.restaurantPhone.isNotEmpty()) {
            appendText(
                text = receiptConfig.restaurantPhone,
                fontSize = fontSize,
                isBold = true,
                alignment = PrintAlignment.CENTER
            )
            appendLine(1)
        }
    }

    /**
     * Generate the header of the kitchen receipt
     */
    private fun generateKitchenHeader(header: String, queueNo: String?) {
        // Only one printer type uses the configured kitchen font for the header. Every other
        // printer type always uses MEDIUM, whatever the setting.
        val fontSize = if (printerTarget.printerType == PrinterType.SUNMI_CLOUD) {
            getFontSize(receiptConfig.kitchenReceiptFontSize)
        } else {
            FontSize.MEDIUM
        }
        // Splitting on a blank line reverses getReceiptHeader's joinToString("\n\n"), so each
        // label becomes its own centered bold line. For example, a buzzer and a table give two
        // lines, each followed by two feeds.
        header.split("\n\n").forEach {
            appendText(
                text = it,
                fontSize = fontSize,
                isBold = true,
                alignment = PrintAlignment.CENTER
            )
            appendLine(2)
        }
        appendLine(1)
        generateLineDivider("-", isBold = true)
        // The queue label prints here on every kitchen slip, even when the header above already
        // shows the queue number. A null queue number prints as the label followed by "#" alone.
        appendText(
            text = "${context.getString(R.string.printer_label_queue_no)}#${queueNo.orEmpty()}",
            fontSize = fontSize,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(1)
    }


    /**
     * Generate the kitchen receipt header based on the order number type
     * configured for the order type (Dine In, Take Away, Delivery):
     * Queue Number, Buzzer Number (with Table Number), Table Number or Order ID.
     *
     * Falls back to the Order ID when nothing else applies.
     */
    private fun getReceiptHeader(): String {
        val buzzerNo = transaction.buzzerNo
        val queueNo = transaction.queueNo
        val tableNo = receiptData.tableNo
        val orderId = transaction.id
        // getOrderTypes returns a raw code that is matched against fixed constants. The body
        // methods instead convert it to localized text before their checks.
        val orderType = transaction.getOrderTypes()

        // Any order type other than the three listed codes gives null here. Null falls to the
        // empty else branch, so the header becomes the Order ID fallback.
        val orderNumberType = when (orderType) {
            "DINE_IN" -> receiptConfig.dineInReceiptHeader
            "TAKE_AWAY" -> receiptConfig.takeAwayReceiptHeader
            "DELIVERY" -> receiptConfig.deliveryReceiptHeader
            else -> null
        }

        val list = mutableListOf<String>()

        when (orderNumberType) {
            // A queue label is added only when isValidOrderNumber accepts the queue number. The
            // dine-in and non-dine-in branches run the same check.
            OrderNumberType.QUEUE_NUMBER -> {
                if (orderType == "DINE_IN") {
                    if (queueNo.isValidOrderNumber()) {
                        list.add("${context.getString(R.string.printer_label_queue_no)}#$queueNo")
                    }
                } else {
                    if (queueNo.isValidOrderNumber()) {
                        list.add("${context.getString(R.string.printer_label_queue_no)}#$queueNo")
                    }
                }
            }

            // Buzzer mode can add up to two labels: the buzzer first, then the table, each only if
            // valid. For example, a valid buzzer 7 and table A3 give "<buzzer label>#7\n\n<table
            // label>#A3".
            OrderNumberType.BUZZER_NUMBER -> {
                if (buzzerNo.isValidOrderNumber()) {
                    list.add("${context.getString(R.string.printer_label_buzzer)}#$buzzerNo")
                }
                if (tableNo.isValidOrderNumber()) {
                    list.add("${context.getString(R.string.printer_label_table)}#$tableNo")
                }
            }

            OrderNumberType.TABLE_NUMBER -> {
                if (tableNo.isValidOrderNumber()) {
                    list.add("${context.getString(R.string.printer_label_table)}#$tableNo")
                }
            }

            // Order ID mode adds the label without any validity check. A null id therefore prints
            // as the label, "#" and "null".
            OrderNumberType.ORDER_ID -> {
                list.add("${context.getString(R.string.printer_label_order)}#$orderId")
            }

            else -> {

            }
        }

        // When no label qualified, for example a queue header with an invalid queue number, the
        // slip falls back to the Order ID label. The header is therefore never empty.
        return if (list.isNotEmpty()) {
            list.joinToString("\n\n")
        } else {
            "${context.getString(R.string.printer_label_order)}#$orderId"
        }
    }

    /**
     * Generates Body item selected by customer
     *
     */
    private fun generateBody(queueNo: String) {
        // A null order type becomes an empty string. It is then localized, because isDeliveryOrder
        // and isCurbsideOrder compare against localized resource text, not raw codes.
        val orderTypes = transaction.getOrderTypes() ?: ""
        val orderType = orderTypes.getOrderTypeString(context)
        generateOrderHeader(queueNo, orderType)
        generateLineDivider("_")
        // The item total counted while printing the items is passed on, so the payment summary can
        // print a total line without walking the list again.
        val totalItem = generateOrderDetails()
        generateOrderPayments(orderType, totalItem)
        generateLineDivider("-")
        // Special requests print last in the body, after the payment block, in the customer
        // receipt font.
        generateSpecialRequest(fontSize = getFontSize(receiptConfig.customerReceiptFontSize))
    }

    /**
     * Generates Body item selected by customer
     *
     */
    private fun generateKitchenBody(
        items: List<ItemPrinterModel> = emptyList()
    ) {
        // The kitchen body has no payment section. It prints the order header, the items (all of
        // them or the given subset) and then the special requests.
        generateKitchenOrderHeader()
        generateLineDivider("-", isBold = true)
        generateKitchenOrderDetails(items)
        generateSpecialRequest(fontSize = getFontSize(receiptConfig.kitchenReceiptFontSize))
    }


    /**
     * Generates Order Header in Body for Summary Customer Receipt
     *
     * Generates:
     *  1. Order Type
     *  2. Advance order time (Delivery / Take Away time)
     *  3. Customer Info
     *  4. Delivery or Curbside details
     *  5. Placed On
     *  6. Order ID
     *  7. Table (ONLY IF EXISTS)
     *  8. Buzzer (ONLY IF EXISTS)
     *  9. Queue
     *
     */
    private fun generateOrderHeader(
        queueNo: String,
        orderTypes: String,
    ) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        val tableNo = receiptData.tableNo
        val orderId = transaction.id
        val buzzerNo = transaction.buzzerNo
        val orderConfirmationDate = transaction.orderConfirmationDate
        val orderAdvance = transaction.orderAdvance
        // Only a non-null advance order is formatted, in the configured timezone. A null result or
        // a missing advance order becomes an empty string, so the time line is skipped.
        val advanceOrderTime = orderAdvance?.let {
            it.getAdvanceOrderDateAndTime(receiptConfig.timezone)?.trim()
        } ?: ""
        if (receiptConfig.isPrintOrderTypeEnabled) {
            appendText(
                text = "${context.getString(R.string.printer_label_order_type)}: $orderTypes",
                fontSize = fontSize,
                isBold = true,
                alignment = PrintAlignment.LEFT
            )
            appendLine(1)
        }
        // A value of "-" is treated like an empty value and prints nothing. Any order type that is
        // not a delivery type gets the take-away time label, including dine-in and curbside.
        if (advanceOrderTime.isNotEmpty() && advanceOrderTime != "-") {
            val isDelivery = isDeliveryOrder(orderTypes)
            appendText(
                if (isDelivery) {
                    "${context.getString(R.string.printer_label_delivery_time)}: $advanceOrderTime"
                } else {
                    "${context.getString(R.string.printer_label_take_away_time)}: $advanceOrderTime"
                },
                fontSize,
                true,
                PrintAlignment.LEFT
            )
            appendLine(1)
        }

        // Customer info is left out only when all three hold: the setting is on, the name is
        // "guest" (any case) or empty, and the order is a delivery. In every other case it prints
        // whenever the setting is on.
        if (receiptConfig.isPrintCustomerInfoEnabled && (receiptData.customerName.equals(
                "guest",
                true
            ) || receiptData.customerName.isEmpty()) && isDeliveryOrder(
                orderTypes
            )
        ) {
            // do not print "guest" in header if order type is Delivery
        } else {
            if (receiptConfig.isPrintCustomerInfoEnabled) {
                generateCustomerDetails()
            }
        }
        // Delivery details use only the first delivery info entry. A null or empty list passes
        // null, and generateDeliveryDetails then prints nothing.
        if (isDeliveryOrder(orderTypes)) {
            generateDeliveryDetails(transaction.orderDeliveryInfos?.firstOrNull())
        }

        if (isCurbsideOrder(orderTypes)) {
            generateCurbsideDetails(transaction.orderCSODetail)
        }

        // The confirmation date is preferred. The created date is the fallback, and with neither
        // present the placed-on line is left out.
        val orderConfirmDate = if (!orderConfirmationDate.isNullOrEmpty()) {
            formatOrderConfirmationDate(
                orderConfirmationDate
            )
        } else {
            transaction.createdDate?.let { formatOrderDate(it) } ?: ""
        }
        if (orderConfirmDate.isNotEmpty()) {
            appendText(
                text = "${context.getString(R.string.printer_label_placed_on)}: $orderConfirmDate",
                fontSize = fontSize,
                isBold = true,
                alignment = PrintAlignment.LEFT
            )
            appendLine(1)
        }

        // The order ID line always prints. It has no trailing feed, so the table and buzzer lines
        // below each start with appendLine(1), and appendLine(2) then closes the block.
        appendText(
            text = "${context.getString(R.string.printer_label_order_id)}: $orderId",
            fontSize = fontSize,
            isBold = true,
            alignment = PrintAlignment.LEFT
        )
        // The table line prints whenever the table number is not blank. The buzzer line below uses
        // the stricter isValidOrderNumber check.
        if (tableNo.isNotBlank()) {
            appendLine(1)
            appendText(
                text = "${context.getString(R.string.printer_label_table)}: $tableNo",
                fontSize = fontSize,
                isBold = true,
                alignment = PrintAlignment.LEFT
            )
        }

        if (buzzerNo.isValidOrderNumber()) {
            appendLine(1)
            appendText(
                text = "${context.getString(R.string.printer_label_buzzer)}: $buzzerNo",
                fontSize = fontSize,
                isBold = true,
                alignment = PrintAlignment.LEFT
            )
        }

        appendLine(2)
        // The queue line is centered in a fixed MEDIUM size, ignoring the configured customer
        // font. An empty queue number prints the label and "#" alone.
        appendText(
            text = "${context.getString(R.string.printer_label_queue)}#$queueNo",
            fontSize = FontSize.MEDIUM,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(1)
    }

    /*
    * Generates Kitchen Order Header in Body
    *
    * 1. Order Type
    * 2. Placed On
    * */
    private fun generateKitchenOrderHeader() {
        val fontSize = getFontSize(receiptConfig.kitchenReceiptFontSize)
        val orderTypes = transaction.getOrderTypes() ?: ""
        val orderType = orderTypes.getOrderTypeString(context)
        val orderConfirmationDate = transaction.orderConfirmationDate
        val appType = transaction.appType
        // Held separately so the fallback below can replace a missing app type without changing
        // the transaction.
        var appTypeName: String? = appType

        // A missing or empty app type is replaced with a fixed name.
        if (appType.isNullOrEmpty()) {
            appTypeName = "Zenmetec"
        }

        // Kitchen Order Type Font Size
        val fontSizes = if (printerTarget.printerType == PrinterType.SUNMI_CLOUD) {
            getFontSize(receiptConfig.kitchenReceiptFontSize)
        } else {
            FontSize.MEDIUM
        }
        // The type line and its bold divider print together, and only when the order type setting
        // is on.
        if (receiptConfig.isPrintOrderTypeEnabled) {
            appendText(
                text = "$orderType - $appTypeName",
                fontSize = fontSizes,
                isBold = true,
                alignment = PrintAlignment.CENTER
            )
            appendLine(1)
            generateLineDivider("-", isBold = true)
        }

        // Same guest-or-empty delivery rule as the customer header, but here it is checked on the
        // localized order type.
        if (receiptConfig.isPrintCustomerInfoEnabled && (receiptData.customerName.equals(
                "guest",
                true
            ) || receiptData.customerName.isEmpty()) && isDeliveryOrder(
                orderType
            )
        ) {
            // do not print "guest" in header if order type is Delivery
        } else {
            if (receiptConfig.isPrintCustomerInfoEnabled) {
                // Calls the overload that takes an order type. That overload caps the font at
                // MEDIUM and prints nothing for dine-in orders.
                generateCustomerDetails(orderType)
            }
        }

        // Delivery and curbside details are measured in the customer receipt font even on kitchen
        // slips, because both helpers read customerReceiptFontSize.
        if (isDeliveryOrder(orderType)) {
            generateDeliveryDetails(transaction.orderDeliveryInfos?.firstOrNull())
        }

        if (isCurbsideOrder(orderType)) {
            generateCurbsideDetails(transaction.orderCSODetail)
        }

        val orderConfirmDate = if (!orderConfirmationDate.isNullOrEmpty()) {
            formatOrderConfirmationDate(
                orderConfirmationDate
            )
        } else {
            transaction.createdDate?.let { formatOrderDate(it) } ?: ""
        }
        if (orderConfirmDate.isNotEmpty()) {
            appendText(
                text = "${context.getString(R.string.printer_label_placed_on)}: $orderConfirmDate",
                fontSize = if (fontSize == FontSize.REGULAR) fontSize else FontSize.MEDIUM,
                isBold = true,
                alignment = PrintAlignment.LEFT
            )
            appendLine(1)
        }
    }

    /**
     * Return boolean of Order Type of is it Delivery or not
     *
     * @param orderType
     * @return true|false Delivery Order Type
     */
    private fun isDeliveryOrder(orderType: String?): Boolean {
        // True when the text equals any of the three localized delivery names. Raw codes such as
        // "DELIVERY" never match, so callers must pass text that has been through
        // getOrderTypeString.
        return orderType == context.getString(R.string.printer_order_type_delivery) || orderType == context.getString(
            R.string.printer_order_type_delivery_later
        ) || orderType == context.getString(R.string.printer_order_type_delivery_now)
    }

    /**
     * Return boolean of Order Type of is it Curbside or not
     *
     * @param orderType
     * @return @true|@false Curbside Order Type
     */

    private fun isCurbsideOrder(orderType: String?): Boolean {
        // Matches only the localized curbside name. A null or unlocalized value returns false.
        return orderType == context.getString(R.string.printer_order_type_curbside)
    }

    /**
     * Return boolean of Order Type of is it Dine In or not
     *
     * @param orderType
     * @return @true|@false Dine In Order Type
     */

    private fun isDineInOrder(orderType: String?): Boolean {
        // Matches only the localized dine-in name. Used to suppress customer details on kitchen
        // slips.
        return orderType == context.getString(R.string.printer_order_type_dine_in)
    }

    /**
     * Generate the Customer Summary Information Details
     */
    private fun generateCustomerDetails() {
        val fontSize: FontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        // The listener is read directly here. A null listener gives a width of 0, just as
        // getMaxCustomChar would.
        val maxCharacters = receiptConstructListener?.getMaxCharacters(fontSize) ?: 0
        // The trimmed name decides whether the line prints, but the name is printed untrimmed.
        // "guest" in any case is replaced by the localized guest label.
        if (receiptData.customerName.trim().isNotEmpty()) {
            val customerName = if (receiptData.customerName.equals("guest", true)) {
                context.getString(R.string.printer_label_guest)
            } else {
                receiptData.customerName
            }
            appendText(
                text = formatTextByMaxChar(
                    "",
                    "${context.getString(R.string.printer_label_customer_name)}: $customerName",
                    "",
                    maxCharacters
                ),
                fontSize = fontSize,
                isBold = true
            )
        }
        // Phone and email are checked untrimmed and printed trimmed. All three customer lines are
        // bold on the customer receipt.
        if (receiptData.customerPhone.isNotEmpty()) {
            appendText(
                text = formatTextByMaxChar(
                    "",
                    "${context.getString(R.string.printer_label_customer_phone)}: ${receiptData.customerPhone.trim()}",
                    "",
                    maxCharacters
                ),
                fontSize = fontSize,
                isBold = true
            )
        }
        if (receiptData.customerEmail.isNotEmpty()) {
            appendText(
                text = formatTextByMaxChar(
                    "",
                    "${context.getString(R.string.printer_label_customer_email)}: ${receiptData.customerEmail.trim()}",
                    "",
                    maxCharacters
                ),
                fontSize = fontSize,
                isBold = true
            )
        }
    }

    /**
     * Generate the Customer Summary Information Details
     */
    private fun generateCustomerDetails(orderTypes: String) {
        // Any configured kitchen size other than REGULAR is capped to MEDIUM, so customer lines
        // never print larger than MEDIUM on kitchen slips.
        var fontSize: FontSize = getFontSize(receiptConfig.kitchenReceiptFontSize)
        fontSize = if (fontSize == FontSize.REGULAR) {
            fontSize
        } else {
            FontSize.MEDIUM
        }
        // Dine-in orders print no customer name, phone or email on kitchen slips. The caller's
        // setting check has already passed at this point.
        if (isDineInOrder(orderTypes)) {
            return
        }
        if (receiptData.customerName.trim().isNotEmpty()) {
            appendText(
                text = formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_customer_name) + ": " + receiptData.customerName,
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize = fontSize,
                isBold = true
            )
        }
        // On kitchen slips, phone and email are not bold. Only the name line is bold.
        if (receiptData.customerPhone.isNotEmpty()) {
            appendText(
                text = formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_customer_phone) + ": " + receiptData.customerPhone.trim(),
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize = fontSize,
                isBold = false
            )
        }
        if (receiptData.customerEmail.isNotEmpty()) {
            appendText(
                text = formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_customer_email) + ": " + receiptData.customerEmail.trim(),
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize = fontSize,
                isBold = false
            )
        }
    }

    private fun generateDeliveryDetails(deliveryInfo: OrderDeliveryInfos?) {
        val fontSize: FontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        // The safe-call makes each check false when deliveryInfo is null, so a null argument
        // prints nothing. The non-null assertion is never needed inside these blocks.
        if (!deliveryInfo?.customerName.isNullOrEmpty()) {
            appendText(
                text = formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_customer_name) + ": " + deliveryInfo?.customerName,
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize = fontSize,
                isBold = true
            )
        }
        if (!deliveryInfo?.contactNo.isNullOrEmpty()) {
            appendText(
                text = formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_contact_number) + ": " + deliveryInfo?.contactNo,
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize = fontSize,
                isBold = true
            )
        }
        if (!deliveryInfo?.address.isNullOrEmpty()) {
            appendText(
                text = formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_address) + ": " + deliveryInfo?.address,
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize = fontSize,
                isBold = true
            )
        }
        if (!deliveryInfo?.postalCode.isNullOrEmpty()) {
            // The postal code label is given as the left column and the value as the middle text,
            // unlike the other lines, which pass the label and value joined as one middle string.
            appendText(
                text = formatTextByMaxChar(
                    context.getString(R.string.printer_label_postal_code) + ":",
                    deliveryInfo?.postalCode.toString(),
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize = fontSize,
                isBold = true
            )
        }
        if (!deliveryInfo?.notes.isNullOrEmpty()) {
            appendText(
                text = formatTextByMaxChar(
                    "",
                    context.getString(R.string.printer_label_notes_driver) + ": " + deliveryInfo?.notes,
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize = fontSize,
                isBold = true
            )
        }
    }


    private fun generateCurbsideDetails(csoDetails: OrderCSODetail?) {
        val fontSize: FontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        // A null curbside record prints nothing. Each vehicle, contact and note field prints only
        // when it is non-empty.
        if (csoDetails != null) {
            if (!csoDetails.vehicleNumber.isNullOrEmpty()) {
                appendText(
                    text = formatTextByMaxChar(
                        "",
                        context.getString(R.string.printer_label_vehicle_plate_number) + ": " + csoDetails.vehicleNumber,
                        "",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize = fontSize,
                    isBold = true
                )
            }
            if (!csoDetails.vehicleColour.isNullOrEmpty()) {
                appendText(
                    text = formatTextByMaxChar(
                        "",
                        context.getString(R.string.printer_label_vehicle_color) + ": " + csoDetails.vehicleColour,
                        "",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize = fontSize,
                    isBold = true
                )
            }
            if (!csoDetails.vehicleBrand.isNullOrEmpty()) {
                appendText(
                    text = formatTextByMaxChar(
                        "",
                        context.getString(R.string.printer_label_vehicle_brand) + ": " + csoDetails.vehicleBrand,
                        "",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize = fontSize,
                    isBold = true
                )
            }
            if (!csoDetails.contactNumber.isNullOrEmpty()) {
                appendText(
                    text = formatTextByMaxChar(
                        "",
                        context.getString(R.string.printer_label_customer_phone) + ": " + csoDetails.contactNumber,
                        "",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize = fontSize,
                    isBold = true
                )
            }
            if (!csoDetails.note.isNullOrEmpty()) {
                appendText(
                    text = formatTextByMaxChar(
                        "",
                        context.getString(R.string.printer_label_notes) + ": " + csoDetails.note,
                        "",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize = fontSize,
                    isBold = true
                )
            }
        }
    }

    /*
    * Generate details of Order Items
    *
    *
    */
    private fun generateOrderDetails(): Int {
        // Walks two levels below each item: customizations indented by three spaces, and their
        // sub-customizations by six. Anything deeper is not printed.
        val fontSize: FontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        var totalItem = 0
        customerItems.forEach {
            // Only top-level quantities are summed; customizations are not counted. For example,
            // items of quantity 2 and 1 with any number of add-ons give a total of 3.
            totalItem += it.quantity
            printItem(it, fontSize)
            it.customization.forEach { customModel ->
                printItem(customModel, fontSize, " ".repeat(3))
                customModel.customization.forEach { subCustomModel ->
                    printItem(subCustomModel, fontSize, " ".repeat(6))
                }
            }

            if (it.remarks.isNotEmpty()) {
                appendText(
                    text = formatTextByMaxChar("", "** ${it.remarks}", "", getMaxCustomChar(fontSize)),
                    fontSize = fontSize,
                    isBold = true
                )
            }

            // Each item ends with either a divider or one blank line, depending on the separator
            // setting. This also applies after the last item.
            if (receiptConfig.isUsingItemSeparator) {
                generateLineDivider("-")
            } else {
                appendLine(1)
            }
        }
        return totalItem
    }

    private fun generateKitchenOrderDetails(
        items: List<ItemPrinterModel> = emptyList()
    ) {
        val fontSize: FontSize = getFontSize(receiptConfig.kitchenReceiptFontSize)
        // An empty list means all items. This is why a split group that turns out empty still
        // produces a full slip.
        if (items.isNotEmpty()) {
            items.forEach {
                printSingleItem(it, fontSize)
            }
        } else {
            customerItems.forEach {
                printSingleItem(it, fontSize)
            }
        }
    }

    /**
     * Same layout as one entry in generateOrderDetails, but with isKitchen set, so prices are left
     * out and no quantity total is kept.
     */
    private fun printSingleItem(it: ItemPrinterModel, fontSize: FontSize) {
        printItem(it, fontSize, isKitchen = true)
        it.customization.forEach { customModel ->
            printItem(customModel, fontSize, " ".repeat(3), isKitchen = true)
            customModel.customization.forEach { subCustomModel ->
                printItem(subCustomModel, fontSize, " ".repeat(6), isKitchen = true)
            }
        }

        if (it.remarks.isNotEmpty()) {
            appendText(
                text = formatTextByMaxChar("", "** ${it.remarks}", "", getMaxCustomChar(fontSize)),
                fontSize = fontSize,
                isBold = true
            )
        }

        if (receiptConfig.isUsingItemSeparator) {
            generateLineDivider("-")
        } else {
            appendLine(1)
        }
    }

    private fun printItem(
        customerItem: ItemPrinterModel,
        fontSize: FontSize,
        startPadding: String = "",
        isKitchen: Boolean = false
    ) {
        // The quantity goes in the left column as "<n>X" and the name in the middle. The price
        // goes on the right only on customer receipts. Width is reduced by the padding so padded
        // lines still fit: a width of 32 with three spaces of padding formats to 29.
        val convertedText = formatTextByMaxChar(
            "${customerItem.quantity}X",
            customerItem.itemName,
            if (isKitchen) "" else customerItem.priceInString,
            getMaxCustomChar(fontSize) - startPadding.length
        )

        // Each element of the formatted result gets the indentation prefix. The list overload then
        // gives every element its own line feed.
        appendText(convertedText.map { startPadding + it }, fontSize, isBold = true)
    }

    /*
    * Generate Order Payments details ( Summary )
    *
    *
    */
    private fun generateOrderPayments(orderTypes: String, totalItem: Int) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        // A missing currency symbol becomes empty, leaving a leading space before the amount. Null
        // totals print as 0.00.
        val currencySymbol = transaction.currencySymbol ?: ""
        appendText(
            text = formatTextByMaxChar(
                "",
                context.getString(R.string.printer_subtotal_enter),
                "$currencySymbol ${convertDoubleWithTwoDecimals(transaction.totalAmount ?: 0.0)}",
                getMaxCustomChar(fontSize)
            ),
            fontSize = fontSize,
            isBold = true
        )

        // The sections always appear in the order vouchers, charges, taxes. Each is skipped when
        // its list is null or empty.
        transaction.crmPromotionUsages?.let {
            if (it.isNotEmpty()) {
                generateOrderVouchers(it, currencySymbol)
            }
        }

        if (transaction.orderCharges.isNotEmpty()) {
            generateOrderCharges(transaction.orderCharges, currencySymbol)
        }

        transaction.orderTaxes?.let {
            if (it.isNotEmpty()) {
                generateOrderTaxes(it, currencySymbol)
            }
        }

        appendLine(2)
        appendText(
            text = "${context.getString(R.string.printer_label_total_item)}: $totalItem",
            fontSize = fontSize,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )
        appendLine(2)
        // The order-type line carries the order amount. The subtotal above uses totalAmount
        // instead, so the two figures come from different fields.
        appendText(
            text = formatTextByMaxChar(
                "",
                orderTypes,
                "$currencySymbol ${
                    convertDoubleWithTwoDecimals(transaction.orderAmount ?: 0.0)
                }",
                getMaxCustomChar(fontSize)
            ),
            fontSize = fontSize,
            isBold = true
        )

        appendText(
            text = formatTextByMaxChar(
                "",
                context.getString(R.string.printer_label_payment),
                getStringPaymentMethod(receiptData.paymentOption, context),
                getMaxCustomChar(fontSize)
            ),
            fontSize = fontSize,
            isBold = true
        )
        // The unpaid note is added after the payment method line, only for the matching payment
        // option.
        getDetailNote(receiptData.paymentOption, fontSize)

        appendLine(1)
    }

    private fun getDetailNote(
        paymentOption: String,
        fontSize: FontSize
    ) {
        // Only the exact, case-sensitive option "CASHAC" adds the centered, bold, unpaid note. Any
        // other value adds nothing.
        if (paymentOption == "CASHAC") {
            appendLine(2)
            appendText(
                text = formatTextByMaxChar(
                    "",
                    "*${context.getString(R.string.printer_unpaid_note)}*",
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize = fontSize,
                isBold = true,
                alignment = PrintAlignment.CENTER
            )
        }
    }

    /*
    * Generate Order Vouchers details ( Summary )
    *
    *
    */
    private fun generateOrderVouchers(
        vouchers: List<CrmPromotionUsages>,
        currencyType: String
    ) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        vouchers.forEach {
            // A voucher prints only when its bill discount is present and above zero. The discount
            // is shown negative, for example "- $ 5.00".
            it.totalBillDiscount?.let { totalBillDiscount ->
                if (totalBillDiscount > 0.0) {
                    appendText(
                        text = formatTextByMaxChar(
                            "",
                            getCrmDetails(it, currencyType),
                            "- $currencyType ${convertDoubleWithTwoDecimals(totalBillDiscount)}",
                            getMaxCustomChar(fontSize)
                        ),
                        fontSize = fontSize,
                        isBold = true
                    )
                }
            }
        }
    }

    private fun getCrmDetails(
        vouchers: CrmPromotionUsages,
        restaurantCurrency: String
    ): String {
        // The label depends on the promotion type. For example, a percentage promotion with
        // discount 12.5 shows "12%", because toInt truncates. Any type not listed gives an empty
        // label, while the amount still prints.
        return when (vouchers.promotionType) {
            "BOGO" -> context.getString(
                R.string.printer_crm_details_bogo,
                vouchers.promoName
            )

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

            "Money" -> vouchers.promoName.orEmpty()
            else -> ""
        }
    }

    private fun generateOrderCharges(charges: List<OrderCharges>, currencyType: String) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        charges.forEach {
            // Only charges above zero print. The name has "Charge" removed by removeContains, is
            // capitalized, and then gets the localized charge word appended.
            if (it.totalCharge > 0.0) {
                appendText(
                    text = formatTextByMaxChar(
                        "",
                        (it.name.removeContains("Charge")).toCapitalizeEachWord() + " ${
                            context.getString(
                                R.string.printer_label_charge
                            )
                        }",
                        "$currencyType ${convertDoubleWithTwoDecimals(it.totalCharge)}",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize = fontSize,
                    isBold = true
                )
            }
        }
    }

    private fun generateOrderTaxes(taxes: List<OrderTaxes>, currencyType: String) {
        val fontSize = getFontSize(receiptConfig.customerReceiptFontSize)
        taxes.forEach {
            val amount = it.amount
            // A tax line needs both a name and an amount above zero. A null name or a null amount
            // skips that entry.
            if (it.name != null && amount != null && amount > 0.0) {
                appendText(
                    text = formatTextByMaxChar(
                        "",
                        it.name.toCapitalizeEachWord(),
                        "$currencyType ${convertDoubleWithTwoDecimals(amount)}",
                        getMaxCustomChar(fontSize)
                    ),
                    fontSize = fontSize,
                    isBold = true
                )
            }
        }
    }

    private fun generateSpecialRequest(fontSize: FontSize) {
        // One bold "*" divider and one request line print per order log with a remark. With null
        // logs, nothing prints.
        transaction.orderLogs?.filter { it.remark != null }?.forEach {
            generateLineDivider("*", isBold = true)
            appendText(
                text = formatTextByMaxChar(
                    "",
                    "${context.getString(R.string.printer_label_special_request)}: ${it.remark?.trim()}",
                    "",
                    getMaxCustomChar(fontSize)
                ),
                fontSize = fontSize,
                isBold = true
            )
            appendLine(1)
        }

    }

    /*
    * Generate Footer details
    *
    *
    */
    private fun generateFooter() {
        // The footer is always REGULAR size, whatever the receipt font. It prints the printer
        // type, with the address attached by "-" only when the address is non-empty, then the
        // terminal ID and the print time, separated by " | ".
        val fontSize = FontSize.REGULAR
        val printerAddress =
            if (printerTarget.printerAddress.isNotEmpty()) "-${printerTarget.printerAddress}" else ""
        val printingTime = getCurrentPrintingTime()

        appendText(
            text = formatTextByMaxChar(
                "",
                "${printerTarget.printerType}$printerAddress | ${receiptConfig.terminalId} | $printingTime",
                "",
                getMaxCustomChar(fontSize)
            ),
            fontSize = fontSize,
            isBold = false,
            alignment = PrintAlignment.CENTER
        )
    }

    /*
    * Generate the line divider for the kitchen and customer receipt
    *
    *
    */
    private fun generateLineDivider(divider: String, isBold: Boolean = false) {
        // Dividers are always sized for REGULAR width, so they span the same width whatever the
        // receipt font.
        appendText(
            getDivider(
                divider,
                getMaxChar(FontSize.REGULAR)
            ),
            FontSize.REGULAR,
            isBold,
            PrintAlignment.LEFT
        )
        // An underscore divider is followed by two line feeds. Every other divider character gets
        // one.
        appendLine(if (divider == "_") 2 else 1)
    }

    private fun appendText(
        text: List<String>,
        fontSize: FontSize = FontSize.REGULAR,
        isBold: Boolean = false,
        alignment: PrintAlignment = PrintAlignment.LEFT
    ) {
        // Unlike the single-string appendText from CoreTemplate, this overload puts a line feed
        // after every element. That is why callers using the list form add no feed of their own.
        text.forEach {
            appendText(it, fontSize, isBold, alignment)
            appendLine(1)
        }
    }

    /**
     * Returns the listener's character limit for the given font, or 0 when constructReceipt has
     * not yet stored a listener.
     */
    private fun getMaxCustomChar(fontSize: FontSize): Int {
        return receiptConstructListener?.getMaxCharacters(fontSize) ?: 0
    }
}
