/*
 * Converts nullable payment types into bottom-sheet filter items, using each name for both the
 * icon and the label.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.utils

import com.zenmetec.android.ui.bottomSheet.payment.model.ItemFilter
import com.zenmetec.android.ui.extension.getPaymentIcons
import com.zenmetec.console.report.domain.model.request.PaymentType

fun List<PaymentType>?.toItemFilter() :List<ItemFilter> {
    return this?.map {
        // A null list gives an empty list. A null name becomes an empty string for both the icon
        // lookup and the item name, and paymentType is passed positionally.
        ItemFilter(
            icon = getPaymentIcons(it.name ?: ""),
            itemName = it.name ?: "",
            it.paymentType
        )
    }?: emptyList()
}
