/*
 * Connects to a network printer through the bound PosprinterService and exposes the result as a
 * suspending call. openConnection and reconnect both first unbind any previous ServiceConnection
 * held in conn, then bind the service with a new one. When the bind completes, the binder is cast
 * to IMyBinder and told to connect to ipAddress on fixed port 9100. The UiExecute callbacks record
 * the outcome in the inherited isConnected flag, and openConnection also resumes its coroutine
 * with a success or error response. closeConnection runs the base teardown and then unbinds.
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

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import net.posprinter.posprinterface.IMyBinder
import net.posprinter.posprinterface.UiExecute
import net.posprinter.service.PosprinterService

import timber.log.Timber

internal class IpXPrinter(
    receiptTemplate: CoreTemplate,
    var ipAddress: String?
) : BaseXPrinter(receiptTemplate) {

    /**
     * Binding created by the last openConnection or reconnect call, kept for unbindService; null
     * when nothing is bound.
     */
    private var conn: ServiceConnection? = null

    /**
     * This function used for open static ip xprinter connection
     */
    @Suppress("OVERRIDE_BY_INLINE")
    override suspend fun openConnection(context: Context): PrinterResponse =
        suspendCoroutine { continuation ->
            if (!isConnected) {
                // Unbinds the previous connection, if any, before conn is overwritten so that
                // binding is not lost.
                clearPrinterService(context)
                conn = object : ServiceConnection {
                    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) { // Bind successfully
                        // Kept in the binder field inherited from BaseXPrinter; the cast throws if
                        // the service hands back a different binder type.
                        binder = iBinder as IMyBinder
                        // The address is passed through unchanged, including when it is null.
                        binder?.connectNetPort(ipAddress, 9100, object : UiExecute {
                            override fun onsucess() {
                                isConnected = true
                                continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED))
                            }

                            override fun onfailed() {
                                isConnected = false
                                continuation.resume(PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED))
                            }
                        })
                    }

                    override fun onServiceDisconnected(componentName: ComponentName) { // Uncontrollable disconnection
                        isConnected = false
                        continuation.resume(PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED))
                    }
                }
                // bindService with BIND_AUTO_CREATE creates the service when needed; the coroutine
                // remains suspended until a callback above resumes it.
                val intent = Intent(context, PosprinterService::class.java)
                conn?.let {
                    context.bindService(
                        intent,
                        it,
                        Context.BIND_AUTO_CREATE
                    )
                } // Binding services
            } else {
                // When the flag already says connected, success is returned immediately and no new
                // binding is made.
                continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED))
            }
        }

    /**
     * Nulling conn after unbinding turns repeated calls into no-ops.
     */
    override fun clearPrinterService(context: Context) {
        conn?.let { context.unbindService(it) }
        conn = null
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("IpXPrinter setPrinterLanguage is not yet set.")
    }

    /**
     * Repeats the openConnection binding flow without suspending, so it returns before the port
     * connects and the outcome is visible only through isConnected.
     */
    override fun reconnect(context: Context) {
        clearPrinterService(context)
        conn = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) { // Bind successfully
                binder = iBinder as IMyBinder
                binder?.connectNetPort(ipAddress, 9100, object : UiExecute {
                    override fun onsucess() {
                        isConnected = true
                    }

                    override fun onfailed() {
                        isConnected = false
                    }
                })
            }

            override fun onServiceDisconnected(componentName: ComponentName) { // Uncontrollable disconnection
                isConnected = false
            }
        }
        val intent = Intent(context, PosprinterService::class.java)
        conn?.let {
            context.bindService(
                intent,
                it,
                Context.BIND_AUTO_CREATE
            )
        } // Binding services
    }

    @Suppress("OVERRIDE_BY_INLINE")
    override suspend fun closeConnection(context: Context) {
        // Base teardown first, then the service binding is released and forgotten.
        super.closeConnection(context)
        conn?.let { context?.unbindService(it) }
        conn = null
    }

    /**
     * Reports "LAN" as the model and the IP address as target, or an empty string when ipAddress
     * is null.
     */
    @Suppress("OVERRIDE_BY_INLINE")
    override fun getPrinterAttributes(): HashMap<String, String> =
        hashMapOf(
            Pair("model", "LAN"),
            Pair("target", ipAddress.orEmpty()),
        )

    @Suppress("OVERRIDE_BY_INLINE")
    override fun getPrinterName(): String = "XPrinter"
}
