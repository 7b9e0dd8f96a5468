/*
 * Reacts to the current setting state: loading calls openRestartedPageIfAny and then requests the
 * menu sections, ready does nothing, and language change or logout success restart the activity
 * only when their status is true.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.compose.runtime.State

import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage

internal suspend fun SettingFragment.handleUiState(uiState: State<SettingState>) {
    when (val state = uiState.value) {
        is SettingState.Loading -> {
            openRestartedPageIfAny()
            viewModel.getSettingMenuSection(resources)
        }
        is SettingState.Ready -> Unit
        is SettingState.IsLanguageChange -> {
            // A false status leaves the screen as it is, with no restart.
            if ((uiState.value as SettingState.IsLanguageChange).status) {
                restartActivity()
            }
        }
        is SettingState.IsLogoutSuccess -> {
            if ((uiState.value as SettingState.IsLogoutSuccess).status) {
                // After logout the app falls back to the default language
                setLocaleBasedOnLanguage("English", requireActivity().applicationContext)
                restartActivity()
            }
        }
    }
}
