/*
 * Creates one shared SenorUsbPrinter on the first call and reuses it on later calls, putting the
 * newest template in place each time.
 */
package com.zenmetec.printer.devices.rt.senor

import com.zenmetec.printer.core.CoreTemplate

object SingletonSenorTp100UsbPrinter {

    @Volatile
    private var instance: SenorUsbPrinter? = null

    internal fun getInstance(
        template: CoreTemplate,
    ): SenorUsbPrinter {
        val printer = instance
        if (printer != null) {
            printer.receiptTemplate = template
            return printer
        }
        // Checking instance again under the lock means only one printer is built when first calls
        // race.
        return synchronized(this) {
            val printerUsbInstance = instance?.also { it.receiptTemplate = template } ?: SenorUsbPrinter(template)
            instance = printerUsbInstance
            printerUsbInstance
        }
    }
}
