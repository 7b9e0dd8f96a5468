/*
 * Adapts the view model's printReceipt into a four-argument function object taking a transaction,
 * table number, payment code and amount.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel

class PrintReceiptHandlerC(private val viewModel: NewLiveOrderViewModel) :
    (Transaction, Int, String, Double) -> Unit {

    override fun invoke(transaction: Transaction, tableNo: Int, paymentCode: String, amount: Double) {
        // Passes every argument straight through in the same order without checking it.
        viewModel.printReceipt(transaction, tableNo, paymentCode, amount)
    }

}
