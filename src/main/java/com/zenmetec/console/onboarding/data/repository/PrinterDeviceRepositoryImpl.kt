/*
 * Exposes default-printer settings as suspend calls that each delegate to PrinterDeviceConfig.
 * These settings are printer type, IP address and port, Bluetooth address and name, receipt
 * language, and serial number. The Bluetooth address and name are only read here, since no setters
 * for them exist in this class.
 */
package com.zenmetec.console.onboarding.data.repository

import com.zenmetec.console.core.config.PrinterDeviceConfig
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository

import javax.inject.Inject

/**
 * Implementation of user printer device preferences backed by [PrinterDeviceConfig].
 */
class PrinterDeviceRepositoryImpl @Inject constructor(private val config: PrinterDeviceConfig) :
    PrinterDeviceRepository {
    override suspend fun getDefaultPrinter() = config.getDefaultPrinter()
    override suspend fun setDefaultPrinter(printer: PrinterType) =
        config.setDefaultPrinter(printer = printer)

    override suspend fun getDefaultPrinterIpAddress() = config.getDefaultPrinterIpAddress()
    override suspend fun setDefaultPrinterIpAddress(address: String) {
        config.setDefaultPrinterIpAddress(address = address)
    }

    override suspend fun getBluetoothPrinterAddress() = config.getBluetoothPrinterAddress()
    override suspend fun getBluetoothPrinterName() = config.getBluetoothPrinterName()
    override suspend fun getDefaultPrinterPort() = config.getDefaultPrinterPort()
    /**
     * The port stays a String and is passed on without parsing or range checks.
     */
    override suspend fun setDefaultPrinterPort(port: String) {
        config.setDefaultPrinterPort(port = port)
    }

    /**
     * The Epson language getter and setter map onto the config's receipt language setting.
     */
    override suspend fun getEpsonLanguage(): String {
        return config.getReceiptLanguage()
    }

    override suspend fun setEpsonLanguage(language: String) {
        config.setReceiptLanguage(language = language)
    }

    override suspend fun getDefaultPrinterSerialNumber(): String {
        return config.getDefaultPrinterSerialNumber()
    }

    /**
     * A null serial number becomes an empty string through orEmpty, so the config never receives
     * null.
     */
    override suspend fun setDefaultPrinterSerialNumber(serialNumber: String?) {
        return config.setDefaultPrinterSerialNumber(serialNumber = serialNumber.orEmpty())
    }
}
