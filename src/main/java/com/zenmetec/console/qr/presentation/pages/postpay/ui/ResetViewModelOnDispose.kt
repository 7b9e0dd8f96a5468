package com.zenmetec.console.qr.presentation.pages.postpay.ui

import androidx.compose.runtime.DisposableEffectResult

/**
 * Resets the ViewModel state when the effect is disposed.
 */
class ResetViewModelOnDispose(private val fragment: OrdersDetailsPostFragment) : DisposableEffectResult {
    /**
     * Clears the view model state when the composable leaves composition.
     */
    override fun dispose() {
        fragment.viewModel.setNull()
    }
}
