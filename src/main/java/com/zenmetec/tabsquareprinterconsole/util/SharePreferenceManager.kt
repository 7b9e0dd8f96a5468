/*
 * Exposes the app's merchant, terminal, restaurant and environment settings from a ConfigDataStore
 * as plain synchronous properties, and serves them to the logging layer through LogPrefs. Each
 * property getter and setter blocks on a DataStore call, so values are read from storage on every
 * access rather than cached. The LogPrefs overrides either read those properties or return fixed
 * app identifiers.
 */
package com.zenmetec.tabsquareprinterconsole.util

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.log.util.LogPrefs

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

/**
 * Class to store and retrieve application preferences using DataStore.
 * @property config DataStore reference used for storing necessary data for application.
 *                  It is a shared preferences replacement.
 */
@Singleton
class SharePreferenceManager @Inject constructor(val config: ConfigDataStore) : LogPrefs {
    /**
     * Keys shared by the getters and setters below; the environment key holds an Int code, the
     * others hold strings.
     */
    companion object {
        val KEY_MERCHANT_KEY = stringPreferencesKey("merchant_key")
        val KEY_TERMINAL_ID = stringPreferencesKey("terminal_id")
        val KEY_ENVIRONMENT_MODE = intPreferencesKey("environmentMode")
        val KEY_RESTAURANT_NAME = stringPreferencesKey("restaurant_name")
    }

    /**
     * Persisted as the Environment's integer code; a missing entry reads as 0 before
     * Environment.getFromCode maps it.
     */
    private var environmentMode: Environment
        get() = runBlocking {
            val intValue = config.getValue(
                KEY_ENVIRONMENT_MODE,
                0
            )
            Environment.getFromCode(intValue)
        }
        set(value) = runBlocking { config.setValue(KEY_ENVIRONMENT_MODE, value.code) }

    /**
     * runBlocking makes each read and write wait for DataStore on the calling thread; an unset key
     * reads back with the given default.
     */
    var terminalIdPref: String
        get() = runBlocking { config.getValue(KEY_TERMINAL_ID, "") }
        set(value) = runBlocking { config.setValue(KEY_TERMINAL_ID, value) }


    var merchantKeyPref: String
        get() = runBlocking { config.getValue(KEY_MERCHANT_KEY, "") }
        set(value) = runBlocking { config.setValue(KEY_MERCHANT_KEY, value) }

    var restaurantName: String
        get() = runBlocking { config.getValue(KEY_RESTAURANT_NAME, "") }
        set(value) = runBlocking { config.setValue(KEY_RESTAURANT_NAME, value) }

    /**
     * Reports the environment through its toString form.
     */
    override fun getAppEnvironment(): String {
        return environmentMode.toString()
    }

    /**
     * The brand merchant key and the merchant key return the same stored value.
     */
    override fun getBrandMerchantKey(): String {
        return merchantKeyPref
    }

    override fun getMerchantKey(): String {
        return merchantKeyPref
    }

    override fun getMerchantName(): String {
        return restaurantName
    }

    /**
     * The session ID and the terminal ID both come from the stored terminal-ID entry.
     */
    override fun getSessionId(): String {
        return terminalIdPref
    }

    override fun getTerminalId(): String {
        return terminalIdPref
    }

    /**
     * The remaining identifiers are constants and are not read from storage.
     */
    override fun getAppId(): String {
        return "com.zenmetec.tabsquareprinterconsole"
    }

    override fun getAppName(): String {
        return "Printer Console"
    }

    override fun getCorrelationId(): String {
        return ""
    }

    override fun getTableNumber(): String {
        return ""
    }

    override fun getVersionCode(): Long {
        return 980L
    }

    override fun getVersionName(): String {
        return "11.9.1"
    }

}
