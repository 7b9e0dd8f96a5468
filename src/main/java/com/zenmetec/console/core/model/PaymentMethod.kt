/*
 * Holds each known payment method as an enum entry with two lookup keys, a display name, an icon
 * drawable and an optional localized string resource. The companion matches free-form payment
 * strings against these entries by case-insensitive substring search, so many spellings, and
 * several entries, can share one display name or console term. paidBy tests a single entry, while
 * toOfficialName, toConsoleTerm and fromRawString pick one best entry through bestMatch, and
 * fromOfficialName searches display names instead. The Manual constants feed getManualPaymentRes,
 * which compares whole strings rather than searching inside them.
 */
package com.zenmetec.console.core.model

import com.zenmetec.console.core.R
import com.zenmetec.console.weblate.R as WeblateR

/**
 * Both rawString and consoleTerm act as search keys, officialName is what lookups return for
 * display, icon is a drawable resource id, and stringRes stays null for entries without a
 * localized label.
 */
enum class PaymentMethod(
    val rawString: String,
    val officialName: String,
    val consoleTerm: String,
    val icon: Int,
    val stringRes: Int? = null
) {
    /**
     * Lookups below take the entry with the longest rawString or consoleTerm that occurs anywhere
     * in the input; declaration order only breaks ties. "checkout_google_pay" resolves to
     * CheckoutGooglePay because its key is longer than Checkout's.
     */
    Visa("visa", "VISA", "VISA", R.drawable.ic_visa_icon),
    
    Master("mastercard", "Master Card", "MASTERCARD", R.drawable.ic_master_card_icon),
    
    /**
     * The two-letter key matches any input containing "mc", so MC wins whenever no longer key is
     * present.
     */
    MC("mc", "Master Card", "MASTERCARD", R.drawable.ic_master_card_icon),
    
    MasterCard("MASTER", "Master Card", "MASTERCARD", R.drawable.ic_master_card_icon),
    
    /**
     * Gpay, GooglePay, GoPay and CheckoutGooglePay all share the console term "Google Pay"; an
     * input that matches only that term resolves to Gpay, the first declared.
     */
    Gpay("gpay", "Google Pay", "Google Pay", R.drawable.ic_cash_icon),
    
    ApplePay("applepay", "Apple Pay", "Apple Pay", R.drawable.apple_pay_icon),
    
    Apple_Pay("apple_pay", "Apple Pay", "Apple Pay", R.drawable.apple_pay_icon),
    
    Amex("amex", "Amex", "AMEX", R.drawable.amex_ic),
    
    AmericanExpress("AMERICAN_EXPRESS", "Amex", "AMEX", R.drawable.amex_ic),
    
    SamsungPay("samsung", "Samsung Pay", "SamsungPay", R.drawable.ic_cash_icon),
    
    Wechat("wechat", "WeChat Pay", "WECHATPAY", R.drawable.wechat_icon),
    
    AliPay("alipay", "AliPay", "ALIPAY", R.drawable.alipay_icon),
    
    PayNow("paynow", "PayNow", "PAYNOW", R.drawable.ic_cash_icon),
    
    GrabPay("grabpay", "GrabPay", "GRABPAY", R.drawable.ic_aggregator_grab),
    
    Diners("diners", "Diners Club", "DINERS_CLUB", R.drawable.ic_cash_icon),
    
    Discover("discover", "Discover", "DISCOVER", R.drawable.ic_cash_icon),
    
    JCB("jcb", "JCB", "jcb", R.drawable.ic_cash_icon),
    
    CUP("cup", "China Union Pay", "CUP", R.drawable.ic_cash_icon),

    GooglePay("GooglePay", "Google Pay", "Google Pay", R.drawable.ic_googlepay_icon),
    
    Cash("Cash", "CASH", "CASH", R.drawable.ic_cash_icon, WeblateR.string.payment_method_cash),
    
    Card("Card", "Card", "CARD", R.drawable.cr_card_icon, WeblateR.string.label_payment_method_card),
    
    GoPay("go_pay", "Go Pay", "Google Pay", R.drawable.ic_cash_icon),
    
    /**
     * "CASHAC" also contains Cash's key, but a six-character match beats a four-character one, so
     * it resolves here rather than to Cash.
     */
    Cashac("CASHAC", "Pay at Counter", "CASHAC", R.drawable.ic_cash_icon, WeblateR.string.label_payment_method_manual_cash),
    
    CheckoutGooglePay("checkout_google_pay", "Google Pay", "Google Pay", R.drawable.ic_googlepay_icon),
    
    Stripe("stripe", "Stripe", "stripe", R.drawable.ic_stripe_icon),
    
    StripeFPX("stripe_fpx", "Stripe FPX Payment", "stripe_fpx", R.drawable.ic_stripe_icon),
    
    Tada("TADA", "TADA", "TADA", R.drawable.ic_tada_icon),
    
    FoodPanda("FOODPANDA", "Foodpanda", "FOODPANDA", R.drawable.ic_aggregator_foodpanda),
    
    /**
     * "GRAB_FOOD".toConsoleTerm() gives "GRABPAY", because only this entry matches and its console
     * term differs from its raw key.
     */
    Grab("GRAB_FOOD", "GRAB FOOD", "GRABPAY", R.drawable.ic_aggregator_grab),
    
    RapydEwallet("Rapyd_ewallet", "Pay Via Ewallet", "Rapyd_ewallet", R.drawable.ic_razorpay_card),
    
    RapydBank("Rapyd_bank_transfer", "Pay Via Bank Transfer", "Rapyd_bank_transfer", R.drawable.ic_razorpay_card),
    
    Rapyd("rapyd", "RAPYD", "rapyd", R.drawable.ic_razorpay_card),
    
    RapydPayment("RAPYDPAYMENT", "RAPYDPAYMENT", "RAPYDPAYMENT", R.drawable.ic_razorpay_card),
    
    RazerPay("Razer_Pay", "Pay Online", "Razer_Pay", R.drawable.ic_razer_pay),
    
    NetsQR("NETSQR", "Nets QR", "NETSQR", R.drawable.ic_nets_icon),
    
    NetsDB("NETSDB", "Nets Debit", "NETSDB", R.drawable.ic_nets_icon),
    
    NetsFP("NETSFP", "Nets Flash Pay", "NETSFP", R.drawable.ic_nets_icon),
    
    NetsCS("NETSCS", "Nets CashCard", "NETSCS", R.drawable.ic_nets_icon),
    
    NetsAutoPay("NETSAUTOPAY", "Nets AutoPay", "NETSAUTOPAY", R.drawable.ic_nets_icon),
    
    OCBC("OCBC_PAYANYONE", "OCBC Pay Anyone", "OCBC_PAYANYONE", R.drawable.ic_ocbc_pay_icon),
    
    PAYANYONE("PAYANYONE", "Pay Anyone", "PAYANYONE", R.drawable.ic_ocbc_pay_icon),
    
    PCEFTPOS("PCEFTPOS", "EFT POS", "PCEFTPOS", R.drawable.ic_eft_pos_icon),
    
    EFTPOS("EFTPOS", "EFT POS", "EFTPOS", R.drawable.ic_eft_pos_icon),
    
    RazorGrab("Razer_Pay_GrabPay", "Razer Pay GrabPay", "Razer_Pay_GrabPay", R.drawable.ic_razorpay_card),
    
    Checkout("checkout", "Checkout", "checkout", R.drawable.checkout_icon, WeblateR.string.payment_method_checkout),
    
    RapydCard("Rapyd_card", "Rapyd Card", "Rapyd_card", R.drawable.cr_card_icon),
    
    /**
     * The raw key holds a space while the console term uses an underscore, so either spelling
     * resolves here.
     */
    Alfred("ONLINE ALFRED", "ONLINE PAYMENT", "ONLINE_ALFRED", R.drawable.cr_card_icon),
    
    Tyro("TYRO", "TYRO", "TYRO", R.drawable.cr_card_icon),
    
    UnionPay("UNIONPAY", "UNION PAY", "UNIONPAY", R.drawable.cr_card_icon),
    
    Adyen("ADYEN_PLATFORM", "Adyen Platform", "ADYEN_PLATFORM", R.drawable.cr_card_icon),
    
    AdyenWeb("ADYEN_WEB", "Adyen Web", "ADYEN_WEB", R.drawable.cr_card_icon),
    
    AdyenCloud("ADYEN_CLOUD", "Adyen Cloud", "ADYEN_CLOUD", R.drawable.cr_card_icon),
    
    WechatPay("wechat_pay", "Wechat Pay", "WECHATPAY", R.drawable.wechat_icon),
    
    ManualPaymentCollection("manualPaymentCollection", "Manual Payment Collection", "manualPaymentCollection", R.drawable.ic_cash_icon, WeblateR.string.manual_collection),
    
    UncollectedPayment("uncollectedPayment", "Uncollected Payment", "uncollectedPayment", R.drawable.ic_cash_icon, WeblateR.string.label_payment_method_uncollected_payment),
    
    CheckoutApplePay("checkout_apple_pay", "Apple Pay", "Apple Pay", R.drawable.apple_pay_icon),
    
    /**
     * Input "visa credit" matches Visa at 4 characters and this entry at 6, so it resolves to
     * CreditCard.
     */
    CreditCard("credit", "Credit Card", "CRCARD", R.drawable.cr_card_icon, WeblateR.string.label_payment_method_credit_card),
    
    DebitCard("debit", "Debit", "DEBIT", R.drawable.cr_card_icon, WeblateR.string.label_payment_method_debit),
    
    WindCave("WINDCAVE", "WindCave", "WINDCAVE", R.drawable.cr_card_icon),
    
    PCFTPOS_CLOUD("PCFTPOS_CLOUD", "PCFTPOS_CLOUD", "PCFTPOS_CLOUD", R.drawable.cr_card_icon),
    
    /**
     * fromRawString falls back to this entry, and any input containing "other" also matches it by
     * its own keys.
     */
    Other("OTHER", "Other", "OTHER", R.drawable.ic_cash_icon, WeblateR.string.label_payment_method_other);

    companion object {
        /**
         * These strings are compared whole and case-insensitively in getManualPaymentRes; pairs
         * such as the two Diners and two WeChat spellings map to one resource.
         */
        const val MANUAL_VISA = "Manual Visa"
        const val MANUAL_MASTERCARD = "Manual Mastercard"
        const val MANUAL_DINERS = "Manual Diners"
        const val MANUAL_DINERS_CLUB = "Manual Diners_Club"
        const val MANUAL_DISCOVER = "Manual Discover"
        const val MANUAL_AMEX = "Manual Amex"
        const val MANUAL_PAYNOW = "Manual Paynow"
        const val MANUAL_GRABPAY = "Manual Grabpay"
        const val MANUAL_WECHAT_PAY = "Manual Wechat Pay"
        const val MANUAL_WECHATPAY = "Manual Wechatpay"
        const val MANUAL_ALIPAY = "Manual Alipay"
        const val MANUAL_SHOPBACK = "Manual Shopback"
        const val MANUAL_OTHER = "Manual Other"
        const val MANUAL_CASH = "Manual Cash"

        // Extension helper for String checks
        fun String.paidBy(method: PaymentMethod): Boolean {
            // Unlike bestMatch this ignores longer keys, so "checkout_google_pay".paidBy(Checkout)
            // is true even though that input resolves to CheckoutGooglePay.
            return this.contains(method.rawString, ignoreCase = true) || 
                   this.contains(method.consoleTerm, ignoreCase = true)
        }

        /**
         * Scores a key by its length when it occurs in the receiver, else 0; a zero score is how
         * bestMatch rejects an entry.
         */
        private fun String.matchLength(key: String): Int =
            if (this.contains(key, ignoreCase = true)) key.length else 0

        /**
         * Each entry scores the larger of its two key matches; for "MASTERCARD", Master, MC and
         * MasterCard all score 10 through their console term, and Master wins as the first
         * declared.
         */
        private fun bestMatch(input: String): PaymentMethod? =
            values().filter { input.matchLength(it.rawString) > 0 || input.matchLength(it.consoleTerm) > 0 }
                .maxByOrNull { maxOf(input.matchLength(it.rawString), input.matchLength(it.consoleTerm)) }


        /**
         * Unmatched input is returned unchanged, so a miss looks the same as a string that already
         * equals a display name; "Google Pay" maps to Gpay and returns "Google Pay".
         */
        fun String.toOfficialName(): String {
            return bestMatch(this)?.officialName ?: this
        }

        /**
         * Same search, but unmatched input, including an empty string, becomes Other
         * instead of passing through.
         */
        fun fromRawString(rawString: String): PaymentMethod {
            return bestMatch(rawString) ?: Other
        }

        /**
         * As with toOfficialName, a miss returns the receiver unchanged instead of a default term.
         */
        fun String.toConsoleTerm(): String {
            return bestMatch(this)?.consoleTerm ?: this
        }

        /**
         * Matches on officialName, not rawString. Returns 0 when nothing matches, or when the
         * longest match has no stringRes, even if another entry has one.
         */
        fun fromOfficialName(officialName: String): Int {
            // Entries sharing an officialName tie on length, so the first declared decides;
            // "Manual Cash" matches Cash's "CASH" and yields payment_method_cash, not the
            // manual-cash label.
            return values().filter {
                officialName.contains(it.officialName, ignoreCase = true)
            }.maxByOrNull { it.officialName.length }?.stringRes ?: 0
        }

        /**
         * Requires an exact, case-insensitive match of the whole string, so "Manual Cash " with a
         * trailing space, or "Manual Visa Card", returns 0.
         */
        fun String.getManualPaymentRes(): Int {
            return when {
                // Cash.officialName is "CASH", so plain "cash" in any case lands here.
                this.equals(Cash.officialName, true) -> WeblateR.string.payment_method_cash
                this.equals(MANUAL_CASH, true) -> WeblateR.string.label_payment_method_manual_cash
                this.equals(MANUAL_VISA, true) -> WeblateR.string.label_payment_method_manual_visa
                this.equals(MANUAL_MASTERCARD, true) -> WeblateR.string.label_payment_method_manual_mastercard
                this.equals(MANUAL_OTHER, true) -> WeblateR.string.label_payment_method_manual_other
                this.equals(MANUAL_DINERS, true) || this.equals(MANUAL_DINERS_CLUB, true) -> WeblateR.string.label_payment_method_manual_diners
                this.equals(MANUAL_DISCOVER, true) -> WeblateR.string.label_payment_method_manual_discover
                this.equals(MANUAL_AMEX, true) -> WeblateR.string.label_payment_method_manual_amex
                this.equals(MANUAL_PAYNOW, true) -> WeblateR.string.label_payment_method_manual_paynow
                this.equals(MANUAL_GRABPAY, true) -> WeblateR.string.label_payment_method_manual_grabpay
                this.equals(MANUAL_WECHAT_PAY, true) || this.equals(MANUAL_WECHATPAY, true) -> WeblateR.string.label_payment_method_manual_wechat_pay
                this.equals(MANUAL_ALIPAY, true) -> WeblateR.string.label_payment_method_manual_alipay
                this.equals(MANUAL_SHOPBACK, true) -> WeblateR.string.label_payment_method_manual_shopback
                // These two reuse their entry's stringRes; both entries define one, so the elvis
                // only serves the nullable type.
                this.equals(Checkout.officialName, true) -> Checkout.stringRes ?: 0
                this.equals(UncollectedPayment.officialName, true) -> UncollectedPayment.stringRes ?: 0
                else -> 0
            }
        }
    }
}
