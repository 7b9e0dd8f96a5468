/*
 * Describes one filter option as a title, an optional name, an optional image resource id and a
 * checked flag, and bundles a fixed starting list of options. The fields are read-only, so
 * toggling an option means building a new item, for example with copy(isChecked = true).
 */
package com.zenmetec.console.core.model

data class FilteringItem (
    val title: String,
    val name: String? = null,
    val image: Int?,
    val isChecked: Boolean
) {
    companion object {
        /**
         * Options follow display order, with the "ALL" entry first; only "Cash" starts checked, so
         * this list alone never has more than one option ticked.
         */
        val dummyList = listOf(
            FilteringItem("All transaction (collected and uncollected)", name = "ALL", image = null, isChecked = false),
            FilteringItem("Cash", name = "", image = null, isChecked = true),
            FilteringItem("Visa", name = "", image = null, isChecked = false),
            FilteringItem("Mastercard", name = "", image = null, isChecked = false),
            FilteringItem("Amex", name = "", image = null, isChecked = false),
            FilteringItem("Discover", name = "", image = null, isChecked = false),
            FilteringItem("JCB", name = "", image = null, isChecked = false),
            FilteringItem("PayNow", name = "", image = null, isChecked = false),
            FilteringItem("GrabPay", name = "", image = null, isChecked = false),
            FilteringItem("Wechat Pay", name = "", image = null, isChecked = false),
            FilteringItem("Alipay", name = "", image = null, isChecked = false),
            FilteringItem("NFC", name = "", image = null, isChecked = false),
            FilteringItem("E-Wallet", name = "", image = null, isChecked = false)
        )
    }
}
