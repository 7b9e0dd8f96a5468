package com.zenmetec.printer.devices.snbc

import com.zenmetec.printer.core.CoreTemplate

internal object SingletonSnbcPrinter {
    @Volatile private var cachedPrinter: SnbcPrinter? = null

    /**
     * Every call replaces the shared printer's template.
     */
    internal fun getInstance(template: CoreTemplate): SnbcPrinter {
        val existing = cachedPrinter
        if (existing != null) {
            existing.template = template
            return existing
        }

        return synchronized(this) {
            // Another thread may have created the printer while we waited for the lock
            cachedPrinter?.also { it.template = template }
                ?: SnbcPrinter(template).also {
                    // Assigned only after construction, so the lock-free read never sees a
                    // half-built printer.
                    cachedPrinter = it
                }
        }
    }
}
