/*
 * Saves the session start time under the merchant section of the config data store. It then reads
 * the value back and logs both the value passed in and the value read.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase

import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey

import javax.inject.Inject

import timber.log.Timber

class SetSessionStartTime @Inject constructor(
    private val dataStore: ConfigDataStore
) {
    suspend fun execute(session: Long) {
        Timber.tag("SessionStartTime").d("SetSessionStartTime execute: $session")
        // The read-back defaults to 0, so a logged 0 means nothing was found under the key.
        dataStore.setValue(PrefKey.Merchant.keySessionStartTime, session)

        // Read the stored value back to log what was persisted
        val data = dataStore.getValue(PrefKey.Merchant.keySessionStartTime, 0L)
        Timber.tag("SessionStartTime").d("GET DATA for checking : $data")
    }
}
