/*
 * Unregisters the device by delegating to DeviceManagementRepository and returning its DataResult
 * unchanged, so any failure reaches the caller.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.deviceManagement.domain.repository.DeviceManagementRepository
import javax.inject.Inject

class UnregisterDeviceUseCase @Inject constructor(
    private val repository: DeviceManagementRepository
) {
    suspend fun execute(): DataResult<Unit> {
        return repository.unregisterDevice()
    }
}
