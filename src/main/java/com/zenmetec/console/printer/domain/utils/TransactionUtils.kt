/*
 * Extension helpers that turn printer order data into the text printed on receipts. They build
 * order type and payment method labels from Android string resources, and dish or option names
 * with a bracketed SKU. They also scale quantities by a parent quantity, compute line costs, and
 * pick the store printers whose dish id lists contain an item. Order types go through
 * getOrderTypes (with convertIfDelivery) and are then localized by getOrderTypeString.
 * Advance-order slot text is built by parsing date plus time with toTimeStamp and formatting back
 * with the same timezone, then splitting the formatted string.
 */
package com.zenmetec.console.printer.domain.utils

import android.content.Context
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.printer.domain.model.OrderAdvance
import com.zenmetec.console.printer.domain.model.OrderCustomizationOptionItemDetail
import com.zenmetec.console.printer.domain.model.OrderItemDetails
import com.zenmetec.console.printer.domain.model.PrintOrderDetails
import com.zenmetec.console.setting.domain.model.StorePrinter
import com.zenmetec.console.weblate.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Any curbside detail forces "Curbside" whatever orderType says; otherwise a null orderType
 * becomes "DINE_IN". A missing orderAdvance counts as a moved live order, so "DELIVERY_NOW" prints
 * as "DELIVERY" unless orderAdvance exists with isMovedLiveOrders false.
 */
fun PrintOrderDetails.getOrderTypes(): String {
    val isMovedLiveOrder = this.orderAdvance?.isMovedLiveOrders ?: true
    val orderType =
        if (this.orderCSODetail == null) this.orderType ?: "DINE_IN" else "Curbside"
    return orderType.convertIfDelivery(isMovedLiveOrder)
}

/**
 * Matching is exact and case-sensitive, unlike the payment method lookup, and any unknown code is
 * returned unchanged. The "Curbside" branch matches the value getOrderTypes produces for curbside
 * orders.
 */
fun String.getOrderTypeString(context: Context): String {
    return when (this@getOrderTypeString) {
        "DINE_IN" -> {
            context.getString(R.string.printer_order_type_dine_in)
        }
        "TAKE_AWAY" -> {
            context.getString(R.string.printer_order_type_take_away)
        }
        "DELIVERY_NOW" -> {
            context.getString(R.string.printer_order_type_delivery_now)
        }
        "DELIVERY" -> {
            context.getString(R.string.printer_order_type_delivery)
        }
        "PICKUP_LATER" -> {
            context.getString(R.string.printer_order_type_pickup_later)
        }
        "PICKUP_NOW" -> {
            context.getString(R.string.printer_order_type_pickup_now)
        }
        "Curbside" -> {
            context.getString(R.string.printer_order_type_curbside)
        }
        "DELIVERY_LATER" -> {
            context.getString(R.string.printer_order_type_delivery_later)
        }
        else -> {
            this
        }
    }
}

// Delivery orders moved from live orders are printed as plain "DELIVERY"
private fun String.convertIfDelivery(isMovedLiveOrder: Boolean): String {

    val deliveryOrderType = setOf(
        "DELIVERY_LATER",
        "DELIVERY_NOW"
    )

    return if (isMovedLiveOrder && deliveryOrderType.contains(this)) {
        "DELIVERY"
    } else {
        this
    }
}


/**
 * Branches are tested top to bottom with case-insensitive equality, and the first match wins. Cash
 * not yet collected ("CASHAC") gets a leading asterisk so it stands out on the receipt. Some
 * spellings share one label: "Manual Diners" and "Manual Diners_Club", and "Manual Wechat Pay" and
 * "Manual Wechatpay". Any other value is printed as given.
 */
fun getStringPaymentMethod(paymentMethod: String, context: Context): String {
    val resultPaymentMethod = when {
        paymentMethod.equals(
            "CASHAC",
            ignoreCase = true
        ) -> "*${context.getString(R.string.cash_not_paid)}"
        paymentMethod.equals(
            "checkout",
            ignoreCase = true
        ) -> context.getString(R.string.printer_payment_type_checkout)
        paymentMethod.equals(
            "checkout_apple_pay",
            ignoreCase = true
        ) -> context.getString(R.string.printer_payment_type_checkout_apple_pay)
        paymentMethod.equals(
            "checkout_google_pay",
            ignoreCase = true
        ) -> context.getString(R.string.printer_payment_type_checkout_google_pay)
        // This is checked after "CASHAC", so that code never reaches the plain cash label.
        paymentMethod.equals(
            PaymentMethod.Cash.officialName,
            ignoreCase = true
        ) -> context.getString(R.string.payment_method_cash)
        paymentMethod.equals("Manual Cash", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_cash
        )
        paymentMethod.equals("Manual Visa", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_visa
        )
        paymentMethod.equals("Manual Mastercard", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_mastercard
        )
        paymentMethod.equals("Manual Other", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_other
        )
        paymentMethod.equals("Manual Diners", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_diners
        )
        paymentMethod.equals("Manual Diners_Club", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_diners
        )
        paymentMethod.equals("Manual Discover", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_discover
        )
        paymentMethod.equals("Manual Amex", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_amex
        )
        paymentMethod.equals("Manual Paynow", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_paynow
        )
        paymentMethod.equals("Manual Grabpay", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_grabpay
        )
        paymentMethod.equals("Manual Wechat Pay", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_wechat_pay
        )
        paymentMethod.equals("Manual Wechatpay", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_wechat_pay
        )
        paymentMethod.equals("Manual Alipay", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_alipay
        )
        paymentMethod.equals("Manual Shopback", ignoreCase = true) -> context.getString(
            R.string.label_payment_method_manual_shopback
        )
        else -> paymentMethod
    }

    return resultPaymentMethod
}

/**
 * The SKU is appended only when it is not blank and not a lone "."; for example dishName " Latte "
 * with skuName "Large" gives "Latte [Large]", and skuName "." gives "Latte".
 */
fun OrderItemDetails.getDishName(): String =
    if (skuName.trim().isNotEmpty() && skuName.trim() != ".") {
        "${dishName.trim()} [${skuName.trim()}]"
    } else {
        dishName.trim()
    }


/**
 * The SKU name comes from the optional extension. A null, empty or "." SKU leaves just the trimmed
 * option name; otherwise the result is "Option [sku]".
 */
fun OrderCustomizationOptionItemDetail.getDishName(): String {
    val dishName = this.orderCustomizationOptionItemDetailExtension?.skuName?.trim()
    val customizationOption = this.customizationOptionName?.trim()

    val name = when {
        dishName.isNullOrEmpty() || (dishName == ".") -> "$customizationOption"
        else -> "${customizationOption ?: null} [${dishName}]"
    }
    return name
}

/**
 * parentQuantity lets nested lines print totals; with the default of 1 the item's own quantity is
 * returned.
 */
fun OrderItemDetails.getQuantity(parentQuantity: Int = 1) = quantity * parentQuantity

/**
 * A null option quantity counts as 1, so an option under an item of quantity 3 yields 3. With a
 * quantity of 2 it yields 6.
 */
fun OrderCustomizationOptionItemDetail.getQuantity(parentQuantity: Int = 1) =
    (quantity ?: 1) * parentQuantity

/**
 * Despite the name, this is the line total, basePrice times quantity (2.5 × 3 = 7.5), formatted by
 * convertDoubleWithTwoDecimals.
 */
fun OrderItemDetails.getCostPerUnit(): String {
    return convertDoubleWithTwoDecimals(this.basePrice * this.quantity)
}

/**
 * The caller supplies the multiplier, for example the result of getQuantity with the parent
 * quantity. A null basePrice counts as 0.0, so the line still prints.
 */
fun OrderCustomizationOptionItemDetail.getCostPerUnit(quantity: Int): String {
    val subtotalCostPerUnit = (this.basePrice ?: 0.0) * quantity
    return convertDoubleWithTwoDecimals(subtotalCostPerUnit)
}

/**
 * Printers are kept in storePrinter order, and each one that lists the dish id (widened to Long)
 * contributes its ipAddress. No match gives an empty list.
 */
fun OrderItemDetails.getPrintersIp(storePrinter: List<StorePrinter>): List<String> {
    return storePrinter.filter { printer ->
        printer.dishIds.contains(this.dishId.toLong())
    }.map { it.ipAddress }
}

/**
 * The dish id comes from the extension; if the extension or its dishId is null, the lookup is done
 * with null.
 */
fun OrderCustomizationOptionItemDetail.getPrintersIp(storePrinter: List<StorePrinter>): List<String> {
    return storePrinter.filter { printer ->
        printer.dishIds.contains(this.orderCustomizationOptionItemDetailExtension?.dishId?.toLong())
    }.map { it.ipAddress }
}

/**
 * Same matching as getPrintersIp for items, but returns printer names instead of addresses.
 */
fun OrderItemDetails.getPrintersKds(storePrinter: List<StorePrinter>): List<String> {
    return storePrinter.filter { printer ->
        printer.dishIds.contains(this.dishId.toLong())
    }.map { it.name }
}

/**
 * Same matching as the option getPrintersIp, returning printer names.
 */
fun OrderCustomizationOptionItemDetail.getPrintersKds(storePrinter: List<StorePrinter>): List<String> {
    return storePrinter.filter { printer ->
        printer.dishIds.contains(this.orderCustomizationOptionItemDetailExtension?.dishId?.toLong())
    }.map { it.name }
}

/**
 * Returns "" unless the date and both slot times are present. For slot times "10:00:00" and
 * "10:30:00" each formatted value looks like "<date>T10:00:00Z". The date part comes from the
 * start only, and each time is cut before its last ":", giving "<date> 10:00-10:30".
 */
fun OrderAdvance.getAdvanceOrderDateAndTime(timezone: String): String {
    return if (advanceOrderDate != null && slotStartTime != null && slotEndTime != null) {
        // Both ends are parsed and formatted with the given timezone, so the printed times match
        // the slot whatever the device's default timezone is.
        val advanceOrderSlotStartTime = toTimeStamp(timezone, advanceOrderDate, slotStartTime)
        val advanceOrderSlotEndTime = toTimeStamp(timezone, advanceOrderDate, slotEndTime)
        val advanceOrderSlotStartTimeFormatTime = formatDate(advanceOrderSlotStartTime, timezone)
        val advanceOrderSlotStartTimeFormatDate =
            advanceOrderSlotStartTimeFormatTime.split("T").first()
        val advanceOrderSlotEndTimeFormat = formatDate(advanceOrderSlotEndTime, timezone)
        val result =
            "$advanceOrderSlotStartTimeFormatDate ${
                advanceOrderSlotStartTimeFormatTime.split("T").last().substringBeforeLast(":")
            }-${advanceOrderSlotEndTimeFormat.split("T").last().substringBeforeLast(":")}"

        result
    } else {
        ""
    }
}

/**
 * Joins the pieces into the "dateTtimeZ" shape the pattern expects. The quoted 'Z' in the pattern
 * is a literal character, so the zone used for parsing comes from the timezone argument, not from
 * that suffix.
 */
private fun toTimeStamp(
    timezone: String,
    advanceOrderDate: String?,
    slotStartOrEndTime: String?
): Date {
    return ("$advanceOrderDate" + "T" + "$slotStartOrEndTime" + "Z").toDate(
        "yyyy-MM-dd'T'HH:mm:ss'Z'", timezone
    )
}

/**
 * This public overload formats in the device's default timezone. The trailing Z is a literal and
 * does not mark the output as UTC.
 */
fun formatDate(date: Date): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    return sdf.format(date)
}

private fun formatDate(date: Date, timezone: String): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    // Same rule as toDate: an empty zone keeps the device's default.
    if (timezone.isNotEmpty()) sdf.timeZone = TimeZone.getTimeZone(timezone)
    return sdf.format(date)
}
