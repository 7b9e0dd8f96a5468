/*
 * Declares suspend accessors for printer hardware settings: default and QR printer types, network
 * address, port and serial number as strings, Bluetooth printer names and addresses, receipt
 * language, automatic printing, and the multi-printer type and flag.
 */
package com.zenmetec.console.core.config

import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.PrinterType

interface PrinterDeviceConfig {
    suspend fun getDefaultPrinter(): PrinterType
    suspend fun setDefaultPrinter(printer: PrinterType)

    suspend fun getQRPrinter(): PrinterType
    suspend fun setQRPrinter(printer: PrinterType)

    suspend fun getDefaultPrinterIpAddress(): String
    suspend fun setDefaultPrinterIpAddress(address: String)

    /**
     * The port is a String, not a number, so any parsing or range check on it happens outside this
     * interface.
     */
    suspend fun getDefaultPrinterPort(): String
    suspend fun setDefaultPrinterPort(port: String)

    suspend fun getDefaultPrinterSerialNumber(): String
    suspend fun setDefaultPrinterSerialNumber(serialNumber: String)

    /**
     * The QR Bluetooth address and name have only setters here, and no getter for either is
     * declared in this interface.
     */
    suspend fun setQRBluetoothPrinterAddress(address: String)

    suspend fun getBluetoothPrinterName(): String
    suspend fun setBluetoothPrinterName(printerName: String)

    suspend fun getBluetoothPrinterAddress(): String
    suspend fun setBluetoothPrinterAddress(address: String)

    suspend fun setQRBluetoothPrinterName(address: String)

    suspend fun getReceiptLanguage(): String
    suspend fun setReceiptLanguage(language: String)

    suspend fun getAutomaticPrintEnabled(): Boolean
    suspend fun setAutomaticPrintEnabled(value: Boolean)

    suspend fun setMultiPrinterEnabled(isEnabled: Boolean)
    suspend fun getMultiPrinterType(): MultiPrinterType
    suspend fun setMultiPrinterType(type: MultiPrinterType)
    suspend fun isMultiPrinterEnabled(): Boolean
}
