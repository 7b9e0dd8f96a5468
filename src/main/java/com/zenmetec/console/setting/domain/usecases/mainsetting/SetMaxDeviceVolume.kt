/*
 * Stores the maximum device volume in the config data store under the device max-volume preference
 * key.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class SetMaxDeviceVolume @Inject constructor(
    private val config: ConfigDataStore
) : SuspensionUseCase<Int, Unit>() {

    /**
     * The value is written without a check and overwrites any earlier maximum under that key, and
     * Success is returned once setValue returns.
     */
    override suspend fun build(param: Int): DataResult<Unit> {
        config.setValue(PrefKey.Device.keyMaxDeviceVolume, param)
        return DataResult.Success(Unit)
    }
}
