/*
 * Reads the stored "unavailable menu info" flag from ConfigDataStore, passing true as the default
 * value, and wraps the flag in DataResult.Success; SetUnavailableMenuInfo writes to this key.
 */
package com.zenmetec.console.menu.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class GetUnavailableMenuInfo @Inject constructor(private val config: ConfigDataStore) :
    SuspensionUseCase<Unit, Boolean>() {
    override suspend fun build(param: Unit): DataResult<Boolean> {
        // Both states, stored and not stored, produce Success, and this use case has no failure
        // path.
        return DataResult.Success(
            config.getValue(
                PrefKey.Menu.keyUnavailableMenuInfo,
                true
            )
        )
    }
}
