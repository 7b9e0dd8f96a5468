/*
 * Fetches the device config from the repository and returns its current status label, always as a
 * Success, so any exception from the repository propagates instead of becoming an error result.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.deviceManagement.domain.repository.DeviceManagementRepository

import javax.inject.Inject

class GetCurrentDeviceStatusUseCase @Inject constructor(
    private val repository: DeviceManagementRepository
) {

    suspend fun execute(): DataResult<String?> {
        val config = repository.getDeviceConfig()
        return DataResult.Success(config.currentStatus.label)
    }
}
