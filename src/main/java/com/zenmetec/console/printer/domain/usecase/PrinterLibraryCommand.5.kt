package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.core.LocaleContextProvider
import com.zenmetec.console.printer.domain.extension.qrDataConverter
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.console.printer.domain.template.QrReceiptTemplate
import com.zenmetec.console.printer.domain.utils.toPrinterLibraryType
import com.zenmetec.console.printer.domain.utils.toSunmiSearchMethod
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.core.request.SunmiCloudModel
import javax.inject.Singleton
import timber.log.Timber
import com.zenmetec.console.core.constant.PrinterType as ConsolePrinterType

@Singleton
class PrinterLibraryCommand(
    private val configRepository: ReceiptConfigRepository,
    private val contextProvider: LocaleContextProvider,
) {

    companion object {
        private const val SUNMI_CLOUD_TAG = "PrinterLibraryCommand"
    }

    private suspend fun getMultiPrinterTarget(
        printerIp: String = "",
    ): PrinterTarget {
        val multiPrinterSelection = configRepository.getMultiPrinterSelection()
        val type = multiPrinterSelection.toPrinterLibraryType()
        // An empty argument means "use the configured printer address".
        val ipAddress = printerIp.ifEmpty {
            configRepository.getPrinterIPAddress()
        }
        val sunmiCloudModel = if (type == PrinterType.SUNMI_CLOUD) {
            Timber.tag(SUNMI_CLOUD_TAG).d("Sunmi Cloud testing getPrinterTarget: $ipAddress")
            // The multi-printer cloud model uses a fixed search interval of 2000, unlike the QR
            // path, which takes it from the paired printer type.
            SunmiCloudModel(
                needPrintQRCode = true,
                sn = ipAddress,
                mSNsSearchInterval = 2000,
                removeAllLineSpace = isSunmiCloudLineSpacingRemovalEnabled(),
            )
        } else null

        return PrinterTarget(
            type = type,
            target = ipAddress,
            sunmiCloudModel
        )
    }

    private suspend fun getQrPrinterTarget(): PrinterTarget {
        val sunmiSearchMethod: Int = ConsolePrinterType
            .fromCode(configRepository.getPairedQRPrinter())
            .toSunmiSearchMethod()
        val type = ConsolePrinterType.fromCode(configRepository.getPairedQRPrinter())
            .toPrinterLibraryType()
        var sunmiCloudModel: SunmiCloudModel? = null
        // Connection types other than Bluetooth and TCP get an empty target and no cloud model.
        val printerIp = when (type.connectionType) {
            ConnectionType.BLUETOOTH -> {
                if (type == PrinterType.SUNMI_CLOUD) {
                    // A Sunmi cloud printer over Bluetooth uses the device address as its serial
                    // number, or the device name when no address is stored.
                    val sn = configRepository.getQRBluetoothDeviceAddress().ifEmpty {
                        configRepository.getQRBluetoothDeviceName()
                    }
                    sunmiCloudModel = SunmiCloudModel(
                        needPrintQRCode = true,
                        sn = sn,
                        mSNsSearchInterval = sunmiSearchMethod,
                        removeAllLineSpace = isSunmiCloudLineSpacingRemovalEnabled(),
                    )
                }
                // The target follows the same address-then-name fallback, so it matches the cloud
                // model's serial number.
                configRepository.getQRBluetoothDeviceAddress()
                    .ifEmpty { configRepository.getQRBluetoothDeviceName() }
            }

            ConnectionType.TCP -> {
                var ipAddress = configRepository.getQRPrinterDeviceIP()
                when (type) {
                    PrinterType.SAM4S_TCP -> {
                        val port = configRepository.getQRPrinterDevicePort()
                        ipAddress = "$port:$ipAddress"
                    }

                    PrinterType.SUNMI_CLOUD_LAN -> {
                        sunmiCloudModel = SunmiCloudModel(
                            needPrintQRCode = true,
                            sn = ipAddress,
                            mSNsSearchInterval = sunmiSearchMethod,
                            removeAllLineSpace = isSunmiCloudLineSpacingRemovalEnabled(),
                        )
                    }

                    else -> {

                    }
                }

                ipAddress
            }

            else -> ""
        }
        return PrinterTarget(type = type, target = printerIp, sunmiCloudModel)
    }

    private suspend fun getQrReceiptTemplate(
        model: PrintingQueueModel,
        onError: suspend (Exception) -> Unit = {},
    ): List<LibraryQueueData> {
        // The target is resolved before conversion, so it is read even when nothing ends up
        // queued.
        val target = getQrPrinterTarget()
        val tsqPosId = configRepository.getReceiptConfig().terminalId

        // When conversion yields null, nothing is queued and an empty list is returned.
        return model.data.qrDataConverter(
            onError
        )?.let { qrData ->
            listOf(
                LibraryQueueData(
                    QrReceiptTemplate(
                        context = contextProvider.getContext(),
                        data = qrData,
                        target = target,
                        posId = tsqPosId
                    ), target
                )
            )
        } ?: emptyList()
    }
}
