/*
 * Keeps one shared ZenmetecCustomPrinter, built lazily under a lock, and points it at the caller's
 * latest template on every request.
 */
package com.zenmetec.printer.devices.custom

import com.zenmetec.printer.core.CoreTemplate

object SingletonCustomPrinter {

    @Volatile
    private var zenmetecCustomPrinter: ZenmetecCustomPrinter? = null

    internal fun getInstance(template: CoreTemplate): ZenmetecCustomPrinter {
        if (zenmetecCustomPrinter != null) {
            zenmetecCustomPrinter?.receiptTemplate = template
            return zenmetecCustomPrinter!!
        }
        // Checked again under the lock so that two first callers cannot each build their own
        // printer.
        synchronized(this) {
            val instance = zenmetecCustomPrinter?.also { it.receiptTemplate = template }
                ?: ZenmetecCustomPrinter(template)
            zenmetecCustomPrinter = instance
            return instance
        }
    }
}
