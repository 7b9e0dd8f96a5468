/*
 * Stores the given Boolean under the unavailable-menu-info key in ConfigDataStore;
 * GetUnavailableMenuInfo reads it back, with true as its default.
 */
package com.zenmetec.console.menu.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class SetUnavailableMenuInfo @Inject constructor(private val config: ConfigDataStore) :
    SuspensionUseCase<Boolean, Unit>() {
    override suspend fun build(param: Boolean): DataResult<Unit> {
        config.setValue(
            PrefKey.Menu.keyUnavailableMenuInfo,
            param
        )
        // Success carries Unit because the write returns nothing useful, and this code builds no
        // Failed result.
        return DataResult.Success(Unit)
    }

}
