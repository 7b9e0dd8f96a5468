/*
 * Declares suspending reads and writes for QR code printing: whether it is on, which printer and
 * how to reach it, the text printed around the code, instruction and label flags, Epson language
 * and display style. Every call except getReceiptType returns a DataResult, setters included as
 * DataResult<Unit>, so callers must check the outcome of writes as well as reads. Printer type and
 * show-instruction each have a plain getter, a getter from the QR config and an overridden flag.
 */
package com.zenmetec.console.setting.domain.repository

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.model.QRPrinterType
import com.zenmetec.console.setting.domain.model.QrViewType

/**
 * QR printing related repository operations for setting.
 */
interface QrRepository {

    suspend fun isQRPrintingEnabled(): DataResult<Boolean>

    suspend fun setQRPrintingEnabled(enabled: Boolean): DataResult<Unit>

    suspend fun getQRPrinter(): DataResult<PrinterType>

    suspend fun setQRPrinter(printerType: PrinterType): DataResult<Unit>

    suspend fun getQRPrinterIPAddress(): DataResult<String>

    suspend fun setQRPrinterIPAddress(ipAddress: String): DataResult<Unit>

    suspend fun getQRPrinterPort(): DataResult<String>

    suspend fun setQRPrinterPort(port: String): DataResult<Unit>

    suspend fun getQRPrinterSerialNumber(): DataResult<String>

    suspend fun setQRPrinterSerialNumber(serialNumber: String): DataResult<Unit>

    suspend fun getQrPrinterType(): DataResult<QRPrinterType>

    suspend fun getQRBluetoothDeviceName(): DataResult<String>

    suspend fun setQRBluetoothDeviceName(bluetoothDeviceName: String): DataResult<Unit>

    suspend fun setQRBluetoothAddress(bluetoothAddress: String): DataResult<Unit>

    suspend fun getQRBluetoothAddress(): DataResult<String>

    /**
     * Pairs with setHeaderQr despite the different name.
     */
    suspend fun getHeadingQr(): DataResult<String>

    suspend fun setHeaderQr(value: String): DataResult<Unit>

    suspend fun getSubHeading(): DataResult<String>

    suspend fun setSubHeading(value: String): DataResult<Unit>

    suspend fun getFooterQr(): DataResult<String>

    suspend fun setFooterQr(value: String): DataResult<Unit>

    suspend fun setShowInstruction(value: Boolean): DataResult<Unit>

    suspend fun isShowInstruction(): DataResult<Boolean>

    /**
     * setShowZenmeTecLabel and isShowZenmetecLabel differ in capitalisation; implementers must
     * keep both names exactly.
     */
    suspend fun setShowZenmeTecLabel(value: Boolean): DataResult<Unit>

    suspend fun isShowZenmetecLabel(): DataResult<Boolean>

    suspend fun getEpsonLanguage(): DataResult<String>

    suspend fun setEpsonLanguage(language: String): DataResult<Unit>

    /**
     * Read-only here; no setter for the instruction text is declared.
     */
    suspend fun getInstruction(): DataResult<String>

    /**
     * The only call in this interface not wrapped in DataResult.
     */
    suspend fun getReceiptType(): ReceiptType

    /**
     * Returns a QrViewType, while setQrDisplay takes only a Boolean.
     */
    suspend fun getQrDisplay(): DataResult<QrViewType>

    /**
     * true selects table view; false selects the other display.
     */
    suspend fun setQrDisplay(isTableView: Boolean): DataResult<Unit>

    suspend fun setQrPrinterType(qrPrinterType: QRPrinterType): DataResult<Unit>

    /**
     * A second source of the QR printer type, next to getQrPrinterType; setQrPrinterType is the
     * only printer type setter declared here.
     */
    suspend fun getQrPrinterTypeFromQrConfig(): DataResult<QRPrinterType>

    suspend fun isShowInstructionFromQrConfig(): DataResult<Boolean>

    /**
     * The two overridden flags have no setters in this interface.
     */
    suspend fun isPrinterTypeOverridden(): DataResult<Boolean>

    suspend fun isShowInstructionOverridden(): DataResult<Boolean>
}
