/*
 * Runs the fragment's test QR print with the menu state read at click time, which may still be
 * null.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import androidx.compose.runtime.State

import com.zenmetec.console.setting.domain.model.QrMenuState

internal class PrintTestQrClick(
    private val fragment: QrConfigurationFragment,
    private val menuState: State<QrMenuState?>,
) : () -> Unit {
    override fun invoke() = fragment.printTestQR(menuState.value)
}
