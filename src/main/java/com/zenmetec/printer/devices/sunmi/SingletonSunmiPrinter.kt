/*
 * Keeps one SunmiPrinter per process, created lazily under double-checked locking, and points it
 * at the latest template on every call.
 */
package com.zenmetec.printer.devices.sunmi

import com.zenmetec.printer.core.CoreTemplate

object SingletonSunmiPrinter {

    @Volatile
    private var instance: SunmiPrinter? = null

    internal fun getInstance(template: CoreTemplate): SunmiPrinter {
        return instance?.apply { receiptTemplate = template } ?: synchronized(this) {
            instance?.apply { receiptTemplate = template } ?: SunmiPrinter(template).also { instance = it }
        }
    }
}
