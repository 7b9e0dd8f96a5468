package com.zenmetec.printer.core.request

import com.zenmetec.printer.core.constant.PrinterType

/**
 * The printer a job goes to: its type and its address (IP, Bluetooth MAC, serial or cloud id,
 * depending on the type). Sunmi cloud printers also carry their search settings.
 */
data class PrinterTarget(
    val printerType: PrinterType,
    val printerAddress: String,
    val sunmiCloudModel: SunmiCloudModel? = null
) {
    /**
     * The setting screens name the address "address" and the print queue names it "target".
     */
    constructor(
        type: PrinterType,
        target: String? = null,
        sunmiCloudModel: SunmiCloudModel? = null,
        address: String? = null
    ) : this(type, address ?: target ?: "", sunmiCloudModel)
}
