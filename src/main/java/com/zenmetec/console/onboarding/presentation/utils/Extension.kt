/*
 * Switches the app's locale in one of two ways: a language label picks a Locale, or a language
 * code builds one. Either way the locale becomes the JVM default and is pushed into the given
 * context's resources, so later string lookups use it.
 */
package com.zenmetec.console.onboarding.presentation.utils

import android.content.Context
import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import java.util.Locale

fun setLocaleBasedOnLanguage(language: String, context: FragmentActivity) {
    // Any label other than these two falls through and changes nothing.
    when {
        language == "English" -> {
            val locale = Locale.ENGLISH
            setLocale(locale, context)
        }
        language == "中文" -> {
            val locale = Locale.TAIWAN
            setLocale(locale, context)
        }
    }
}

fun setLocaleStr(language: String, context: Context) {
    val locale = Locale(language)
    Locale.setDefault(locale)
    val config = Configuration()
    config.locale = locale
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
}

fun setLocale(locale: Locale, context: Context) {
    Locale.setDefault(locale)
    val config = Configuration()
    config.locale = locale
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
}
