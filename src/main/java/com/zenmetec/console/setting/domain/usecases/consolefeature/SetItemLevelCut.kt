/*
 * Writes the receipt item-level cut flag straight into ConfigDataStore under
 * PrefKey.Receipt.keyIsItemLevelCutEnabled, without going through a repository.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class SetItemLevelCut @Inject constructor(
    private val dataStore: ConfigDataStore,
) : SuspensionUseCase<Boolean, Unit>() {
    /**
     * The Boolean is stored exactly as given, and Success follows only after setValue returns;
     * anything setValue throws propagates out of build uncaught.
     */
    override suspend fun build(params: Boolean): DataResult<Unit> {
        dataStore.setValue(PrefKey.Receipt.keyIsItemLevelCutEnabled, params)
        return DataResult.Success(Unit)
    }
}
