/*
 * Persists app configuration in a Preferences DataStore and imports an older SharedPreferences
 * file the first time the store is opened. Reads and writes go through getValue and setValue.
 * These encrypt the access-token entry through EncryptionManager and pass every other key through
 * unchanged. The merchant helpers read through getValue, and clearAll empties the store.
 */
package com.zenmetec.console.core.util.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.zenmetec.console.core.util.datastore.PrefKey.Device
import com.zenmetec.console.core.util.datastore.PrefKey.Merchant
import com.zenmetec.console.core.util.encryption.EncryptionManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Singleton
class ConfigDataStoreImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val encryptionManager: EncryptionManager
) : ConfigDataStore {

    /**
     * Copies the entries of the SharedPreferences file named AppPreference into the store when it
     * is first opened, so values saved there stay readable.
     */
    private fun sharedPreferencesMigration(context: Context): List<SharedPreferencesMigration<Preferences>> {
        return listOf(
            SharedPreferencesMigration(
                context,
                "AppPreference"
            )
        )
    }

    private val Context._dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "PrinterConsoleConfig",
        produceMigrations = { context -> sharedPreferencesMigration(context) }
    )

    private val dataStore = context._dataStore

    override suspend fun <T> getValue(key: Preferences.Key<T>, defaultValue: T): T {
        return dataStore.data
            .catch {
                if (it is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map { preference ->
                return@map if (Device.keyAccessToken == key) {
                    // Access token is stored encrypted; fall back to the raw value if decryption fails
                    var value = preference[key] ?: defaultValue
                    // If decryption throws, the error is logged and the raw stored value is
                    // returned, or defaultValue when the key is absent.
                    try {
                        val decrypt = encryptionManager.decrypt(preference[key] as String)
                        // A decrypted result of null or "{" is ignored, and the raw stored value
                        // is kept.
                        if (decrypt != "{" && decrypt != null) value = decrypt as T
                    } catch (e: Exception) {
                        Timber.tag("ConfigDataStoreImpl").e(e.stackTraceToString())
                    }
                    value as T
                } else {
                    preference[key] ?: defaultValue
                }
            }.first()
    }

    override suspend fun <T> setValue(key: Preferences.Key<T>, value: T) {
        dataStore.edit { preference ->
            if (Device.keyAccessToken == key) {
                // If encryption throws, the error is logged and nothing is written for the key, so
                // any earlier value stays.
                try {
                    preference[key] = encryptionManager.encrypt(value as String) as T
                } catch (e: Exception) {
                    Timber.tag("ConfigDataStoreImpl").e(e.stackTraceToString())
                }
            } else {
                preference[key] = value
            }
        }
    }

    /**
     * Get the merchant key
     */
    override suspend fun getMerchantKey(): String {
        // Returns an empty string when no merchant key is stored.
        return getValue(Merchant.keyMerchantKey, "")
    }

    /**
     * Check if current merchant is Enterprise
     */
    override suspend fun isEnterpriseMerchant(): Boolean {
        val merchantKey = getMerchantKey()
        // Matching ignores case and looks for substrings, so a key such as "ab-hq-01" counts. The
        // stored flag is read only when neither substring is found.
        return merchantKey.contains("HQ", true)
                || merchantKey.contains("VK", true)
                || getValue(Merchant.keyIsEcms, false)
    }

    /**
     * Clear all preferences
     */
    override suspend fun clearAll() {
        // Removes every key in the store, so later reads return their defaults.
        dataStore.edit { it.clear() }
    }
}
