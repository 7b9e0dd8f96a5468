/*
 * Registers the device through the repository and, when the response holds details, saves the
 * first one before handing the result back to the caller.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.deviceManagement.domain.models.RegisterDeviceRequest
import com.zenmetec.console.deviceManagement.domain.models.RegistrationDetail
import com.zenmetec.console.deviceManagement.domain.repository.DeviceManagementRepository

import javax.inject.Inject

class RegisterDeviceUseCase @Inject constructor(
    private val repository: DeviceManagementRepository
) {

    suspend fun execute(param: RegisterDeviceRequest): DataResult<List<RegistrationDetail>> {
        val result = repository.registerDevice(param)
        // Only store the registration when the result carries at least one detail
        val registrationData = result.get()?.firstOrNull()
        registrationData?.let {
            repository.updateDeviceRegistration(registrationData)
        }
        // The repository result is returned as is, so callers still see a failure, and every
        // detail beyond the first, unchanged.
        return result
    }
}
