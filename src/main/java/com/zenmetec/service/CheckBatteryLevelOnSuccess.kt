/*
 * Logs a successful battery-level save, showing the captured level as a percentage.
 */
package com.zenmetec.service

import timber.log.Timber

class CheckBatteryLevelOnSuccess(private val batteryLevel : Int) : () -> Unit {
    override fun invoke() {
        Timber.d("Successfully saved battery level: $batteryLevel%")
    }
}
