/*
 * Runs after a cash payment from order detail: it prints a receipt when asked, then shows a long
 * queue-number snackbar. The shared order-move flag is raised for as long as any of these
 * snackbars remain outstanding.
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

internal class OrderDetailCashPaidCallback(
    private val viewModel: PendingOrderViewModel,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val isOrderMove: MutableState<Boolean>
) : Function2<Boolean, Transaction, Unit> {
    /**
     * Number of launched snackbar coroutines whose finally block has not run yet.
     */
    private var pendingMoves = 0

    override fun invoke(shouldPrintReceipt: Boolean, transaction: Transaction) {
        if (shouldPrintReceipt) {
            viewModel.printReceipt(transaction)
        }
        scope.launch {
            pendingMoves++
            isOrderMove.value = true
            try {
                // The call suspends until dismissal, so the decrement below waits for the snackbar
                // to close. Cancellation also reaches the finally block.
                snackbarHostState.showSnackbar(
                    "QUE ${transaction.getQueueNumber().ifEmpty { transaction.orderId }}",
                    duration = SnackbarDuration.Long
                )
            } finally {
                pendingMoves--
                if (pendingMoves == 0) {
                    // The flag is cleared only when the last outstanding snackbar ends. With
                    // counts 2 then 1, it stays true.
                    isOrderMove.value = false
                }
            }
        }
    }
}
