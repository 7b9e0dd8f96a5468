/*
 * Sends a device status to DeviceManagementRepository. An AWAY request resolves to AWAY or
 * INACTIVE from the stored previous status and last away time, and any other label is forwarded as
 * given.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.DeviceStatus
import com.zenmetec.console.deviceManagement.domain.repository.DeviceManagementRepository
import javax.inject.Inject

class UpdateDeviceStatusUseCase @Inject constructor(
    private val repository: DeviceManagementRepository
) : SuspensionUseCase<String, Unit>() {

    companion object {
        /**
         * One hour in milliseconds, 3,600,000; the 60L makes the product a Long.
         */
        const val ONE_HOUR_DIFFERENCE = 1000 * 60 * 60L
    }

    override suspend fun build(param: String): DataResult<Unit> {
        val deviceStatus = DeviceStatus.getClassFromLabel(param)
        when (deviceStatus) {
            DeviceStatus.AWAY -> {
                return updateStatusWhenDeviceIsAway()
            }

            else -> {
                // Do nothing
            }
        }

        return repository.updateDeviceStatus(param)
    }

    private suspend fun updateStatusWhenDeviceIsAway(): DataResult<Unit> {
        val deviceConfig = repository.getDeviceConfig()
        when (deviceConfig.previousStatus) {
            DeviceStatus.AWAY -> {
                // With the device away 30 minutes, 1,800,000 < 3,600,000, so AWAY stays; after two
                // hours away it becomes INACTIVE.
                if (System.currentTimeMillis() - deviceConfig.lastTimeAway < ONE_HOUR_DIFFERENCE) {
                    return repository.updateDeviceStatus(DeviceStatus.AWAY.label)
                } else {
                    return repository.updateDeviceStatus(DeviceStatus.INACTIVE.label)
                }
            }

            DeviceStatus.INACTIVE -> {
                // Once INACTIVE, a further away report keeps the device INACTIVE.
                return repository.updateDeviceStatus(DeviceStatus.INACTIVE.label)
            }

            else -> {
                // Only the first away report after another status stamps the time, so the one-hour
                // window counts from that report.
                repository.updateLastAwayTime(System.currentTimeMillis())

                return repository.updateDeviceStatus(DeviceStatus.AWAY.label)
            }
        }
    }
}
