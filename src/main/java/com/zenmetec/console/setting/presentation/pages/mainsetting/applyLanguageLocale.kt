/*
 * Applies current language to the app's locale, using the application context rather than the
 * activity's.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.compose.runtime.State

import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage

internal suspend fun SettingFragment.applyLanguageLocale(language: State<String>) {
    setLocaleBasedOnLanguage(language.value, requireActivity().applicationContext)
}
