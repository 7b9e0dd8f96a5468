/*
 * Returned from a DisposableEffect so that, when the effect leaves composition, the view model
 * stops updating the display time.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.runtime.DisposableEffectResult

import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel

class StopDisplayTimeEffect(private val viewModel: NewLiveOrderViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.stopUpdateDisplayTime()
    }
}
