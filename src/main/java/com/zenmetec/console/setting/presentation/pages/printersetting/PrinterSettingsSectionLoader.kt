/*
 * Bridges the printer UI state to the section list: Loading asks the fragment's view model to load
 * the printer configuration, and Ready publishes its sections.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zenmetec.console.setting.presentation.viewobject.Section

internal fun loadSectionsFromState(
    fragment: PrinterSettingsFragment,
    uiState: State<PrinterState>,
    sectionList: MutableState<List<Section>>
) {
    when (uiState.value) {
        is PrinterState.Loading -> {
            fragment.viewModel.loadPrinterConfiguration(fragment.resources, true, true)
        }

        is PrinterState.Ready -> {
            // Assigning a new list copy gives sectionList a fresh value, so anything observing
            // that state sees the change.
            sectionList.value = (uiState.value as PrinterState.Ready).sections.toMutableList()
        }
    }
}
