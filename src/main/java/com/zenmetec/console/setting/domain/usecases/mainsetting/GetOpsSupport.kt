/*
 * Reads the ops support value from the device config data store and always returns it as a success
 * result, taking no input.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class GetOpsSupport @Inject constructor(private val config: ConfigDataStore) :
    SuspensionUseCase<Unit, String>() {

    override suspend fun build(param: Unit): DataResult<String> {
        // The string is passed to getValue as the default for the device ops-support key.
        val opsSupport = config.getValue(PrefKey.Device.keyOpsSupport, "Zenmetec")
        return DataResult.Success(opsSupport)
    }
}
