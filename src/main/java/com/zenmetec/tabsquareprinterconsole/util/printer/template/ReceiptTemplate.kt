/*
 * Builds the plain-text sections of printed receipts: the reprint banner, kitchen, driver and QR
 * headers, and the customer header, order details and footer. Text is centred with leading spaces
 * and ruled with dashes, underscores or stars, sized to the widths the base class gives through
 * getPrintMaxChar and getPrintMaxChar2X. Each override reads one Transactions record and localized
 * labels from the Context. Header overrides return a single text block paired with
 * FontType.REGULAR_BOLD, and the other sections return a String. getCustomerData feeds both the
 * kitchen order details and the customer header, and getFormattedSpecialRequest wraps long remarks
 * for the kitchen remark and the customer footer.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.template

import android.content.Context
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.db.Charge
import com.zenmetec.tabsquareprinterconsole.db.Discount
import com.zenmetec.tabsquareprinterconsole.db.ItemLevelTax
import com.zenmetec.tabsquareprinterconsole.db.Restaurant
import com.zenmetec.tabsquareprinterconsole.db.Transactions
import com.zenmetec.tabsquareprinterconsole.util.FontType
import com.zenmetec.tabsquareprinterconsole.util.HeaderSelection
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.Utils
import com.zenmetec.tabsquareprinterconsole.util.capitalizedFirstChar
import com.zenmetec.tabsquareprinterconsole.util.containsHanScript
import com.zenmetec.tabsquareprinterconsole.util.getOrderTypeTranslation

/**
 * Holds only constructor settings, so each call depends on its arguments and those settings alone.
 * headerSelection is the one parameter kept here and not passed to the base class; it decides
 * which identifier (order id or table, buzzer or queue number) heads the kitchen and driver
 * receipts.
 */
class ReceiptTemplate(
    private val printerType: Int,
    private val doPrintOrderType: Boolean,
    private val receiptType: ReceiptType,
    private val context: Context,
    private val fontSize: Int,
    private val headerSelection: HeaderSelection,
    private val useSeparator: Boolean
) : BasePrinterConsoleTemplate(
    printerType,
    doPrintOrderType,
    receiptType,
    context,
    fontSize,
    useSeparator
) {

    /**
     * Returns an empty string unless the transaction has been printed exactly once. In that case
     * it returns three lines (a star border, the localized reprint text, and another star border),
     * each centred in maxChar columns, followed by a blank line.
     */
    override fun createReprint(transaction: Transactions): String {
        val sb = StringBuilder()
        // Printer types 6, 106, 9 and 109 keep the normal width. Otherwise a base width of 15 or
        // 23 is widened to 47, and 18 or 56 switches to the double-width count. Example: if
        // getPrintMaxChar returns 23, maxChar is 47, pad is (47 - 18) / 2 = 14, and the loop
        // writes 15 spaces.
        val maxChar = when {
            printerType == 6 || printerType == 106 ||
                    printerType == 9 || printerType == 109
                -> getPrintMaxChar()
            getPrintMaxChar() == 15 || getPrintMaxChar() == 23 -> 47
            getPrintMaxChar() == 18 || getPrintMaxChar() == 56 -> getPrintMaxChar2X()
            else -> getPrintMaxChar()
        }
        // printCount 0 or 2 and above gives an empty banner, so callers can always prepend the
        // result.
        if (transaction.printCount == 1) {
            // Centre the 18-column star border
            val pad = (maxChar - 18) / 2
            // 0..pad is inclusive, so pad + 1 spaces are written. A negative pad gives an empty
            // range and no indent.
            for (i in 0..pad) {
                sb.append(" ")
            }
            sb.append("*****************")
            sb.append("\n")
            val reprintText = context.getString(R.string.receipt_reprint)
            // The reprint text is centred on its own length. If the text is longer than maxChar,
            // pad2 is negative and the line starts at column zero.
            val pad2 = (maxChar - reprintText.length) / 2
            for (i in 0..pad2) {
                sb.append(" ")
            }
            sb.append(reprintText)
            sb.append("\n")
            for (i in 0..pad) {
                sb.append(" ")
            }
            sb.append("*****************")
            sb.append("\n")
            sb.append("\n")
        }
        return sb.toString()
    }

    /**
     * Builds one bold block. It holds the header identifier, a dash rule, the queue number, an
     * optional buzzer line, a second rule, and, when doPrintOrderType is set, an order type and
     * source line closed by a third rule.
     */
    override fun createKitchenReceiptHeader(
        transaction: Transactions,
        totalItem: Int
    ): List<Pair<String, FontType>> {
        val sb = StringBuilder()
        // Only a source exactly equal to "kiosk" (case-sensitive) selects the buzzer-table label.
        // A null or other source uses the plain table label.
        val fullTableNo = if (transaction.source == "kiosk") {
            context.getString(R.string.receipt_label_buzzer_table)
        } else {
            context.getString(R.string.receipt_label_table)
        }

        // For dine-in with MISC_NUMBER, the header shows "label - table" when a table number
        // exists and falls back to the order label and id otherwise. getCustomerData prints
        // whichever identifier this header leaves out.
        val headerText = if (transaction.isDineIn) {
            when(headerSelection){
                HeaderSelection.ORDER_ID -> "${context.getString(R.string.receipt_label_order)}${transaction.orderId}"
                HeaderSelection.MISC_NUMBER -> {
                   val tableNo = transaction.tableNumber
                    if (transaction.isDineIn && !tableNo.isNullOrBlank()) {
                        "$fullTableNo - $tableNo"
                    } else {
                        context.getString(R.string.receipt_label_order) + transaction.orderId
                    }
                }
            }
        } else {
            // For orders that are not dine-in, MISC_NUMBER prefers the buzzer number. A null,
            // blank or "0" buzzer falls back to the order id, so "0" is treated as no buzzer.
            when(headerSelection){
                HeaderSelection.ORDER_ID -> context.getString(R.string.receipt_label_order) + transaction.orderId
                HeaderSelection.MISC_NUMBER -> {
                    val buzzerNo = transaction.buzzerNo
                    if (buzzerNo.isNullOrBlank() || buzzerNo == "0") {
                        context.getString(R.string.receipt_label_order) + transaction.orderId
                    } else {
                        val buzzerText = context.getString(R.string.receipt_label_buzzer) + buzzerNo
                        buzzerText
                    }
                }
            }
        }
        // The header is centred in double-width columns. Example: with getPrintMaxChar2X at 24 and
        // a 10-character header, pad0 is 7 and 8 spaces precede it.
        val pad0 = (getPrintMaxChar2X() - headerText.length) / 2
        for (i in 0..pad0) {
            sb.append(" ")
        }
        sb.append(headerText + "\n")
        // The <= test draws width + 1 dashes, matching every other rule in this class.
        var lineCounter = 0
        while (lineCounter <= getPrintMaxChar2X()) {
            sb.append("-")
            lineCounter++
        }
        sb.append("\n")

        // The queue number line is written for every kitchen ticket, whatever the headerSelection.
        val queueNoHeader = context.getString(R.string.receipt_label_queue_no) + transaction.queueNo
        val pad = (getPrintMaxChar2X() - queueNoHeader.length) / 2
        for (i in 0..pad) {
            sb.append(" ")
        }
        sb.append(queueNoHeader + "\n")

        // The buzzer line appears only for dine-in orders with a buzzer that is not "0". This
        // check uses isNullOrEmpty, so a buzzer made only of spaces still prints here, while the
        // header above treats it as missing.
        if (transaction.isDineIn && !transaction.buzzerNo.isNullOrEmpty() && transaction.buzzerNo != "0") {
            val buzzerHeader = context.getString(R.string.receipt_label_buzzer) + transaction.buzzerNo
            val pad2 = (getPrintMaxChar2X() - buzzerHeader.length) / 2
            for (i in 0..pad2) {
                sb.append(" ")
            }
            sb.append(buzzerHeader + "\n")
        }

        lineCounter = 0
        while (lineCounter <= getPrintMaxChar2X()) {
            sb.append("-")
            lineCounter++
        }

        sb.append("\n")

        if (doPrintOrderType) {
            // "Take Away" is compared case-insensitively by lowercasing both sides. A take-away
            // with isCsoOrder true becomes "Curbside" before translation, and a null isCsoOrder
            // counts as false.
            val tempOrderType = if (transaction.orderType?.lowercase() == "Take Away".lowercase() && transaction.isCsoOrder == true) {
                "Curbside"
            } else {
                transaction.orderType.orEmpty()
            }

            val orderType = getOrderTypeTranslation(tempOrderType, context)
            val source = transaction.source
            // The centring width adds 4 to the combined order type and source lengths. Example:
            // "Dine In" (7) and "kiosk" (5) give 16, so at width 24 padOrderType is 4 and 5 spaces
            // are written.
            val totalCharToSource = if (source != null) {
                orderType.length + source.length + 4
            } else {
                orderType.length
            }

            val padOrderType = (getPrintMaxChar2X() - totalCharToSource) / 2

            for (i in 0..padOrderType) {
                sb.append(" ")
            }
            sb.append(orderType)

            // An empty source still added 4 to the width above but prints no suffix, so the order
            // type sits slightly left of centre.
            if (!source.isNullOrEmpty()) {
                sb.append(" - $source")
            }

            sb.append("\n")

            var line = 0
            while (line <= getPrintMaxChar2X()) {
                sb.append("-")
                line++
            }
        }
        // Ends the line after the last rule, whether that rule is the order-type rule or the one
        // below the queue lines.
        sb.append("\n")
        return listOf(Pair(sb.toString(), FontType.REGULAR_BOLD))
    }

    /**
     * Returns the customer lines from getCustomerData with showBothHeader false, so only the
     * identifier missing from the kitchen header is added. A dash rule follows, its width taken
     * from getAlternativeChar when fontSize is 302 and from getPrintMaxChar otherwise.
     */
    override fun createKitchenReceiptOrderDetails(
        transaction: Transactions,
        restaurantName: String,
        printCustomerInfo: Boolean
    ): String {
        val sb = StringBuilder()
        sb.append(getCustomerData(transaction, false, printCustomerInfo))

        // Only fontSize 302 switches the rule width. Every other value uses the normal width.
        var target = if (fontSize == 302) {
            getAlternativeChar()
        } else {
            getPrintMaxChar()
        }
        var line = 0
        while (line <= target) {
            sb.append("-")
            line++
        }
        sb.append("\n")
        return sb.toString()
    }

    /**
     * When the remark is not blank, writes a star rule and the special-request text, wrapped if it
     * is too long. The trailing blank line and closing star rule are written every time, even when
     * there is no remark.
     */
    override fun createKitchenReceiptRemark(transaction: Transactions): String {
        val sb = StringBuilder()
        transaction.remark?.let {
            // return@let leaves only the let block, so a blank remark still reaches the closing
            // star rule below.
            if (transaction.remark.isNullOrBlank()) return@let
            var j0 = 0
            while (j0 <= getPrintMaxChar()) {
                sb.append("*")
                j0++
            }
            sb.append("\n")

            val remark =
                context.getString(R.string.receipt_label_special_request) + transaction.remark
            // The length test uses the labelled text. The wrapped branch passes only the raw
            // remark because getFormattedSpecialRequest adds the label itself.
            if (remark.length > getPrintMaxChar()) {
                val formattedRemark = getFormattedSpecialRequest(transaction.remark)
                formattedRemark.forEach {
                    sb.append(it + "\n")
                }
            } else {
                sb.append(remark + "\n")
            }
        }

        sb.append("\n")
        var j2 = 0
        while (j2 <= getPrintMaxChar()) {
            sb.append("*")
            j2++
        }
        sb.append("\n")

        return sb.toString()
    }

    /** Driver Tab Receipt*/
    override fun createDriverReceiptHeader(transaction: Transactions): List<Pair<String, FontType>> {
        // Builds a bold driver ticket. It holds the identifier header and a rule, a centred "no
        // action needed" notice and a rule, then the delivery time for advance orders, the
        // customer, address and driver fields, and the driver notes.
        val strBuilder = StringBuilder()
        val fullTableNo = if (transaction.source == "kiosk") {
            context.getString(R.string.receipt_label_buzzer_table)
        } else {
            context.getString(R.string.receipt_label_table)
        }

        // For deliver-now orders with MISC_NUMBER, a dine-in order with a table shows the table.
        // Otherwise the queue number is used, unless it is blank or "0", in which case the order
        // id is used.
        var headerText = if (transaction.isDeliveryNow) {
            when(headerSelection){
                HeaderSelection.ORDER_ID -> context.getString(R.string.receipt_label_order) + transaction.orderId
                HeaderSelection.MISC_NUMBER -> {
                    val tableNumber = transaction.tableNumber
                    val queueNo = transaction.queueNo

                    if (transaction.isDineIn && !tableNumber.isNullOrBlank()) {
                        "$fullTableNo - $tableNumber"
                    } else {
                        if (queueNo.isNullOrBlank() || queueNo == "0") {
                            context.getString(R.string.receipt_label_order) + transaction.orderId
                        } else {
                            val queueNoText = context.getString(R.string.receipt_label_queue_no) + queueNo
                            queueNoText
                        }
                    }
                }
            }
        } else {
            // For other orders, the buzzer wins over the queue number, and the order id is used
            // only when both are blank or "0". Example: buzzer "0" and queue "12" give the queue
            // label followed by "12".
            when(headerSelection){
                HeaderSelection.ORDER_ID -> context.getString(R.string.receipt_label_order) + transaction.orderId
                HeaderSelection.MISC_NUMBER -> {
                    val buzzerNo = transaction.buzzerNo
                    val queueNo = transaction.queueNo
                    if ((buzzerNo.isNullOrBlank() || buzzerNo == "0") && (queueNo.isNullOrBlank() || queueNo == "0")) {
                        context.getString(R.string.receipt_label_order) + transaction.orderId
                    } else if (buzzerNo.isNullOrBlank() || buzzerNo == "0") {
                        val queue = context.getString(R.string.receipt_label_queue) + queueNo
                        queue
                    } else {
                        val buzzer = context.getString(R.string.receipt_label_buzzer) + buzzerNo
                        buzzer
                    }
                }
            }
        }
        val pad2 = (getPrintMaxChar2X() - headerText.length) / 2
        for (i in 0..pad2) {
            strBuilder.append(" ")
        }
        strBuilder.append(headerText)
        strBuilder.append("\n")
        var i2 = 0
        while (i2 <= getPrintMaxChar2X()) {
            strBuilder.append("-")
            i2++
        }
        strBuilder.append("\n")

        // headerText is reused for the second centred line, which is the localized
        // no-action-needed notice.
        headerText = context.getString(R.string.receipt_no_action_needed)
        val pad = (getPrintMaxChar2X() - headerText.length) / 2
        for (i in 0..pad) {
            strBuilder.append(" ")
        }
        strBuilder.append(headerText)
        strBuilder.append("\n")

        var i = 0
        while (i <= getPrintMaxChar2X()) {
            strBuilder.append("-")
            i++
        }
        strBuilder.append("\n")

        // Delivery time is only printed for advance orders
        if (transaction.isAdvanceOrder) {
            // The test is on advanceOrderDate, but the printed value is advanceOrderDateAndTime,
            // so a date without a time still produces the line.
            if (!transaction.advanceOrderDate.isNullOrEmpty()) {
                strBuilder.append(
                    context.getString(R.string.receipt_label_delivery_time)
                            + transaction.advanceOrderDateAndTime
                            + "\n"
                )
            }
        }

        // A name equal to "guest" in any letter case is replaced by the localized guest label. A
        // blank name prints no line.
        var customerName = transaction.deliveryCustomerName
        if (!customerName.isNullOrBlank()) {
            if (customerName.equals("guest", true)) {
                customerName = context.getString(R.string.receipt_label_guest)
            }
            strBuilder.append(context.getString(R.string.receipt_label_customer_name) + customerName + " " + "\n")
        }
        // Each optional field that follows gets its own line only when non-blank, always in this
        // order: phone, address, postal code, driver name, driver phone, notes. Each value is
        // followed by a trailing space.
        transaction.deliveryPhone?.let {
            if (transaction.deliveryPhone.isNullOrBlank()) return@let
            strBuilder.append(context.getString(R.string.receipt_label_contact_number)  + transaction.deliveryPhone + " " + "\n")
        }
        transaction.deliveryAddress?.let {
            if (transaction.deliveryAddress.isNullOrBlank()) return@let
            strBuilder.append(context.getString(R.string.receipt_label_address) + transaction.deliveryAddress + " " + "\n")
        }
        transaction.deliveryPostalCode?.let {
            if (transaction.deliveryPostalCode.isNullOrBlank()) return@let
            strBuilder.append(context.getString(R.string.receipt_label_postal_code) + transaction.deliveryPostalCode + " " + "\n")
        }
        transaction.driverName?.let {
            if (transaction.driverName.isNullOrBlank()) return@let
            strBuilder.append(context.getString(R.string.receipt_label_driver_name) + transaction.driverName + " " + "\n")
        }
        transaction.driverPhone?.let {
            if (transaction.driverPhone.isNullOrBlank()) return@let
            strBuilder.append(context.getString(R.string.receipt_label_driver_contact) + transaction.driverPhone + " " + "\n")
        }
        transaction.deliveryDriverNotes?.let {
            if (transaction.deliveryDriverNotes.isNullOrBlank()) return@let
            strBuilder.append(context.getString(R.string.receipt_label_notes_driver) + transaction.deliveryDriverNotes + " " + "\n")
        }

        return listOf(Pair(strBuilder.toString(), FontType.REGULAR_BOLD))
    }

    /**
     * Centres the title over a dash rule and then centres the subtitle below it, returning one
     * bold block.
     */
    override fun createQrReceiptHeader(title: String, subTitle: String): List<Pair<String, FontType>> {
        val strBuilder = StringBuilder()

        // For printer types 106 and 6, 9 is taken off before halving. Example: width 24 and a
        // 10-character title give (14 - 9) / 2 = 2, so 3 spaces are written. The subtitle below
        // always uses the full width.
        val pad2 =
            (getPrintMaxChar2X() - title.length).let { if (printerType == 106 || printerType == 6) it - 9 else it } / 2

        for (i in 0..pad2) {
            strBuilder.append(" ")
        }
        strBuilder.append(title)
        strBuilder.append("\n")
        var i2 = 0
        // Uses the same 9-column reduction, so for types 106 and 6 the rule is width - 8 dashes
        // long instead of width + 1.
        while (i2 <= getPrintMaxChar2X().let { if (printerType == 106 || printerType == 6) it - 9 else it }) {
            strBuilder.append("-")
            i2++
        }
        strBuilder.append("\n")


        val pad = (getPrintMaxChar2X() - subTitle.length) / 2
        for (i in 0..pad) {
            strBuilder.append(" ")
        }
        strBuilder.append(subTitle).append("\n")

        return listOf(Pair(strBuilder.toString(), FontType.REGULAR_BOLD))
    }

    /**
     * Builds the same identifier header and customer and driver fields as
     * createDriverReceiptHeader. In place of the no-action notice it prints a centred
     * action-required line followed by an allocate-rider instruction.
     */
    override fun createDriverNotFoundReceiptHeader(transaction: Transactions): List<Pair<String, FontType>> {
        val strBuilder = StringBuilder()
        val fullTableNo = if (transaction.source == "kiosk") {
            context.getString(R.string.receipt_label_buzzer_table)
        } else {
            context.getString(R.string.receipt_label_table)
        }
        // The identifier is chosen exactly as on the driver ticket: table, queue or order id for
        // deliver-now orders, and buzzer, queue or order id otherwise.
        var headerText = if (transaction.isDeliveryNow) {
            when(headerSelection){
                HeaderSelection.ORDER_ID -> context.getString(R.string.receipt_label_order) + transaction.orderId
                HeaderSelection.MISC_NUMBER -> {
                    val tableNumber = transaction.tableNumber
                    val queueNo = transaction.queueNo

                    if (transaction.isDineIn && !tableNumber.isNullOrBlank()) {
                        "$fullTableNo - $tableNumber"
                    } else {
                        if (queueNo.isNullOrBlank() || queueNo == "0") {
                            context.getString(R.string.receipt_label_order) + transaction.orderId
                        } else {
                            val queueNoText = context.getString(R.string.receipt_label_queue_no) + queueNo
                            queueNoText
                        }
                    }
                }
            }
        } else {
            when(headerSelection){
                HeaderSelection.ORDER_ID -> context.getString(R.string.receipt_label_order) + transaction.orderId
                HeaderSelection.MISC_NUMBER -> {
                    val buzzerNo = transaction.buzzerNo
                    val queueNo = transaction.queueNo
                    if ((buzzerNo.isNullOrBlank() || buzzerNo == "0") && (queueNo.isNullOrBlank() || queueNo == "0")) {
                        context.getString(R.string.receipt_label_order) + transaction.orderId
                    } else if (buzzerNo.isNullOrBlank() || buzzerNo == "0") {
                        val queue = context.getString(R.string.receipt_label_queue) + queueNo
                        queue
                    } else {
                        val buzzer = context.getString(R.string.receipt_label_buzzer) + buzzerNo
                        buzzer
                    }
                }
            }
        }
        val pad2 = (getPrintMaxChar2X() - headerText.length) / 2
        for (i in 0..pad2) {
            strBuilder.append(" ")
        }
        strBuilder.append(headerText)
        strBuilder.append("\n")
        var i2 = 0
        while (i2 <= getPrintMaxChar2X()) {
            strBuilder.append("-")
            i2++
        }
        strBuilder.append("\n")

        // This is the only header text that differs from the driver ticket.
        headerText = context.getString(R.string.receipt_action_required)
        val pad = (getPrintMaxChar2X() - headerText.length) / 2
        for (i in 0..pad) {
            strBuilder.append(" ")
        }
        strBuilder.append(headerText)
        strBuilder.append("\n")
        // The allocate-rider line is written without padding, so it starts at the left margin.
        strBuilder.append(context.getString(R.string.receipt_label_allocate_rider))
        strBuilder.append("\n")

        var i = 0
        while (i <= getPrintMaxChar2X()) {
            strBuilder.append("-")
            i++
        }
        strBuilder.append("\n")

        // Delivery time is only printed for advance orders
        if (transaction.isAdvanceOrder) {
            if (!transaction.advanceOrderDate.isNullOrEmpty()) {
                strBuilder.append(
                    context.getString(R.string.receipt_label_delivery_time)
                            + transaction.advanceOrderDateAndTime
                            + "\n"
                )
            }
        }

        var customerName = transaction.deliveryCustomerName
        if (!customerName.isNullOrBlank()) {
            if (customerName.equals("guest", true)) {
                customerName = context.getString(R.string.receipt_label_guest)
            }
            strBuilder.append(context.getString(R.string.receipt_label_customer_name) + customerName + " " + "\n")
        }
        transaction.deliveryPhone?.let {
            if (transaction.deliveryPhone.isNullOrBlank()) return@let
            strBuilder.append(context.getString(R.string.receipt_label_contact_number)  + transaction.deliveryPhone + " " + "\n")
        }
        transaction.deliveryAddress?.let {
            if (transaction.deliveryAddress.isNullOrBlank()) return@let
            strBuilder.append(context.getString(R.string.receipt_label_address) + transaction.deliveryAddress + " " + "\n")
        }
        transaction.deliveryPostalCode?.let {
            if (transaction.deliveryPostalCode.isNullOrBlank()) return@let
            strBuilder.append(context.getString(R.string.receipt_label_postal_code) + transaction.deliveryPostalCode + " " + "\n")
        }
        transaction.driverName?.let {
            if (transaction.driverName.isNullOrBlank()) return@let
            strBuilder.append(context.getString(R.string.receipt_label_driver_name) + transaction.driverName + " " + "\n")
        }
        transaction.driverPhone?.let {
            if (transaction.driverPhone.isNullOrBlank()) return@let
            strBuilder.append(context.getString(R.string.receipt_label_driver_contact) + transaction.driverPhone + " " + "\n")
        }
        transaction.deliveryDriverNotes?.let {
            if (transaction.deliveryDriverNotes.isNullOrBlank()) return@let
            strBuilder.append(context.getString(R.string.receipt_label_notes_driver) + transaction.deliveryDriverNotes + " " + "\n")
        }

        return listOf(Pair(strBuilder.toString(), FontType.REGULAR_BOLD))
    }

    /**
     * Writes, in order, the restaurant name and address (each centred and wrapped by word groups),
     * the phone number, an underscore rule, the order type line, and the customer lines with both
     * order id and table, all as one bold block.
     */
    override fun createCustomerReceiptHeader(
        transaction: Transactions,
        restaurant: Restaurant,
        totalItem: Int,
        printCustomerInfo: Boolean
    ): List<Pair<String, FontType>> {
        val strBuilder = StringBuilder()
        // Carriage returns are dropped and line feeds become spaces, so the length used for
        // centring covers a single line.
        val modifiedRestaurantName = restaurant.name.orEmpty().replace("\r", "").replace("\n", " ")

        // Names at least as long as the width are split on spaces into about length / width + 1
        // lines of equal word count. A line ends at word indices division, 2 × division and so on,
        // and at the last word. Example: 40 characters, width 32 and 6 words give buffer 2 and
        // division 3, so words 0 to 3 form the first line and words 4 and 5 the second.
        if ((getPrintMaxChar() - modifiedRestaurantName.length) <= 0) {
            val splitedName = modifiedRestaurantName.split(" ")
            val buffer = modifiedRestaurantName.length / getPrintMaxChar() + 1
            // If there are fewer words than lines, division is 0. The first word then stands alone
            // and the remaining words share the final line.
            val division = splitedName.size / buffer
            val resultText = mutableListOf<String>()
            var tempIndex = ""
            var nextDivision = division

            splitedName.forEachIndexed { index, text ->
                if (index == nextDivision || index == splitedName.size - 1) {
                    tempIndex += "$text\n"
                    resultText.add(tempIndex)
                    nextDivision += division
                    tempIndex = ""
                } else {
                    tempIndex += "$text "
                }
            }

            resultText.forEach {
                // Lines containing Han script are centred against width - 8 instead of the full
                // width.
                val maxCharToPrint = if (containsHanScript(it)) {
                    getPrintMaxChar() - 8
                } else getPrintMaxChar()

                val pad = (maxCharToPrint - it.length) / 2
                for (i in 0..pad) {
                    strBuilder.append(" ")
                }
                // Each wrapped piece already ends in "\n", so no blank line follows a wrapped
                // name. A single-line name is followed by a blank line.
                strBuilder.append(it)
            }
        } else {
            // The Han check reads the unmodified restaurant.name, while the padding uses the
            // cleaned length.
            val maxCharToPrint = if (containsHanScript(restaurant.name.toString())) {
                getPrintMaxChar() - 8
            } else getPrintMaxChar()

            val pad2 = (maxCharToPrint - modifiedRestaurantName.length) / 2
            for (i in 0..pad2) {
                strBuilder.append(" ")
            }
            strBuilder.append(modifiedRestaurantName + "\n\n")
        }

        val modifiedAddress = restaurant.address.orEmpty().replace("\r", "").replace("\n", " ")
        // The address wraps only when strictly longer than the width. A name wraps at equal
        // length, because the name test uses <= 0.
        if (getPrintMaxChar() < modifiedAddress.length) {
            val splitAddress = modifiedAddress.split(" ")
            val buffer = modifiedAddress.length / getPrintMaxChar() + 1
            val division = splitAddress.size / buffer
            val resultText = mutableListOf<String>()
            var tempIndex = ""
            var nextDivision = division

            splitAddress.forEachIndexed { index, text ->
                if (index == nextDivision || index == splitAddress.size - 1) {
                    tempIndex += "$text\n"
                    resultText.add(tempIndex)
                    nextDivision += division
                    tempIndex = ""
                } else {
                    tempIndex += "$text "
                }
            }

            resultText.forEach {
                val maxCharToPrint = if (containsHanScript(it)) {
                    getPrintMaxChar() - 8
                } else getPrintMaxChar()

                val pad = (maxCharToPrint - it.length) / 2
                for (i in 0..pad) {
                    strBuilder.append(" ")
                }
                strBuilder.append(it)
            }
        } else {
            val maxCharToPrint = if (containsHanScript(modifiedAddress)) {
                getPrintMaxChar() - 8
            } else getPrintMaxChar()

            val pad2 = (maxCharToPrint - modifiedAddress.length) / 2
            for (i in 0..pad2) {
                strBuilder.append(" ")
            }
            strBuilder.append(modifiedAddress + "\n")
        }

        // The phone is "+" followed by the country code and the number. If both are null, the line
        // is just a centred "+".
        val fullPhone = "+${restaurant.countryPhoneCode.orEmpty()}${restaurant.phone.orEmpty()}"
        val padPhone = (getPrintMaxChar() - fullPhone.length) / 2
        for (i in 0..padPhone) {
            strBuilder.append(" ")
        }
        strBuilder.append("$fullPhone\n\n")


        // The underscore rule is width + 1 characters long. Two line breaks follow it, leaving a
        // blank line before the order type.
        var j2 = 0
        while (j2 <= getPrintMaxChar()) {
            strBuilder.append("_")
            j2++
        }

        strBuilder.append("\n")
        strBuilder.append("\n")

        // The order type line is skipped for a null or blank type. The Curbside swap matches the
        // kitchen header.
        if (!transaction.orderType.isNullOrBlank()) {
            val tempOrderType = if (transaction.orderType?.lowercase() == "Take Away".lowercase() && transaction.isCsoOrder == true) {
                "Curbside"
            } else {
                transaction.orderType
            }
            val orderType = getOrderTypeTranslation(tempOrderType, context)
            strBuilder.append(context.getString(R.string.receipt_label_order_type) + orderType + "\n")
        }
        // Passing true prints the order id and, for dine-in with a table, the table line. The
        // customer copy therefore carries both identifiers.
        strBuilder.append(getCustomerData(transaction, true, printCustomerInfo))

        return listOf(Pair(strBuilder.toString(), FontType.REGULAR_BOLD))
    }

    /**
     * Centres the queue label and queue number in double-width columns and adds a buzzer-number
     * line when present. An underscore rule and a blank line close the section.
     */
    override fun createCustomerReceiptOrderDetails(
        transaction: Transactions,
        restaurantName: String
    ): String {
        val sb = StringBuilder()

        val queueNoHeader = context.getString(R.string.receipt_label_queue) + transaction.queueNo
        val pad = (getPrintMaxChar2X() - queueNoHeader.length) / 2
        for (i in 0..pad) {
            sb.append(" ")
        }
        sb.append(queueNoHeader + "\n")

        // Unlike the kitchen header, the buzzer line here does not require dine-in. Only a null,
        // blank or "0" buzzer suppresses it.
        if (!transaction.buzzerNo.isNullOrBlank() && transaction.buzzerNo != "0") {
            val buzzerHeader = context.getString(R.string.receipt_label_buzzer_number) + transaction.buzzerNo
            val pad2 = (getPrintMaxChar2X() - buzzerHeader.length) / 2
            for (i in 0..pad2) {
                sb.append(" ")
            }
            sb.append(buzzerHeader + "\n")
        }

        var j3 = 0
        while (j3 <= getPrintMaxChar2X()) {
            sb.append("_")
            j3++
        }
        sb.append("\n")
        sb.append("\n")
        return sb.toString()
    }

    /**
     * Writes the money rows as a label on the left and the amount pushed right by padding, in this
     * order: subtotal, non-zero discounts, non-zero charges, item-level taxes and the transaction
     * tax. Then come the centred item count, the total row, the payment type, the special request
     * and a closing star rule.
     */
    override fun createCustomerReceiptFooter(
        transaction: Transactions,
        countryCurrency: String,
        discounts: List<Discount>,
        charges: List<Charge>,
        itemLevelTaxes: List<ItemLevelTax>,
        totalItem: Int
    ): String {
        val sb = StringBuilder()

        var subTotalStr = context.getString(R.string.receipt_subtotal_enter)
        sb.append(subTotalStr)

        var subTotalAmount = "$countryCurrency ${transaction.subTotalAsString}"
        // A fixed 8 stands in for the subtotal label length. Example: width 32 and "SGD 12.50" (9
        // characters) give pad 15, so 16 spaces are written.
        var pad = getPrintMaxChar() - (subTotalAmount.length + 8)

        for (i in 0..pad) {
            sb.append(" ")
        }
        sb.append(subTotalAmount + "\n")

        if (discounts.isNotEmpty()) {
            discounts.forEach {
                // Only a discount exactly equal to 0.0 is skipped. Negative amounts print.
                if (it.totalDiscount != 0.0) {
                    val discountNameStr = it.discountName.lowercase()
                    // The name is lowercased and then its first character capitalised. The length
                    // does not change, so padding can measure the original discountName.
                    subTotalStr = capitalizedFirstChar(discountNameStr)
                    sb.append(subTotalStr)

                    subTotalAmount = "$countryCurrency ${convertDoubleToString(it.totalDiscount)}"
                    pad =
                        getPrintMaxChar() - (subTotalAmount.length + it.discountName.length)
                    for (i in 0..pad) {
                        sb.append(" ")
                    }
                    sb.append(subTotalAmount + "\n")
                }
            }
        }

        if (charges.isNotEmpty()) {
            charges.forEach {
                if (it.totalCharge != 0.0) {
                    val chargeNameStr = it.chargeName.lowercase()
                    // A name already containing "charge" in any case prints as it is. Otherwise "
                    // Charge" is appended and pad drops by a further 7 for those characters.
                    // Example: "service" prints as "Service Charge".
                    val containsWordCharge = it.chargeName.contains("Charge", true)
                    if (containsWordCharge) {
                        subTotalStr = capitalizedFirstChar(chargeNameStr)
                        sb.append(subTotalStr)
                    } else {
                        subTotalStr = capitalizedFirstChar(chargeNameStr) + " Charge"
                        sb.append(subTotalStr)
                    }

                    subTotalAmount = "$countryCurrency ${convertDoubleToString(it.totalCharge)}"
                    pad = if (containsWordCharge) {
                        getPrintMaxChar() - (it.chargeName.length + subTotalAmount.length)
                    } else {
                        (getPrintMaxChar() - (it.chargeName.length + subTotalAmount.length)) - 7
                    }

                    for (i in 0..pad) {
                        sb.append(" ")
                    }
                    sb.append(subTotalAmount + "\n")
                }
            }
        }

        // Every item-level tax prints, including zero amounts, with its label exactly as stored.
        if (itemLevelTaxes.isNotEmpty()) {
            itemLevelTaxes.forEach {
                subTotalStr = it.taxLabel
                sb.append(subTotalStr)

                subTotalAmount = "$countryCurrency ${convertDoubleToString(it.taxAmount)}"
                pad =
                    getPrintMaxChar() - (it.taxLabel.length + subTotalAmount.length)
                for (i in 0..pad) {
                    sb.append(" ")
                }
                sb.append(subTotalAmount + "\n")
            }
        }

        // The row is hidden only for a null or empty taxCharge or exactly "0.00". A value such as
        // "0" still prints.
        if (!transaction.taxCharge.isNullOrEmpty() && transaction.taxCharge != "0.00") {
            val priceWtxStr = "$countryCurrency ${transaction.taxCharge}"
            var taxName = transaction.taxName.orEmpty()
            transaction.taxName?.let {
                // "VAT" in any case is replaced by the localized VAT label. A null taxName leaves
                // an empty label but still prints the amount.
                if (it.contains("VAT", true)) {
                    val vatStr = context.getString(R.string.receipt_label_vat)
                    taxName = it.replace("VAT", vatStr, true)
                } else {
                    taxName = it
                }
            }
            sb.append(taxName)

            // An amount containing Han script shrinks the usable width by 3 before the label and
            // amount lengths are subtracted.
            pad = if (containsHanScript(priceWtxStr)) {
                getPrintMaxChar() - 3
            } else getPrintMaxChar()

            pad -= taxName.length
            pad -= priceWtxStr.length

            for (i in 0..pad) {
                sb.append(" ")
            }
            sb.append(priceWtxStr + "\n")
        }

        sb.append("\n")

        // Han text is centred with a fixed (width - 5) / 2 whatever its length. Other text uses
        // (width - length) / 2.
        val totalItemStr = context.getString(R.string.receipt_label_total_item) + totalItem
        val maxLengthToPrint = if (containsHanScript(totalItemStr)) {
            getPrintMaxChar() - 5
        } else {
            getPrintMaxChar() - totalItemStr.length
        }
        val pad1 = maxLengthToPrint / 2
        for (i in 0..pad1) {
            sb.append(" ")
        }
        sb.append(totalItemStr + "\n\n")

        val taString = "$countryCurrency ${transaction.totalAsString}"
        // When orderType is non-null, even if blank, the total row is labelled with the translated
        // order type. Only a null type falls back to the generic total label.
        if (transaction.orderType != null) {
            val tempOrderType = if (transaction.orderType?.lowercase() == "Take Away".lowercase() && transaction.isCsoOrder == true) {
                "Curbside"
            } else {
                transaction.orderType.orEmpty()
            }
            val orderTypeTranslation = getOrderTypeTranslation(tempOrderType, context)
            sb.append(orderTypeTranslation)
            pad = if (containsHanScript(orderTypeTranslation)) {
                getPrintMaxChar() - 5
            } else getPrintMaxChar()

            pad -= orderTypeTranslation.length
            pad -= taString.length
        } else {
            val total = context.getString(R.string.receipt_label_total)
            sb.append(total)

            pad = if (containsHanScript(taString)) {
                getPrintMaxChar() - 10
            } else getPrintMaxChar()

            // A fixed 5 stands in for the total label length.
            pad -= 5
            pad -= taString.length
        }

        for (i in 0..pad) {
            sb.append(" ")
        }
        sb.append(taString + "\n")

        // CASHAC in any case is shown with the localized label. Any other payment type prints as
        // stored.
        if (!transaction.paymentType.isNullOrEmpty()) {
            val cashAccountability = if (transaction.paymentType.equals("CASHAC", true)) {
                 context.getString(R.string.label_cashac)
            } else {
                transaction.paymentType
            }
            var s = context.getString(R.string.receipt_label_payment) + cashAccountability + "\n"

            sb.append(s)
        }

        // This block matches createKitchenReceiptRemark, and the closing star rule below is
        // written even without a remark.
        transaction.remark?.let {
            if (transaction.remark.isNullOrBlank()) return@let
            var j0 = 0
            while (j0 <= getPrintMaxChar()) {
                sb.append("*")
                j0++
            }
            sb.append("\n")

            val remark =
                context.getString(R.string.receipt_label_special_request) + transaction.remark
            if (remark.length > getPrintMaxChar()) {
                val formattedRemark = getFormattedSpecialRequest(transaction.remark)
                formattedRemark.forEach {
                    sb.append(it + "\n")
                }
            } else {
                sb.append(remark + "\n")
            }
        }

        sb.append("\n")
        var j2 = 0
        while (j2 <= getPrintMaxChar()) {
            sb.append("*")
            j2++
        }
        sb.append("\n")

        return sb.toString()
    }

    /**
     * Collects the customer-facing lines in order: the customer name (not for deliver-now), then
     * pickup time, take-away time and vehicle details, or the delivery block. Then come the
     * optional phone and email, the placed-on date, and the order id or table line chosen by
     * showBothHeader and headerSelection.
     */
    private fun getCustomerData(transaction: Transactions, showBothHeader: Boolean, printCustomerInfo: Boolean): StringBuilder {
        val strBuilder = StringBuilder()

        if (!transaction.isDeliveryNow) {
            var customerName = transaction.customerName
            if (!customerName.isNullOrBlank()) {
                if (customerName.equals("guest", true)) {
                    customerName = context.getString(R.string.receipt_label_guest)
                }
                strBuilder.append(context.getString(R.string.receipt_label_customer_name) + customerName + " \n")
            }
        }

        // Only the first matching branch runs. Pickup-later wins over take-away, and take-away
        // wins over deliver-now.
        if (transaction.isPickUpLater) {
            val pickupTime =
                Utils.convertDateTimeToPickUpTime(transaction.pickupTime, context)
            strBuilder.append(context.getString(R.string.receipt_label_pickup_time) + pickupTime + " \n")
        } else if (transaction.isTakeAway) {
            if (transaction.isAdvanceOrder) {
                if (!transaction.advanceOrderDate.isNullOrEmpty()) {
                    strBuilder.append(
                        context.getString(R.string.receipt_label_take_away_time)
                                + transaction.advanceOrderDateAndTime
                                + "\n"
                    )
                }
            }

            // The three vehicle lines are written for every curbside order, with no check on the
            // values.
            if (transaction.isCsoOrder == true) {
                strBuilder.append(context.getString(R.string.receipt_label_vehicle_plate_number) + transaction.vehicleNumber + "\n")

                strBuilder.append(context.getString(R.string.receipt_label_vehicle_brand) + transaction.vehicleBrand + "\n")
                strBuilder.append(context.getString(R.string.receipt_label_vehicle_color) + transaction.vehicleColour + "\n")
            }
        } else if (transaction.isDeliveryNow) {
            if (transaction.isAdvanceOrder) {
                if (!transaction.advanceOrderDate.isNullOrEmpty()) {
                    strBuilder.append(
                        context.getString(R.string.receipt_label_delivery_time)
                                + transaction.advanceOrderDateAndTime
                                + "\n"
                    )
                }
            }
            var customerName = transaction.deliveryCustomerName
            if (!customerName.isNullOrBlank()) {
                if (customerName.equals("guest", true)) {
                    customerName = context.getString(R.string.receipt_label_guest)
                }
                strBuilder.append(context.getString(R.string.receipt_label_customer_name) + customerName + " " + "\n")
            }
            transaction.deliveryPhone?.let {
                if (transaction.deliveryPhone.isNullOrBlank()) return@let
                strBuilder.append(context.getString(R.string.receipt_label_contact_number)  + transaction.deliveryPhone + " " + "\n")
            }
            transaction.deliveryAddress?.let {
                if (transaction.deliveryAddress.isNullOrBlank()) return@let
                strBuilder.append(context.getString(R.string.receipt_label_address) + transaction.deliveryAddress + " " + "\n")
            }
            transaction.deliveryPostalCode?.let {
                if (transaction.deliveryPostalCode.isNullOrBlank()) return@let
                strBuilder.append(context.getString(R.string.receipt_label_postal_code) + transaction.deliveryPostalCode + " " + "\n")
            }
            transaction.driverName?.let {
                if (transaction.driverName.isNullOrBlank()) return@let
                strBuilder.append(context.getString(R.string.receipt_label_driver_name) + transaction.driverName + " " + "\n")
            }
            transaction.driverPhone?.let {
                if (transaction.driverPhone.isNullOrBlank()) return@let
                strBuilder.append(context.getString(R.string.receipt_label_driver_contact) + transaction.driverPhone + " " + "\n")
            }
            transaction.deliveryDriverNotes?.let {
                if (transaction.deliveryDriverNotes.isNullOrBlank()) return@let
                strBuilder.append(context.getString(R.string.receipt_label_notes_driver) + transaction.deliveryDriverNotes + " " + "\n")
            }
        }

        if (printCustomerInfo) {
            // Deliver-now orders skip customerPhone because the delivery block above already
            // printed deliveryPhone. Email is not filtered by order kind.
            if (!transaction.isDeliveryNow) {
                if (!transaction.customerPhone.isNullOrEmpty()) {
                    strBuilder.append(context.getString(R.string.receipt_label_customer_phone_number) + transaction.customerPhone + "\n")
                }
            }

            if (!transaction.customerEmail.isNullOrEmpty()) {
                strBuilder.append(context.getString(R.string.receipt_label_customer_email) + transaction.customerEmail + "\n")
            }
        }

        // Advance orders print advanceOrderCreatedDate as stored. Other orders format the
        // timestamp through Utils.
        val placedOnDate = if (transaction.isAdvanceOrder) {
            transaction.advanceOrderCreatedDate
        } else {
            Utils.convertTimestampToDateTime(transaction.timestamp, context)
        }
        strBuilder.append("${context.getString(R.string.receipt_label_placed_on)}$placedOnDate" + "\n")

        val fullTableNo = if (transaction.source == "kiosk") {
            context.getString(R.string.receipt_label_buzzer_table)
        } else {
            context.getString(R.string.receipt_label_table)
        }

        if (showBothHeader) {
            strBuilder.append(context.getString(R.string.receipt_label_order_id) + transaction.orderId + "\n")
            if (transaction.isDineIn && !transaction.tableNumber.isNullOrBlank()) {
                strBuilder.append("$fullTableNo ${transaction.tableNumber} \n")
            }
        } else {
            // The kitchen header already shows one identifier. ORDER_ID headers get the table line
            // here, and MISC_NUMBER headers get the order id, but only for dine-in with a table,
            // which is the case where that header showed the table instead.
            when(headerSelection){
                HeaderSelection.ORDER_ID -> {
                    if (transaction.isDineIn) {
                        if (!transaction.tableNumber.isNullOrBlank()) {
                            strBuilder.append("$fullTableNo ${transaction.tableNumber} \n")

                        }
                    }
                }
                HeaderSelection.MISC_NUMBER -> {
                    if (transaction.isDineIn) {
                        if (!transaction.tableNumber.isNullOrBlank()) {
                            strBuilder.append(context.getString(R.string.receipt_label_order_id) + transaction.orderId + "\n")
                        }
                    }
                }
            }
        }

        return strBuilder
    }

    /**
     * Prefixes the localized special-request label, splits on single spaces and packs words
     * greedily into lines shorter than the width. Example: words "aaaa", "bbbbbbb", "cc",
     * "dddddddddd" at width 16 give "aaaa bbbbbbb cc" and "dddddddddd". A word longer than the
     * width is kept whole on its own line.
     */
    private fun getFormattedSpecialRequest(specialRequestText: String?): List<String> {
        val result = mutableListOf<String>()
        var tempText: String
        val stringList =
            (context.getString(R.string.receipt_label_special_request) + specialRequestText)
                .split(" ").toMutableList()

        // Join following words into the current line while it fits; joined words are blanked out
        stringList.forEachIndexed { index, s ->
            tempText = ""
            // Empty entries are words already joined into an earlier line, or come from
            // consecutive spaces, and are skipped.
            if (s.isNotEmpty()) {
                tempText += s
                var tempIndex = index + 1

                // The strict < keeps every joined line at most width - 1 characters. The first
                // word is always taken, whatever its length.
                while (stringList.getOrNull(tempIndex) != null && (tempText + " " + stringList[tempIndex]).length < getPrintMaxChar()
                ) {
                    tempText += " ${stringList[tempIndex]}"
                    // The consumed word is replaced with "" rather than removed, so indices stay
                    // aligned with the outer loop, which then skips it.
                    stringList[tempIndex] = ""
                    tempIndex += 1
                }
                result.add(tempText)
            }
        }

        return result
    }
}
