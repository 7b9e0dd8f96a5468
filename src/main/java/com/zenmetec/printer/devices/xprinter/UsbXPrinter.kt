/*
 * Connects to a USB receipt printer through the printer library's bound Android service and
 * records the outcome in the inherited binder and isConnected values. openConnection first asks
 * the base class whether USB is usable, then binds the service; once bound, the binder opens the
 * USB port at the first path the library reports, and its callbacks resume the suspended caller
 * with a connected or error response. reconnect repeats the same bind without suspending and only
 * updates isConnected. Each bind first calls clearPrinterService, so conn holds at most one
 * ServiceConnection at a time.
 */
package com.zenmetec.printer.devices.xprinter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import net.posprinter.posprinterface.IMyBinder
import net.posprinter.posprinterface.UiExecute
import net.posprinter.service.PosprinterService
import net.posprinter.utils.PosPrinterDev
import timber.log.Timber
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/*************************************************************************
 * UsbXPrinter implementation
 * for usb devices (supported vendor's Ids )
 *
 */
class UsbXPrinter(receiptTemplate: CoreTemplate) : BaseUsbXPrinter(receiptTemplate) {

    /**
     * Last USB path reported by the library, kept so getPrinterPath can fall back to it when a
     * later lookup finds no device.
     */
    private var printerPath:String = ""
    /**
     * Current binding to the printer service; unbindService needs this same object, so it is
     * stored until clearPrinterService releases it.
     */
    private var conn: ServiceConnection? = null

    override fun clearPrinterService(context: Context) {
        conn?.let { context.unbindService(it) }
        conn = null
    }

    override suspend fun openConnection(context: Context): PrinterResponse {
        // Any non-success answer from the base check is returned unchanged, so no service is bound
        // when USB is not usable.
        val isSupported = getUsbConnectivity(context)
        if (isSupported is PrinterResponse.Success) {
            return connectUsbXPrinter(context)
        }
        return isSupported
    }

    //<editor-fold desc="Open Connection USB">

    /**
     * connect the device as Usb Serial Port connection. Using Port connection
     */
    private suspend fun connectUsbXPrinter(context: Context): PrinterResponse = suspendCoroutine { continuation ->
        var resumed = false
        // Releases an earlier binding first, so a repeated connect does not leave two live service
        // connections.
        clearPrinterService(context)
        conn = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                //binder for action about printer
                binder = iBinder as IMyBinder
                // Opening the port is asynchronous; only the UiExecute callbacks below resume the
                // coroutine after a successful bind.
                binder?.connectUsbPort(context, getPrinterPath(context), object : UiExecute {

                    override fun onsucess() {
                        isConnected = true
                        resumed = true
                        continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED))
                    }

                    override fun onfailed() {
                        isConnected = false
                        resumed = true
                        continuation.resume(PrinterResponse.Error(PrinterError.ERROR_CONNECT))
                    }
                })
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                isConnected = false
                // A disconnect that arrives after success or failure must not resume the
                // continuation again, since resuming twice throws; the resumed flag records that
                // it already happened.
                if (!resumed) {
                    resumed = true
                    continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_DISCONNECTED))
                }
            }
        }
        val intent = Intent(
            context,
            PosprinterService::class.java
        )
        if (conn != null) {
            context.bindService(intent, conn!!, Context.BIND_AUTO_CREATE)
        }
    }
    //</editor-fold>


    /**
     * not supported
     */
    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d(
            "UsbXPrinter setPrinterLanguage is not yet set."
        )
    }

    /**
    This function reconnects the Usb device.
     */
    override fun reconnect(context: Context) {
        val allDevice = PosPrinterDev.GetUsbPathNames(context)
        val intent = Intent(
            context,
            PosprinterService::class.java
        )
        // With no USB path found, nothing is bound and isConnected keeps its previous value.
        if (allDevice != null && allDevice.size > 0) {
            printerPath = allDevice[0]
            clearPrinterService(context)
            conn = object : ServiceConnection {
                override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                    //binder for action about printer
                    binder = iBinder as IMyBinder
                    binder?.connectUsbPort(context, getPrinterPath(context), object : UiExecute {

                        override fun onsucess() {
                            isConnected = true
                        }

                        override fun onfailed() {
                            isConnected = false
                        }
                    })
                }

                override fun onServiceDisconnected(componentName: ComponentName) {
                    isConnected = false
                }
            }
            context.bindService(intent, conn!!, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * vendor ids of supported devices
     */
    override fun getVendorList(): List<String> {
        return listOf("1155")
    }

    /**
     * find the usb path
     */
    private fun getPrinterPath(context: Context): String {
        val dev = PosPrinterDev.GetUsbPathNames(context)
        // When the library returns paths, the first is taken and stored; otherwise the previously
        // stored path is returned as it is.
        if (dev != null && dev.size > 0) {
            // TODO: select better than first
            printerPath = dev[0]
        }
        return printerPath
    }

    /**
     * will not display actual value.
     */
    override fun getPrinterAttributes(): HashMap<String, String> {
        val attr = hashMapOf<String, String>()
        attr["model"] = "USB"
        return attr
    }

    /**
     * will not display actual value.
     */
    override fun getPrinterName(): String {
        return "XPrinter"
    }
}
