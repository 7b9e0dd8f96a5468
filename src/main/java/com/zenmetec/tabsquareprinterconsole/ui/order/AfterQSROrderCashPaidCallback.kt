/*
 * Handles a cash-paid result by optionally printing the receipt and then showing a long snackbar
 * with the queue number, while the shared order-move flag stays true. A counter of unfinished
 * snackbar coroutines keeps the flag set while payments overlap.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getQueueNumber
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.PendingOrderViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AfterQSROrderCashPaidCallback(
    private val viewModel: PendingOrderViewModel,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val isOrderMove: MutableState<Boolean>
) : Function2<Boolean, Transaction, Unit> {
    /**
     * Counts snackbar coroutines that have started but not yet reached their finally block.
     */
    private var activeSnackbars = 0

    override fun invoke(shouldPrintReceipt: Boolean, transaction: Transaction) {
        if (shouldPrintReceipt) {
            viewModel.printReceipt(transaction)
        }
        scope.launch {
            activeSnackbars++
            isOrderMove.value = true
            try {
                // showSnackbar suspends until the snackbar is dismissed, or its coroutine is
                // cancelled; an empty queue number falls back to the order id.
                snackbarHostState.showSnackbar(
                    "QUE ${transaction.getQueueNumber().ifEmpty { transaction.orderId }}",
                    duration = SnackbarDuration.Long
                )
            } finally {
                // Two quick payments take the count to 2, then 1 (flag stays true), then 0 (flag
                // becomes false).
                activeSnackbars--
                isOrderMove.value = activeSnackbars > 0
            }
        }
    }
}
