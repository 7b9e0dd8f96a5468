package com.zenmetec.printer.util.log

/**
 * Runtime retention keeps the annotation readable through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PrinterEventLog() {
    /**
     * Event names are plain string constants, so renaming a constant leaves the logged value
     * unchanged.
     */
    companion object {
        const val GetPrinterStatus = "GET_PRINTER_STATUS"
        const val PrinterStatusAvailable = "PRINTER_STATUS_AVAILABLE"
        const val PrinterStatusNotAvailable = "PRINTER_STATUS_NOT_AVAILABLE"
        const val PrinterConnected = "PRINTER_CONNECTED"
        const val PrinterNotConnected = "PRINTER_NOT_CONNECTED"
        const val PrintingSuccess = "PRINTING_SUCCESS"
        const val PrintingFailed = "PRINTING_FAILED"
        const val ConnectingPrinter = "CONNECTING_PRINTER"
        const val Printing = "PRINTING"
        const val PrintingProcessCompleted = "PRINTING_PROCESS_COMPLETED"
    }
}
