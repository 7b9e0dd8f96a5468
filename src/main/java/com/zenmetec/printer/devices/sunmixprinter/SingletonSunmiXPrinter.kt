/*
 * Lazily creates one shared SunmiXPrinter and reuses it on later calls. Every call, whether it
 * creates or reuses the printer, first sets its receiptTemplate to the given template, using
 * double-checked locking on a volatile field.
 */
package com.zenmetec.printer.devices.sunmixprinter

import com.zenmetec.printer.core.CoreTemplate

object SingletonSunmiXPrinter {

    @Volatile
    private var instance: SunmiXPrinter? = null

    internal fun getInstance(template: CoreTemplate): SunmiXPrinter {

        if (instance != null) {
            instance?.receiptTemplate = template
            return instance!!
        }

        return synchronized(this) {
            instance?.let {
                it.receiptTemplate = template
                return@synchronized it
            }
            val buffer = SunmiXPrinter(template)
            instance = buffer
            buffer
        }
    }
}
