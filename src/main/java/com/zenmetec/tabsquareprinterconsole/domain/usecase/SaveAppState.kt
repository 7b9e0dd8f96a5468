/*
 * Saves whether the app is in the foreground as a boolean in the config data store. The write runs
 * in a coroutine launched on the caller's scope. The outcome is logged and reported through
 * optional callbacks.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase

import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class SaveAppState @Inject constructor(
    private val configDataStore: ConfigDataStore
) {
    /**
     * The call returns at once. The callbacks run later inside the launched coroutine, on whatever
     * dispatcher onScope uses.
     */
    operator fun invoke(
        isInForeground: Boolean,
        onScope: CoroutineScope,
        onSuccess: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        onScope.launch {
            try {
                configDataStore.setValue(PrefKey.Device.keyAppState, isInForeground)
                val state = if (isInForeground) "foreground" else "background"
                Timber.d("App state saved: $state")
                onSuccess?.invoke()
            } catch (e: Exception) {
                val errorMessage = "Failed to save app state: ${e.message}"
                Timber.e(e, errorMessage)
                onError?.invoke(errorMessage)
            }
        }
    }
}
