/*
 * Runs GetEcmsSettingsUpdate's execute and then reports Success with Unit. The String parameter is
 * never read, and whatever execute returns is discarded.
 */
package com.zenmetec.console.setting.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import javax.inject.Inject

class GetMerchantSettingsUpdate @Inject constructor(
    private val getMerchantConfiguration: GetEcmsSettingsUpdate
) : SuspensionUseCase<String, Unit>() {

    override suspend fun build(param: String): DataResult<Unit> {
        getMerchantConfiguration.execute()
        return DataResult.Success(data = Unit)
    }
}
