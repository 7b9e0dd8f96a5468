/*
 * Connects to a Bluetooth printer through the bound PosprinterService and turns the service's
 * asynchronous bind and port-connect callbacks into a suspending result. openConnection and
 * reconnect follow the same path. Each first drops any earlier binding through
 * clearPrinterService, then binds the service with a fresh ServiceConnection kept in conn. Once
 * bound, the binder is cast to IMyBinder and asked to connect to bluetoothAddress, and the
 * UiExecute callbacks set the inherited isConnected flag. openConnection resumes its coroutine
 * with the outcome, while reconnect only updates the flag, and closeConnection releases the
 * binding after the base teardown.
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

internal class BluetoothXPrinter(
    receiptTemplate: CoreTemplate,
    var bluetoothAddress: String?
) : BaseXPrinter(receiptTemplate) {

    /**
     * The current service binding, kept so it can later be passed to unbindService; null means
     * this printer holds no binding.
     */
    private var conn: ServiceConnection? = null

    /**
     * This function used for open static bluetooth xprinter connection
     */
    @Suppress("OVERRIDE_BY_INLINE")
    override suspend fun openConnection(context: Context): PrinterResponse =
        suspendCoroutine { continuation ->
            if (!isConnected) {
                // Releases any binding left from an earlier attempt before a new ServiceConnection
                // replaces conn, so the old one can still be unbound.
                clearPrinterService(context)
                // Records that the continuation was resumed, so a service disconnect arriving
                // after the port result does not resume it a second time, which suspendCoroutine
                // rejects with an IllegalStateException.
                var resumed = false
                conn = object : ServiceConnection {
                    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) { // Bind successfully
                        // Stored in the binder field inherited from BaseXPrinter; the cast throws
                        // if the bound service returns any other binder type.
                        binder = iBinder as IMyBinder
                        binder?.connectBtPort(bluetoothAddress, object : UiExecute {
                            override fun onsucess() {
                                isConnected = true
                                resumed = true
                                continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED))
                            }

                            override fun onfailed() {
                                isConnected = false
                                resumed = true
                                continuation.resume(PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED))
                            }
                        })
                    }

                    override fun onServiceDisconnected(componentName: ComponentName) { // Uncontrollable disconnection
                        isConnected = false
                        if (!resumed) {
                            resumed = true
                            continuation.resume(PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED))
                        }
                    }
                }
                // BIND_AUTO_CREATE starts the service if it is not running; the coroutine stays
                // suspended until one of the callbacks above resumes it.
                context.bindService(
                    Intent(context, PosprinterService::class.java),
                    conn as ServiceConnection,
                    Context.BIND_AUTO_CREATE
                ) // Binding services
            } else {
                // Already connected, so success is returned at once without unbinding or
                // rebinding.
                continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED))
            }
        }

    /**
     * Clearing conn after unbinding makes a second call do nothing instead of unbinding the same
     * connection twice.
     */
    override fun clearPrinterService(context: Context) {
        conn?.let { context.unbindService(it) }
        conn = null
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("BluetoothXPrinter setPrinterLanguage is not yet set.")
    }

    /**
     * Uses the same bind and connect flow as openConnection but returns before the port connects,
     * so callers learn the outcome only by reading isConnected later.
     */
    override fun reconnect(context: Context) {
        clearPrinterService(context)
        conn = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) { // Bind successfully
                binder = iBinder as IMyBinder

                binder?.connectBtPort(bluetoothAddress, object : UiExecute {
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

        context.bindService(
            Intent(context, PosprinterService::class.java),
            conn as ServiceConnection,
            Context.BIND_AUTO_CREATE
        ) // Binding services
    }

    @Suppress("OVERRIDE_BY_INLINE")
    override suspend fun closeConnection(context: Context) {
        // The base teardown runs before the binding is released; resetting isConnected afterwards
        // makes the next openConnection bind again instead of returning early.
        super.closeConnection(context)
        conn?.let { context?.unbindService(it) }
        conn = null
        isConnected = false
    }

    /**
     * Reports the link type and target, with target empty when bluetoothAddress is null.
     */
    @Suppress("OVERRIDE_BY_INLINE")
    override fun getPrinterAttributes(): HashMap<String, String> =
        hashMapOf(
            Pair("model", "bluetooth"),
            Pair("target", bluetoothAddress.orEmpty()),
        )

    @Suppress("OVERRIDE_BY_INLINE")
    override fun getPrinterName(): String = "XPrinter"
}
