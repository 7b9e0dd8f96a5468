/*
 * Builds an AppStatus from the merchant key held in ConfigDataStore and returns it as
 * DataResult.Success; this class makes no readiness check of its own.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.model.AppStatus
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import javax.inject.Inject

class IsAppReady @Inject constructor(
    private val dataStore: ConfigDataStore
) : SuspensionUseCase<Unit, AppStatus>() {

    override suspend fun build(params: Unit): DataResult<AppStatus> {
        val result = dataStore.getMerchantKey()

        return DataResult.Success(
            data = AppStatus(result)
        )
    }
}
