/*
 * Converts the console's printer enums into printer-library targets by choosing the library type
 * and which address to keep. Bluetooth models keep the Bluetooth address and TCP models keep the
 * IP address. Any unmatched value becomes type NONE with an empty address.
 */
package com.zenmetec.console.setting.domain.mapper

import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.core.constant.PrinterType as TypePrinter

/**
 * Maps PrinterType to PrinterTarget
 *
 * @param btAddress Bluetooth MAC address for BT printers
 * @param ipAddress IP address for TCP printers
 */
fun PrinterType.toPrinterTarget(
    btAddress: String = "",
    ipAddress: String = ""
): PrinterTarget {
    // Each case reads only one of the two addresses, so a caller needs to pass only the one that
    // matches the model. For example, EPSON_TM_M30_TCP keeps ipAddress and ignores btAddress.
    return when (this) {
        PrinterType.EPSON_TM_M30_BT -> PrinterTarget(
            type = TypePrinter.EPSON_TM_M30_BT,
            address = btAddress
        )

        PrinterType.EPSON_TM_M30_TCP -> PrinterTarget(
            type = TypePrinter.EPSON_TM_M30_TCP,
            address = ipAddress
        )

        // SUNMI_CLOUD_BT maps to the library's SUNMI_CLOUD type without the BT suffix, but it
        // still takes the Bluetooth address.
        PrinterType.SUNMI_CLOUD_BT -> PrinterTarget(
            type = TypePrinter.SUNMI_CLOUD,
            address = btAddress
        )

        PrinterType.XPRINTER_BT -> PrinterTarget(
            type = TypePrinter.XPRINTER_BT,
            address = btAddress
        )

        PrinterType.EPSON_TM_T82_TCP -> PrinterTarget(
            type = TypePrinter.EPSON_TM_T82_TCP,
            address = ipAddress
        )

        else -> PrinterTarget(
            type = TypePrinter.NONE,
            address = ""
        )
    }
}

/**
 * Both known multi-printer models map to TCP library types that use the single given address.
 */
fun MultiPrinterType.toPrinterTarget(
    printerAddress: String = ""
): PrinterTarget {
    return when (this) {
        MultiPrinterType.EPSON_TM_T82 -> PrinterTarget(
            type = TypePrinter.EPSON_TM_T82_TCP,
            address = printerAddress
        )

        MultiPrinterType.EPSON_TM_M30 -> PrinterTarget(
            type = TypePrinter.EPSON_TM_M30_TCP,
            address = printerAddress
        )

        else -> PrinterTarget(
            type = TypePrinter.NONE,
            address = ""
        )
    }
}
