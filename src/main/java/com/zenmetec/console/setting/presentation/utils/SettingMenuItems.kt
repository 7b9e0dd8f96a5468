/*
 * Maps a language label to a Locale, then applies it as the JVM default and to the given context's
 * resource configuration.
 */
package com.zenmetec.console.setting.presentation.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

fun setLocaleBasedOnLanguage(language: String, context: Context) {
    // Only these two exact labels match; any other string leaves the locale unchanged.
    if (language == "English") {
        val locale = Locale.ENGLISH
        setLocale(locale, context)
    } else if (language == "中文") {
        val locale = Locale.TAIWAN
        setLocale(locale, context)
    }
}

fun setLocale(locale: Locale, context: Context) {
    Locale.setDefault(locale)
    val config = Configuration()
    config.locale = locale
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
}
