/*
 * Checks whether a printer target can be reached and reports the outcome as a status string,
 * logging connection results to DataDog. build first validates the target's type and address, then
 * queries the printer manager under a three-second timeout. Success and error responses, timeouts
 * and unexpected exceptions all become successful results carrying a status word, so callers must
 * inspect the string rather than the result type. The companion extensions interpret that string
 * and decide which printer models keep their connection open.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.LocaleContextProvider
import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.util.PrinterResponse
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import com.zenmetec.console.core.constant.PrinterType as ConsolePrinterType

class OpenPrinterConnection @Inject constructor(
    private val contextProvider: LocaleContextProvider,
    private val printerManager: PrinterManager,
    private val logToDataDog: LogToDataDog,
    private val logErrorToDataDog: LogErrorToDataDog
) : SuspensionUseCase<PrinterTarget?, String>() {

    override suspend fun build(param: PrinterTarget?): DataResult<String> {
        // A null target throws NullPointerException here, so callers must pass a target despite
        // the nullable parameter type.
        val printerTarget = param!!

        // Only these two checks produce Failed results: 404 for an unset type, then 403 for an
        // empty address; the type is checked first.
        if (printerTarget.printerType == PrinterType.NONE) {
            return DataResult.Failed(404, "Printer type is not set")
        }

        if (printerTarget.printerAddress.isEmpty()) {
            return DataResult.Failed(403, "Printer address is not set")
        }

        return try {
            // The 3000 ms limit covers the whole status query; on expiry withTimeout throws
            // TimeoutCancellationException, which is caught below.
            val printerStatus = withTimeout(3000) {
                val response = printerManager.getPrinterConnectivityStatus(contextProvider.getContext(), printerTarget, true)

                when (response) {
                    is PrinterResponse.Success -> {
                        // On success the status's name becomes the result; a name such as
                        // STATUS_CONNECTED is what isSuccessOpenConnection treats as open.
                        val status = response.status.name
                        logToDataDog.execute(
                            LoggerData(
                                event = "printer_settings",
                                action = "open_printer_connection",
                                message = "${printerTarget.printerAddress} | Result: $status",
                                data = mapOf(
                                    "printerTarget" to printerTarget,
                                    "printerStatus" to status
                                )
                            )
                        )
                        status
                    }
                    is PrinterResponse.Error -> {
                        // On error the status's class simple name is used instead, falling back to
                        // UnknownError when the class has no simple name.
                        val status = response.status::class.simpleName ?: "UnknownError"
                        logError("${printerTarget.printerAddress} | Result: $status",
                            mapOf("printerTarget" to printerTarget, "printerStatus" to status),
                            Exception("Printer error: $status"))
                        status
                    }
                    else -> "Unknown"
                }
            }
            return DataResult.Success(printerStatus)
        } catch (e: TimeoutCancellationException) {
            logError("Timeout while checking printer connection: ${printerTarget.printerAddress}",
                mapOf("printerTarget" to printerTarget),
                e)
            DataResult.Success("Timeout")
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so coroutine cancellation still propagates instead
            // of being caught by the generic handler.
            throw e
        } catch (e: Exception) {
            logError("Exception: ${e.message}",
                mapOf("printerTarget" to printerTarget),
                e)
            // Any other exception is logged with its message and becomes Success carrying Error.
            DataResult.Success("Error")
        }
    }

    /** Sends an error log for the open printer connection event to DataDog. */
    private suspend fun logError(message: String, data: Map<String, Any>, exception: Exception) {
        logErrorToDataDog.execute(
            LoggerErrorData(
                event = "printer_settings",
                action = "open_printer_connection",
                message = message,
                data = data,
                exception = exception
            )
        )
    }


    companion object {
        /**
         * True only for these two status names; null or any other string, such as Timeout, Error
         * or Unknown, gives false.
         */
        fun String?.isSuccessOpenConnection(): Boolean =
            setOf("STATUS_INITIALIZED", "STATUS_CONNECTED").contains(this)

        /**
         * Five console printer types keep their connection open; excludePrinters is removed first,
         * so excluding EPSON_TM_M30_BT makes that type return false while the other four still
         * return true.
         */
        fun ConsolePrinterType.supportedPrinterKeepConnected(
            excludePrinters: Set<ConsolePrinterType> = emptySet(),
        ): Boolean {
            val keepConnectedPrinters = setOf(
                ConsolePrinterType.EPSON_TM_M30_BT,
                ConsolePrinterType.EPSON_TM_M30_TCP,
                ConsolePrinterType.SUNMI_CLOUD_BT,
                ConsolePrinterType.XPRINTER_BT,
                ConsolePrinterType.EPSON_TM_T82_TCP
            )
            return keepConnectedPrinters
                .minus(excludePrinters)
                .contains(this)
        }

        /**
         * The multi-printer variant has no exclusions and accepts only these two Epson models.
         */
        fun MultiPrinterType.supportedPrinterKeepConnected(): Boolean {
            val keepConnectedPrinters = setOf(
                MultiPrinterType.EPSON_TM_M30,
                MultiPrinterType.EPSON_TM_T82
            )
            return keepConnectedPrinters.contains(this)
        }
    }
}
