/*
 * Holds payment-method codes and display names, order status strings and String keys, and combines
 * the codes and names into a shared, ordered list of icon, name and code entries. Two overloads of
 * toFilteringItemList turn that list into FilteringItem values, setting a flag by comparing each
 * entry's code with a selection. getPaymentMethodRes goes the other way: it maps a stored payment
 * label to a localized string resource ID and returns 0 when the label is not recognised. Matching
 * in the list conversions is case-sensitive, while getPaymentMethodRes ignores case.
 */
package com.zenmetec.android.ui.utils

import com.zenmetec.android.ui.bottomSheet.payment.model.ItemFilter
import com.zenmetec.console.core.R
import com.zenmetec.console.core.model.FilteringItem
import com.zenmetec.console.weblate.R as WeblateR

/**
 * Declared at top level, so these keys are reached without the Constants qualifier; each value is
 * distinct, so values stored under one key never overwrite another.
 */
const val EXTRAS_AFTER_ORDER = "extras.after.order"
const val EXTRAS_COLLECT_AFTER_ORDER = "extras.collect.after.order"
const val EXTRAS_NEW_QSR_ORDER_ID = "extras.new.qsr.order"

/**
 * The private constants can only be read inside this object, mostly as names or codes in
 * paymentMethod; the public ones are also matched by getPaymentMethodRes or read elsewhere.
 */
object Constants {
    const val PC = "PC"
    private const val OCBC_Pay_Anyone = "OCBC Pay Anyone"
    private const val OCBC_PAYANYONE = "OCBC_PAYANYONE"
    private const val NETSQR = "NETSQR"
    private const val NETSDB = "NETSDB"
    private const val GO_Pay = "go_pay"
    private const val GO_Pay_text = "GO PAY"
    const val CASH_Text = "Cash"
    const val Checkout_text = "Checkout"
    private const val CASHAC = "CASHAC"
    private const val CHECKOUT = "checkout"
    private const val CHECKOUT_APPLE_PAY = "checkout_apple_pay"

    /**
     * Differs from the private VISA only in case, and the list entry uses VISA as its code, so a
     * code comparison against this value finds no entry.
     */
    const val Visa = "Visa"
    private const val VISA = "VISA"
    /**
     * Public because it is both the Google Pay entry's code and a case that getPaymentMethodRes
     * matches; the readable "Google Pay" name does not match there.
     */
    const val GPAY_Checkout = "checkout_google_pay"
    private const val GPAY_Checkout_text = "Google Pay"
    private const val MASTER_CARD = "MASTER"
    private const val MASTER_CARD_text = "Master Card"
    private const val STRIPE = "stripe"
    private const val STRIPE_TEXT = "Stripe"
    private const val Stripe_FPX_text = "Stripe FPX Payment"
    private const val STRIPE_FPX = "stripe_fpx"
    private const val TADA = "TADA"

    private const val FOOD_PANDA = "Foodpanda"
    private const val FOODPANDA = "FOODPANDA"

    private const val GRAB_FOOD_TEXT = "GRAB FOOD"
    private const val GRAB_FOOD = "GRAB_FOOD"
    private const val RAZORPAY_GRABPAY = "Razer_Pay_GrabPay"
    private const val Razer_Pay_GrabPay = "Razer Pay GrabPay"

    private const val RAPYD_BANK_TRANSFER = "Rapyd_bank_transfer"
    private const val RAPYD_BANK_TRANSFER_text = "Pay Via Bank Transfer"

    private const val Rapyd_Ewallet = "Rapyd_ewallet"
    private const val Rapyd_Ewallet_text = "Pay Via Ewallet"

    private const val Apple_Pay = "Apple Pay"

    private const val RAPYD = "rapyd"
    private const val RAPYD_text = "RAPYD"
    private const val RAPYD_PAYMENT = "RAPYDPAYMENT"

    private const val RAZER_PAY = "Razer_Pay"
    private const val RAZORPAY_TEXT = "Razer Pay"
    /**
     * Although named like a code, this holds the display text "Pay Online" that the Razer_Pay
     * entry shows.
     */
    private const val RAZORPAY = "Pay Online"

    private const val ALIPAY = "ALIPAY"
    /**
     * Holds the same value as ALIPAY, so the Alipay entry's name and code are the same string.
     */
    private const val Alipay = "ALIPAY"

    private const val RAPYD_CARD = "Rapyd_card"
    private const val RAPYD_CARD_text = "Rapyd Card"
    private const val ALFRED = "ONLINE ALFRED"
    private const val Online_Payment_text = "ONLINE PAYMENT"
    private const val Tyro = "TYRO"
    private const val CRCARD = "CR CARD"
    private const val EFTPOS = "EFTPOS"
    private const val EFT_Pos = "EFT Pos"
    private const val UNIONPAY = "UNIONPAY"
    private const val ADYEN_PLATFORM = "ADYEN_PLATFORM"
    private const val UnionPay_text = "UNION PAY"
    private const val WECHAT_PAY = "wechat_pay"
    private const val WECHAT_PAY_text = "Wechat Pay"
    private const val Amex = "AMEX"
    private const val E_wallet = "E-wallet"
    private const val Bank_Cash = "Bank Cash"
    private const val Bank_Redirect = "Bank Redirect"

    private const val NETSQR_text = "NETS QR"
    /**
     * Shown as the name of the CASHAC entry and matched, ignoring case, by getPaymentMethodRes.
     */
    const val PayAtCounter = "Pay At Counter"
    const val ZENMETEC_VOUCHER = "Zenmetec Voucher"
    const val UNCOLLECTED_PAYMENT = "Uncollected Payment"
    const val NETSQR_Debit = "NETS Debit"
    const val CREDIT_CARDS = "Credit Cards"
    const val CARDS_AND_WALLETS = "Cards & Wallets"
    const val CREDIT_DEBIT_CARDS_AND_WALLETS = "Credit/Debit Cards & Wallets"
    /**
     * Order status values are lowercase with underscores, unlike the mixed-case payment labels
     * above them.
     */
    const val FULFILLED = "fulfilled"

    const val REJECTED = "rejected"

    const val CONFIRMED = "confirmed"

    const val NOT_CONFIRMED = "not_confirmed"

    const val REFUNDED = "refunded"

    const val READY_FOR_PICKUP = "ready_for_pickup"

    /**
     * Declared var and mutable, so any caller can reassign the list or add and remove entries, and
     * every later reader sees that change. The conversion functions keep this order. Several
     * entries use one string as both name and code (VISA, TADA, EFTPOS, TYRO, AMEX,
     * ADYEN_PLATFORM, RAPYD_PAYMENT, ALIPAY), so for those a name match and a code match give the
     * same result.
     */
    var paymentMethod = mutableListOf(
        ItemFilter(
            icon = R.drawable.ic_cash_icon,
            itemName = GO_Pay_text,
            itemCode = GO_Pay
        ),
        ItemFilter(
            icon = R.drawable.ic_cash_icon,
            itemName = PayAtCounter,
            itemCode = CASHAC
        ),
        ItemFilter(
            icon = R.drawable.ic_visa_icon,
            itemName = VISA,
            itemCode = VISA
        ),
        ItemFilter(
            icon = R.drawable.ic_googlepay_icon,
            itemName = GPAY_Checkout_text,
            itemCode = GPAY_Checkout
        ),
        ItemFilter(
            icon = R.drawable.ic_master_card_icon,
            itemName = MASTER_CARD_text,
            itemCode = MASTER_CARD
        ),
        ItemFilter(
            icon = R.drawable.ic_stripe_icon,
            itemName = STRIPE_TEXT,
            itemCode = STRIPE
        ),
        ItemFilter(
            icon = R.drawable.ic_stripe_icon,
            itemName = Stripe_FPX_text,
            itemCode = STRIPE_FPX
        ),
        ItemFilter(
            icon = R.drawable.ic_tada_icon,
            itemName = TADA,
            itemCode = TADA
        ), ItemFilter(
            icon = R.drawable.ic_aggregator_foodpanda,
            itemName = FOOD_PANDA,
            itemCode = FOODPANDA,
        ), ItemFilter(
            icon = R.drawable.ic_aggregator_grab,
            itemName = GRAB_FOOD_TEXT,
            itemCode = GRAB_FOOD
        ),
        ItemFilter(
            icon = R.drawable.ic_razorpay_card,
            itemName = Rapyd_Ewallet_text,
            itemCode = Rapyd_Ewallet
        ),
        ItemFilter(
            icon = R.drawable.ic_razorpay_card,
            itemName = RAPYD_BANK_TRANSFER_text,
            itemCode = RAPYD_BANK_TRANSFER
        ),
        ItemFilter(
            icon = R.drawable.ic_razorpay_card,
            itemName = RAPYD_text,
            itemCode = RAPYD
        ),
        ItemFilter(
            icon = R.drawable.ic_razorpay_card,
            itemName = RAPYD_PAYMENT,
            itemCode = RAPYD_PAYMENT
        ),
        ItemFilter(
            icon = R.drawable.ic_razer_pay,
            itemName = RAZORPAY,
            itemCode = RAZER_PAY
        ),
        ItemFilter(
            icon = R.drawable.ic_nets_icon,
            itemName = NETSQR_text,
            itemCode = NETSQR
        ),
        ItemFilter(
            icon = R.drawable.ic_nets_icon,
            itemName = NETSQR_Debit,
            itemCode = NETSDB
        ), ItemFilter(
            icon = R.drawable.ic_ocbc_pay_icon,
            itemName = OCBC_Pay_Anyone,
            itemCode = OCBC_PAYANYONE
        ), ItemFilter(
            icon = R.drawable.ic_eft_pos_icon,
            itemName = EFTPOS,
            itemCode = EFTPOS
        ),
        ItemFilter(
            icon = R.drawable.ic_razorpay_card,
            itemName = Razer_Pay_GrabPay,
            itemCode = RAZORPAY_GRABPAY
        ),
        ItemFilter(
            icon = R.drawable.checkout_icon,
            itemName = Checkout_text,
            itemCode = CHECKOUT
        ),
        ItemFilter(
            icon = R.drawable.alipay_icon,
            itemName = Alipay,
            itemCode = ALIPAY
        ),
        ItemFilter(
            icon = R.drawable.cr_card_icon,
            itemName = RAPYD_CARD_text,
            itemCode = RAPYD_CARD
        ),
        ItemFilter(
            icon = R.drawable.cr_card_icon,
            itemName = Online_Payment_text,
            itemCode = ALFRED
        ),
        ItemFilter(
            icon = R.drawable.cr_card_icon,
            itemName = Tyro,
            itemCode = Tyro
        ),
        ItemFilter(
            icon = R.drawable.cr_card_icon,
            itemName = UnionPay_text,
            itemCode = UNIONPAY
        ),
        ItemFilter(
            icon = R.drawable.cr_card_icon,
            itemName = ADYEN_PLATFORM,
            itemCode = ADYEN_PLATFORM
        ),
        ItemFilter(
            icon = R.drawable.wechat_icon,
            itemName = WECHAT_PAY_text,
            itemCode = WECHAT_PAY
        ),
        ItemFilter(
            icon = R.drawable.amex_ic,
            itemName = Amex,
            itemCode = Amex
        ),
        ItemFilter(
            icon = R.drawable.apple_pay_icon,
            itemName = Apple_Pay,
            itemCode = CHECKOUT_APPLE_PAY
        ),
    )

    /**
     * Single selection: the fourth argument is true only for an entry whose code equals selected
     * exactly. For example, "VISA" flags the Visa entry, but "Visa" flags nothing.
     */
    fun List<ItemFilter>.toFilteringItemList(selected: String): List<FilteringItem> {
        return map {
            // Arguments are positional, so their order must follow the FilteringItem constructor:
            // name, code, icon, flag.
            FilteringItem(
                it.itemName, it.itemCode, it.icon, it.itemCode == selected
            )
        }
    }

    /**
     * Multi-selection, with the test inverted: the flag is true for each entry whose code is not
     * in selected. For example, ["CASHAC"] sets every flag except Pay At Counter's, and an empty
     * list sets all of them; duplicate codes change nothing.
     */
    fun List<ItemFilter>.toFilteringItemList(selected: List<String>): List<FilteringItem> {
        return map {
            FilteringItem(
                it.itemName, it.itemCode, it.icon, !selected.contains(it.itemCode)
            )
        }
    }

    /**
     * Branches are checked in order and the first equals(…, ignoreCase = true) match wins. "pay at
     * counter" gives the pay-at-counter label; "CASHAC" gives 0, because list codes other than
     * checkout_google_pay and PC are not matched. Callers must handle 0 before using the result as
     * a resource ID.
     */
    fun String.getPaymentMethodRes(): Int {
        return when {
            this.equals(PayAtCounter, true) -> WeblateR.string.label_payment_method_pay_at_counter
            // "Cash" has no entry in paymentMethod but is still mapped here.
            this.equals(CASH_Text, true) -> WeblateR.string.payment_method_cash
            this.equals(CARDS_AND_WALLETS, true) -> WeblateR.string.label_payment_method_cards_and_wallets
            this.equals(CREDIT_CARDS, true) -> WeblateR.string.label_payment_method_credit_card
            this.equals(CREDIT_DEBIT_CARDS_AND_WALLETS, true) -> WeblateR.string.label_payment_method_credit_debit_cards_and_wallets
            this.equals(NETSQR_Debit, true) -> WeblateR.string.label_payment_method_nets_debit
            // "Checkout" and "checkout_google_pay" differ even ignoring case, so these two
            // branches cannot both match one input.
            this.equals(Checkout_text, true) -> WeblateR.string.payment_method_checkout
            this.equals(GPAY_Checkout, true) -> WeblateR.string.gpay_checkout
            this.equals(PC, true) -> WeblateR.string.pc_staff_ordering_label
            this.equals(ZENMETEC_VOUCHER, true) -> WeblateR.string.label_payment_method_zenmetec_voucher
            this.equals(UNCOLLECTED_PAYMENT, true) -> WeblateR.string.label_payment_method_uncollected_payment
            else -> 0
        }
    }
}
