/*
 * Hands out one shared SunmiK2ProPrinter, built on first request under a lock that rechecks it,
 * and swaps in the caller's template on every call.
 */
package com.zenmetec.printer.devices.sunmi.k2pro

import com.zenmetec.printer.core.CoreTemplate

object SingletonSunmiK2ProPrinter {
    @Volatile
    private var instance: SunmiK2ProPrinter? = null

    internal fun getInstance(template: CoreTemplate): SunmiK2ProPrinter {
        return instance?.apply {
            receiptTemplate = template
        } ?: synchronized(this) {
            instance?.apply { receiptTemplate = template } ?: SunmiK2ProPrinter(template).also {
                instance = it
            }
        }
    }
}
