/*
 * Bridges the Sunmi SDK's connection callback to a suspended coroutine. Whichever of connect,
 * failure or disconnect arrives first while the continuation is active resumes it, and any later
 * callback is only logged to Datadog through the printer's logger. Every outcome, errors included,
 * is delivered with Result.success, so the awaiting caller receives a PrinterResponse and never an
 * exception.
 */
package com.zenmetec.printer.devices.sunmi.sunmiCloud

import com.sunmi.externalprinterlibrary2.ConnectCallback
import com.sunmi.externalprinterlibrary2.printer.CloudPrinter
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import kotlinx.coroutines.CancellableContinuation

/*
 * Callback for open connection
 * onConnect: printer is connected
 * onFailed:  printer is unable to connect
 * onDisConnect: printer is disconnected
 */
class OpenConnectionCallback(
    private val printer: SunmiCloudPrinter,
    private val cloudPrinter: CloudPrinter,
    private val continuation: CancellableContinuation<PrinterResponse>
) : ConnectCallback {
    override fun onConnect() {
        // This is stored before the isActive check, so the printer keeps the CloudPrinter even
        // when the connect arrives after the waiter was cancelled or already resumed.
        printer._cloudPrinter = cloudPrinter
        val success = PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        // The check guards against a second resume. The SDK may call onConnect and later
        // onDisConnect on the same callback, and resuming an already-resumed continuation throws
        // IllegalStateException.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(success))
        } else {
            //log
            printer.zenmetecLog.dataDogInfo(
                "SunmiCloudPrinter",
                printer.sunmiCloudPrinterDefaultMsg + " | openConnection | Status Connected",
                Exception(Throwable("openConnection")),
                printer.datadogParam
            )
        }
    }

    override fun onFailed(s: String) {
        val e = PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(e))
        } else {
            // log
            printer.datadogParam["action"] = "printReceipt"
            printer.zenmetecLog.dataDogWarning(
                "SunmiCloudPrinter",
                printer.sunmiCloudPrinterDefaultMsg + " | openConnection | failed " + s,
                Exception(Throwable(s)),
                printer.datadogParam
            )
        }
    }

    override fun onDisConnect() {
        val e = PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(e))
        } else {
            // log
            printer.zenmetecLog.dataDogWarning(
                "SunmiCloudPrinter",
                printer.sunmiCloudPrinterDefaultMsg + " | openConnection | onDisConnect ",
                Exception(Throwable("onDisConnect")),
                printer.datadogParam
            )
        }
    }
}
