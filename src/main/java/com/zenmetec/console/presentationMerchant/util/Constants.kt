/*
 * Holds shared values for the merchant report screens: string constants for payment methods, order
 * statuses, summary titles and report log messages, plus filter lists, a zeroed summary and
 * default request bodies built from them. The filter lists and the summary are mutable properties
 * of a singleton object, so any change made to them lasts for the whole process and is seen by
 * every caller. A sales report request starts from SalesReportTemplate, whose defaults select all
 * five order types and a fixed set of payments, and becomes the domain SalesReport through
 * toSalesReport. getInfo maps summary titles to explanatory text from string resources.
 */
package com.zenmetec.console.presentationMerchant.util

import com.zenmetec.console.domainMerchant.model.request.OrderDetailBody
import com.zenmetec.console.domainMerchant.model.request.OrderType
import com.zenmetec.console.domainMerchant.model.request.Payment
import com.zenmetec.console.domainMerchant.model.request.SalesReport
import com.zenmetec.console.domainMerchant.model.responce.ItemTotal
import com.zenmetec.console.presentationMerchant.R
import com.zenmetec.console.presentationMerchant.ui.MerchantReportFragment

/**
 * Being a Kotlin object, it is created once on first access, and every member is shared by all
 * code that reads it.
 */
object Constants {
    /**
     * Values are compared as exact strings with case, so pairs such as FOOD_PANDA ("Foodpanda")
     * and FOODPANDA ("FOODPANDA") cannot be used in place of each other.
     */
    const val REFUND = "Refund"
    const val CASH_Text = "Cash"
    const val STRIPE_FPX = "stripe_fpx"
    const val RAPYD = "rapyd"
    const val CHARGE_AND_FEES = "Charge and Fees"
    const val FOOD_PANDA = "Foodpanda"
    const val FOODPANDA = "FOODPANDA"
    const val GRAB_FOOD = "GRAB_FOOD"
    const val GRAB_FOOD_TEXT = "Grab Food"
    const val TADA = "TADA"
    const val OCBC_PAYANYONE = "OCBC_PAYANYONE"
    const val OCBC_Pay_Anyone = "OCBC Pay Anyone"
    const val EFTPOS = "EFTPOS"
    const val EFT_Pos = "EFT Pos"
    const val RAZORPAY_GRABPAY = "Razer_Pay_GrabPay"
    const val Razer_Pay_GrabPay = "Razer Pay GrabPay"
    /**
     * The suffix does not reliably mark the display form: CRCARD holds "CR CARD" with a space
     * while CRCARD_TEXT holds "CRCARD", and STRIPE_FPX_TEXT holds "STRIPE_FPX" while STRIPE_FPX
     * holds "stripe_fpx"; check the value before choosing a constant.
     */
    const val CRCARD = "CR CARD"
    const val CRCARD_TEXT = "CRCARD"
    const val RAZORPAY = "Razer_Pay"
    const val RAZORPAY_TEXT = "Razer Pay"
    const val GPAY = "g_pay"
    const val GPAY_Text = "GPay"
    const val VISA = "Visa"
    const val MASTER_CARD = "MasterCard"
    const val MASTER_CARD_TEXT = "Master_card"
    const val authority = "com.zenmetec.tabsquareprinterconsole"
    const val ORDERS = "Orders"
    const val TAX = "Tax"
    const val DISCOUNT = "Discount"
    /**
     * KIOSK_BOLD is upper case and KIOSK is mixed case; orderSources labels its first entry with
     * KIOSK, so matching against that label needs "Kiosk".
     */
    const val NORMAL = "NORMAL"
    const val KIOSK_BOLD = "KIOSK"
    const val KIOSK = "Kiosk"
    const val READY = "Ready"
    const val COMPLETE = "Completed"
    const val CLOSE = "Close"
    const val VOIDED_OR_CANCELLED = "Voided/cancelled"
    const val STRIPE_TEXT = "Stripe"
    const val STRIPE = "stripe"
    const val STRIPE_FPX_TEXT = "STRIPE_FPX"
    const val Stripe_FPX = "Stripe_FPX"
    const val NETSQR = "NETSQR"
    /**
     * Alipay and ALIPAY hold the same string, so a match on either name matches the same value.
     */
    const val Alipay = "Alipay"
    const val ALIPAY = "Alipay"
    const val Checkout = "Checkout"
    const val Checkout_TEXT = "checkout"
    const val Bank_Cash = "Bank Cash"
    const val E_wallet = "E-wallet"
    const val Bank_Redirect = "Bank Redirect"
    const val Rupee_Debit_Card = "Rupee Debit Card"
    const val Rapyd = "Rapyd"
    const val RAPYD_CASH = "Rapyd_cash"
    const val RAPYD_EWALLET = "Rapyd_ewallet"
    const val RAPYD_BANK_TRANSFER = "Rapyd_bank_transfer"
    const val RAPYD_BANK_REDIRECT = "Rapyd_bank_redirect"
    const val REPYD_CARD = "Rapyd_card"
    const val Exclusive_Tax = "Exclusive Tax"
    const val Inclusive_Tax = "Inclusive Tax"
    const val GRAND_TOTAL = "Grand Total"
    const val AVERAGE_BILL_VALUE = "Average Bill Value"
    const val DELIVERY_LATER = "Delivery Later"
    const val PICKUP_LATER = "Pickup Later"
    const val ADVANCE = "ADVANCE"
    const val ALL_TRANSACTIONS = "All Transactions"
    const val Apple_Pay = "Apple Pay"
    const val Apple_Pay_text = "checkout_apple_pay"
    const val WECHAT_PAY= "Wechat Pay"
    const val WECHAT_PAY_TEXT= "WECHAT_PAY"
    /**
     * Each of these log texts starts with a space, so it reads as intended only when appended to a
     * preceding word.
     */
    const val REPORT = " Report"
    const val GET_SALES_REPORT_APP_TYPE = " Get AppTypes"
    const val REPORT_APP_TYPE_FAILURE = " AppType Call failure"
    const val GET_SALES_REPORT_ORDER_SOURCE = " Get Order Source"
    const val REPORT_ORDER_SOURCE_FAILURE = " Order Source Call failure"
    const val GET_SALES_SUMMARY = " Get Summary"
    const val GET_SALES_SUMMARY_FAILURE = " Summary Call Failure"
    const val GET_TRANSACTION_DETAIL = " Get Transaction Details"
    const val GET_TRANSACTION_DETAIL_FAILURE = " Transaction Details Call Failure"
    const val GET_DELIVERY_LATER_SUCCESS = " Delivery Later Success"
    const val GET_PICKUP_LATER_SUCCESS = " PickUp Later Success"
    const val GET_DELIVERY_OR_PICKUP_LATER_FAILURE = " Delivery or PickUp Later Call Failure"
    const val REPORT_DOWNLOAD_SUCCESS = " Download Success"
    const val REPORT_DOWNLOAD_FAILURE = " Download Failure"
    const val GPay_Checkout = "GPay Checkout"
    const val GPay_Checkout_text = "checkout_google_pay"

    /**
     * The labels are typed as literals; "Delivery Later" and "Pickup Later" equal DELIVERY_LATER
     * and PICKUP_LATER, but editing those constants will not change this list.
     */
    var orderType = mutableListOf(
        ItemFilter(R.drawable.ic_dine_in_primary, "Dine In"),
        ItemFilter(R.drawable.ic_delivery, "Delivery"),
        ItemFilter(R.drawable.ic_delivery_later, "Delivery Later"),
        ItemFilter(R.drawable.ic_take_away, "Take Away"),
        ItemFilter(R.drawable.ic_take_away_later, "Pickup Later"),
    )

    /**
     * Every label here equals one of COMPLETE, VOIDED_OR_CANCELLED, READY, CLOSE or REFUND, yet is
     * written as a literal, so the list and the constants must be kept in step by hand.
     */
    var orderStatus = mutableListOf(
        ItemFilter(null, "Completed"),
        ItemFilter(null, "Voided/cancelled"),
        ItemFilter(null, "Ready"),
        ItemFilter(null, "Close"),
        ItemFilter(null, "Refund"),
    )

    /**
     * Holds 26 entries; Alipay and ALIPAY both add an "Alipay" label, so that label appears twice,
     * and several methods share the ic_razorpay_card icon.
     */
    var paymentMethod = mutableListOf(
        ItemFilter(R.drawable.ic_cash_icon, "Cash"),
        ItemFilter(R.drawable.ic_visa_icon, "Visa"),
        ItemFilter(R.drawable.ic_googlepay_icon, "GPay"),
        ItemFilter(R.drawable.ic_master_card_icon, "MasterCard"),
        ItemFilter(R.drawable.ic_razor_pay_icon, RAZORPAY_TEXT),
        ItemFilter(R.drawable.ic_stripe_icon, "Stripe"),
        ItemFilter(R.drawable.ic_stripe_icon, "Stripe_FPX"),
        ItemFilter(R.drawable.ic_tada_icon, TADA),
        ItemFilter(R.drawable.ic_aggregator_foodpanda, FOOD_PANDA),
        ItemFilter(R.drawable.ic_aggregator_grab, GRAB_FOOD_TEXT),
        ItemFilter(R.drawable.ic_razorpay_card, Rapyd),
        ItemFilter(R.drawable.ic_razorpay_card, Rupee_Debit_Card),
        ItemFilter(R.drawable.ic_nets_icon, NETSQR),
        ItemFilter(R.drawable.ic_ocbc_pay_icon, OCBC_Pay_Anyone),
        ItemFilter(R.drawable.ic_eft_pos_icon, EFT_Pos),
        ItemFilter(R.drawable.ic_razorpay_card, Razer_Pay_GrabPay),
        ItemFilter(R.drawable.ic_razorpay_card, Bank_Redirect),
        ItemFilter(R.drawable.ic_razorpay_card, Bank_Cash),
        ItemFilter(R.drawable.ic_razorpay_card, E_wallet),
        ItemFilter(R.drawable.checkout_icon, Checkout),
        ItemFilter(R.drawable.alipay_icon, Alipay),
        ItemFilter(R.drawable.alipay_icon, ALIPAY),
        ItemFilter(R.drawable.cr_card_icon, CRCARD),
        ItemFilter(R.drawable.wechat_icon, WECHAT_PAY),
        ItemFilter(R.drawable.apple_pay_icon, Apple_Pay),
        ItemFilter(R.drawable.ic_googlepay_icon, GPay_Checkout),
    )

    /**
     * Only the first two entries pass a third argument (3 and 4); the rest rely on whatever
     * ItemFilter supplies when it is omitted.
     */
    var orderSources = mutableListOf(
        ItemFilter(R.drawable.ic_zenmetec, KIOSK,3),
        ItemFilter(R.drawable.ic_zenmetec, "Smartweb",4),
        ItemFilter(R.drawable.ic_aggregator_grab, "Grab"),
        ItemFilter(R.drawable.ic_aggregator_foodpanda, FOODPANDA),
        ItemFilter(R.drawable.ic_aggregator_deliveroo, "Deliveroo"),
    )

    /**
     * Seven titles start at 0.0 and are held in a read-only list, so updating the totals means
     * assigning a new list to this var. TAX has no entry here even though getInfo has text for it.
     */
    var totalSummary = listOf(
        ItemTotal(GRAND_TOTAL, 0.0),
        ItemTotal(ORDERS, 0.0),
        ItemTotal(AVERAGE_BILL_VALUE, 0.0),
        ItemTotal(DISCOUNT, 0.0),
        ItemTotal(CHARGE_AND_FEES, 0.0),
        ItemTotal(Inclusive_Tax, 0.0),
        ItemTotal(Exclusive_Tax, 0.0),
    )

    /**
     * Builds a fresh map on every call, resolving all eight string resources before looking up the
     * title, so the fragment must be attached to a context even when the title is unknown. An
     * exact title such as "Grand Total" returns its text; any other title, such as "Refund",
     * returns an empty string.
     */
    fun getInfo(title: String, context: MerchantReportFragment): String = hashMapOf(
        Pair(GRAND_TOTAL, context.getString(R.string.the_final_amount_after_everything_is_added_up_for_example_tax_tips_service_fee)),
        Pair(ORDERS, context.getString(R.string.the_total_numbers_of_complete_meal_bills_for_the_selected_time_periode)),
        Pair(AVERAGE_BILL_VALUE, context.getString(R.string.average_bill_value_of_a_meal_for_the_selected_time_period_ABV_total_sales_total_orders)),
        Pair(TAX, context.getString(R.string.total_tax_amount_collected_from_every_bills)),
        Pair(DISCOUNT, context.getString(R.string.total_amount_discount_used_from_every_bills)),
        Pair(CHARGE_AND_FEES, context.getString(R.string.total_charge_amount_collected_from_every_bills)),
        Pair(Inclusive_Tax, context.getString(R.string.inclusive_tax_amount_collected_from_every_bills)),
        Pair(Exclusive_Tax, context.getString(R.string.exclusive_tax_amount_collected_from_every_bills))
    ).run { if (containsKey(title)) getValue(title) else "" }

    /**
     * Default sales report request: page 0 with a limit of 100, order status "0", all five order
     * types, and 23 payments that differ only in their last argument. The order type codes (1 Dine
     * In, 4 Delivery, 6 Take Away, 3 Pickup Later, 5 Delivery Later) match the orderTypes list
     * below. The payments mix key-style constants such as RAZORPAY ("Razer_Pay") with display
     * labels such as WECHAT_PAY ("Wechat Pay"), and "CASHAC" is the only literal not taken from a
     * constant.
     */
    data class SalesReportTemplate(
        var categories: List<Any> = emptyList(),
        var csoOrders: Int = 0,
        var limit: Int = 100,
        var merchantKey: String = "",
        var orderStatus: String = "0",
        var orderTypes: List<OrderType> = listOf(
            OrderType(1, "Dine In"),
            OrderType(4, "Delivery"),
            OrderType(6, "Take Away"),
            OrderType(3, "Pickup Later"),
            OrderType(5, "Delivery Later"),
        ),
        var page: Int = 0,
        var payments: List<Payment> = listOf(
            Payment(null, 0, null, null, null, "g_pay"),
            Payment(null, 0, null, null, null, "CASHAC"),
            Payment(null, 0, null, null, null, STRIPE),
            Payment(null, 0, null, null, null, NETSQR),
            Payment(null, 0, null, null, null, RAZORPAY),
            Payment(null, 0, null, null, null, OCBC_PAYANYONE),
            Payment(null, 0, null, null, null, EFTPOS),
            Payment(null, 0, null, null, null, GRAB_FOOD),
            Payment(null, 0, null, null, null, FOODPANDA),
            Payment(null, 0, null, null, null, RAZORPAY_GRABPAY),
            Payment(null, 0, null, null, null, STRIPE_FPX),
            Payment(null, 0, null, null, null, RAPYD),
            Payment(null, 0, null, null, null, RAPYD_BANK_REDIRECT),
            Payment(null, 0, null, null, null, RAPYD_BANK_TRANSFER),
            Payment(null, 0, null, null, null, REPYD_CARD),
            Payment(null, 0, null, null, null, RAPYD_CASH),
            Payment(null, 0, null, null, null, RAPYD_EWALLET),
            Payment(null, 0, null, null, null, Checkout),
            Payment(null, 0, null, null, null, ALIPAY),
            Payment(null, 0, null, null, null, CRCARD),
            Payment(null, 0, null, null, null, WECHAT_PAY),
            Payment(null, 0, null, null, null, Apple_Pay),
            Payment(null, 0, null, null, null, GPay_Checkout),
        ),
        var orderSource: List<String> = emptyList(),
        var appType: List<OrderType> = emptyList(),
        var searchQuery: String = "",
        var terminals: List<Any> = emptyList(),
        var transactionPeriod: String = "",
    )

    /**
     * Copies every template field by name into SalesReport; lists are passed as the same
     * instances, not copied. A field added to the template is not sent until it is also added
     * here. Declared inside the object, so callers need Constants in scope to use it.
     */
    fun SalesReportTemplate.toSalesReport(): SalesReport = SalesReport(
        categories = categories,
        csoOrders = csoOrders,
        limit = limit,
        merchantKey = merchantKey,
        orderStatus = orderStatus,
        orderTypes = orderTypes,
        page = page,
        payments = payments,
        orderSource = orderSource,
        appType = appType,
        searchQuery = searchQuery,
        terminals = terminals,
        transactionPeriod = transactionPeriod,
    )

    /**
     * Arguments are positional; the values 1, 4 and 6 in the seventh argument coincide with the
     * Dine In, Delivery and Take Away codes in orderTypes.
     */
    val orderDetailsBody =
        OrderDetailBody("", "", listOf(0), listOf(3, 4), 10, 0, listOf(1, 4, 6), emptyList(), emptyList())

    /**
     * Same five code and name pairs as the orderTypes default in SalesReportTemplate; changing a
     * code in one place does not change the other.
     */
    val orderTypes = listOf(
        OrderType(1, "Dine In"),
        OrderType(4, "Delivery"),
        OrderType(6, "Take Away"),
        OrderType(3, "Pickup Later"),
        OrderType(5, "Delivery Later"),
    )

    /**
     * Plain labels with the same set of names as paymentMethod, but in a different order and with
     * "Alipay" only once (25 entries against 26), so an index in one list does not point to the
     * same method in the other.
     */
    val payments = listOf(
        CASH_Text,
        NETSQR,
        VISA,
        MASTER_CARD,
        RAZORPAY_TEXT,
        GPAY_Text,
        Rapyd,
        Rupee_Debit_Card,
        STRIPE_TEXT,
        Stripe_FPX,
        TADA,
        FOOD_PANDA,
        GRAB_FOOD_TEXT,
        OCBC_Pay_Anyone,
        EFT_Pos,
        Razer_Pay_GrabPay,
        Bank_Redirect,
        Bank_Cash,
        E_wallet,
        Checkout,
        Alipay,
        CRCARD,
        WECHAT_PAY,
        Apple_Pay,
        GPay_Checkout
    )
}
