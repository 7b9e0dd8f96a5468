/*
 * Each invoke passes the captured Transaction's orderId to onPay, which is read at call time.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import com.zenmetec.console.order.domain.model.transaction.Transaction

internal class NewOrderItemCardKtNewOrderItemCard9_4_2_3_6(
    private val onPay: (String) -> Unit,
    private val item: Transaction
) : () -> Unit {
    override fun invoke() {
        onPay(item.orderId)
    }
}
