/*
 * Holds fixed data for the history screen. It has a table that pairs payment-method names with
 * drawable icons, a fixed list of four QRLastPaymentData values, one prebuilt OrderListDetails,
 * and the string constants those entries use. getPaymentIcons in this package scans paymentMethod
 * in order, so each name in that table must match the caller's text character for character.
 */
package com.zenmetec.console.qr.presentation.pages.history.util

import com.zenmetec.console.qr.domain.model.MerchantDetails
import com.zenmetec.console.qr.domain.model.OrderDetails
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.Orders
import com.zenmetec.console.qr.domain.model.request.QRLastPaymentData
import com.zenmetec.console.qr.presentation.R

object Constants {

    /**
     * This is a public mutable var, so any code can replace or edit the table and change which
     * icons getPaymentIcons returns. Lookup uses an exact, case-sensitive string match, which is
     * why "Stripe", "STRIPE" and "Stripe_FPX" each need their own entry even though they share one
     * icon. Because the first match wins, a repeated name would never be reached. The names used
     * here are declared further down, but they are const values inlined at compile time, so they
     * are already set when the object initializes.
     */
    var paymentMethod: MutableList<ItemFilter> = mutableListOf(
        ItemFilter(R.drawable.ic_cash_icon, CASH_Text),
        ItemFilter(R.drawable.ic_visa_icon, VISA),
        ItemFilter(R.drawable.ic_googlepay_icon, GPAY_Text),
        ItemFilter(R.drawable.ic_master_card_icon, MASTER_CARD),
        ItemFilter(R.drawable.ic_razor_pay_icon, RAZORPAY_TEXT),
        ItemFilter(R.drawable.ic_stripe_icon, STRIPE_TEXT),
        ItemFilter(R.drawable.ic_stripe_icon, Stripe_FPX),
        ItemFilter(R.drawable.ic_stripe_icon, STRIPE),
        ItemFilter(R.drawable.ic_tada_icon, TADA),
        ItemFilter(R.drawable.ic_foodpanda, FOOD_PANDA),
        ItemFilter(R.drawable.ic_grab, GRAB_FOOD_TEXT),
        ItemFilter(R.drawable.ic_razorpay_card, Rapyd),
        ItemFilter(R.drawable.ic_razorpay_card, Rupee_Debit_Card),
        ItemFilter(R.drawable.ic_nets_icon, NETSQR),
        ItemFilter(R.drawable.ic_ocbc_pay_icon, OCBC_Pay_Anyone),
        ItemFilter(R.drawable.ic_eft_pos_icon, EFT_Pos),
        ItemFilter(R.drawable.ic_razorpay_card, Razer_Pay_GrabPay),
        ItemFilter(R.drawable.ic_razorpay_card, Bank_Redirect),
        ItemFilter(R.drawable.ic_razorpay_card, Bank_Cash),
        ItemFilter(R.drawable.ic_razorpay_card, E_wallet),
    )

    /**
     * Four fixed QRLastPaymentData values built by position. Each one uses the PAID constant and
     * the same final string.
     */
    val dummyTransactions: MutableList<QRLastPaymentData> = mutableListOf(
        QRLastPaymentData(220, 0.0, "106", PAID, 11.0, "STRIPE", "2022-11-23T07:48:40.000+0000", "2538-220-106", "pi_3M0KdcCqJIZWmRW30Ro7jGdA"),
        QRLastPaymentData(261, 0.0, "105", PAID, 11.0, "STRIPE", "2022-11-23T07:56:40.000+0000", "2538-261-106", "pi_3M0KdcCqJIZWmRW30Ro7jGdA"),
        QRLastPaymentData(266, 0.0, "104", PAID, 11.0, "RAZER_PAY", "2022-11-22T07:05:00.000+0000", "2538-266-106", "pi_3M0KdcCqJIZWmRW30Ro7jGdA"),
        QRLastPaymentData(315, 0.0, "12", PAID, 11.0, "STRIPE", "2022-11-22T06:05:00.000+0000", "2538-315-106", "pi_3M0KdcCqJIZWmRW30Ro7jGdA"),
    )

    val transaction = OrderListDetails(
        24.75,
        MerchantDetails(gstNumber = null),
        OrderDetails(
            grandTotal = 35.0,
            orders = mutableListOf(
                Orders(null, "spring onion", 25.0, 1, "", 25.0),
                Orders(null, "great cabbage", 10.0, 2, "", 10.0),
                Orders(null, "french fries", 11.0, 1, "", 11.0),
            )
        ),
        34.65,
        11.0,
        11.0,
        11.0,
        11.0,
        null,
    )

    /**
     * Status labels. PAID is the one the entries above use.
     */
    const val FAIL = "Fail"
    const val PAID = "Paid"
    const val REFUNDED = "Refunded"
    const val VISA = "Visa"
    const val MASTER_CARD = "MasterCard"
    const val GPAY_Text = "GPay"
    const val CASH_Text = "Cash"
    const val RAZORPAY_TEXT = "Razer Pay"
    const val STRIPE_TEXT = "Stripe"
    const val STRIPE = "STRIPE"
    const val TADA = "TADA"
    const val FOOD_PANDA = "Foodpanda"
    const val GRAB_FOOD_TEXT = "Grab Food"
    const val Rapyd = "Rapyd"
    const val Rupee_Debit_Card = "Rupee Debit Card"
    const val NETSQR = "NETSQR"
    const val OCBC_Pay_Anyone = "OCBC Pay Anyone"
    const val EFT_Pos = "EFT Pos"
    const val Razer_Pay_GrabPay = "Razer Pay GrabPay"
    const val Bank_Redirect = "Bank Redirect"
    const val Bank_Cash = "Bank Cash"
    const val E_wallet = "E-wallet"
    const val Stripe_FPX = "Stripe_FPX"
}
