/*
 * Reads the "postpay-api-v4" feature flag and wraps its value in Success, so this use case never
 * returns Failed; the Unit parameter is ignored.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import javax.inject.Inject

class CheckPostpayPaginationFlag @Inject constructor(
    private val launchDarklyInstance: LaunchDarklyInstance
) : SuspensionUseCase<Unit, Boolean>() {

    override suspend fun build(params: Unit): DataResult<Boolean> {
        val isFlagEnabled = launchDarklyInstance.isFeatureEnabled("postpay-api-v4")
        return DataResult.Success(isFlagEnabled)
    }
}
