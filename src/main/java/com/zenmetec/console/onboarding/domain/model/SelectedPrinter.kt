/*
 * Holds the type of the chosen printer with nullable network, Bluetooth, Epson-language, and
 * serial-number fields, and nothing here checks which of those fields a given type requires.
 */
package com.zenmetec.console.onboarding.domain.model

import com.zenmetec.console.core.constant.EpsonLanguage
import com.zenmetec.console.core.constant.PrinterType

data class SelectedPrinter(
    val type: PrinterType,
    val ipAddress: String?,
    val port: String?,
    val bluetoothDeviceName: String?,
    val bluetoothAddress: String?,
    val epsonLanguage: EpsonLanguage?,
    val serialNumber: String?
)
