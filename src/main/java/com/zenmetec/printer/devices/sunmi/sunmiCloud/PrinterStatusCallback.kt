/*
 * Maps the CloudPrinterStatus reported by the Sunmi SDK for a status query onto a PrinterResponse
 * and resumes the waiting coroutine with it. Each branch follows the same pattern: build the
 * response, resume with Result.success if the continuation is still active, and otherwise send a
 * Datadog warning naming the status. Errors are therefore returned as PrinterResponse.Error values
 * rather than thrown. Only the first status delivered while the continuation is active reaches the
 * caller.
 */
package com.zenmetec.printer.devices.sunmi.sunmiCloud

import com.sunmi.externalprinterlibrary2.StatusCallback
import com.sunmi.externalprinterlibrary2.style.CloudPrinterStatus
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import kotlinx.coroutines.CancellableContinuation

/**
 * Holds the continuation of one status request. The printer supplies the logger, the default
 * message prefix and the shared datadogParam map used for late callbacks.
 */
internal class PrinterStatusCallback(
    val continuation: CancellableContinuation<PrinterResponse>,
    val printer: SunmiCloudPrinter
) : StatusCallback {
    /**
     * Two statuses collapse to available (PICK_PAPER and RUNNING) and two to motor overheat
     * (MOTOR_HOT and OVER_HOT). Any status not listed falls to the else branch as a connection
     * error.
     */
    override fun onResult(s: CloudPrinterStatus) {
        when (s) {

            // The isActive check matters because resuming an already-resumed continuation throws
            // IllegalStateException. For example, if OFFLINE resumes the caller and a second
            // OFFLINE follows, the second only produces a warning ending in "getPrinterStatus |
            // OFFLINE".
            CloudPrinterStatus.OFFLINE -> {
                val e = PrinterResponse.Error(PrinterError.ERROR_OFFLINE)
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(e))
                } else {
                    // log
                    printer.zenmetecLog.dataDogWarning(
                        "SunmiCloudPrinter",
                        printer.sunmiCloudPrinterDefaultMsg + " | getPrinterStatus | " + CloudPrinterStatus.OFFLINE.name,
                        Exception(Throwable(CloudPrinterStatus.OFFLINE.name)),
                        printer.datadogParam
                    )
                }
            }

            // An open cover maps to ERROR_COVER_OPEN. As in every named branch, the late log uses
            // the enum's name as both the message suffix and the exception text.
            CloudPrinterStatus.COVER -> {
                val e = PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(e))
                } else {
                    // log
                    printer.zenmetecLog.dataDogWarning(
                        "SunmiCloudPrinter",
                        printer.sunmiCloudPrinterDefaultMsg + " | getPrinterStatus | " + CloudPrinterStatus.COVER.name,
                        Exception(Throwable(CloudPrinterStatus.COVER.name)),
                        printer.datadogParam
                    )
                }
            }

            // PICK_PAPER counts as a success with STATUS_AVAILABLE, so the caller receives the
            // same response as for RUNNING. A late arrival is still logged as a warning.
            CloudPrinterStatus.PICK_PAPER -> {
                val success = PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(success))
                } else {
                    // log
                    printer.zenmetecLog.dataDogWarning(
                        "SunmiCloudPrinter",
                        printer.sunmiCloudPrinterDefaultMsg + " | getPrinterStatus | " + CloudPrinterStatus.PICK_PAPER.name,
                        Exception(Throwable(CloudPrinterStatus.PICK_PAPER.name)),
                        printer.datadogParam
                    )
                }
            }

            // A paper jam is surfaced as ERROR_PAPER_FEED_ERROR.
            CloudPrinterStatus.JAM_PAPER -> {
                val e = PrinterResponse.Error(PrinterError.ERROR_PAPER_FEED_ERROR)
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(e))
                } else {
                    // log
                    printer.zenmetecLog.dataDogWarning(
                        "SunmiCloudPrinter",
                        printer.sunmiCloudPrinterDefaultMsg + " | getPrinterStatus | " + CloudPrinterStatus.JAM_PAPER.name,
                        Exception(Throwable(CloudPrinterStatus.JAM_PAPER.name)),
                        printer.datadogParam
                    )
                }
            }

            // MOTOR_HOT and OVER_HOT (below) both yield ERROR_MOTOR_OVERHEAT, so the caller cannot
            // tell them apart. Only the late-log text keeps the distinction.
            CloudPrinterStatus.MOTOR_HOT -> {
                val e = PrinterResponse.Error(PrinterError.ERROR_MOTOR_OVERHEAT)
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(e))
                } else {
                    // log
                    printer.zenmetecLog.dataDogWarning(
                        "SunmiCloudPrinter",
                        printer.sunmiCloudPrinterDefaultMsg + " | getPrinterStatus | " + CloudPrinterStatus.MOTOR_HOT.name,
                        Exception(Throwable(CloudPrinterStatus.MOTOR_HOT.name)),
                        printer.datadogParam
                    )
                }
            }

            // Running out of paper maps to ERROR_PAPER_EMPTY.
            CloudPrinterStatus.OUT_PAPER -> {
                val e = PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(e))
                } else {
                    // log
                    printer.zenmetecLog.dataDogWarning(
                        "SunmiCloudPrinter",
                        printer.sunmiCloudPrinterDefaultMsg + " | getPrinterStatus | " + CloudPrinterStatus.OUT_PAPER.name,
                        Exception(Throwable(CloudPrinterStatus.OUT_PAPER.name)),
                        printer.datadogParam
                    )
                }
            }

            CloudPrinterStatus.OVER_HOT -> {
                val e = PrinterResponse.Error(PrinterError.ERROR_MOTOR_OVERHEAT)
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(e))
                } else {
                    // log
                    printer.zenmetecLog.dataDogWarning(
                        "SunmiCloudPrinter",
                        printer.sunmiCloudPrinterDefaultMsg + " | getPrinterStatus | " + CloudPrinterStatus.OVER_HOT.name,
                        Exception(Throwable(CloudPrinterStatus.OVER_HOT.name)),
                        printer.datadogParam
                    )
                }
            }

            // This is the normal ready state. A late RUNNING is logged at warning level, the same
            // as the error states.
            CloudPrinterStatus.RUNNING -> {
                val success = PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(success))
                } else {
                    // log
                    printer.zenmetecLog.dataDogWarning(
                        "SunmiCloudPrinter",
                        printer.sunmiCloudPrinterDefaultMsg + " | getPrinterStatus | " + CloudPrinterStatus.RUNNING.name,
                        Exception(Throwable(CloudPrinterStatus.RUNNING.name)),
                        printer.datadogParam
                    )
                }
            }

            else -> {
                // Any other status is reported as ERROR_CONNECT. Its late log does not name the
                // status, only "on else part".
                val e = PrinterResponse.Error(PrinterError.ERROR_CONNECT)
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(e))
                } else {
                    // log
                    printer.zenmetecLog.dataDogWarning(
                        "SunmiCloudPrinter",
                        printer.sunmiCloudPrinterDefaultMsg + " | getPrinterStatus |  on else part",
                        Exception(Throwable("getPrinterStatus on else part")),
                        printer.datadogParam
                    )
                }
            }
        }
    }
}
