package com.zenmetec.printer.devices.sunmi.utils

/**
 * ESC/POS byte commands sent raw to Sunmi printers when a style has no service call.
 */
object ESCUtil {
    private const val ESC: Byte = 0x1B

    fun boldOn(): ByteArray = byteArrayOf(ESC, 0x45, 0x01)

    fun boldOff(): ByteArray = byteArrayOf(ESC, 0x45, 0x00)

    fun underlineWithOneDotWidthOn(): ByteArray = byteArrayOf(ESC, 0x2D, 0x01)

    fun underlineOff(): ByteArray = byteArrayOf(ESC, 0x2D, 0x00)
}
