/*
 * Saves a ringer mode string in the config data store under the device ringer-mode key.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class SetRingerMode @Inject constructor(
    private val config: ConfigDataStore
) : SuspensionUseCase<String, Unit>() {

    /**
     * Any string, including an empty one, is stored as given and replaces the previous value, and
     * Success is returned after setValue returns.
     */
    override suspend fun build(param: String): DataResult<Unit> {
        config.setValue(PrefKey.Device.keyRingerMode, param)
        return DataResult.Success(Unit)
    }
}
