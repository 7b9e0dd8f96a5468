/*
 * Turns the Sunmi ResultCallback outcome of a receipt print into a PrinterResponse that resumes
 * the coroutine suspended on it. The shared SunmiCloudPrinter is read only for its logger, message
 * prefix and Datadog parameters. The first of onFailed or onComplete to run while the continuation
 * is active resumes it. Every branch passes a logging lambda as onInactive, so a Datadog entry is
 * written only when the callback arrives after the continuation has already completed or been
 * cancelled. Errors travel as PrinterResponse.Error values inside a successful Result, so the
 * caller never gets an exception from this path.
 */
package com.zenmetec.printer.devices.sunmi.sunmiCloud

import com.sunmi.externalprinterlibrary2.ResultCallback
import com.sunmi.externalprinterlibrary2.style.CloudPrinterStatus
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class SunmiCloudPrinterReceiptCallback(
    private val continuation: CancellableContinuation<PrinterResponse>,
    private val printer: SunmiCloudPrinter
) : ResultCallback {
    override fun onFailed(cloudPrinterStatus: CloudPrinterStatus?) {
        // Each status maps to exactly one PrinterResponse. RUNNING counts as a Success with
        // STATUS_PRINTING even though it arrives through onFailed, so the caller resumes while the
        // job is still in progress. OVER_HOT and MOTOR_HOT share ERROR_MOTOR_OVERHEAT, and
        // JAM_PAPER and PICK_PAPER share ERROR_PAPER_FEED_ERROR.
        when(cloudPrinterStatus) {
            // RUNNING is logged at debug level with no error attached, unlike the failure
            // branches, which log warnings with an Exception named after the status.
            CloudPrinterStatus.RUNNING -> continuation.resumeIfActive(PrinterResponse.Success(PrinterStatus.STATUS_PRINTING)) {
                printer.zenmetecLog.dataDogDebug(
                    group = "SunmiCloudPrinter",
                    message = "${printer.sunmiCloudPrinterDefaultMsg} | printReceipt | ${CloudPrinterStatus.RUNNING.name}",
                    data = printer.datadogParam
                )
            }
            CloudPrinterStatus.OFFLINE -> continuation.resumeIfActive(PrinterResponse.Error(PrinterError.ERROR_OFFLINE)) {
                // Warning messages have the form prefix | printReceipt | STATUS_NAME; for OFFLINE,
                // the text after the prefix is printReceipt | OFFLINE.
                printer.zenmetecLog.dataDogWarning(
                    group = "SunmiCloudPrinter",
                    message = "${printer.sunmiCloudPrinterDefaultMsg} | printReceipt | ${CloudPrinterStatus.OFFLINE.name}",
                    err = Exception(CloudPrinterStatus.OFFLINE.name),
                    data = printer.datadogParam
                )
            }
            CloudPrinterStatus.OUT_PAPER -> continuation.resumeIfActive(PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)) {
                printer.zenmetecLog.dataDogWarning(
                    group = "SunmiCloudPrinter",
                    message = "${printer.sunmiCloudPrinterDefaultMsg} | printReceipt | ${CloudPrinterStatus.OUT_PAPER.name}",
                    err = Exception(CloudPrinterStatus.OUT_PAPER.name),
                    data = printer.datadogParam
                )
            }
            CloudPrinterStatus.COVER -> continuation.resumeIfActive(PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)) {
                printer.zenmetecLog.dataDogWarning(
                    group = "SunmiCloudPrinter",
                    message = "${printer.sunmiCloudPrinterDefaultMsg} | printReceipt | ${CloudPrinterStatus.COVER.name}",
                    err = Exception(CloudPrinterStatus.COVER.name),
                    data = printer.datadogParam
                )
            }
            CloudPrinterStatus.OVER_HOT -> continuation.resumeIfActive(PrinterResponse.Error(PrinterError.ERROR_MOTOR_OVERHEAT)) {
                printer.zenmetecLog.dataDogWarning(
                    group = "SunmiCloudPrinter",
                    message = "${printer.sunmiCloudPrinterDefaultMsg} | printReceipt | ${CloudPrinterStatus.OVER_HOT.name}",
                    err = Exception(CloudPrinterStatus.OVER_HOT.name),
                    data = printer.datadogParam
                )
            }
            CloudPrinterStatus.JAM_PAPER -> continuation.resumeIfActive(PrinterResponse.Error(PrinterError.ERROR_PAPER_FEED_ERROR)) {
                printer.zenmetecLog.dataDogWarning(
                    group = "SunmiCloudPrinter",
                    message = "${printer.sunmiCloudPrinterDefaultMsg} | printReceipt | ${CloudPrinterStatus.JAM_PAPER.name}",
                    err = Exception(CloudPrinterStatus.JAM_PAPER.name),
                    data = printer.datadogParam
                )
            }
            CloudPrinterStatus.MOTOR_HOT -> continuation.resumeIfActive(PrinterResponse.Error(PrinterError.ERROR_MOTOR_OVERHEAT)) {
                printer.zenmetecLog.dataDogWarning(
                    group = "SunmiCloudPrinter",
                    message = "${printer.sunmiCloudPrinterDefaultMsg} | printReceipt | ${CloudPrinterStatus.MOTOR_HOT.name}",
                    err = Exception(CloudPrinterStatus.MOTOR_HOT.name),
                    data = printer.datadogParam
                )
            }
            CloudPrinterStatus.PICK_PAPER -> continuation.resumeIfActive(PrinterResponse.Error(PrinterError.ERROR_PAPER_FEED_ERROR)) {
                printer.zenmetecLog.dataDogWarning(
                    group = "SunmiCloudPrinter",
                    message = "${printer.sunmiCloudPrinterDefaultMsg} | printReceipt | ${CloudPrinterStatus.PICK_PAPER.name}",
                    err = Exception(CloudPrinterStatus.PICK_PAPER.name),
                    data = printer.datadogParam
                )
            }
            else -> continuation.resumeIfActive(PrinterResponse.Error(PrinterError.ERROR_CONNECT)) {
                // A null status or any value not listed above ends here and is reported as
                // ERROR_CONNECT. The log uses fixed text because there is no status name to
                // include.
                printer.zenmetecLog.dataDogWarning(
                    group = "SunmiCloudPrinter",
                    message = "${printer.sunmiCloudPrinterDefaultMsg} | printReceipt | on else part | ",
                    err = Exception("printReceipt on else part"),
                    data = printer.datadogParam
                )
            }
        }
    }

    override fun onComplete() {
        // If onFailed already resumed with an error, a later onComplete leaves that result in
        // place and only writes this debug entry.
        continuation.resumeIfActive(PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)) {
            printer.zenmetecLog.dataDogDebug(
                group = "SunmiCloudPrinter",
                message = "${printer.sunmiCloudPrinterDefaultMsg} | printReceipt | success printing receipt",
                data = printer.datadogParam
            )
        }
    }

    // Resumes only while the coroutine is still waiting; otherwise runs onInactive instead.
    private inline fun Continuation<PrinterResponse>.resumeIfActive(
        response: PrinterResponse,
        onInactive: () -> Unit = {}
    ) {
        if (this !is CancellableContinuation) {
            throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
        }
        // Checking isActive before resumeWith avoids the IllegalStateException that
        // kotlinx.coroutines throws when a continuation is resumed twice.
        if (isActive) {
            resumeWith(Result.success(response))
        } else {
            onInactive()
        }
    }
}
