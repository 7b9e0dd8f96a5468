/*
 * Registers the device with the details from a DeviceRegistration, then backfills existing live
 * orders, and reports the outcome as a DeviceStatus. The request is built field by field from the
 * parameter. The backfill runs after registration whether or not registration succeeded.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.deviceManagement.domain.models.RegisterDeviceRequest
import com.zenmetec.console.deviceManagement.domain.usecases.RegisterDeviceUseCase
import com.zenmetec.console.onboarding.domain.model.DeviceRegistration
import com.zenmetec.console.onboarding.domain.model.DeviceStatus
import com.zenmetec.console.order.domain.usecase.liveorder.BackFillExistingLiveOrder
import javax.inject.Inject

class RegisterDevice @Inject constructor(
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val backFillExistingLiveOrder: BackFillExistingLiveOrder
) : SuspensionUseCase<DeviceRegistration, DeviceStatus>() {

    override suspend fun build(param: DeviceRegistration): DataResult<DeviceStatus> {
        val result = registerDeviceUseCase.execute(
            RegisterDeviceRequest(
                brandId = param.brandId,
                deviceModel = param.deviceModel,
                deviceOs = param.deviceOs,
                deviceAppVersion = param.deviceAppVersion,
                deviceOsVersion = param.deviceOsVersion,
            )
        )

        // Runs after the registration call returns and before its result is looked at, so it is
        // not skipped when registration fails.
        backFillExistingLiveOrder.execute()

        // Only the payload's nullness decides the status: any non-null value gives Registered and
        // null gives NotRegistered.
        return result.map { if (it != null) DeviceStatus.Registered else DeviceStatus.NotRegistered }
    }
}
