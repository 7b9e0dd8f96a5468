/*
 * Stores whether postpay QR tables close automatically, writing the Boolean into ConfigDataStore
 * under PrefKey.QR.isPostpayAutoCloseTable rather than through a repository.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class SetPostpayAutoCloseTable @Inject constructor(
    private val dataStore: ConfigDataStore,
) : SuspensionUseCase<Boolean, Unit>() {
    /**
     * The value is written as given, with no check against the current setting, and Success
     * follows once setValue returns; its failures propagate uncaught.
     */
    override suspend fun build(params: Boolean): DataResult<Unit> {
        dataStore.setValue(PrefKey.QR.isPostpayAutoCloseTable, params)
        return DataResult.Success(Unit)
    }
}
