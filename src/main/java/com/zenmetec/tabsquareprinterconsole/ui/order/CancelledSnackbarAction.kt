/*
 * Binds a view model and a fixed message into a no-argument function that shows that message as a
 * negative snackbar each time it runs.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel

class CancelledSnackbarAction(private val viewModel: NewLiveOrderViewModel, private val message: String) : () -> Unit {
    override fun invoke() {
        viewModel.showNegativeSnackbar(message)
    }
}
