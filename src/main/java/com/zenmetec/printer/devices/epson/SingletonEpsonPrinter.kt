package com.zenmetec.printer.devices.epson

import com.zenmetec.printer.core.CoreTemplate

internal object SingletonEpsonPrinter {
    @Volatile
    private var epsonPrinter: EpsonPrinter? = null

    /**
     * One EpsonPrinter serves each target in turn: a later call for the same target replaces its
     * template, and a call for another target gets a new printer, so a print still running on the
     * last one keeps its own target and template. printerType only applies when it is built.
     */
    internal fun getInstance(
        printerTarget: String,
        receiptTemplate: CoreTemplate,
        printerType: Int = 1,
    ): EpsonPrinter {
        if (epsonPrinter != null && epsonPrinter?.printerTarget == printerTarget) {
            epsonPrinter?.receiptTemplate = receiptTemplate
            epsonPrinter?.printerTarget = printerTarget
            return epsonPrinter!!
        }

        synchronized(this) {
            epsonPrinter?.takeIf { it.printerTarget == printerTarget }?.let {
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
