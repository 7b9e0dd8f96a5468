/*
 * Holds one filter option's icon, display name and optional number, all mutable.
 */
package com.zenmetec.console.presentationMerchant.util

data class ItemFilter(
    var icon: Int?,
    var itemName: String,
    var itemNo: Int? = null
)
