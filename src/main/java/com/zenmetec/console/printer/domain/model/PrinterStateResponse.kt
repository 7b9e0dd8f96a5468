/*
 * Mutable holder for one printer result, where every field has a default so that an empty
 * constructor call works.
 */
package com.zenmetec.console.printer.domain.model

import com.zenmetec.printer.core.request.PrinterTarget

data class PrinterStateResponse(
    var printerStatus: Int = 0,
    var printerResponseCode: Int = 0,
    var printerResponseMessage: String = "",
    var printerTarget: PrinterTarget? = null
)
