/*
 * Maps order-source strings to enum entries that pair each with an icon and a display name.
 * Several entries share one display name, so many raw strings can lead to the same label.
 */
package com.zenmetec.console.core.model

import com.zenmetec.console.core.R

enum class OrderSource(val rawString: String, val icon: Int, val officialName: String) {
    SmartPayTerminal("PC_Terminal", R.drawable.ic_zenmetec, "SmartPay Terminal"),
    SmartPay("Smartpay", R.drawable.ic_zenmetec, "SmartPay"),
    Kiosk("KIOSK", R.drawable.ic_zenmetec, "Kiosk"),
    KioskAndroid("KIOSK_ANDROID", R.drawable.ic_zenmetec, "Kiosk"),
    SmartWeb("SMARTWEB", R.drawable.ic_zenmetec, "SmartWeb"),
    Web("web", R.drawable.ic_zenmetec, "SmartWeb"),
    PC("PC", R.drawable.ic_zenmetec, "Printer Console"),
    MasterMerchant("MASTER_MERCHANT", R.drawable.ic_zenmetec, "Master Merchant"),
    Grab("GRAB", R.drawable.ic_aggregator_grab, "Grab"),
    FoodPanda("FOODPANDA", R.drawable.ic_aggregator_foodpanda, "Foodpanda"),
    FoodPandaApp("FOODPANDA_APP", R.drawable.ic_aggregator_foodpanda, "Foodpanda"),
    Deliveroo("DELIVEROO", R.drawable.ic_aggregator_deliveroo, "Deliveroo"),
    GPay("Google Pay", R.drawable.ic_gpay, "Google Pay"),
    GooglePay("GOOGLE_PAY", R.drawable.ic_gpay, "Google Pay"),
    ZenmeTec("Zenmetec", R.drawable.ic_zenmetec, "Zenmetec");


    companion object {
        /**
         * Case-insensitive substring search in declaration order; the first hit wins. For
         * "PC_Terminal", SmartPayTerminal is checked before PC, so the result is "SmartPay
         * Terminal". Returns null if nothing matches.
         */
        fun String.toOfficialSourceName(): String? {
            return values().firstOrNull { contains(it.rawString, true) }?.officialName
        }

        /**
         * Needs a whole-string match, ignoring case, and never returns null: unknown input such as
         * "xyz" gives SmartWeb.
         */
        fun fromRawString(rawString: String): OrderSource {
            return values().firstOrNull { it.rawString.equals(rawString, true) } ?: SmartWeb
        }

        /**
         * Whole-string, case-insensitive equality with the entry's rawString, unlike the substring
         * test above.
         */
        inline infix fun String.isFrom(source: OrderSource) = equals(source.rawString, true)
    }
}
