/*
 * Printer types with numeric codes and display labels. Unknown codes resolve to NO_PRINTER.
 */
package com.zenmetec.console.core.constant

/**
 * The codes run from 200 to 204, which is a separate numbering from PrinterType's codes, so the
 * two enums cannot be used in place of each other.
 */
enum class MultiPrinterType(val type: Int, val label: String) {
    NO_PRINTER(200, "No Printer"),
    EPSON_TM_M30(201, "Epson TM 30"),
    XPRINTER(202, "XPRINTER"),
    SUNMI_CLOUD(203, "Sunmi Cloud"),
    EPSON_TM_T82(204, "Epson TM T82");

    companion object {
        fun getMultiPrinterType(type: Int): MultiPrinterType {
            return values().find {
                it.type == type
            } ?: NO_PRINTER
        }
    }
}
