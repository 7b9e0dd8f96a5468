/*
 * Maps an integer code to a QR printer kind.
 */
package com.zenmetec.console.setting.domain.model

enum class QRPrinterType(val code: Int) {
    PrinterPDA(1),
    Middleware(2);

    companion object {
        fun fromCode(code: Int): QRPrinterType {
            // Unknown codes such as 0 fall back to PrinterPDA.
            return values().find { it.code == code } ?: PrinterPDA
        }
    }
}
