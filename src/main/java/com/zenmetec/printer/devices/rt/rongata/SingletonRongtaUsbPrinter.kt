/*
 * Holds one shared RongataUsbPrinter. It is created on the first request, and each later call
 * reuses it with receiptTemplate replaced by the caller's template.
 */
package com.zenmetec.printer.devices.rt.rongata

import com.zenmetec.printer.core.CoreTemplate

internal object SingletonRongtaUsbPrinter {
    @Volatile
    private var instance: RongataUsbPrinter? = null

    internal fun getInstance(
        template: CoreTemplate
    ): RongataUsbPrinter {
        val printer = instance
        if (printer != null) {
            printer.receiptTemplate = template
            return printer
        }
        // Reading instance again under the lock stops concurrent first calls from creating two
        // printers.
        return synchronized(this) {
            val printerUsbInstance = instance?.also { it.receiptTemplate = template } ?: RongataUsbPrinter(template)
            instance = printerUsbInstance
            printerUsbInstance
        }
    }
}
