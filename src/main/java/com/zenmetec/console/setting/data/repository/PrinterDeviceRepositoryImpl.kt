/*
 * Reads and writes printer settings for the settings screens. Nearly every getter and setter
 * passes straight through to PrinterDeviceConfig. Only the two keep-connected flags go to
 * ConfigDataStore directly, under PrefKey.Printer keys. The class holds no state of its own, so
 * each call shows whatever those two stores hold at that moment, and the calls need no set order.
 */
package com.zenmetec.console.setting.data.repository

import com.zenmetec.console.core.config.PrinterDeviceConfig
import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class PrinterDeviceRepositoryImpl @Inject constructor(
    private val config: PrinterDeviceConfig,
    private val configDataStore: ConfigDataStore
) : PrinterDeviceRepository {

    override suspend fun getDefaultPrinter(): PrinterType {
        return config.getDefaultPrinter()
    }

    override suspend fun setDefaultPrinter(printer: PrinterType) {
        return config.setDefaultPrinter(printer)
    }

    override suspend fun getBluetoothPrinterAddress(): String {
        return config.getBluetoothPrinterAddress()
    }

    override suspend fun setBluetoothPrinterAddress(address: String) {
        return config.setBluetoothPrinterAddress(address)
    }

    override suspend fun getBluetoothPrinterName(): String {
        return config.getBluetoothPrinterName()
    }

    override suspend fun setBluetoothPrinterName(printerName: String) {
        return config.setBluetoothPrinterName(printerName)
    }

    /**
     * Clears the Bluetooth printer by writing an empty string to its address and then to its name.
     * The block's value is the result of the last setter call.
     */
    override suspend fun resetBluetoothPrinterNameAndAddress() =
        with(config) {
            setBluetoothPrinterAddress("")
            setBluetoothPrinterName("")
        }

    /**
     * Works like the Bluetooth reset, but on the separate QR printer fields of the config. This
     * class has no getter or setter for those fields, so this is the only method here that touches
     * them.
     */
    override suspend fun resetQRBluetoothPrinterNameAndAddress() =
        with(config) {
            setQRBluetoothPrinterAddress("")
            setQRBluetoothPrinterName("")
        }

    override suspend fun getMultiPrinterType(): MultiPrinterType {
        return config.getMultiPrinterType()
    }

    override suspend fun setMultiPrinterType(type: MultiPrinterType) {
        return config.setMultiPrinterType(type)
    }

    override suspend fun isMultiPrinterEnabled(): Boolean {
        return config.isMultiPrinterEnabled()
    }

    override suspend fun setMultiPrinterEnabled(isEnabled: Boolean) {
        return config.setMultiPrinterEnabled(isEnabled)
    }

    override suspend fun getDefaultPrinterPort(): String {
        return config.getDefaultPrinterPort()
    }

    override suspend fun setDefaultPrinterPort(port: String) {
        return config.setDefaultPrinterPort(port)
    }

    override suspend fun getDefaultPrinterIpAddress(): String {
        return config.getDefaultPrinterIpAddress()
    }

    override suspend fun setDefaultPrinterIpAddress(ipAddress: String) {
        return config.setDefaultPrinterIpAddress(ipAddress)
    }

    /**
     * The Epson name exists only at the interface level. The value is stored and read as the
     * config's receipt language, so both names refer to one setting.
     */
    override suspend fun getEpsonLanguage(): String {
        return config.getReceiptLanguage()
    }

    override suspend fun setEpsonLanguage(language: String) {
        return config.setReceiptLanguage(language)
    }

    override suspend fun getDefaultPrinterSerialNumber(): String {
        return config.getDefaultPrinterSerialNumber()
    }

    override suspend fun setDefaultPrinterSerialNumber(serialNumber: String) {
        return config.setDefaultPrinterSerialNumber(serialNumber)
    }

    /**
     * Falls back to true when no value has been saved, so the default printer stays connected
     * until this is switched off.
     */
    override suspend fun isKeepDefaultPrinterConnected(): Boolean {
        return configDataStore.getValue(
            PrefKey.Printer.keyIsKeepDefaultPrinterConnected,
            true
        )
    }

    override suspend fun setKeepDefaultPrinterConnected(isConnected: Boolean) {
        return configDataStore.setValue(
            PrefKey.Printer.keyIsKeepDefaultPrinterConnected,
            isConnected
        )
    }

    /**
     * Uses the same default of true as the default-printer flag but has its own key, so the two
     * flags change independently.
     */
    override suspend fun isKeepMultiPrinterConnected(): Boolean {
        return configDataStore.getValue(
            PrefKey.Printer.keyIsKeepMultiPrinterConnected,
            true
        )
    }

    override suspend fun setKeepMultiPrinterConnected(isConnected: Boolean) {
        return configDataStore.setValue(
            PrefKey.Printer.keyIsKeepMultiPrinterConnected,
            isConnected
        )
    }


}
