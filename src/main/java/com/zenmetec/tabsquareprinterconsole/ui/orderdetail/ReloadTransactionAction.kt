/*
 * Reloads the transaction of the sheet's current order through its view model.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

internal class ReloadTransactionAction(private val sheet: NewOrderDetailBottomSheet) : () -> Unit {
    override fun invoke() {
        // orderId is read at call time, not when the action is built.
        sheet.viewModel.loadTransaction(sheet.orderId)
    }

}
