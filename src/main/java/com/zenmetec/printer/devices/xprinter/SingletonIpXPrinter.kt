package com.zenmetec.printer.devices.xprinter

import com.zenmetec.printer.core.CoreTemplate

/**
 * A Singleton implementation for managing the XPrinter instance.
 *
 * This object keeps one shared instance of [IpXPrinter] across the app.
 * Creation of the instance is done inside a synchronized block.
 *
 * When an instance already exists, its `template` and `ipAddress`
 * are updated with the values provided.
 */
object SingletonIpXPrinter {
    /**
     * Volatile so an instance created under the lock is seen by the lock-free read below.
     */
    @Volatile
    private var instance: IpXPrinter? = null

    /**
     * Retrieves or creates a single instance of [IpXPrinter].
     *
     * @param template The receipt template used for printing.
     * @param ipAddress The XPrinter's IP address.
     * @return The single instance of [IpXPrinter].
     */
    internal fun getInstance(
        template: CoreTemplate,
        ipAddress: String
    ): IpXPrinter {
        // Reuses the existing instance and overwrites its template and IP address for all holders.
        return instance?.also {
            it.receiptTemplate = template
            it.ipAddress = ipAddress
        } ?: synchronized(this) {
            instance?.also {
                it.receiptTemplate = template
                it.ipAddress = ipAddress
            } ?: IpXPrinter(
                template,
                ipAddress
            ).also { instance = it }
        }
    }
}
