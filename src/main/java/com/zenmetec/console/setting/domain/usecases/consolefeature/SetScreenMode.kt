package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

/**
 * UseCase for setting landscape mode.
 * Updates the data store with the new status of landscape mode.
 */
class SetScreenMode @Inject constructor(
    private val dataStore: ConfigDataStore
) : SuspensionUseCase<Boolean, Unit>() {

    /**
     * Executes the use case to update the landscape mode status.
     *
     * @param param The new status of the landscape mode (true for enabled, false for disabled).
     */
    override suspend fun build(param: Boolean): DataResult<Unit> {
        // The Boolean is stored as is under the landscape key. True turns landscape on and false
        // turns it off.
        dataStore.setValue(PrefKey.Screen.keyLandscapeModeEnabled, param)
        // Any exception from setValue is not caught here and reaches the caller of build.
        return DataResult.Success(Unit)
    }
}
