package com.zenmetec.printer.devices.star.util

import com.starmicronics.starioextension.StarIoExt

/**
 * What each Star model index needs: the port settings to open it with and the command emulation
 * to build for. Index 13 is the BSC10, an ESC/POS printer.
 */
object StarModelCapability {
    const val BSC10 = 13

    fun getPortSettings(model: Int): String = when (model) {
        BSC10 -> "escpos"
        else -> ""
    }

    fun getEmulation(model: Int): StarIoExt.Emulation = when (model) {
        BSC10 -> StarIoExt.Emulation.EscPos
        else -> StarIoExt.Emulation.StarPRNT
    }
}
