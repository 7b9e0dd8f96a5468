/*
 * Holds the fixed event names used to tag printer log entries, from the status check through
 * connecting to the print result. The names are compile-time constants in the companion object, so
 * callers read them as plain strings without applying the annotation.
 */
package com.zenmetec.printer.util.log

/**
 * Runtime retention keeps the annotation readable through reflection after compilation.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PrinterEventLog() {
    companion object {
        const val GET_PRINTER_STATUS = "GET_PRINTER_STATUS"
        const val PRINTER_STATUS_AVAILABLE = "PRINTER_STATUS_AVAILABLE"
        const val PRINTER_STATUS_NOT_AVAILABLE = "PRINTER_STATUS_NOT_AVAILABLE"
        const val PRINTER_CONNECTED = "PRINTER_CONNECTED"
        const val PRINTER_NOT_CONNECTED = "PRINTER_NOT_CONNECTED"
        const val PRINTING_SUCCESS = "PRINTING_SUCCESS"
        const val PRINTING_FAILED = "PRINTING_FAILED"
        const val CONNECTING_PRINTER = "CONNECTING_PRINTER"
        const val PRINTING = "PRINTING"
        const val PRINTING_PROCESS_COMPLETED = "PRINTING_PROCESS_COMPLETED"
    }
}
