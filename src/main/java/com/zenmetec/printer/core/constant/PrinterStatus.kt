/*
 * Lists the connection, printing and condition states a printer can report, each with a numeric
 * code and a readable message.
 */
package com.zenmetec.printer.core.constant

enum class PrinterStatus(val code: Int, val message: String) {
    STATUS_INITIALIZED(1, "Printer Initialized"),
    STATUS_CONNECTING(2, "Connecting to printer"),
    STATUS_CONNECTED(3, "Printer Connected"),
    STATUS_AVAILABLE(4, "Printer Available"),
    STATUS_PRINTING(5, "Printing"),
    STATUS_SUCCESS_PRINT(6, "Print Success"),
    STATUS_DISCONNECTED(7, "Printer Disconnected"),
    STATUS_PAPER_NEAR_END(8, "Paper Near End"),
    STATUS_BATTERY_LOW(9, "Battery Low"),
    STATUS_COMPLETED_PRINT(10, "Print Completed"),
    STATUS_OFFLINE(11, "Printer Offline"),
    /**
     * Declared last but coded 0, so its ordinal is 11 while its code is 0; look states up by code,
     * not by ordinal.
     */
    STATUS_UNKNOWN(0, "Status Unknown")
}
