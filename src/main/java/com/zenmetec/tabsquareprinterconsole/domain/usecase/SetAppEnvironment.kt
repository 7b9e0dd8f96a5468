/*
 * Stores the given environment mode as an integer under the device environment key in the config
 * data store, replacing any earlier value.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase

import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey

import javax.inject.Inject

class SetAppEnvironment @Inject constructor(
    private val dataStore: ConfigDataStore
) {
    suspend fun execute(env: Int) {
        dataStore.setValue(PrefKey.Device.keyEnvironmentMode, env)
    }
}
