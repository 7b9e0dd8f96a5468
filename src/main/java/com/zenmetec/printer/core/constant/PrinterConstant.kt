/*
 * Holds compile-time string constants that are inlined where used; the QR_ values are lowercase,
 * while the others are uppercase.
 */
package com.zenmetec.printer.core.constant

object PrinterConstant {
    const val WINDCAVE = "WINDCAVE"
    const val ADVOCADO = "ADVOCADO"
    const val QR_GO_PAY = "go_pay"
    const val QR_GRAB_PAY = "grab_pay"
    const val QR_STRIPE = "stripe"
    const val QR_NETS = "nets_qr"
    const val CASHAC = "CASHAC"
}
