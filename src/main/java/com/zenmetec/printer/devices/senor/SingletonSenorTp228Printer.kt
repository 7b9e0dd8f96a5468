package com.zenmetec.printer.devices.senor

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.printer.core.CoreTemplate

internal object SingletonSenorTp228Printer {
    @Volatile private var cachedPrinter: SenorUsbEscPrinter? = null

    /**
     * Only the first call's zenmetecLog is kept, while every call replaces the template on the
     * shared printer.
     */
    internal fun getInstance(template: CoreTemplate, zenmetecLog: ZenmetecLog): SenorUsbEscPrinter {
        val existing = cachedPrinter
        if (existing != null) {
            existing.receiptTemplate = template
            return existing
        }

        return synchronized(this) {
            // Another thread may have created the printer while we waited for the lock
            cachedPrinter?.also { it.receiptTemplate = template }
                ?: SenorUsbEscPrinter(template, zenmetecLog).also {
                    cachedPrinter = it
                }
        }
    }
}
