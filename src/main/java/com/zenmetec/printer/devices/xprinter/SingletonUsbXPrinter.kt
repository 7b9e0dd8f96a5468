package com.zenmetec.printer.devices.xprinter

import com.zenmetec.printer.core.CoreTemplate

/**
 * A Singleton implementation for managing the XPrinter instance.
 *
 * This object keeps one shared instance of [UsbXPrinter] across the app.
 * Creation of the instance is done inside a synchronized block.
 *
 * When an instance already exists, its `template` is updated with the
 * value provided.
 */
object SingletonUsbXPrinter {
    /**
     * Volatile so an instance created under the lock is seen by the lock-free read below.
     */
    @Volatile
    private var instance: UsbXPrinter? = null

    /**
     * Retrieves or creates a single instance of [UsbXPrinter].
     *
     * @param template The receipt template used for printing.
     * @return The single instance of [UsbXPrinter].
     */
    internal fun getInstance(
        template: CoreTemplate
    ): UsbXPrinter {
        // Only the template is replaced on reuse; there is no address to update.
        return instance?.also {
            it.receiptTemplate = template
        } ?: synchronized(this) {
            instance?.also { it.receiptTemplate = template } ?: UsbXPrinter(
                template
            ).also { instance = it }
        }
    }
}
