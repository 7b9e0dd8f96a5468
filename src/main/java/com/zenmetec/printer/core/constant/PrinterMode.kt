package com.zenmetec.printer.core.constant

/**
 * Which receipts a vendor can print: everything, kitchen receipts only, or outlet receipts only.
 */
enum class PrinterMode {
    ALL,
    KITCHEN,
    OUTLET
}
