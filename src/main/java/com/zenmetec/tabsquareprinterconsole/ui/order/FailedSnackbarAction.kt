/*
 * Binds a view model and a fixed message into a no-argument function that shows a warning snackbar
 * with that message and an empty second argument.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel

class FailedSnackbarAction(private val viewModel: NewLiveOrderViewModel, private val message: String) : () -> Unit {
    override fun invoke() {
        viewModel.showWarningSnackbar(message, "")
    }

}
