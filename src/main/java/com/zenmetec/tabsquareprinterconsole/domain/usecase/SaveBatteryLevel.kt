/*
 * Saves the device battery level as an integer in the config data store. The write runs in a
 * coroutine launched on the caller's scope, and the result is logged and passed to optional
 * success or error callbacks.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase

import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class SaveBatteryLevel @Inject constructor(
    private val configDataStore: ConfigDataStore
) {
    operator fun invoke(
        level: Int,
        onScope: CoroutineScope,
        onSuccess: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        onScope.launch {
            try {
                // The level is stored exactly as given, with no range check. The log adds a
                // percent sign, so a level of 85 is logged as 85%.
                configDataStore.setValue(PrefKey.Device.keyBatteryLevel, level)
                Timber.d("Battery level saved: $level%")
                onSuccess?.invoke()
            } catch (e: Exception) {
                // Callers get only this text, not the exception itself.
                val errorMessage = "Failed to save battery level: ${e.message}"
                Timber.e(e, errorMessage)
                onError?.invoke(errorMessage)
            }
        }
    }
}
