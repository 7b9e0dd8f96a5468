/*
 * When invoked, reads orderId from the captured Transaction and passes it to onPay.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import com.zenmetec.console.order.domain.model.transaction.Transaction

internal class NewOrderItemCardKtNewOrderItemCard9_4_2_3_4(
    private val onPay: (String) -> Unit,
    private val item: Transaction
) : () -> Unit {
    override fun invoke() {
        onPay(item.orderId)
    }
}
