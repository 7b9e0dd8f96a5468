/*
 * Callback that stores each incoming timer text in a Compose state, so readers of that state
 * recompose.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import androidx.compose.runtime.MutableState

internal class QrExpireTimerUpdate(
    private val qrExpireTimer: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        qrExpireTimer.value = it
    }
}
