/*
 * Mutable holder for a filter entry: name, plus optional icon, code and number.
 */
package com.zenmetec.android.ui.bottomSheet.payment.model

data class ItemFilter(
    var icon: Int?,
    var itemName: String,
    var itemCode: String? = null,
    var itemNo: Int? = null
)
