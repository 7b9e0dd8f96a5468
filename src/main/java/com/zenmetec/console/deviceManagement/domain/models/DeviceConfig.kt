/*
 * Holds a device's current and previous status and the time it was last away.
 */
package com.zenmetec.console.deviceManagement.domain.models

import com.zenmetec.console.core.util.DeviceStatus

data class DeviceConfig(
    val currentStatus: DeviceStatus,
    val previousStatus: DeviceStatus,
    val lastTimeAway: Long
)
