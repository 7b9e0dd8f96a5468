/*
 * Provides a no-argument function object that asks the view model to leave highlight mode each
 * time it runs.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel

class CloseHighlightAction(private val viewModel: NewLiveOrderViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.closeHighlightMode()
    }
}
