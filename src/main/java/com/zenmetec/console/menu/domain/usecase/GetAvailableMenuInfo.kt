/*
 * Reads the stored "available menu info" flag from ConfigDataStore, passing true as the default
 * value, and wraps the flag in DataResult.Success; SetAvailableMenuInfo writes to the same key.
 */
package com.zenmetec.console.menu.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class GetAvailableMenuInfo @Inject constructor(private val config: ConfigDataStore) :
    SuspensionUseCase<Unit, Boolean>() {
    override suspend fun build(param: Unit): DataResult<Boolean> {
        // No Failed branch exists here, so callers always receive Success and only need to read
        // the Boolean.
        return DataResult.Success(
            config.getValue(
                PrefKey.Menu.keyAvailableMenuInfo,
                true
            )
        )
    }
}
