/*
 * Declares a suspend key-value config store with typed reads and writes, merchant lookups and a
 * way to wipe every entry.
 */
package com.zenmetec.console.core.util.datastore

import androidx.datastore.preferences.core.Preferences

interface ConfigDataStore {
    suspend fun <T> getValue(key: Preferences.Key<T>, defaultValue: T): T
    suspend fun <T> setValue(key: Preferences.Key<T>, value: T)
    suspend fun getMerchantKey(): String
    suspend fun isEnterpriseMerchant(): Boolean
    suspend fun clearAll()
}
