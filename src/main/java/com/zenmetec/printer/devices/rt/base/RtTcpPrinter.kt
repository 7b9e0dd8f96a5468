/*
 * Connects an RT printer over TCP. The target string is turned into an IP address, which is paired
 * with port 9100 in one WiFi config that is used by both the new printer interface and
 * rtPrinter.connect. Any exception is logged and returned as a disconnected error instead of being
 * thrown.
 */
package com.zenmetec.printer.devices.rt.base

import android.content.Context
import com.rt.printerlibrary.bean.WiFiConfigBean
import com.rt.printerlibrary.factory.connect.WiFiFactory
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import timber.log.Timber

abstract class RtTcpPrinter(
    var printerTarget: String,
    receiptTemplate: CoreTemplate?
) : RtBasePrinter(receiptTemplate) {
    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            val ip = if (printerTarget.startsWith("TCP:")) {
                printerTarget.removePrefix("TCP:") //printer name = TCP:192.168.0.90
            } else {
                printerTarget
            }
            val wifiConfigBean = WiFiConfigBean(ip, 9100)
            val pi = WiFiFactory().create()
            pi.setConfigObject(wifiConfigBean)
            // The configured interface is attached to rtPrinter before connect is called.
            rtPrinter.setPrinterInterface(pi)
            rtPrinter.connect(wifiConfigBean)
            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (e: Exception) {
            Timber.e(e, "Error when try to connect to printer")
            logError("Error when try to connect to printer", e)
            PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }
    }
}
