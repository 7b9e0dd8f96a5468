/*
 * Turns raw payment and order-type codes from report data into the labels and variants shown to
 * users.
 */
package com.zenmetec.console.report.data.util

import com.zenmetec.console.core.model.OrderType

/**
 * Matching is exact and case-sensitive, so some codes are listed in both spellings: "stripe" and
 * "STRIPE" both give "Stripe", while "Stripe" itself matches nothing and is returned unchanged.
 * Null and any unlisted code fall through to else and come back as given.
 */
fun getPaymentFilter(name:String?): String? {
    return when(name) {
        "stripe" -> "Stripe"
        "stripe_fpx" -> "Stripe_FPX"
        "STRIPE_FPX" -> "Stripe_FPX"
        "TADA" -> "TADA"
        "checkout_apple_pay" -> "Apple Pay"
        "CHECKOUT_APPLE_PAY" -> "Apple Pay"
        "checkout" -> "Checkout"
        "Alipay" -> "Alipay"
        "WECHAT_PAY" -> "Wechat Pay"
        "checkout_google_pay" -> "GPay Checkout"
        "g_pay" -> "GPay"
        "GRAB_FOOD" -> "Grab Food"
        "Rapyd_ewallet" -> "E-wallet"
        "FOODPANDA" -> "Foodpanda"
        "STRIPE" -> "Stripe"
        "Rapyd_card" -> "Rupee Debit Card"
        "Rapyd_bank_redirect" -> "Bank Redirect"
        "rapyd" -> "Rapyd"
        "Rapyd_cash" -> "Bank Cash"
        "EFTPOS" -> "EFT Pos"
        "CRCARD" -> "CR CARD"
        "Razer_Pay_GrabPay" -> "Razer Pay"
        "Razer_Pay" -> "Razer Pay"
        "CASHAC" -> "Cash"
        "OCBC_PAYANYONE" -> "OCBC Pay Anyone"
        "ALIPAY" -> "Alipay"
        "NETSQR" -> "NETSQR"
        else -> name
    }
}

/**
 * Compares raw strings, mapping TakeAway to PickupLater and Delivery to DeliveryLater. Any other
 * type is returned unchanged.
 */
fun getAdvanceOrderType(orderType: String) = when(orderType){
    OrderType.TakeAway.rawString -> OrderType.PickupLater.rawString
    OrderType.Delivery.rawString -> OrderType.DeliveryLater.rawString
    else -> orderType
}
