package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.runtime.MutableState

/**
 * The Boolean argument is ignored; it only fits the callback shape.
 */
internal class ClearSearchEnable(
    private val isSearchEnable: MutableState<Boolean>,
) : (Boolean) -> Unit {
    // Always leaves search mode, whatever value is passed in.
    override fun invoke(enabled: Boolean) {
        isSearchEnable.value = false
    }
}
