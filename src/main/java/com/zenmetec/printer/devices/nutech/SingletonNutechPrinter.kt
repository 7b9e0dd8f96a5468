/*
 * Keeps one shared NutechPrinter per process and rebinds its receipt template on every request.
 * The volatile field lets the unlocked fast path see a published instance, so only the first
 * creation takes the lock.
 */
package com.zenmetec.printer.devices.nutech

import com.zenmetec.printer.core.CoreTemplate

object SingletonNutechPrinter {

    @Volatile
    private var instance: NutechPrinter? = null

    internal fun getInstance(template: CoreTemplate): NutechPrinter {
        return when (val printer = instance) {
            null -> synchronized(this) {
                // Checks again inside the lock so that two threads racing past the null check
                // create only one printer; the later thread just sets its template on it.
                val printer = instance?.also { it.receiptTemplate = template } ?: NutechPrinter(template)
                instance = printer
                printer
            }

            else -> {
                // The latest caller's template replaces any earlier one, so all callers share
                // whichever template was set last.
                printer.receiptTemplate = template
                printer
            }
        }
    }
}
