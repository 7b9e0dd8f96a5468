/*
 * Formats delivery-platform order receipts for the master-merchant printer layout. It overrides
 * the section builders of BasePrinterConsoleTemplate and centres or right-aligns text by padding
 * it with spaces against widths taken from that base class. Headers come back as lists of text and
 * FontType pairs so each line can print in its own size. Order details, remarks, reprint banners
 * and footers come back as plain strings. The customer, driver and driver-not-found headers all
 * reuse the kitchen header, and the customer order details reuse the kitchen order details, so a
 * change there alters every one of those copies.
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
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.Utils

/**
 * Holds only constructor settings, passed unchanged to the base template; widths such as
 * printMaxChar or masterMerchantPrintMaxChar3X come from that base.
 */
class MasterMerchantTemplate (
    private val printerType: Int,
    private val doPrintOrderType: Boolean,
    private val receiptType: ReceiptType,
    private val context: Context,
    private val fontSize: Int,
    private val useSeparator: Boolean
) : BasePrinterConsoleTemplate(
    printerType,
    doPrintOrderType,
    receiptType, context, fontSize, useSeparator
) {

    override fun createReprint(transaction: Transactions): String {
        val builder = StringBuilder()
        // A voided order gets no reprint banner at all, whatever its print count.
        if (transaction.orderStatus == "CANCEL/VOID") return ""
        var maxCount = 0
        // Picks the width used for centring: printer types 6, 106, 9 and 109 use printMaxChar as
        // is; other types map a printMaxChar of 18 or 56 to printMaxChar2X, 15 or 23 to a fixed
        // 47, and keep any other value.
        when (printerType) {
            6, 106, 9, 109 ->  maxCount = printMaxChar
            else -> {
                when (printMaxChar) {
                    18, 56 ->
                        maxCount = printMaxChar2X
                    15 -> maxCount = 47
                    23 -> maxCount = 47
                    else -> maxCount = printMaxChar
                }            }
        }


        // The banner appears only when printCount is exactly 1; any other count, including 0,
        // yields an empty string.
        if (transaction.printCount == 1) {
            // Centre the 18-character star line
            val count = (maxCount - 18) / 2
            // The inclusive range adds count + 1 spaces: with maxCount 47, count is (47 - 18) / 2
            // = 14, so 15 spaces precede each star line, and a negative count adds none.
            for (k in 0..count) {
                builder.append(" ")
            }
            builder.append("*****************\n")

            val printReprint = context.getString(R.string.receipt_reprint)
            val caseCount = (maxCount - printReprint.length)/2
            for (k in 0..caseCount) {
                builder.append(" ")
            }
            builder.append(printReprint + "\n")

            for (k in 0..count) {
                builder.append(" ")
            }
            builder.append("*****************\n")

            builder.append("\n")
        }

        return builder.toString()
    }
    override fun createKitchenReceiptHeader(transaction: Transactions, totalItem: Int): List<Pair<String, FontType>> {
        val headerPair = mutableListOf<Pair<String, FontType>>()
        // A voided order is flagged first, so the cancelled label tops the header list in medium
        // bold.
        if (transaction.orderStatus == "CANCEL/VOID") {
            val orderCancel = context.getString(R.string.receipt_label_order_canceled)
            var orderCancelValueBuilder = ""
            val orderCanceledCount =  ((masterMerchantPrintMaxChar2X - orderCancel.length)) / 2

            if (orderCanceledCount >= 0) {
                for (k in 0..orderCanceledCount) {
                    orderCancelValueBuilder += " "
                }
            }
            orderCancelValueBuilder += orderCancel + "\n\n"
            headerPair.add(Pair(orderCancelValueBuilder, FontType.MEDIUM_BOLD))
        }

        // Any source other than "Grab" or "Deliveroo", null included, prints as foodpanda.
        val platform = when (transaction.source) {
            "Grab" -> "Grab Food"
            "Deliveroo" -> "Deliveroo"
            else -> "foodpanda"
        }
        var table = ""
        val count = ((masterMerchantPrintMaxChar3X - platform.length)) / 2
        // This loop starts at 1, so it adds exactly count spaces, where the 0-based loops
        // elsewhere add one extra; if masterMerchantPrintMaxChar3X were 16, "Grab Food" would get
        // (16 - 9) / 2 = 3 spaces.
        for (k in 1..count) {
            table += " "
        }
        table += platform + "\n\n"
        headerPair.add(Pair(table, FontType.LARGE_BOLD))


        // Dine-in orders show the table number, or an empty line when it is null; other orders
        // show the queue number.
        var tableNumber = if (transaction.isDineIn) {
            transaction.tableNumber ?: ""
        } else transaction.queueNo
        var table1 = ""
        val count1 = ((masterMerchantPrintMaxChar3X - tableNumber.length)) / 2
        for (k in 1..count1) {
            table1 += " "
        }
        table1 += tableNumber + "\n\n"
        headerPair.add(Pair(table1, FontType.LARGE_BOLD))

        val pickupAt = transaction.smartConnectPickupTime
        // The pickup line is added only when the transaction carries a non-empty pickup time.
        if (!pickupAt.isNullOrEmpty()) {
            var smartPickup = context.getString(R.string.receipt_label_pickup_at) + pickupAt
            var smartPickupBuilder = ""
            val smartPickupCount =  ((masterMerchantPrintMaxChar2X - smartPickup.length)) / 2

            if (smartPickupCount >= 0) {
                for (k in 0..smartPickupCount) {
                    smartPickupBuilder += " "
                }
            }
            smartPickupBuilder += "$smartPickup\n"
            headerPair.add(Pair(smartPickupBuilder, FontType.MEDIUM_BOLD))
        }

        // Only counts above 1 add the plural s, so both 0 and 1 read Item.
        var items = "$totalItem Item"
        if (totalItem > 1)  items += "s"
        var regularNumber = ""
        val count2 = ((masterMerchantPrintMaxChar - items.length)) / 2
        for (k in 0..count2) {
            regularNumber += " "
        }
        regularNumber += "$items\n\n"
        headerPair.add(Pair(regularNumber, FontType.REGULAR_BOLD))

        // Matches CASH in any letter case; any other payment type, or null, prints the paid label.
        val payment = if (transaction.paymentType.equals("CASH", true)
        ) {
            context.getString(R.string.receipt_label_cash_on_delivery)
        } else {
            context.getString(R.string.receipt_label_paid)
        }

        var paymentString = ""
        val paymentCount =  ((masterMerchantPrintMaxChar2X - payment.length)) / 2

        if (paymentCount >= 0) {
            for (k in 0..paymentCount) {
                paymentString += " "
            }
        }
        paymentString += "$payment\n"
        headerPair.add(Pair(paymentString, FontType.MEDIUM_BOLD))

        var underscoreString = ""
        // Draws masterMerchantPrintMaxChar + 1 underscores as the divider before the restaurant
        // name.
        for (k in 0..masterMerchantPrintMaxChar) {
            underscoreString += "_"
        }
        underscoreString += "\n\n"
        headerPair.add(Pair(underscoreString, FontType.REGULAR_BOLD))


        var restaurantName = transaction.restaurantName
        var storeBuilder = ""
        val restaurantCount =
            ((masterMerchantPrintMaxChar - restaurantName.length)) / 2
        for (k in 0..restaurantCount) {
            storeBuilder += " "
        }
        storeBuilder += "$restaurantName\n\n"
        headerPair.add(Pair(storeBuilder, FontType.REGULAR_BOLD))
        // The list order is the print order: cancel flag, platform, table or queue, pickup time,
        // item count, payment, divider, restaurant name.
        return headerPair
    }
    override fun createKitchenReceiptOrderDetails(transaction: Transactions, restaurantName: String, printCustomerInfo: Boolean): String {
        val builder = StringBuilder()
        // Utils turns the raw timestamp into a display time using the context.
        val time = Utils.convertTimestampToTimeWith(transaction.timestamp, context)
        builder.append(context.getString(R.string.receipt_label_order_at) + time + "\n")
        builder.append(context.getString(R.string.receipt_label_order_ref) + transaction.orderId + "\n")
        builder.append(context.getString(R.string.receipt_label_order_type) + transaction.orderType + "\n")


        // Closes the details with printMaxChar2X + 1 underscores, based on the regular width
        // rather than the master-merchant widths used in the header.
        for (k in 0..printMaxChar2X) {
            builder.append("_")
        }
        builder.append("\n")

        return builder.toString()
    }

    override fun createKitchenReceiptRemark(transaction: Transactions): String {
        val builder = StringBuilder()
        val remark = transaction.remark
        // A null, empty or whitespace-only remark produces an empty string.
        if (!remark.isNullOrBlank()) {
            builder.append( "$remark\n\n")
        }
        return builder.toString()
    }

    override fun createCustomerReceiptHeader(
        transaction: Transactions,
        restaurant: Restaurant,
        totalItem: Int,
        printCustomerInfo: Boolean
    ): List<Pair<String, FontType>> {
        // Customer copies print exactly the kitchen header.
        return createKitchenReceiptHeader(transaction, totalItem)
    }

    override fun createCustomerReceiptOrderDetails(
        transaction: Transactions,
        restaurantName: String,
    ): String {
        return createKitchenReceiptOrderDetails(transaction,restaurantName,false)
    }

    override fun createDriverReceiptHeader(transaction: Transactions): List<Pair<String, FontType>> {
        // Driver copies reuse the kitchen header through its single-argument form.
        return createKitchenReceiptHeader(transaction)
    }

    override fun createQrReceiptHeader(
        title: String,
        instruction: String
    ): List<Pair<String, FontType>> {
        // No QR header is printed in this layout.
        return emptyList()
    }

    override fun createDriverNotFoundReceiptHeader(transaction: Transactions): List<Pair<String, FontType>> {
        return createKitchenReceiptHeader(transaction)
    }

    override fun createCustomerReceiptFooter(
        transaction: Transactions,
        countryCurrency: String,
        discounts: List<Discount>,
        charges: List<Charge>,
        itemLevelTaxes: List<ItemLevelTax>,
        totalItem: Int
    ): String {

        val builder = StringBuilder()

        // Display the remark
        val remark = transaction.remark
        // The remark leads the footer, formatted as in createKitchenReceiptRemark.
        if (!remark.isNullOrBlank()) {
            builder.append( "$remark\n\n")
        }

        // Appends printMaxChar + 1 dashes with no newline; the subtotal label follows directly in
        // the same output.
        for (i in 0..printMaxChar) {
            builder.append("-")
        }

        // Display the subtotal
        builder.append(context.getString(R.string.receipt_subtotal_enter))
        var subTotal = "$countryCurrency " + convertDoubleToString(transaction.smartConnectSubTotal)
        // Right-aligns the amount with printMaxChar minus the amount length minus a fixed 8
        // spaces, plus one more from the inclusive loop. With printMaxChar 32 and "SGD 12.50", (32
        // - 9) - 8 = 15 gives 16 spaces. A negative result adds none and leaves the amount
        // unpadded. The lines below follow the same scheme with other constants.
        val leftSubTotal = (printMaxChar - subTotal.length) - 8
        if (leftSubTotal >= 0) {
            for (i in 0..leftSubTotal) {
                builder.append(" ")
            }
        }
        builder.append("$subTotal\n")

        // Any discount other than exactly 0.00, negative ones included, gets a line.
        if (transaction.smartConnectDiscount != 0.00) {
            builder.append(context.getString(R.string.receipt_label_total_discount))
            val discount = "$countryCurrency " + convertDoubleToString(transaction.smartConnectDiscount)
            val leftDiscount = (printMaxChar - discount.length) - 14
            if (leftDiscount >= 0) {
                for (i in 0..leftDiscount) {
                    builder.append(" ")
                }
            }
            builder.append("$discount\n")
        }

        // The delivery fee shows only for delivery-now orders. A fee of exactly -1.00 drops the
        // line, and 0.00 prints the free label instead of an amount.
        if (transaction.isDeliveryNow) {
            if  (transaction.smartConnectDeliveryFee != -1.00) {
                builder.append(context.getString(R.string.receipt_label_delivery_fees))
                val deliveryFee = if (transaction.smartConnectDeliveryFee != 0.00) {
                    "$countryCurrency " + convertDoubleToString(transaction.smartConnectDeliveryFee)
                } else {
                    context.getString(R.string.receipt_label_free)
                }
                val deliveryFeeLength = (printMaxChar - deliveryFee.length) - 13
                if (deliveryFeeLength >= 0) {
                    for (i in 0..deliveryFeeLength) {
                        builder.append(" ")
                    }
                }
                builder.append("$deliveryFee\n")
            }
        }

        // Service fees print under the platform-fee label, aligned with 13 subtracted.
        if (transaction.smartConnectServiceFees != 0.00) {
            builder.append(context.getString(R.string.receipt_label_platform_fees))
            val platformFee = "$countryCurrency " + convertDoubleToString(transaction.smartConnectServiceFees)
            val platformFeeLength = (printMaxChar - platformFee.length) - 13
            if (platformFeeLength >= 0) {
                for (i in 0..platformFeeLength) {
                    builder.append(" ")
                }
            }
            builder.append("$platformFee\n")
        }

        // The grand total is always printed, even when zero.
        builder.append(context.getString(R.string.receipt_label_grand_total))
        val grandTotal = "$countryCurrency " + convertDoubleToString(transaction.smartConnectGrandTotal)
        val grandTotalLength = (printMaxChar - grandTotal.length) - 11
        if (grandTotalLength >= 0) {
            for (i in 0..grandTotalLength) {
                builder.append(" ")
            }
        }
        builder.append("$grandTotal\n")

        val payment = transaction.paymentType
        // The payment line is not right-aligned and ends with a blank line.
        if (!payment.isNullOrEmpty()) {
            val printPayment = context.getString(R.string.receipt_label_payment) + transaction.paymentType
            builder.append( printPayment + "\n\n")
        }

        // GST prints only for a positive tax amount, whereas discount and fees print for any
        // non-zero value.
        if (transaction.smartConnectTax > 0.00) {
            builder.append(context.getString(R.string.receipt_label_gst))
            val gst = "$countryCurrency " + convertDoubleToString(transaction.smartConnectTax)
            val gstLength = (printMaxChar - gst.length) - 3
            if (gstLength >= 0) {
                for (i in 0..gstLength) {
                    builder.append(" ")
                }
            }
            builder.append("$gst\n\n")
        }

        // The transaction's receiptFooter closes every customer receipt, appended as is.
        builder.append(transaction.receiptFooter).append("\n")

        return builder.toString()
    }

}
