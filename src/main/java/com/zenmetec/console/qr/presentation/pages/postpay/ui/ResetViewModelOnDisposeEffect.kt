package com.zenmetec.console.qr.presentation.pages.postpay.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Helper class for DisposableEffect to reset the ViewModel on dispose.
 */
class ResetViewModelOnDisposeEffect(private val fragment: OrdersDetailsPostFragment) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * The scope is not used. Each effect run returns a new result bound to the same fragment.
     */
    override fun invoke(DisposableEffect: DisposableEffectScope): DisposableEffectResult {
        return ResetViewModelOnDispose(fragment)
    }
}
