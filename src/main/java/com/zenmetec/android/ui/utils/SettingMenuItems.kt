/*
 * Sets the app's per-app locale through AppCompat from a language label chosen in settings. Labels
 * other than the two listed are ignored.
 */
package com.zenmetec.android.ui.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

fun setLocaleBasedOnLanguage(language: String, context: Context) {
    when (language) {
        "English" -> {
            setLanguage("en-US")
        }

        "中文" -> {
            setLanguage("zh-Hant-MO")
        }

        else -> {}
    }
}

fun setLanguage(lang: String) {
    val currentLocales = AppCompatDelegate.getApplicationLocales().toLanguageTags()
    // Locales are set only when the tag differs from the current one, because setting them makes
    // AppCompat recreate running activities.
    if (currentLocales != lang) {
        val localeListCompat = LocaleListCompat.forLanguageTags(lang)
        AppCompatDelegate.setApplicationLocales(localeListCompat)
    }
}
