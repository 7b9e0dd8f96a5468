/*
 * Declares suspend getters for receipt and food-court settings and for the connection details of
 * the main printer and a QR printer: Bluetooth name and address, IP, port and serial number. Ports
 * come back as Strings, printer type and paired QR printer as Int, and the multi-printer choice as
 * MultiPrinterType.
 */
package com.zenmetec.console.printer.domain.repository

import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.database.entity.util.ReceiptType
import com.zenmetec.console.printer.domain.model.FoodCourtConfig
import com.zenmetec.console.printer.domain.model.ReceiptConfig

interface ReceiptConfigRepository {
    suspend fun getReceiptConfig(): ReceiptConfig

    suspend fun getFoodCourtConfig(): FoodCourtConfig

    suspend fun getQRBluetoothDeviceAddress(): String

    suspend fun isKeepDefaultPrinterConnected(): Boolean

    suspend fun getDefaultReceiptType(): ReceiptType

    suspend fun getQRBluetoothDeviceName(): String

    suspend fun isKeepMultiPrinterConnected(): Boolean

    suspend fun isMultiPrinterEnabled(): Boolean

    suspend fun getPrinterType(): Int

    suspend fun getPrinterBluetoothName(): String

    suspend fun getPrinterBluetoothAddress(): String

    suspend fun getPrinterIPAddress(): String

    /**
     * The port is a String, so any numeric use needs parsing by the caller.
     */
    suspend fun getPrinterIPPort(): String

    suspend fun getPrinterSerialNumber(): String

    suspend fun getQRPrinterDeviceIP(): String

    suspend fun getQRPrinterDevicePort(): String

    suspend fun getQRPrinterDeviceSerialNumber(): String

    suspend fun getPairedQRPrinter(): Int

    suspend fun getMultiPrinterSelection(): MultiPrinterType
}
