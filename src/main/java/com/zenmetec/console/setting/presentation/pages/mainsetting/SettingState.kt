/*
 * Models what the main settings page shows: loading, ready with its loaded settings, or a flag for
 * a language-change or logout outcome.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import com.zenmetec.console.setting.domain.model.MainSettingState

sealed class SettingState {
    object Loading : SettingState()
    data class Ready(val setting: MainSettingState) : SettingState()
    data class IsLanguageChange(val status: Boolean) : SettingState()
    data class IsLogoutSuccess(val status: Boolean) : SettingState()
}
