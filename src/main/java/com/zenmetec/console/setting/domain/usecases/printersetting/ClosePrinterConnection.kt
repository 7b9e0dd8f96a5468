/*
 * Force-disconnects either the single default printer or every store printer, logging each attempt
 * before it and logging any failure instead of rethrowing it. The default path builds one
 * PrinterTarget from the repository's default printer type plus its Bluetooth and IP addresses.
 * The multi path builds one target per store printer from the multi-printer type and that
 * printer's ipAddress. Both log helpers use the same event and action names, so attempts and
 * failures share labels.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.setting.domain.mapper.toPrinterTarget
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import com.zenmetec.console.setting.domain.repository.StorePrinterRepository
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.request.PrinterTarget
import javax.inject.Inject

class ClosePrinterConnection @Inject constructor(
        private val printerManager: PrinterManager,
        private val printerDeviceRepository: PrinterDeviceRepository,
        private val storePrinterRepository: StorePrinterRepository,
        private val logToDataDog: LogToDataDog,
        private val logErrorToDataDog: LogErrorToDataDog
) {
    suspend fun disconnectDefaultPrinter() {
        val printerTarget = printerDeviceRepository.getDefaultPrinter()
        val bluetoothAddress = printerDeviceRepository.getBluetoothPrinterAddress()
        val ipAddress = printerDeviceRepository.getDefaultPrinterIpAddress()

        val target = printerTarget.toPrinterTarget(
                btAddress = bluetoothAddress,
                ipAddress = ipAddress
        )

        // The attempt is logged before disconnecting, so it is recorded even if
        // forceDisconnectPrinter throws.
        logDataDog(printerTarget = target)

        // An exception from forceDisconnectPrinter is logged and not rethrown, so the method still
        // returns normally.
        try {
            printerManager.forceDisconnectPrinter(printerTarget = target)
        } catch (e: Exception) {
            logErrorDataDog(printerTarget = target, exception = e)
        }
    }

    suspend fun disconnectMultiPrinter() {
        val multiPrinter = storePrinterRepository.getStorePrinters()
        // An empty store-printer list means no disconnects and no log entries.
        multiPrinter.forEach {
            val printerTarget = printerDeviceRepository.getMultiPrinterType()
            val target = printerTarget.toPrinterTarget(
                    printerAddress = it.ipAddress
            )

            logDataDog(printerTarget = target)
            try {
                // The target is built again here from a fresh getMultiPrinterType call, so the
                // logged target and the disconnected target come from separate reads.
                printerManager.forceDisconnectPrinter(
                        printerTarget = printerDeviceRepository.getMultiPrinterType().toPrinterTarget(printerAddress = it.ipAddress)
                )
            } catch (e: Exception) {
                logErrorDataDog(printerTarget = target, exception = e)
            }
        }
    }

    private suspend fun logDataDog(printerTarget: PrinterTarget) {
        logToDataDog.execute(
                param = LoggerData(
                        event = "printer_settings",
                        action = "close_printer_connection",
                        message = printerTarget.printerAddress,
                        data = mapOf("printerTarget" to printerTarget)
                )
        )
    }

    /**
     * The message holds only the exception's message text, and the full exception is passed
     * alongside it.
     */
    private suspend fun logErrorDataDog(printerTarget: PrinterTarget, exception: Exception) {
        logErrorToDataDog.execute(
                param = LoggerErrorData(
                        event = "printer_settings",
                        action = "close_printer_connection",
                        message = "Exception: ${exception.message}",
                        data = mapOf("printerTarget" to printerTarget),
                        exception = exception
                )
        )
    }
}
