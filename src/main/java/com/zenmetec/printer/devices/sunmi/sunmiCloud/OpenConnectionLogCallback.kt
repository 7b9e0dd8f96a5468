/*
 * Turns the SDK's connect, failure and disconnect callbacks into a PrinterResponse for a suspended
 * caller, resuming only while the continuation is active. Unlike OpenConnectionCallback, it leaves
 * the printer's CloudPrinter reference untouched. It logs a late connect at debug level and late
 * failures or disconnects at error level.
 */
package com.zenmetec.printer.devices.sunmi.sunmiCloud

import com.sunmi.externalprinterlibrary2.ConnectCallback
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import kotlinx.coroutines.CancellableContinuation

//Resumes the continuation with the connection result and logs SDK callbacks that arrive after it is no longer active
class OpenConnectionLogCallback(
    private val continuation: CancellableContinuation<PrinterResponse>,
    val printer: SunmiCloudPrinter
) : ConnectCallback {
    override fun onConnect() {
        // A connect that arrives after the continuation is no longer active is logged at debug
        // level with no exception attached.
        val success = PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(success))
        } else {
            // log
            printer.zenmetecLog.dataDogDebug(
                "SunmiCloudPrinter",
                printer.sunmiCloudPrinterDefaultMsg + " | openConnection| onConnect ",
                printer.datadogParam
            )
        }
    }

    override fun onFailed(s: String) {
        // Failure is returned as an Error value inside Result.success. The SDK's message s appears
        // only in the late-log text and exception.
        val e = PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(e))
        } else {
            // log
            printer.zenmetecLog.dataDogError(
                "SunmiCloudPrinter",
                printer.sunmiCloudPrinterDefaultMsg + " | openConnection | onFailed " + s,
                Exception(Throwable("onFailed $s")),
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
            printer.zenmetecLog.dataDogError(
                "SunmiCloudPrinter",
                printer.sunmiCloudPrinterDefaultMsg + " | openConnection | onDisConnect ",
                Exception(Throwable("onDisConnect")),
                printer.datadogParam
            )
        }
    }
}
