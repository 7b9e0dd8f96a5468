/*
 * A no-argument callback that asks the sheet's view model for the payment code of the bound
 * transaction's order.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import com.zenmetec.console.order.domain.model.transaction.Transaction

internal class PaymentCodeAction(private val sheet: NewOrderDetailBottomSheet, private val transaction: Transaction) : () -> Unit {
    override fun invoke() {
        // Only the orderId is passed, together with true as the second argument.
        sheet.viewModel.getPaymentCode(transaction.orderId, true)
    }

}
