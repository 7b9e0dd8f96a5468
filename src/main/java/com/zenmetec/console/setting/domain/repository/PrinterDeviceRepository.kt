/*
 * Declares suspending getters and setters for the default printer and for multi-printer use:
 * printer type, network address, port and serial number, Epson language, Bluetooth name and
 * address, and whether connections are kept open. Getters and setters come in matching pairs; the
 * two reset calls are the only members with neither an argument nor a result.
 */
package com.zenmetec.console.setting.domain.repository

import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.PrinterType

/**
 * Printer device configuration repository operations for setting.
 */
interface PrinterDeviceRepository {

    suspend fun getDefaultPrinter(): PrinterType

    suspend fun setDefaultPrinter(printer: PrinterType)

    /**
     * Address, port and serial number are read and written as plain strings, as the printer device
     * config stores them.
     */
    suspend fun getDefaultPrinterIpAddress(): String

    suspend fun getDefaultPrinterPort(): String

    suspend fun getDefaultPrinterSerialNumber(): String

    suspend fun getMultiPrinterType(): MultiPrinterType

    suspend fun setMultiPrinterType(multiPrinterType: MultiPrinterType)

    /**
     * Takes the address as a plain String, matching getDefaultPrinterIpAddress.
     */
    suspend fun setDefaultPrinterIpAddress(IPAddress: String)

    suspend fun setDefaultPrinterPort(port: String)

    suspend fun setDefaultPrinterSerialNumber(serialNumber: String)

    suspend fun getEpsonLanguage(): String

    suspend fun setEpsonLanguage(language: String)

    suspend fun isMultiPrinterEnabled(): Boolean

    suspend fun setMultiPrinterEnabled(isMultiPrinterEnabled: Boolean)

    suspend fun getBluetoothPrinterName(): String

    suspend fun setBluetoothPrinterName(bluetoothPrinterName: String)

    suspend fun getBluetoothPrinterAddress(): String

    suspend fun setBluetoothPrinterAddress(bluetoothPrinterAddress: String)

    /**
     * Resets the default Bluetooth name and address together in one call, instead of two separate
     * setter calls.
     */
    suspend fun resetBluetoothPrinterNameAndAddress()

    /**
     * Keep-connected is held separately for the default printer and for multi printers.
     */
    suspend fun isKeepDefaultPrinterConnected(): Boolean

    suspend fun setKeepDefaultPrinterConnected(keepDefaultPrinterConnected: Boolean)

    suspend fun isKeepMultiPrinterConnected(): Boolean

    suspend fun setKeepMultiPrinterConnected(keepMultiPrintersConnected: Boolean)

    /**
     * Resets the QR printer's Bluetooth name and address, while the QR Bluetooth getters and
     * setters are declared in QrRepository.
     */
    suspend fun resetQRBluetoothPrinterNameAndAddress()
}
