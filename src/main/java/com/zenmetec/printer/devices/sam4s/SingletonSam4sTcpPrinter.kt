/*
 * Keeps one shared Sam4sTcpPrinter for the process, created on the first request and retargeted on
 * later ones.
 */
package com.zenmetec.printer.devices.sam4s

import com.zenmetec.printer.core.CoreTemplate

object SingletonSam4sTcpPrinter {

    @Volatile
    private var instance: Sam4sTcpPrinter? = null

    /**
     * An existing instance is reused with the new template and ipAddress.
     */
    internal fun getInstance(template: CoreTemplate, ipAddress: String): Sam4sTcpPrinter {
        // This fast path takes no lock. Both paths overwrite the template and ipAddress, but the
        // new address takes effect only at the next openConnection.
        instance?.let {
            it.receiptTemplate = template
            it.ipAddress = ipAddress
            return it
        }

        // Checked again under the lock so that two first callers cannot both create an instance.
        return synchronized(this) {
            instance?.let {
                it.receiptTemplate = template
                it.ipAddress = ipAddress
                return it
            }
            val newInstance = Sam4sTcpPrinter(template, ipAddress)
            instance = newInstance
            newInstance
        }
    }
}
