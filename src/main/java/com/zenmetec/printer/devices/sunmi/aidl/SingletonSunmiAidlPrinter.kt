/*
 * Lazily creates one shared SunmiAidlPrinter and returns it on every call, first setting its
 * receiptTemplate to the caller's template.
 */
package com.zenmetec.printer.devices.sunmi.aidl

import com.zenmetec.printer.core.CoreTemplate

object SingletonSunmiAidlPrinter {

    /**
     * Volatile lets the unlocked read in getInstance see a printer published by another thread.
     */
    @Volatile
    private var instance: SunmiAidlPrinter? = null

    internal fun getInstance(template: CoreTemplate): SunmiAidlPrinter {
        val current = instance
        return if (current != null) {
            current.receiptTemplate = template
            current
        } else {
            synchronized(this) {
                // Checked again under the lock, since another thread may have created the printer
                // after the first read.
                instance?.let {
                    it.receiptTemplate = template
                    return@synchronized it
                }
                val printer = SunmiAidlPrinter(template)
                instance = printer
                printer
            }
        }
    }
}
