package com.zenmetec.printer.devices.rt.rongata

import com.zenmetec.printer.core.CoreTemplate

internal object SingletonRongtaTcpPrinter {

    /**
     * Volatile so a thread reading outside the lock sees an instance stored by another.
     */
    @Volatile
    private var instance: RongataTcpPrinter? = null
    internal fun getInstance(
        template: CoreTemplate,
        ipAddress: String
    ): RongataTcpPrinter {
        // An existing instance is reused with its template replaced; ipAddress is not applied to
        // it.
        val printer = instance
        if (printer != null) {
            printer.receiptTemplate = template
            return printer
        }
        return synchronized(this) {
            val printerTcpInstance = instance?.also { it.receiptTemplate = template } ?: RongataTcpPrinter(ipAddress, template)
            instance = printerTcpInstance
            printerTcpInstance
        }
    }

}
