/*
 * Declares suspending accessors for printer setup: a read-only Bluetooth printer address and name,
 * plus the default printer type, IP address, port, Epson language and serial number.
 */
package com.zenmetec.console.onboarding.domain.repository

import com.zenmetec.console.core.constant.PrinterType

interface PrinterDeviceRepository {

    suspend fun getBluetoothPrinterAddress(): String

    suspend fun getBluetoothPrinterName(): String

    suspend fun setDefaultPrinter(printer: PrinterType)

    /**
     * The return type is nullable, so callers must handle the case of no default printer type.
     */
    suspend fun getDefaultPrinter(): PrinterType?

    suspend fun setDefaultPrinterIpAddress(address: String)

    suspend fun getDefaultPrinterIpAddress(): String

    /**
     * The port is kept as a String, not a number.
     */
    suspend fun setDefaultPrinterPort(port: String)

    suspend fun getDefaultPrinterPort(): String

    suspend fun setEpsonLanguage(language: String)

    suspend fun getEpsonLanguage(): String

    suspend fun setDefaultPrinterSerialNumber(serialNumber: String?)

    suspend fun getDefaultPrinterSerialNumber(): String?
}
