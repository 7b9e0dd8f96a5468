/*
 * Keeps one shared StarPrinter, built lazily with double-checked locking; each getInstance call
 * replaces its receiptTemplate with the given template.
 */
package com.zenmetec.printer.devices.star

import com.zenmetec.printer.core.CoreTemplate

internal object SingletonStarPrinter {

    @Volatile
    private var instance: StarPrinter? = null

    internal fun getInstance(template: CoreTemplate): StarPrinter {
        return instance?.apply {
            this.receiptTemplate = template
        } ?: synchronized(this) {
            // Checks again inside the lock so that two callers racing past the first check do not
            // both build a printer.
            instance?.apply {
                this.receiptTemplate = template
            } ?: StarPrinter(template).also { instance = it }
        }
    }

}
