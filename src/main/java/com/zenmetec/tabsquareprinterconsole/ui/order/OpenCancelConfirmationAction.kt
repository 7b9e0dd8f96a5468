/*
 * Opens a cancel confirmation through the given fragment manager for the order currently
 * highlighted in the view model, passing the view model's closeHighlightMode and cancelOrder as
 * bound references.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.fragment.app.FragmentManager

import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel

class OpenCancelConfirmationAction(
    private val viewModel: NewLiveOrderViewModel,
    private val fragmentManager: FragmentManager
) : () -> Unit {

    /**
     * Does nothing unless the highlighted value is a live transaction view object whose
     * transaction is non-null, so other highlight states are skipped silently.
     */
    override fun invoke() {
        (viewModel.highlightedTransaction.value as? TransactionViewObject.LiveTransactionViewObject)?.transaction?.let {
            openCancelConfirmation(
                fragmentManager,
                it,
                viewModel::closeHighlightMode,
                viewModel::cancelOrder
            )
        }
    }

}
