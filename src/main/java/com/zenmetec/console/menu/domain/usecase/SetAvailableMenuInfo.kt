/*
 * Stores the given Boolean under the available-menu-info key in ConfigDataStore;
 * GetAvailableMenuInfo reads that key back.
 */
package com.zenmetec.console.menu.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class SetAvailableMenuInfo @Inject constructor(private val config: ConfigDataStore) :
    SuspensionUseCase<Boolean, Unit>() {
    override suspend fun build(param: Boolean): DataResult<Unit> {
        config.setValue(
            PrefKey.Menu.keyAvailableMenuInfo,
            param
        )
        // This is reached only after the suspending setValue call returns, so a later read sees
        // the new value.
        return DataResult.Success(Unit)
    }
}
