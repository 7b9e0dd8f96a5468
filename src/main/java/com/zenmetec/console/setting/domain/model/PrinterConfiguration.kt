/*
 * Holds one immutable snapshot of printer settings. It covers the default printer with its paired
 * Bluetooth, port, IP and serial details, and optional multi-printer and QR printer settings with
 * their own connection details. It also carries receipt and language options, keep-connected flags
 * and the list of store printers.
 */
package com.zenmetec.console.setting.domain.model

import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType

/**
 * As a data class, equals and copy cover every field, so changing one setting means copy with just
 * that field named.
 */
data class PrinterConfiguration(
    val defaultPrinter: PrinterType,
    val pairedBluetoothDeviceName: String,
    val pairedBluetoothAddress: String,
    val pairedDevicePort: String,
    val pairedDeviceIPAddress: String,
    val pairedDeviceSerialNumber: String,
    val isMultiPrinterEnabled: Boolean,
    val multiPrinterType: MultiPrinterType,
    val isQRPrintEnabled: Boolean,
    val qrPrinterType: PrinterType,
    val qrBluetoothDeviceName: String,
    val qrBluetoothAddress: String,
    val qrDevicePort: String,
    val qrDeviceIPAddress: String,
    val qrDeviceSerialNumber: String,
    val epsonLanguage: String,
    val receiptType: ReceiptType,
    val isKeepDefaultPrinterConnected: Boolean,
    val isKeepMultiPrinterConnected: Boolean,
    val storePrinters: List<StorePrinter>,
)
