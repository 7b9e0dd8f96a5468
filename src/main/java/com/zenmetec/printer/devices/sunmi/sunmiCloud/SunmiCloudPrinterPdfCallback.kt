/*
 * Bridges the Sunmi ResultCallback for a PDF print job into a suspended coroutine. Whichever of
 * onFailed or onComplete runs first, while the continuation is still active, resumes the waiting
 * caller with a PrinterResponse, and any later call is dropped. Failures reach the caller as
 * PrinterResponse.Error values, not as exceptions.
 */
package com.zenmetec.printer.devices.sunmi.sunmiCloud

import com.sunmi.externalprinterlibrary2.ResultCallback
import com.sunmi.externalprinterlibrary2.style.CloudPrinterStatus
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class SunmiCloudPrinterPdfCallback(
    private val continuation: CancellableContinuation<PrinterResponse>
) : ResultCallback {
    override fun onFailed(cloudPrinterStatus: CloudPrinterStatus?) {
        // A null status, PICK_PAPER or any other value not listed falls to the else branch and is
        // reported as ERROR_CONNECT. RUNNING reaches onFailed but resumes with a Success carrying
        // STATUS_PRINTING, so the caller stops waiting while the job is still running.
        when(cloudPrinterStatus) {
            CloudPrinterStatus.RUNNING -> continuation.resumeIfActive(PrinterResponse.Success(PrinterStatus.STATUS_PRINTING))
            CloudPrinterStatus.OFFLINE -> continuation.resumeIfActive(
                PrinterResponse.Error(PrinterError.ERROR_OFFLINE)
            )
            CloudPrinterStatus.OUT_PAPER -> continuation.resumeIfActive(
                PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
            )
            CloudPrinterStatus.COVER -> continuation.resumeIfActive(
                PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
            )
            // OVER_HOT and MOTOR_HOT both map to ERROR_MOTOR_OVERHEAT.
            CloudPrinterStatus.OVER_HOT -> continuation.resumeIfActive(
                PrinterResponse.Error(PrinterError.ERROR_MOTOR_OVERHEAT)
            )
            CloudPrinterStatus.JAM_PAPER -> continuation.resumeIfActive(
                PrinterResponse.Error(PrinterError.ERROR_PAPER_FEED_ERROR)
            )
            CloudPrinterStatus.MOTOR_HOT -> continuation.resumeIfActive(
                PrinterResponse.Error(PrinterError.ERROR_MOTOR_OVERHEAT)
            )
            else -> continuation.resumeIfActive(PrinterResponse.Error(PrinterError.ERROR_CONNECT))
        }
    }

    override fun onComplete() {
        continuation.resumeIfActive(PrinterResponse.Success(PrinterStatus.STATUS_COMPLETED_PRINT))
    }

    // Resumes only while the coroutine is still waiting; otherwise runs onInactive instead.
    private inline fun Continuation<PrinterResponse>.resumeIfActive(
        response: PrinterResponse,
        onInactive: () -> Unit = {}
    ) {
        if (this !is CancellableContinuation) {
            throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
        }
        // Checking isActive first avoids the IllegalStateException that kotlinx.coroutines throws
        // when an already resumed continuation is resumed again.
        if (isActive) {
            resumeWith(Result.success(response))
        } else {
            onInactive()
        }
    }
}
