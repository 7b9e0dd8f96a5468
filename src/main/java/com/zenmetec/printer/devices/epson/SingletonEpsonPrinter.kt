package com.zenmetec.printer.devices.epson

import com.zenmetec.printer.core.CoreTemplate

internal object SingletonEpsonPrinter {
    @Volatile
    private var epsonPrinter: EpsonPrinter? = null

    /**
     * One EpsonPrinter serves every target: a later call retargets it and replaces its template.
     * printerType only applies when it is first built.
     */
    internal fun getInstance(
        printerTarget: String,
        receiptTemplate: CoreTemplate,
        printerType: Int = 1,
    ): EpsonPrinter {
        if (epsonPrinter != null) {
            epsonPrinter?.receiptTemplate = receiptTemplate
            epsonPrinter?.printerTarget = printerTarget
            return epsonPrinter!!
        }

        synchronized(this) {
            epsonPrinter?.let {
                it.receiptTemplate = receiptTemplate
                it.printerTarget = printerTarget
                return it
            }
            val instance = EpsonPrinter(
                printerTarget,
                printerType,
                receiptTemplate
            )
            epsonPrinter = instance
            return instance
        }

    }
}
