/*
 * Builds a Context whose locale follows the language saved in the config data store, and also
 * makes that locale the process default.
 */
package com.zenmetec.console.core

import android.content.Context
import android.os.LocaleList
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.runBlocking
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleContextProvider @Inject constructor(
    private val dataStore: ConfigDataStore,
    @ApplicationContext private val context: Context
) {
    fun getContext(): Context {
        val configuration = context.resources.configuration
        // runBlocking stalls the calling thread until the stored value is read; "English" is the
        // default when nothing is saved.
        val language = runBlocking {
            dataStore.getValue(PrefKey.Device.keyLanguage, "English")
        }
        // Any value other than "中文" maps to English.
        val locale = when (language) {
            "English" -> Locale.ENGLISH
            "中文" -> Locale.TAIWAN
            else -> Locale.ENGLISH
        }
        val newLocaleList = LocaleList(locale)
        LocaleList.setDefault(newLocaleList)
        configuration.setLocales(newLocaleList)
        return context.createConfigurationContext(configuration)
    }
}
