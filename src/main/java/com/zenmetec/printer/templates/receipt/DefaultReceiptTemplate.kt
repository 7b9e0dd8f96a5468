/*
 * Builds the default customer receipt and estimates how much paper it needs. constructReceipt
 * appends text, images, a QR code and paper cuts in the order they are printed, and most of the
 * private builders return padded strings rather than appending. Country (Philippines), food court
 * mode, payment type, paper type and copy strategy decide which sections appear. In food court
 * mode the main receipt is cut and then one slip per category follows, each ended by its own cut.
 * printCategoryItemFoodCourt can regroup modifiers on the request's own items, so later passes
 * over the same items see the merged list.
 */
package com.zenmetec.printer.templates.receipt

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.Country
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.ReceiptCopyType
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.core.request.OrderCategory
import com.zenmetec.printer.core.request.OrderItem
import com.zenmetec.printer.util.fillOrderId
import com.zenmetec.printer.util.formatCurrency
import com.zenmetec.printer.util.formatDateAndTime
import com.zenmetec.printer.util.formatDateOnly
import com.zenmetec.printer.util.formatTimeOnly
import com.zenmetec.printer.util.replaceEndWith
import com.zenmetec.printer.util.replaceEndWithInPaymentDetail
import com.zenmetec.printer.util.translator.DefaultTranslationItem
import java.util.Locale
import org.apache.commons.text.WordUtils

/**
 * All content comes from printerRequest and helpers inherited from CoreTemplate. Because most
 * builders here return strings instead of appending, constructReceipt alone controls spacing and
 * alignment between sections.
 */
class DefaultReceiptTemplate : CoreTemplate() {

    /**
     * Estimate is a 2000 base, plus 100 per order item, a QR allowance, and the top and bottom
     * image heights scaled by the vendor's imagePrintingSpeed (1 when there is no vendor). For
     * example, 3 items, speed 0.5, a 200-high top image and no bottom image give 2000 + 300 + 1000
     * + 100 = 3400.
     */
    override fun getReceiptLength(): Long {
        var length = 2000

        // Each order item adds a flat 100, whatever its modifiers or remarks.
        length += printerRequest.orderItems.size * 100

        printerRequest.qrDetail?.body?.let {
            it.fillOrderId(printerRequest.orderId)
        }

        // Top and bottom images are scaled by the same speed factor, and a missing image
        // contributes 0.
        val logoHeight = printerRequest.restaurant?.topImage?.height?.times(printerVendor?.imagePrintingSpeed
                ?: 1f) ?: 0

        // QR allowance scales with printing speed but never drops below 1000: speed 0.5 gives 500,
        // which is raised to 1000, while 1.5 gives 1500. It is added even when no QR code gets
        // printed.
        val step = 1000 * (printerVendor?.imagePrintingSpeed ?: 1f)
        val qrCodeHeight = if (step < 1000f) 1000 else step
        val footerHeight = printerRequest.restaurant?.bottomImage?.height?.times(printerVendor?.imagePrintingSpeed
                ?: 1f) ?: 0

        length += qrCodeHeight.toInt()
        length += logoHeight.toInt()
        length += footerHeight.toInt()

        return length.toLong()
    }

    /**
     * Append calls run in printed order, and each cutPaper ends one physical slip: the main
     * receipt, then an optional Philippines queue slip, then one slip per food court category.
     */
    override suspend fun constructReceipt(listener: ReceiptConstructListener) {
        // Base implementation runs before anything is appended here.
        super.constructReceipt(listener)
        val copyStrategy = printerRequest.copyStrategy
        // A missing copy strategy counts as NO_COPY, so no copy footer is printed.
        val copyType = copyStrategy?.copyType ?: ReceiptCopyType.NO_COPY

        // Draw Alert message
        if (printerRequest.confirmedOrder == false) {
            // Both alert messages are wrapped at the large-font width because they print in large
            // bold text, while the asterisk frame around them uses the regular width.
            val wrapTextFailedConfirmOrder = WordUtils.wrap(translate(DefaultTranslationItem.FAILED_CONFIRM_ORDER_HEADER), getMaxChar(FontSize.LARGE))
            appendText(text = getDivider("*", getMaxChar(FontSize.REGULAR)), fontSize = FontSize.REGULAR, alignment = PrintAlignment.CENTER)
            appendLine(1)
            appendText(text = wrapTextFailedConfirmOrder, fontSize = FontSize.LARGE, isBold = true, alignment = PrintAlignment.CENTER)
            appendLine(1)
            val wrapTextPleaseContactStaff = WordUtils.wrap(translate(DefaultTranslationItem.PLEASE_CONTACT_STAFF), getMaxChar(FontSize.LARGE))
            appendText(text = wrapTextPleaseContactStaff, fontSize = FontSize.LARGE, isBold = true, alignment = PrintAlignment.CENTER)
            appendLine(1)
            appendText(text = getDivider("*", getMaxChar(FontSize.REGULAR)), fontSize = FontSize.REGULAR, alignment = PrintAlignment.CENTER)
            appendLine(4)
        }

        // Top image prints only when present, and addTopImageSpace adds two blank lines after it.
        printerRequest.restaurant?.topImage?.let {
            appendImage(it)
            if (printerRequest.restaurant?.addTopImageSpace == true) appendLine(2)
        }

        appendText(text = restaurantName, fontSize = FontSize.REGULAR, isBold = true, alignment = PrintAlignment.CENTER)
        appendLine(2)
        appendText(text = getRestaurantAddressAndPhone(FontSize.REGULAR), fontSize = FontSize.REGULAR, alignment = PrintAlignment.CENTER)

        // GST line is skipped when the registration number is empty.
        if (gstRegistrationNumber.isNotEmpty()) {
            appendText("GST Reg No: $gstRegistrationNumber", fontSize = FontSize.REGULAR, alignment = PrintAlignment.CENTER)
        }
        appendLine(3)

        // Content of this large header depends on country and official-receipt mode, as chosen in
        // getQueueNumberHeader.
        appendText(text = getQueueNumberHeader(), fontSize = FontSize.LARGE, isBold = true, alignment = PrintAlignment.CENTER)
        appendLine(3)
        appendText(text = getOrderHeader(FontSize.REGULAR), fontSize = FontSize.REGULAR, alignment = PrintAlignment.LEFT)
        appendLine(1)

        // Food court orders list items under a framed, upper-cased heading per category, and items
        // with no category are left out. Other orders use the shared getOrderItemsDetail list.
        // Prices are kept here, since removePrice is false.
        if (isFoodCourt) {
            for ((category, items) in getCategoryWithDishes()) {
                appendText(text = getDivider("-", getMaxChar(FontSize.REGULAR)), fontSize = FontSize.REGULAR, alignment = PrintAlignment.LEFT)
                appendLine(1)
                // A null category name prints as an empty heading line.
                appendText(category.categoryName?.uppercase() ?: "", FontSize.REGULAR, false, PrintAlignment.CENTER)
                appendLine(1)
                appendText(text = getDivider("-", getMaxChar(FontSize.REGULAR)), fontSize = FontSize.REGULAR, alignment = PrintAlignment.LEFT)
                appendLine(1)
                appendText(text = printCategoryItemFoodCourt(FontSize.REGULAR, items, false), fontSize = FontSize.REGULAR, alignment = PrintAlignment.LEFT)
                appendLine(1)

            }
            appendText(text = "", fontSize = FontSize.REGULAR, alignment = PrintAlignment.LEFT)
        } else {
            appendText(text = getOrderItemsDetail(FontSize.REGULAR, false), fontSize = FontSize.REGULAR, alignment = PrintAlignment.LEFT)
        }

        appendLine(1)
        appendText(text = getFooter(), fontSize = FontSize.REGULAR, alignment = PrintAlignment.LEFT)
        appendLine(1)

        // ITEM_SOLD_FORMATTER is a format string that receives the sold count as text; take-away
        // charge items are not counted.
        appendText(text = String.format(translate(DefaultTranslationItem.ITEM_SOLD_FORMATTER), getNumberOfSoldItems().toString()), fontSize = FontSize.REGULAR, alignment = PrintAlignment.CENTER)
        appendLine(2)
        appendText(text = getGrandTotal(), fontSize = FontSize.REGULAR, isBold = true, alignment = PrintAlignment.CENTER)

        val paymentDetail = printerRequest.paymentDetail

        // Tender media shows for every non-cash payment and for cash outside the Philippines, so
        // only Philippines cash payments omit it.
        if (!isCashPayment() || selectedCountry != Country.PHILIPPINES) {
            appendLine(1)
            appendText(getTenderMedia(), FontSize.REGULAR, alignment = PrintAlignment.CENTER)
        }

        // Card details need a non-cash payment, the print flag and 80 or 40 paper. Cash payments
        // get the pay-at-counter message instead.
        if (!isCashPayment()) {
            if (isPrintPaymentDetail()) {
                appendLine(2)
                appendText(
                        text = if (paperType == PaperType.PAPER_40) {
                            getPaymentCardDetailPaper40()
                        } else {
                            getPaymentCardDetail()
                        },
                        fontSize = FontSize.REGULAR,
                        alignment = if (paymentDetail?.responseWidth == null || paymentDetail.responseWidth == 0) {
                            PrintAlignment.LEFT
                        } else {
                            PrintAlignment.CENTER
                        }
                )
            }
        } else {
            appendLine(2)
            appendText(text = getCashAtCounterText(), fontSize = FontSize.REGULAR, alignment = PrintAlignment.CENTER)
        }

        // Without payment response text, one extra line feed goes here, and two instead of one
        // follow the QR footer further down.
        if (paymentDetail?.responseText.isNullOrEmpty()) {
            appendLine(1)
        }

        // Philippines official receipts get the VAT customer copy block followed by six line
        // feeds.
        if (isPhilippinesOfficialReceipt) {
            appendText(getPhilippinesCustomerCopy(), FontSize.REGULAR, alignment = PrintAlignment.CENTER)
            appendLine(6)
        }

        if (qrHeader.isNotEmpty()) {
            appendText(qrHeader, FontSize.REGULAR, alignment = PrintAlignment.CENTER)
            appendLine(2)
        }

        // QR payload is the qrDetail body passed through fillOrderId with the order id. A null or
        // empty result prints no QR code and adds no spacing.
        val stringQr = printerRequest.qrDetail?.body?.fillOrderId(printerRequest.orderId)

        if (!stringQr.isNullOrEmpty()) {
            appendQR(stringQr)
            appendLine(2)
        }

        if (qrFooter.isNotEmpty()) {
            appendText(qrFooter, FontSize.REGULAR, alignment = PrintAlignment.CENTER)
            appendLine(2)
        }

        if (paymentDetail?.responseText.isNullOrEmpty()) {
            appendLine(2)
        } else {
            appendLine(1)
        }

        // Bottom image is always followed by four line feeds when it is present.
        printerRequest.restaurant?.bottomImage?.let {
            appendImage(it)
            appendLine(4)
        }

        // Copy footer prints for ALWAYS_COPY, or for COPY_WHEN_ERROR_CONFIRM_ORDER only when
        // confirmedOrder is exactly false. Since && binds tighter than ||, the confirmation test
        // applies only to the second strategy.
        if (copyType == ReceiptCopyType.ALWAYS_COPY || printerRequest.confirmedOrder == false && copyStrategy?.copyType == ReceiptCopyType.COPY_WHEN_ERROR_CONFIRM_ORDER) {
            // Copy index 0 gets the merchant copy footer, any other the customer copy footer
            val footer = if (copyStrategy != null && copyStrategy.indexOfCopy == 0) getCopyFooter(1) else getCopyFooter(2)
            appendText(footer, FontSize.REGULAR, alignment = PrintAlignment.CENTER)
            appendLine(4)
        }

        // For a failed confirmation, a non-empty message is framed by asterisk dividers. The four
        // line feeds follow even when there is no message.
        if (printerRequest.confirmedOrder == false) {
            printerRequest.message?.let {
                if (it.isNotEmpty()) {
                    val divider = getDivider("*", getMaxChar(FontSize.REGULAR))
                    val messageRender = divider + "\n" + it + "\n" + divider
                    appendText(messageRender, FontSize.REGULAR, alignment = PrintAlignment.CENTER)
                }
            }
            appendLine(4)
        }

        // This cut ends the main receipt.
        cutPaper()

        // Philippines official receipts add a separate slip carrying only the queue block in large
        // bold, then cut again.
        if (isPhilippinesOfficialReceipt) {
            appendLine(2)
            appendText(text = getQueueNumber(), fontSize = FontSize.LARGE, isBold = true, alignment = PrintAlignment.CENTER)
            appendLine(4)

            cutPaper()
        }

        // Each food court category gets its own slip: category name and queue block, the date
        // line, the order type line, and the items without prices, ending with a cut.
        if (isFoodCourt) for ((category, items) in getCategoryWithDishes()) {
            appendText("${category.categoryName
                    ?: ""}\n${getQueueNumber()}", FontSize.LARGE, true, PrintAlignment.CENTER)
            appendLine(2)

            var header =
                    "${translate(DefaultTranslationItem.DATE)}: ${printerRequest.orderHeader?.date?.formatDateAndTime()
                            ?: ""}"
            // Date line is padded with spaces to the full regular width; for a width of 48 and a
            // 24-character line, getDivider gets 48 - 24 = 24.
            header += getDivider(" ", getMaxChar(FontSize.REGULAR) - header.length) + "\n"

            printerRequest.orderHeader?.orderType?.let {
                val orderType = "${translate(DefaultTranslationItem.ORDER_TYPE)}: $it"
                header += orderType + getDivider(" ",
                        getMaxChar(FontSize.REGULAR) - orderType.length) + "\n"
            }

            appendText(text = header, fontSize = FontSize.REGULAR, alignment = PrintAlignment.LEFT)
            appendLine(2)
            // removePrice true drops prices on these category slips.
            appendText(text = printCategoryItemFoodCourt(FontSize.REGULAR, items, true),
                    fontSize = FontSize.REGULAR, alignment = PrintAlignment.LEFT)

            appendLine(2)

            // The cloud printer flag adds five more line feeds before each category cut.
            if (isSunmiCloudPrinter) appendLine(5)

            cutPaper()
        }
    }

    /**
     * Type 1 gives the merchant copy footer and any other value the customer copy footer, both
     * framed by "--".
     */
    private suspend fun getCopyFooter(type: Int): String {
        return if (type == 1) {
            "-- ${translate(DefaultTranslationItem.MERCHANT_COPY)} --"
        } else {
            "-- ${translate(DefaultTranslationItem.CUSTOMER_COPY)} --"
        }
    }

    /**
     * Outside the Philippines this is just the queue block. In the Philippines an official receipt
     * shows only the upper-cased OFFICIAL_RECEIPT text with no queue number. Otherwise it shows
     * the CLAIM_CHIT and NON_OFFICIAL_RECEIPT lines, a blank line, then the queue block.
     */
    private suspend fun getQueueNumberHeader(): String {
        var response = ""
        if (selectedCountry != Country.PHILIPPINES) {
            response += getQueueNumber()
        } else if (isOfficialReceipt) {
            response += translate(DefaultTranslationItem.OFFICIAL_RECEIPT).uppercase()
        } else {
            response += translate(DefaultTranslationItem.CLAIM_CHIT).uppercase() + '\n'
            response += translate(DefaultTranslationItem.NON_OFFICIAL_RECEIPT).uppercase() + "\n\n"
            response += getQueueNumber()
        }

        return response
    }

    /**
     * Builds a multi-line block: a label line only when useQueueNumberLabel is true, then the
     * queue number (empty when null), then customer name and buzzer lines only when those values
     * are non-empty.
     */
    private suspend fun getQueueNumber(): String {
        var response = ""
        printerRequest.displayConfig?.useQueueNumberLabel.let { status ->
            if (status == true) {
                response += translate(DefaultTranslationItem.QUEUE_NUMBER_LABEL) + '\n'
            }
        }
        val queueNumberOrder = printerRequest.orderHeader?.queueNo
        response += queueNumberOrder ?: ""

        if (customerName.isNotEmpty()) {
            response += "\n$customerName"
        }

        if (buzzerNumber.isNotEmpty()) {
            response += "\n${translate(DefaultTranslationItem.BUZZER_NUMBER_LABEL)} - $buzzerNumber"
        }
        return response
    }

    /**
     * Builds a header block with one line per present field, each padded to the width of the given
     * font so values sit at the right edge. Order is host, cashier, bill or time, check id,
     * invoice, order type, area, then order id.
     */
    private suspend fun getOrderHeader(fontSize: FontSize): String {
        var response = ""
        val maxCharCurrentFontSize = getMaxChar(fontSize)
        val date = printerRequest.orderHeader?.date

        printerRequest.orderHeader?.host?.let { host ->
            var hostLabel = "${translate(DefaultTranslationItem.HOST)}: ${translate(DefaultTranslationItem.KIOSK)} $host"
            val date2 = date?.formatDateOnly() ?: ""
            // Host label and date share one line: with width 48, a 20-character label and a
            // 10-character date, 18 spaces go between them.
            hostLabel += getDivider(" ", maxCharCurrentFontSize - hostLabel.length - date2.length) + date2 + "\n"
            response += hostLabel
        }

        (if (selectedCountry == Country.PHILIPPINES) printerRequest.orderHeader?.cashier else null)?.let { cashier ->
            var tc = "${translate(DefaultTranslationItem.CASHIER)}: ${translate(DefaultTranslationItem.KIOSK)} $cashier"
            // Cashier line appears only for the Philippines, since the value is nulled elsewhere.
            tc += getDivider(" ", maxCharCurrentFontSize - tc.length) + "\n"
            response += tc
        }

        // In the Philippines the formatTimeOnly text stands alone, right-aligned. Elsewhere it
        // shares a line with the bill number, and that line is omitted when there is no bill
        // number.
        if (selectedCountry == Country.PHILIPPINES) {
            val dateOnly = date?.formatTimeOnly() ?: ""
            response += getDivider(" ", maxCharCurrentFontSize - dateOnly.length) + dateOnly + "\n"
        } else {
            printerRequest.orderHeader?.billNo?.let { billNumber ->
                val dateOnly = date?.formatTimeOnly() ?: ""
                val billLabel = billNumber + getDivider(" ", maxCharCurrentFontSize - billNumber.length - dateOnly.length) + dateOnly + "\n"
                response += billLabel
            }
        }

        // Outside the Philippines the check id prints bare and right-aligned; in the Philippines
        // it gets the CHECK_NO label on the left.
        if (selectedCountry != Country.PHILIPPINES) {
            printerRequest.orderHeader?.checkId?.let { ch ->
                response += getDivider(" ", maxCharCurrentFontSize - ch.length) + ch + "\n"
            }
        } else if (printerRequest.orderHeader?.checkId != null) {
            var cn = "${translate(DefaultTranslationItem.CHECK_NO)}: ${printerRequest.orderHeader?.checkId}"
            cn += getDivider(" ", maxCharCurrentFontSize - cn.length) + "\n"

            response += cn
        }

        // An empty invoice number is treated like a missing one.
        printerRequest.orderHeader?.invoiceNumber.let { invoiceNumber ->
            if (invoiceNumber != null && invoiceNumber.isNotEmpty()) {
                var invoiceLabel = "${translate(DefaultTranslationItem.INVOICE_NO)}: $invoiceNumber"
                invoiceLabel += getDivider(" ", maxCharCurrentFontSize - invoiceLabel.length) + "\n"

                response += invoiceLabel
            }
        }

        printerRequest.orderHeader?.orderType?.let {
            var orderTypeLabel = "${translate(DefaultTranslationItem.ORDER_TYPE)}: $it"
            orderTypeLabel += getDivider(" ", maxCharCurrentFontSize - orderTypeLabel.length) + "\n"

            response += orderTypeLabel
        }

        printerRequest.orderHeader?.area?.let {
            var areaLabel = "${translate(DefaultTranslationItem.AREA)}: $it"
            areaLabel += getDivider(" ", maxCharCurrentFontSize - areaLabel.length) + "\n"

            response += areaLabel
        }

        // Order id prints only when the app config flag is true and orderId is non-null.
        if (printerRequest.appConfigFlag?.isPrintOrderId == true && printerRequest.orderId != null) {
            var orderLabel = "${translate(DefaultTranslationItem.ORDER_ID)}: ${printerRequest.orderId}"
            orderLabel += getDivider(" ", maxCharCurrentFontSize - orderLabel.length) + "\n"

            response += orderLabel
        }

        return response
    }

    /**
     * Renders food court items as the item line, each modifier with its sub-modifiers, then
     * remarks prefixed by "**". With groupSameOption true, modifiers sharing a modifiersId merge
     * into the first one with summed quantities, so [A x1, B x2, A x3] becomes [A x4, B x2]. The
     * merged list replaces item.modifiers on the request item itself.
     */
    private fun printCategoryItemFoodCourt(fontSize: FontSize, items: List<OrderItem>, removePrice: Boolean): String {
        var response = ""

        for (item in items) {
            response += formatOrderItemReceipt(item, removePrice)
            val listAfterGroupModifiers = arrayListOf<OrderItem>()

            printerRequest.displayConfig?.groupSameOption?.let { status ->
                if (status) {
                    item.modifiers?.let { modifiers ->
                        for (modifier in modifiers) {
                            val index = listAfterGroupModifiers.indexOfFirst {
                                it.modifiersId == modifier.modifiersId
                            }

                            // A new id keeps the modifier as it is, and a repeat adds its quantity
                            // onto the first one kept, changing that object in place.
                            if (index == -1) {
                                listAfterGroupModifiers.add(modifier)
                            } else {
                                val qty = listAfterGroupModifiers[index].quantity
                                val newQty = qty.plus(modifier.quantity)

                                listAfterGroupModifiers[index].quantity = newQty
                            }
                        }
                    }

                    item.modifiers = listAfterGroupModifiers
                }
            }

            item.modifiers?.let { modifiers ->
                for (option in modifiers) {
                    // Modifiers are always formatted at regular size with the item quantity,
                    // whatever the fontSize argument.
                    response += formatOptionReceipt(FontSize.REGULAR, option, item.quantity, true)
                    option.modifiers?.let { subOptions ->
                        for (ingredient in subOptions) {
                            // Sub-modifier indent is the width of the item quantity, one space,
                            // and the "-- n * " prefix. Item quantity 2 with modifier quantity 1
                            // gives 1 + 1 + 7 = 9, and the quantity passed is 2 * 1 = 2.
                            response += formatFollowingOptionReceipt(fontSize, ingredient, item.quantity.toString().length + " ".length + "-- ${option.quantity} * ".length, item.quantity * option.quantity, true)
                        }
                    }
                }
            }

            // Blank remarks print nothing.
            if (!item.remarks.isNullOrBlank()) {
                response += "  ** ${item.remarks ?: ""}\n"
            }
        }

        return response
    }

    /**
     * Groups order items by orderCategory, skipping items whose category is null; items share a
     * list when their categories are equal as map keys. The result is a HashMap, so category order
     * is not insertion order, and constructReceipt builds it again for each pass.
     */
    private fun getCategoryWithDishes(): HashMap<OrderCategory, ArrayList<OrderItem>> {
        val response = hashMapOf<OrderCategory, ArrayList<OrderItem>>()
        for (item in printerRequest.orderItems) {
            val category = item.orderCategory ?: continue

            if (response[category] != null) {
                response[category]?.add(item)
            } else {
                response[category] = arrayListOf(item)
            }
        }

        return response
    }

    /**
     * Builds the totals block, each line with its label left and amount right within the regular
     * width. In order: subtotal, take-away charge, positive taxes, discount, service charge,
     * surcharge, nonzero rounding, cash back, vouchers. Zero or missing values are skipped, except
     * surcharge and vouchers.
     */
    private suspend fun getFooter(): String {
        var response = ""
        val maxCharCurrentFontSize = getMaxChar(FontSize.REGULAR)

        val takeAwayDetail = printerRequest.takeAwayInfo
        val chargeAmount = takeAwayDetail?.takeAwayAmount ?: 0.0
        // When the take-away charge is positive and not booked as an item, it is taken out of the
        // subtotal and shown on its own line. For example, subtotal 12.00 with a 0.50 charge
        // prints 11.50 and then a 0.50 charge line.
        printerRequest.orderFooter?.subtotal?.let { subTotal ->
            val subTotalPayment = if (takeAwayDetail?.asItem == true || chargeAmount <= 0.0)
                subTotal
            else
                subTotal.minus(chargeAmount)

            response += translate(DefaultTranslationItem.SUBTOTAL) + getDivider(" ", maxCharCurrentFontSize - subTotalPayment.formatCurrency(selectedCountry, isRemoveDecimal).length - translate(DefaultTranslationItem.SUBTOTAL).length) + subTotalPayment.formatCurrency(selectedCountry, isRemoveDecimal) + "\n"
        }

        if (takeAwayDetail?.asItem != true && chargeAmount > 0.0) {
            // Charge label is the order type plus a space, when present, followed by the CHARGE
            // text.
            val leftTextChargeDetail = (printerRequest.orderHeader?.orderType?.let { "$it " } ?: "") + translate(DefaultTranslationItem.CHARGE)
            val chargeDetail = leftTextChargeDetail + getDivider(" ", maxCharCurrentFontSize - chargeAmount.formatCurrency(selectedCountry, isRemoveDecimal).length - leftTextChargeDetail.length) + chargeAmount.formatCurrency(selectedCountry, isRemoveDecimal) + "\n"
            response += chargeDetail
        }

        var totalTax = 0.0
        // Only positive tax amounts print, and inclusive taxes get the INCLUSIVE text in brackets
        // after the name.
        printerRequest.orderFooter?.taxes?.forEach { tax ->
            val taxAmount = tax.amount ?: 0.0
            if (taxAmount > 0.0) {
                totalTax += taxAmount

                val taxName = if (tax.isInclusive == true) "${tax.name ?: ""} (${translate(DefaultTranslationItem.INCLUSIVE)})" else tax.name
                        ?: ""
                val amountText = tax.amount?.formatCurrency(selectedCountry, isRemoveDecimal) ?: ""
                val lineText = taxName + getDivider(" ", maxCharCurrentFontSize - taxName.length - amountText.length) + amountText + "\n"
                response += lineText
            }
        }

        printerRequest.orderFooter?.discount?.let { discount ->
            if (discount > 0.0) {
                val discountValue = discount.formatCurrency(selectedCountry, isRemoveDecimal)
                val discountLabel = translate(DefaultTranslationItem.DISCOUNT)
                val discountLine = discountLabel + getDivider(" ", maxCharCurrentFontSize - discountValue.length - discountLabel.length) + discountValue + "\n"

                response += discountLine
            }
        }

        printerRequest.orderFooter?.serviceCharge?.let { serviceCharge ->
            if (serviceCharge > 0.0) {
                val charge = serviceCharge.formatCurrency(selectedCountry, isRemoveDecimal)

                // A null or empty chargeName falls back to the SERVICE_CHARGE text.
                val serviceLabel = (printerRequest.orderFooter?.chargeName ?: "").ifEmpty {
                    translate(DefaultTranslationItem.SERVICE_CHARGE)
                }

                val scLine = serviceLabel + getDivider(" ", maxCharCurrentFontSize - charge.length - serviceLabel.length) + charge + "\n"
                response += scLine
            }
        }

        // Surcharge is already a string and prints as given, with no currency formatting or zero
        // check.
        printerRequest.paymentDetail?.surcharge?.let { surcharge ->
            val sc = translate(DefaultTranslationItem.SURCHARGE)
            val scValue = sc + getDivider(" ", maxCharCurrentFontSize - surcharge.length - sc.length) + surcharge + "\n"

            response += scValue
        }

        // Rounding prints whenever it is nonzero, so negative rounding shows too.
        val rounding = printerRequest.orderFooter?.rounding ?: 0.0
        if (rounding != 0.0) {
            val roundingCurrency = rounding.formatCurrency(selectedCountry, isRemoveDecimal)
            val roundingLabel = translate(DefaultTranslationItem.ROUNDING)
            val roundingLine = roundingLabel + getDivider(" ", maxCharCurrentFontSize - roundingCurrency.length - roundingLabel.length) + roundingCurrency + "\n"

            response += roundingLine
        }

        val cashBack = printerRequest.orderFooter?.cashBack ?: 0.0
        // Cash back shows as a negative amount by prefixing "-" to the formatted value.
        if (cashBack > 0.0) {
            val cashBackCurrency = "-" + cashBack.formatCurrency(selectedCountry, isRemoveDecimal)
            val cashBackLabel = translate(DefaultTranslationItem.CASHBACK_REDEEMED)
            val cashBackLine = cashBackLabel + getDivider(" ", maxCharCurrentFontSize - cashBackCurrency.length - cashBackLabel.length) + cashBackCurrency + "\n"

            response += cashBackLine
        }

        // Each voucher entry destructures into a name and an amount string, both printed
        // unformatted.
        printerRequest.orderFooter?.vouchers?.forEach { (name, amount) ->
            val displayText = name + getDivider(" ", maxCharCurrentFontSize - amount.length - name.length) + amount + "\n"
            response += displayText
        }

        return response
    }

    /**
     * Prints the grand total less cash back, labelled with the order type when present; 20.00 with
     * 5.00 cash back prints 15.00. A missing grand total gives an empty string.
     */
    private suspend fun getGrandTotal(): String {
        var response = ""
        val maxCharCurrentFontSize = getMaxChar(FontSize.REGULAR)

        val cashBack = printerRequest.orderFooter?.cashBack ?: 0.0

        printerRequest.orderFooter?.grandTotal?.let { grandTotal ->
            val totalLabel = (printerRequest.orderHeader?.orderType?.let { "$it " } ?: "") + translate(DefaultTranslationItem.TOTAL)
            val totalDisplay = grandTotal.minus(cashBack).formatCurrency(selectedCountry, isRemoveDecimal)
            val totalLine = totalLabel + getDivider(" ", maxCharCurrentFontSize - totalDisplay.length - totalLabel.length) + totalDisplay + "\n"

            response += totalLine
        }

        return response
    }

    /**
     * Returns one line with the payment type and the amount paid, which is grand total minus cash
     * back. It is empty when cash back covers the whole total or there is no payment detail.
     */
    private fun getTenderMedia(): String {
        var response = ""
        val maxCharCurrentFontSize = getMaxChar(FontSize.REGULAR)

        val cashBack = printerRequest.orderFooter?.cashBack ?: 0.0
        val grandTotal = printerRequest.orderFooter?.grandTotal ?: 0.0

        if (cashBack >= grandTotal) {
            return response
        }

        val paymentDetail = printerRequest.paymentDetail ?: return response

        // For the listed acquirer bank and payment types, or when cardPan is null or empty, only
        // the payment type shows. Otherwise the trimmed card PAN is added in brackets, unless
        // trimming leaves it empty or it reads "null" in any case.
        var paymentType =
            if (paymentDetail.acquirerBank.equals("ADVOCADO", ignoreCase = true) || paymentDetail.paymentType.equals("WINDCAVE", true) || paymentDetail.paymentType.equals("CASHAC", true)) {
                "${paymentDetail.paymentType}"
            } else if (paymentDetail.cardPan.isNullOrEmpty()) {
                "${paymentDetail.paymentType}"
            } else {
                val maskedCardPan = paymentDetail.cardPan?.trim()
                if (maskedCardPan.isNullOrEmpty() || maskedCardPan.equals("null", true)) {
                    "${paymentDetail.paymentType}"
                } else {
                    "${paymentDetail.paymentType} ($maskedCardPan)"
                }
            }

        val totalPaid = grandTotal.minus(cashBack).formatCurrency(selectedCountry, isRemoveDecimal)

        paymentType += getDivider(" ", maxCharCurrentFontSize - totalPaid.length - paymentType.length) + totalPaid + "\n"
        response += paymentType

        return response
    }

    private suspend fun getCashAtCounterText(): String {
        return "-- ${translate(DefaultTranslationItem.THANK_YOU)} --" + "\n" +
                "-- ${translate(DefaultTranslationItem.PAY_AT_COUNTER)} --"
    }

    /**
     * Card details print only when the request allows it and the paper is 80 or 40 wide; other
     * paper types never print them.
     */
    private fun isPrintPaymentDetail(): Boolean {
        val allowPrint = printerRequest.paymentDetail?.isPrintPaymentDetail ?: false
        val supportPrint = paperType == PaperType.PAPER_80 || paperType == PaperType.PAPER_40

        return allowPrint && supportPrint
    }

    /**
     * Case-insensitive match on the payment type; a null type counts as non-cash.
     */
    private fun isCashPayment(): Boolean {
        return printerRequest.paymentDetail?.paymentType.equals("CASHAC", true)
    }

    /**
     * Sums item quantities, leaving out items whose dishId equals the take-away charge id, so the
     * charge line is not counted as sold.
     */
    private fun getNumberOfSoldItems(): Int {
        return printerRequest.orderItems.sumBy {
            if (printerRequest.takeAwayInfo?.takeAwayChargeId != it.dishId) it.quantity else 0
        }
    }

    /**
     * Builds the regular-width cashless block. With response text it prints either a Trx Ref line
     * plus each response line padded to the width, or, when responseWidth is positive, the raw
     * text cut into pieces of that many characters. Otherwise it prints the fixed label list and a
     * closing divider. The result is trimmed at both ends.
     */
    private suspend fun getPaymentCardDetail(): String {
        val maxCharCurrentFontSize = getMaxChar(FontSize.REGULAR)
        val paymentDetail = printerRequest.paymentDetail
        val cashBack = printerRequest.orderFooter?.cashBack ?: 0.0
        val grandTotal = printerRequest.orderFooter?.grandTotal ?: 0.0

        var response = ""

        // Without a response text only an unsettled card payment gets its details printed
        if (paymentDetail?.responseText.isNullOrEmpty() && (paymentDetail?.isCardPayment != true || cashBack >= grandTotal)) {
            return response.trim()
        }

        val divider = getDivider("-", maxCharCurrentFontSize)
        val infoText = "-- ${translate(DefaultTranslationItem.CASHLESS_INFO)} --"
        // Title is centred by equal padding on each side, so an odd leftover leaves the line one
        // short: width 48 and a 21-character title give 13 spaces each side, 47 in total.
        val space = (maxCharCurrentFontSize - infoText.length) / 2
        response += getDivider(" ", space) + infoText + getDivider(" ", space)
        response += "\n$divider\n"

        // Local helper reads the captured paymentDetail and fills each label template through
        // replaceEndWithInPaymentDetail, using "n/a", or "-" for the card PAN, as fallback. The
        // card balance line appears only when a balance is present.
        fun getPaymentCardIncompleteResponse(): String {
            var response = ""
            response += "Merchant ID     :                        \n".replaceEndWithInPaymentDetail(paymentDetail?.merchantId ?: "", "n/a")
            response += "Terminal ID     :                        \n".replaceEndWithInPaymentDetail(paymentDetail?.terminalId ?: "", "n/a")
            response += "Trx Time        :                        \n".replaceEndWithInPaymentDetail(paymentDetail?.bankDateTime ?: "", "n/a")
            response += "Trx Ref         :                        \n".replaceEndWithInPaymentDetail(paymentDetail?.txnRef?.trim() ?: "", "n/a")
            response += "RRN             :                        \n".replaceEndWithInPaymentDetail(paymentDetail?.rrn ?: "", "n/a")
            response += "STAN            :                        \n".replaceEndWithInPaymentDetail(paymentDetail?.stan ?: "", "n/a")
            response += "Card Type       :                        \n".replaceEndWithInPaymentDetail(paymentDetail?.cardType ?: "", "n/a")

            paymentDetail?.cardBalance?.let {
                response += "Card Balance    :                        \n".replaceEndWithInPaymentDetail(it, "n/a")
            }

            response += "Card PAN        :                        \n".replaceEndWithInPaymentDetail(paymentDetail?.cardPan?.trim() ?: "", "-")
            response += "Auth Code       :                        \n".replaceEndWithInPaymentDetail(paymentDetail?.authCode ?: "", "n/a")
            response += "Status          :                        \n".replaceEndWithInPaymentDetail(paymentDetail?.status ?: "", "n/a")
            response += "Result          :                        \n".replaceEndWithInPaymentDetail(paymentDetail?.result ?: "", "n/a")
            return response
        }

        if (!paymentDetail?.responseText.isNullOrEmpty()) {
            if (paymentDetail?.responseWidth == null || paymentDetail.responseWidth == 0) {
                response += "Trx Ref         :                        \n".replaceEndWithInPaymentDetail(paymentDetail?.txnRef?.trim()
                        ?: "", "n/a")

                paymentDetail?.responseText?.lines()?.forEach {
                    response += it + getDivider(" ", maxCharCurrentFontSize - it.length) + "\n"
                }
            } else {
                // chunked splits at fixed character counts, with no regard to words or existing
                // line breaks.
                paymentDetail.responseText?.chunked(paymentDetail.responseWidth ?: 0)?.forEach {
                    response += it + "\n"
                }
            }
            return response.trim()
        }

        response += getPaymentCardIncompleteResponse()
        response += divider
        response += " \n \n"
        return response.trim()
    }

    /**
     * Same structure as getPaymentCardDetail but fixed at 32 columns with 13-character labels, and
     * the result is not trimmed. With response text it also ends with a divider and two line
     * feeds.
     */
    private suspend fun getPaymentCardDetailPaper40(): String {
        val paperWidth = 32
        // Width of the label part, e.g. "Merchant ID :"
        val labelWidth = 13
        val paymentDetail = printerRequest.paymentDetail
        val cashBack = printerRequest.orderFooter?.cashBack ?: 0.0
        val grandTotal = printerRequest.orderFooter?.grandTotal ?: 0.0

        var response = ""

        // Without a response text only an unsettled card payment gets its details printed
        if (paymentDetail?.responseText.isNullOrEmpty() && (paymentDetail?.isCardPayment != true || cashBack >= grandTotal)) {
            return response
        }

        val divider = getDivider("-", paperWidth)
        val infoText = "-- ${translate(DefaultTranslationItem.CASHLESS_INFO_PAPER40)} --"
        // With 32 columns, a 20-character title leaves 12 spaces, 6 on each side.
        val space = (paperWidth - infoText.length) / 2
        response += getDivider(" ", space) + infoText + getDivider(" ", space)
        response += "\n$divider\n"

        fun getPaymentCardIncompleteResponse(): String {
            var response = ""
            response += "Merchant ID :                   \n".replaceEndWithInPaymentDetail(paymentDetail?.merchantId ?: "", "n/a", labelWidth)
            response += "Terminal ID :                   \n".replaceEndWithInPaymentDetail(paymentDetail?.terminalId ?: "", "n/a", labelWidth)
            response += "Trx Time    :                   \n".replaceEndWithInPaymentDetail(paymentDetail?.bankDateTime ?: "", "n/a", labelWidth)
            response += "Trx Ref     :                   \n".replaceEndWithInPaymentDetail(paymentDetail?.txnRef?.trim() ?: "", "n/a", labelWidth)
            response += "RRN         :                   \n".replaceEndWithInPaymentDetail(paymentDetail?.rrn ?: "", "n/a", labelWidth)
            response += "STAN        :                   \n".replaceEndWithInPaymentDetail(paymentDetail?.stan ?: "", "n/a", labelWidth)
            response += "Card Type   :                   \n".replaceEndWithInPaymentDetail(paymentDetail?.cardType ?: "", "n/a", labelWidth)

            paymentDetail?.cardBalance?.let {
                response += "Card Balance :                  \n".replaceEndWithInPaymentDetail(it, "n/a", labelWidth)
            }

            response += "Card PAN    :                   \n".replaceEndWithInPaymentDetail(paymentDetail?.cardPan?.trim() ?: "", "-", labelWidth)
            response += "Auth Code   :                   \n".replaceEndWithInPaymentDetail(paymentDetail?.authCode ?: "", "n/a", labelWidth)
            response += "Status      :                   \n".replaceEndWithInPaymentDetail(paymentDetail?.status ?: "", "n/a", labelWidth)
            response += "Result      :                   \n".replaceEndWithInPaymentDetail(paymentDetail?.result ?: "", "n/a", labelWidth)
            return response
        }

        if (!paymentDetail?.responseText.isNullOrEmpty()) {
            if (paymentDetail?.responseWidth == null || paymentDetail.responseWidth == 0) {
                response += "Trx Ref     :                   \n".replaceEndWithInPaymentDetail(paymentDetail?.txnRef?.trim()
                        ?: "", "n/a", labelWidth)

                paymentDetail?.responseText?.lines()?.forEach {
                    response += it + getDivider(" ", paperWidth - it.length) + "\n"
                }
            } else {
                paymentDetail.responseText?.chunked(paymentDetail.responseWidth ?: 0)?.forEach {
                    response += it + "\n"
                }
            }

            response += divider
            response += "\n\n"
            return response
        }

        response += getPaymentCardIncompleteResponse()
        response += divider
        response += " \n \n"
        return response
    }

    /**
     * Returns the QR header as given, or an empty string when it is blank.
     */
    private val qrHeader: String
        get() {
            var response = ""
            val header = printerRequest.qrDetail?.header ?: ""

            if (header.isBlank()) {
                return response
            }

            response += header
            return response
        }

    /**
     * Returns the QR footer wrapped to the regular width, or empty when blank. When oracleData
     * exists, the **store_no** and **survey_no** placeholders are first replaced with its values,
     * and \r\n or a lone \r become \n.
     */
    private val qrFooter: String
        get() {
            var response = ""
            val maxCharCurrentFontSize = getMaxChar(FontSize.REGULAR)

            val footer = printerRequest.qrDetail?.footer ?: ""

            if (footer.isBlank()) {
                return response
            }

            response += footer

            printerRequest.oracleData?.let {
                response = response.replace("**store_no**", it.storeNo ?: "", ignoreCase = false)
                response = response.replace("**survey_no**", it.surveyNo
                        ?: "", ignoreCase = false)
                response = response.replace("\r\n", "\n", ignoreCase = false)
                response = response.replace("\r", "\n", ignoreCase = false)
            }

            // WordUtils.wrap inserts System.lineSeparator() breaks, so the text is split on that
            // separator and rejoined with "\n". Trailing empty pieces are dropped, and every kept
            // line, the last included, ends with "\n".
            response = WordUtils.wrap(response, maxCharCurrentFontSize)
            var result = ""
            response.split(System.lineSeparator().toRegex()).dropLastWhile { it.isEmpty() }
                    .forEach {
                        result += "$it\n"
                    }
            return result
        }

    /**
     * Reads the footer's own totalTax for the Philippines VAT amount line, independent of the
     * taxes listed in getFooter.
     */
    private val totalTax: Double
        get() = printerRequest.orderFooter?.totalTax ?: 0.0

    private val isOfficialReceipt: Boolean
        get() = printerRequest.displayConfig?.officialReceipt ?: false

    /**
     * True only for the Philippines with the official-receipt display flag set.
     */
    private val isPhilippinesOfficialReceipt: Boolean
        get() = selectedCountry == Country.PHILIPPINES && isOfficialReceipt

    /**
     * Builds the Philippines VAT summary followed by the customer fields, and returns empty unless
     * this is a Philippines official receipt.
     */
    private suspend fun getPhilippinesCustomerCopy(): String {
        var response = ""

        if (selectedCountry != Country.PHILIPPINES || !isOfficialReceipt) {
            return response
        }

        response += "*** ${translate(DefaultTranslationItem.CUSTOMER_COPY).uppercase()} ***\n\n"

        // Vatable sales are the subtotal less the tax only when there is exactly one tax and it is
        // inclusive: subtotal 112.00 with one inclusive tax of 12.00 gives 100.00. Any other tax
        // setup uses the full subtotal.
        var vatableSales = printerRequest.orderFooter?.subtotal ?: 0.0
        if (printerRequest.orderFooter?.taxes?.size == 1 && printerRequest.orderFooter?.taxes?.get(0)?.isInclusive == true) {
            vatableSales -= printerRequest.orderFooter?.taxes?.get(0)?.amount ?: 0.0
        }

        // Transaction number is the invoice number, or empty when it is missing.
        response += "TRANSACTION NO  :                        \n".replaceEndWith(printerRequest.orderHeader?.invoiceNumber
                ?: "")
        response += "VATABLE SALES   :                        \n".replaceEndWith(vatableSales.formatCurrency(selectedCountry, isRemoveDecimal))
        response += "VAT AMOUNT      :                        \n".replaceEndWith(totalTax.formatCurrency(selectedCountry, isRemoveDecimal))
        // VAT-exempt and zero-rated sales always print as a formatted zero.
        response += "VAT-EXEMPT SALES:                        \n".replaceEndWith(0.0.formatCurrency(selectedCountry, isRemoveDecimal))
        response += "ZERO RATED SALES:                        \n".replaceEndWith(0.0.formatCurrency(selectedCountry, isRemoveDecimal))
        response += "\n"

        // Customer lines always print, with empty values when customerDetail or a field is null.
        printerRequest.customerDetail.let {
            response += "CUSTOMER NAME   :                        \n".replaceEndWith(it?.name
                    ?: "")
            response += "ADDRESS         :                        \n".replaceEndWith(it?.address
                    ?: "")
            response += "TIN             :                        \n".replaceEndWith(it?.tin
                    ?: "")
            response += "BUSINESS STYLE  :                        \n".replaceEndWith(it?.businessType
                    ?: "")
        }

        return response
    }
}
