package com.zenmetec.printer.devices.star.util

/**
 * A found Star printer: its model index, the port to open it on and its printable width in dots.
 */
data class StarPrinterSettings(
    val modelIndex: Int,
    val portName: String,
    val portSettings: String,
    val macAddress: String,
    val modelName: String,
    val cashDrawerOpenActiveHigh: Boolean,
    val paperSize: Int
)
