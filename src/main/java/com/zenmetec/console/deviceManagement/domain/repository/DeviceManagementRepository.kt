package com.zenmetec.console.deviceManagement.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.deviceManagement.domain.models.DeviceConfig
import com.zenmetec.console.deviceManagement.domain.models.RegisterDeviceRequest
import com.zenmetec.console.deviceManagement.domain.models.RegistrationDetail

/**
 * Some calls wrap their outcome in DataResult, while others return plain values or Unit.
 */
interface DeviceManagementRepository {
    // Register new printer console
    suspend fun registerDevice(registerDeviceRequest: RegisterDeviceRequest): DataResult<List<RegistrationDetail>>
    /**
     * Persists a single detail; RegisterDeviceUseCase passes only the first entry of a
     * registration result.
     */
    suspend fun updateDeviceRegistration(detail: RegistrationDetail)
    // Store the device key as terminal id
    suspend fun updateTerminalId(deviceKey: String)
    // Update device status
    suspend fun updateDeviceStatus(status: String): DataResult<Unit>
    // Unregister device
    suspend fun unregisterDevice(): DataResult<Unit>
    // Get device config data
    suspend fun getDeviceConfig(): DeviceConfig
    // Get merchant key
    suspend fun getMerchantKey(): String

    /**
     * Stores the given timestamp as the last away time.
     */
    suspend fun updateLastAwayTime(timestamp: Long)
}
