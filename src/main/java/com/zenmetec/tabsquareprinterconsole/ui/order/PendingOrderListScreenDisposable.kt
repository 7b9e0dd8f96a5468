/*
 * Returned from a disposable effect, so leaving the pending order list stops display-time updates.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.runtime.DisposableEffectResult

import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.PendingOrderViewModel

class PendingOrderListScreenDisposable(
    private val viewModel: PendingOrderViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.stopUpdateDisplayTime()
    }
}
