/*
 * Persists printer settings in ConfigDataStore as suspend getter and setter pairs, each pair
 * reading and writing one typed key from the companion object. The default and QR printer choices
 * and the multi-printer mode are stored as integer codes and turned back into enums on read.
 * Addresses, names, port, serial number, IP address and receipt language are stored as plain
 * strings, and the two switches as booleans. Every getter passes its own default, which is
 * returned when the key has no stored value.
 */
package com.zenmetec.console.core.config.impl

import com.zenmetec.console.core.util.datastore.PreferencesKeys
import com.zenmetec.console.core.config.PrinterDeviceConfig
import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import javax.inject.Inject

/**
 * Keeps no state of its own: every call goes straight to the injected ConfigDataStore, so all
 * settings live in the store rather than in this object.
 */
class PrinterDeviceConfigImpl @Inject constructor(
    private val configDataStore: ConfigDataStore
) : PrinterDeviceConfig {
    /**
     * Reads the stored integer and maps it with PrinterType.fromCode. When nothing is stored, the
     * code of PrinterType.NONE is decoded instead.
     */
    override suspend fun getDefaultPrinter(): PrinterType {
        val printerCode = configDataStore.getValue(KEY_DEFAULT_PRINTER_TYPE, PrinterType.NONE.code)
        return PrinterType.fromCode(printerCode)
    }

    /**
     * Stores only the integer code, not the enum itself, so getDefaultPrinter can read the value
     * back only while each PrinterType keeps the same code.
     */
    override suspend fun setDefaultPrinter(printer: PrinterType) {
        configDataStore.setValue(KEY_DEFAULT_PRINTER_TYPE, printer.code)
    }

    /**
     * Uses the same code-and-decode scheme as the default printer but under its own key, so the QR
     * printer choice is kept apart from the default printer choice.
     */
    override suspend fun getQRPrinter(): PrinterType {
        val printerCode = configDataStore.getValue(KEY_QR_PRINTER_TYPE, PrinterType.NONE.code)
        return PrinterType.fromCode(printerCode)
    }

    override suspend fun setQRPrinter(printer: PrinterType) {
        configDataStore.setValue(KEY_QR_PRINTER_TYPE, printer.code)
    }

    /**
     * Returns an empty string rather than null when no address has been saved.
     */
    override suspend fun getBluetoothPrinterAddress(): String {
        return configDataStore.getValue(KEY_PRINTER_BLUETOOTH_ADDRESS, "")
    }

    override suspend fun setBluetoothPrinterAddress(address: String) {
        configDataStore.setValue(KEY_PRINTER_BLUETOOTH_ADDRESS, address)
    }

    override suspend fun getBluetoothPrinterName(): String {
        return configDataStore.getValue(KEY_PRINTER_BLUETOOTH_NAME, "")
    }

    override suspend fun setBluetoothPrinterName(printerName: String) {
        configDataStore.setValue(KEY_PRINTER_BLUETOOTH_NAME, printerName)
    }

    /**
     * Decodes the stored int through MultiPrinterType.getMultiPrinterType and falls back to the
     * type value of NO_PRINTER when unset.
     */
    override suspend fun getMultiPrinterType(): MultiPrinterType {
        val multiPrinterType = configDataStore.getValue(KEY_MULTI_PRINTER_TYPE, MultiPrinterType.NO_PRINTER.type)
        return MultiPrinterType.getMultiPrinterType(multiPrinterType)
    }

    override suspend fun setMultiPrinterType(type: MultiPrinterType) {
        configDataStore.setValue(KEY_MULTI_PRINTER_TYPE, type.type)
    }

    /**
     * Uses a different key from the multi-printer type, so the on/off switch and the chosen type
     * are read and written independently. Reads false when unset.
     */
    override suspend fun isMultiPrinterEnabled(): Boolean {
        return configDataStore.getValue(KEY_IS_MULTI_PRINTER_ENABLED, false)
    }

    override suspend fun setMultiPrinterEnabled(isEnabled: Boolean) {
        configDataStore.setValue(KEY_IS_MULTI_PRINTER_ENABLED, isEnabled)
    }

    /**
     * Returns an empty string when no port has been saved.
     */
    override suspend fun getDefaultPrinterPort(): String {
        return configDataStore.getValue(KEY_DEFAULT_PRINTER_PORT, "")
    }

    override suspend fun setDefaultPrinterPort(port: String) {
        configDataStore.setValue(KEY_DEFAULT_PRINTER_PORT, port)
    }

    /**
     * Falls back to "English" rather than an empty string when no language is stored. The value is
     * passed through as free text and is not checked against any list.
     */
    override suspend fun getReceiptLanguage(): String {
        return configDataStore.getValue(KEY_EPSON_LANGUAGE, "English")
    }

    override suspend fun setReceiptLanguage(language: String) {
        configDataStore.setValue(KEY_EPSON_LANGUAGE, language)
    }

    /**
     * Unlike the multi-printer switch, this defaults to true, so automatic printing stays on until
     * false is written.
     */
    override suspend fun getAutomaticPrintEnabled(): Boolean {
        return configDataStore.getValue(KEY_AUTOMATICALLY_PRINT, true)
    }

    override suspend fun setAutomaticPrintEnabled(value: Boolean) {
        configDataStore.setValue(KEY_AUTOMATICALLY_PRINT, value)
    }

    /**
     * Writes the QR printer's Bluetooth address under a key separate from the default printer's
     * address, so setting one never overwrites the other.
     */
    override suspend fun setQRBluetoothPrinterAddress(address: String) {
        configDataStore.setValue(KEY_PRINTER_QR_BLUETOOTH_ADDRESS, address)
    }

    override suspend fun setQRBluetoothPrinterName(address: String) {
        configDataStore.setValue(KEY_PRINTER_QR_BLUETOOTH_NAME, address)
    }

    /**
     * Returns an empty string when unset, like the other text settings.
     */
    override suspend fun getDefaultPrinterSerialNumber(): String {
        return configDataStore.getValue(KEY_PRINTER_SERIAL_NUMBER, "")
    }

    override suspend fun setDefaultPrinterSerialNumber(serialNumber: String) {
        configDataStore.setValue(KEY_PRINTER_SERIAL_NUMBER, serialNumber)
    }

    override suspend fun getDefaultPrinterIpAddress(): String {
        return configDataStore.getValue(KEY_PRINTER_IP_ADDRESS, "")
    }

    override suspend fun setDefaultPrinterIpAddress(address: String) {
        configDataStore.setValue(KEY_PRINTER_IP_ADDRESS, address)
    }

    /**
     * Typed keys are shared by all instances. Each getter uses the same key as its setter, and the
     * key's type (int, string or boolean) matches the value that pair reads and writes.
     */
    companion object {
        private val KEY_DEFAULT_PRINTER_TYPE = PreferencesKeys.intKey("printer_type")
        private val KEY_QR_PRINTER_TYPE = PreferencesKeys.intKey("keyPairedQRPrinter")
        private val KEY_PRINTER_BLUETOOTH_ADDRESS = PreferencesKeys.stringKey("printer_bluetooth_address")
        private val KEY_PRINTER_BLUETOOTH_NAME = PreferencesKeys.stringKey("printer_bluetooth_name")
        private val KEY_PRINTER_IP_ADDRESS = PreferencesKeys.stringKey("printer_ip_address")
        private val KEY_MULTI_PRINTER_TYPE = PreferencesKeys.intKey("multi_printer_type")
        private val KEY_IS_MULTI_PRINTER_ENABLED = PreferencesKeys.booleanKey("is_multi_printer_enabled")
        private val KEY_DEFAULT_PRINTER_PORT = PreferencesKeys.stringKey("printer_port")
        private val KEY_EPSON_LANGUAGE = PreferencesKeys.stringKey("keyEpsonLanguage")
        private val KEY_AUTOMATICALLY_PRINT = PreferencesKeys.booleanKey("automatically_receipt")
        private val KEY_PRINTER_QR_BLUETOOTH_NAME = PreferencesKeys.stringKey("keyQRBluetoothDeviceName")
        private val KEY_PRINTER_QR_BLUETOOTH_ADDRESS = PreferencesKeys.stringKey("keyQRBluetoothDeviceAddress")
        private val KEY_PRINTER_SERIAL_NUMBER = PreferencesKeys.stringKey("printer_serial_number")
    }


}
