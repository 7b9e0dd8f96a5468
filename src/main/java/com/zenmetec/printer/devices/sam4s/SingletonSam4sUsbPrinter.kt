/*
 * Keeps one shared Sam4sUsbPrinter and swaps in the latest template on each request.
 */
package com.zenmetec.printer.devices.sam4s

import com.zenmetec.printer.core.CoreTemplate

object SingletonSam4sUsbPrinter {

    @Volatile
    private var instance: Sam4sUsbPrinter? = null

    internal fun getInstance(template: CoreTemplate): Sam4sUsbPrinter {
        instance?.let {
            it.receiptTemplate = template
            return it
        }

        // Under the lock, an instance made meanwhile by another thread is reused with the new
        // template.
        return synchronized(this) {
            val newInstance = instance?.also { it.receiptTemplate = template } ?: Sam4sUsbPrinter(template)
            instance = newInstance
            newInstance
        }
    }
}
