/*
 * Provides a no-argument function object that asks the view model to update the highlighted status
 * each time it runs.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel

class UpdateHighlightedStatusAction(private val viewModel: NewLiveOrderViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.updateHighlightedStatus()
    }

}
