/*
 * A no-argument callback that sends its bound transaction to the sheet's kitchen-receipt click
 * handler.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import com.zenmetec.console.order.domain.model.transaction.Transaction

internal class KitchenReceiptAction(
    private val sheet: NewOrderDetailBottomSheet,
    private val transaction: Transaction
) : () -> Unit {
    /**
     * The transaction is captured when built, so each call uses the same one.
     */
    override fun invoke() {
        sheet.onClickKitchenReceipt(transaction)
    }

}
