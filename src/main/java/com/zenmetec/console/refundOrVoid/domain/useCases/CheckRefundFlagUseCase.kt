/*
 * Reports whether the "implement-refund-v4" flag is on, always wrapped as a success result.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import javax.inject.Inject

class CheckRefundFlagUseCase @Inject constructor(
    private val launchDarklyInstance: LaunchDarklyInstance
): SuspensionUseCase<Unit, Boolean>() {
    override suspend fun build(param: Unit): DataResult<Boolean> {
        // This is the same flag UpdateRefundV4UseCase reads, so callers can tell in advance which
        // update path it will take.
        val isImplementV4Enabled = launchDarklyInstance.isFeatureEnabled("implement-refund-v4")
        return DataResult.Success(isImplementV4Enabled)
    }
}
