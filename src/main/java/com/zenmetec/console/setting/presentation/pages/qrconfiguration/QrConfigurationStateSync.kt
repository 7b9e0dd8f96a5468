/*
 * Extends the configuration fragment with a step that maps its current QRState onto an action. Of
 * the branches shown, only Ready writes the section list.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zenmetec.console.setting.presentation.viewobject.Section

// Reacts to the current UI state: loads the menu state, publishes sections or restarts the activity.
internal fun QrConfigurationFragment.syncQrState(
    uiState: State<QRState>,
    sectionList: MutableState<List<Section>>
) {
    when (uiState.value) {
        is QRState.Loading -> {
            viewModel.loadQrMenuState(resources)
        }
        is QRState.Ready -> {
            val state = uiState.value as QRState.Ready
            // The sections are copied into a new list before they are published to the observed
            // state.
            sectionList.value = state.sections.toMutableList()
        }
        is QRState.IsNeedRestart -> {
            val s = uiState.value as QRState.IsNeedRestart
            // A false flag leaves the fragment as it is.
            if (s.value) {
                restartActivity()
            }
        }
    }
}
