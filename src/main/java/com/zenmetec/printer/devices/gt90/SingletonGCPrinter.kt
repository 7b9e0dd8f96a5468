/*
 * Keeps one GCPrinter per process, created lazily under a lock with a double-checked lookup. Each
 * getInstance call replaces the cached printer's receipt template.
 */
package com.zenmetec.printer.devices.gt90

import com.zenmetec.printer.core.CoreTemplate

object SingletonGCPrinter {
    @Volatile
    private var cachedPrinter: GCPrinter? = null

    internal fun getInstance(template: CoreTemplate): GCPrinter {
        return cachedPrinter?.apply {
            receiptTemplate = template
        } ?: synchronized(this) {
            cachedPrinter?.apply { receiptTemplate = template }
                ?: GCPrinter(template).also { cachedPrinter = it }
        }
    }
}
