/*
 * Collects the saved printer settings from three repositories into one PrinterConfiguration
 * snapshot. PrinterDeviceRepository supplies the default printer, the multi-printer settings and
 * the keep-connected flags. QrRepository supplies the QR printer values, the Epson language and
 * the receipt type. StorePrinterRepository supplies the store printer list. build takes no real
 * input and only reads; it writes nothing back to any repository.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.model.PrinterConfiguration
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import com.zenmetec.console.setting.domain.repository.QrRepository
import com.zenmetec.console.setting.domain.repository.StorePrinterRepository
import javax.inject.Inject

class GetPrinterConfiguration @Inject constructor(
    private val printerDeviceRepository: PrinterDeviceRepository,
    private val repository: QrRepository,
    private val storePrinterRepository: StorePrinterRepository
) : SuspensionUseCase<Unit, PrinterConfiguration>() {
    /**
     * The Unit param is ignored. The suspend reads run one after another in source order, so the
     * result reflects each repository at the moment it was read.
     */
    override suspend fun build(param: Unit): DataResult<PrinterConfiguration> {
        // These default-printer values are used exactly as the repository returns them, with no
        // fallback applied here.
        val defaultPrinter: PrinterType = printerDeviceRepository.getDefaultPrinter()
        val bluetoothName = printerDeviceRepository.getBluetoothPrinterName()
        val bluetoothAddress = printerDeviceRepository.getBluetoothPrinterAddress()
        val printerPort = printerDeviceRepository.getDefaultPrinterPort()
        val printerIp = printerDeviceRepository.getDefaultPrinterIpAddress()
        val serialNumber = printerDeviceRepository.getDefaultPrinterSerialNumber()
        val multiPrinterStatus = printerDeviceRepository.isMultiPrinterEnabled()
        val multiPrinterType: MultiPrinterType = printerDeviceRepository.getMultiPrinterType()
        // QR Printer configuration
        val qrPrinterStatus = repository.isQRPrintingEnabled().get() ?: false
        val qrPrinter = repository.getQRPrinter().get() ?: PrinterType.NONE
        val qrBluetoothDeviceName = repository.getQRBluetoothDeviceName().get() ?: ""
        val qrBluetoothAddress = repository.getQRBluetoothAddress().get() ?: ""
        val qrPrinterPort = repository.getQRPrinterPort().get() ?: ""
        val qrPrinterIpAddress = repository.getQRPrinterIPAddress().get() ?: ""
        val qrSerialName = repository.getQRPrinterSerialNumber().get() ?: ""
        val eprsonLanguage = repository.getEpsonLanguage().get() ?: ""
        // Unlike the other QrRepository reads above, receiptType is taken directly without get()
        // or a fallback.
        val receiptType: ReceiptType = repository.getReceiptType()

        val defaultPrinterKeepConnected = printerDeviceRepository.isKeepDefaultPrinterConnected()
        val miscPrinterKeepConnected = printerDeviceRepository.isKeepMultiPrinterConnected()
        val storePrinter = storePrinterRepository.getStorePrinters()

        // Several locals map to differently named fields, such as bluetoothName to
        // pairedBluetoothDeviceName and miscPrinterKeepConnected to isKeepMultiPrinterConnected.
        val config = PrinterConfiguration(
            defaultPrinter = defaultPrinter,
            pairedBluetoothDeviceName = bluetoothName,
            pairedBluetoothAddress = bluetoothAddress,
            pairedDevicePort = printerPort,
            pairedDeviceIPAddress = printerIp,
            pairedDeviceSerialNumber = serialNumber,
            isMultiPrinterEnabled = multiPrinterStatus,
            multiPrinterType = multiPrinterType,
            isQRPrintEnabled = qrPrinterStatus,
            qrPrinterType = qrPrinter,
            qrBluetoothDeviceName = qrBluetoothDeviceName,
            qrBluetoothAddress = qrBluetoothAddress,
            qrDevicePort = qrPrinterPort,
            qrDeviceIPAddress = qrPrinterIpAddress,
            qrDeviceSerialNumber = qrSerialName,
            epsonLanguage = eprsonLanguage,
            receiptType = receiptType,
            isKeepDefaultPrinterConnected = defaultPrinterKeepConnected,
            isKeepMultiPrinterConnected = miscPrinterKeepConnected,
            storePrinters = storePrinter
        )
        // There is no failure branch here, so any exception thrown by a repository call propagates
        // out of build.
        return DataResult.Success(config)
    }
}
