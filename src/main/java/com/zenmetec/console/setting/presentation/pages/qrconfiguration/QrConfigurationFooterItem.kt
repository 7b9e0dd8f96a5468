/*
 * Composable list row, callable only from a lazy list's item block because it extends
 * LazyItemScope. It pads its content by 16 dp and hands the fragment and the menu state to
 * QrPrintButtons.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenmetec.console.setting.domain.model.QrMenuState

/**
 * Last row of the QR configuration list: the preview and test print buttons.
 */
@Composable
internal fun LazyItemScope.QrConfigurationFooterItem(
    fragment: QrConfigurationFragment,
    menuState: State<QrMenuState?>,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // menuState is passed as a State, not its value, so the value is read inside
        // QrPrintButtons rather than in this row.
        QrPrintButtons(fragment, menuState)
    }
}
