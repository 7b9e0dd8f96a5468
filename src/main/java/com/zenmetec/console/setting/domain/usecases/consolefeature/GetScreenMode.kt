/*
 * Reports whether landscape screen mode is enabled by reading a Boolean preference from the config
 * data store, wrapped in a success result.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class GetScreenMode @Inject constructor(
    private val dataStore: ConfigDataStore,
) : SuspensionUseCase<Unit, Boolean>() {
    override suspend fun build(param: Unit): DataResult<Boolean> {
        // false is passed as the default, so the result means not landscape whenever the store
        // falls back to that default.
        val isLandscape = dataStore.getValue(PrefKey.Screen.keyLandscapeModeEnabled, false)
        return DataResult.Success(isLandscape)
    }
}
