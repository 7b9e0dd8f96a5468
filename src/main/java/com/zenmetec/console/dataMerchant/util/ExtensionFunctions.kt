/*
 * Maps payment method codes to the labels shown for payment filters.
 */
package com.zenmetec.console.dataMerchant.util

fun getPaymentFilter(name: String?): String? {
    // Matching is exact and case-sensitive, so "STRIPE" and "stripe" need separate entries.
    // Several codes share one label; for example, both Razer_Pay codes give "Razer Pay". An
    // unknown code is returned unchanged, and null returns null.
    val paymentName = when (name) {
        "GRAB_FOOD" -> "Grab Food"
        "FOODPANDA" -> "Foodpanda"
        "CASHAC" -> "Cash"
        "EFTPOS" -> "EFT Pos"
        "CRCARD" -> "CR CARD"
        "ALIPAY" -> "Alipay"
        "Razer_Pay" -> "Razer Pay"
        "Razer_Pay_GrabPay" -> "Razer Pay"
        "NETSQR" -> "NETSQR"
        "OCBC_PAYANYONE" -> "OCBC Pay Anyone"
        "TADA" -> "TADA"
        "STRIPE_FPX" -> "Stripe_FPX"
        "stripe_fpx" -> "Stripe_FPX"
        "checkout" -> "Checkout"
        "checkout_google_pay" -> "GPay Checkout"
        "g_pay" -> "GPay"
        "Rapyd_bank_redirect" -> "Bank Redirect"
        "Rapyd_ewallet" -> "E-wallet"
        "Rapyd_cash" -> "Bank Cash"
        "rapyd" -> "Rapyd"
        "Rapyd_card" -> "Rupee Debit Card"
        "checkout_apple_pay" -> "Apple Pay"
        "stripe" -> "Stripe"
        "WECHAT_PAY" -> "Wechat Pay"
        "Alipay" -> "Alipay"
        "STRIPE" -> "Stripe"
        else -> name
    }

    return paymentName
}
