/*
 * Logs a failed battery-level save as an error through Timber.
 */
package com.zenmetec.service

import timber.log.Timber

object CheckBatteryLevelOnError :  (String) -> Unit {
    override fun invoke(error: String) {
        Timber.e("Failed to save battery level: $error")
    }
}
