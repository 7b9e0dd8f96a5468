/*
 * Keeps one shared RongataTcpPrinter. It is built on the first call, and each later call gets the
 * same object with the new template and address written onto it.
 */
package com.zenmetec.printer.devices.rt.rongata

import com.zenmetec.printer.core.CoreTemplate

internal object SingletonRongtaTcpPrinter {

    @Volatile
    private var instance: RongataTcpPrinter? = null
    internal fun getInstance(
        template: CoreTemplate,
        ipAddress: String
    ): RongataTcpPrinter {
        // An existing instance is reused with its template and ipAddress replaced.
        val printer = instance
        if (printer != null) {
            printer.receiptTemplate = template
            printer.printerTarget = ipAddress
            return printer
        }
        // The lock and a second read of instance stop two first callers from each building a
        // printer; whichever caller is second updates the first caller's object instead.
        return synchronized(this) {
            val printerTcpInstance = instance?.also {
                it.receiptTemplate = template
                it.printerTarget = ipAddress
            } ?: RongataTcpPrinter(ipAddress, template)
            instance = printerTcpInstance
            printerTcpInstance
        }
    }

}
