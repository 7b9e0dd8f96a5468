/*
 * Connects an XPrinter over Bluetooth by binding to PosprinterService and asking the returned
 * IMyBinder to open a Bluetooth port at bluetoothAddress. openConnection suspends until the port
 * callback, a service disconnect or a failed bind resumes it, or until 3000 ms pass. The fields
 * conn and isServiceBound describe the current service binding and are shared by openConnection,
 * its cancellation handler and closeConnection, which each unbind only when both are set and then
 * clear them. reconnect runs openConnection on an IO coroutine and discards the result, and
 * disconnectPrinter drops this printer from MultitonBluetoothXPrinter by its address.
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import net.posprinter.posprinterface.IMyBinder
import net.posprinter.posprinterface.UiExecute
import net.posprinter.service.PosprinterService

import timber.log.Timber

class NewBluetoothXPrinter(
    receiptTemplate: CoreTemplate,
    var bluetoothAddress: String?
) : NewBaseXPrinter(receiptTemplate) {

    /**
     * Set only after bindService returns true and cleared whenever the binding is released, so the
     * unbind paths can skip calling unbindService for a connection that is not bound.
     */
    private var isServiceBound = false
    private var conn: ServiceConnection? = null

    override fun clearPrinterService(context: Context) {
        Timber.tag("NewBluetoothXPrinter").d("skip clearPrinterService")
    }

    override suspend fun openConnection(context: Context): PrinterResponse {
        // If nothing resumes the continuation within 3000 ms, the block is cancelled and returns
        // null, which runs the invokeOnCancellation handler below and becomes ERROR_NO_RESPONSE on
        // the return line.
        val finalResponse = withTimeoutOrNull(3000L) {
            suspendCancellableCoroutine { continuation ->
                when {
                    // An existing connection returns at once without touching the service binding.
                    isConnected -> {
                        continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED))
                    }
                    bluetoothAddress.isNullOrEmpty() -> {
                        continuation.resume(PrinterResponse.Error(PrinterError.ERROR_INVALID_ADDRESS))
                    }
                    else -> {
                        // A binding left by a failed connect or write is released before binding again
                        val staleConn = conn
                        if (isServiceBound && staleConn != null) {
                            try {
                                context.unbindService(staleConn)
                            } catch (e: IllegalArgumentException) {
                                Timber.tag("NewBluetoothXPrinter").e("Service not registered or already unbound.")
                            }
                        }
                        // Cleared even when no unbind happened, so the flag stays false until the
                        // new bindService succeeds.
                        isServiceBound = false
                        val serviceIntent = Intent(context, PosprinterService::class.java)
                        // Each attempt gets a new ServiceConnection that captures this attempt's
                        // continuation, so its callbacks resume only this call.
                        conn = object : ServiceConnection {
                            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                                // The binder from PosprinterService is cast to IMyBinder and kept
                                // in the shared binder field for later use by the base class.
                                binder = iBinder as IMyBinder
                                binder?.connectBtPort(bluetoothAddress, object : UiExecute {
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

                            // The binding is treated as gone, so the shared state is reset before
                            // reporting ERROR_DISCONNECTED.
                            override fun onServiceDisconnected(componentName: ComponentName) {
                                isConnected = false
                                conn = null
                                isServiceBound = false
                                continuation.resume(PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED))
                            }
                        }
                        // bindService returning false means no binding exists, so conn is dropped
                        // and the call resolves at once with ERROR_CONNECT.
                        val bindResult = context.bindService(serviceIntent, conn!!, Context.BIND_AUTO_CREATE)
                        if (bindResult) {
                            isServiceBound = true
                            // Release the service binding if the attempt is cancelled (e.g. on timeout)
                            continuation.invokeOnCancellation {
                                val localConn = conn
                                if (isServiceBound && localConn != null) {
                                    try {
                                        context.unbindService(localConn)
                                    } catch (e: IllegalArgumentException) {
                                        Timber.tag("NewBluetoothXPrinter").e("Service not registered or already unbound.")
                                    }
                                    conn = null
                                    isServiceBound = false
                                    isConnected = false
                                }
                            }
                        } else {
                            conn = null
                            continuation.resume(PrinterResponse.Error(PrinterError.ERROR_CONNECT))
                        }
                    }
                }
            }
        }
        // A null from the timeout, for example when the port callback never fires, is reported as
        // ERROR_NO_RESPONSE instead of null.
        return finalResponse ?: PrinterResponse.Error(PrinterError.ERROR_NO_RESPONSE)
    }

     override suspend fun closeConnection(context: Context) {
         Timber.tag("NewBluetoothXPrinter").d("closeConnection")
         // The base class closes first; the service binding is released afterwards.
         super.closeConnection(context)
         if (isServiceBound && conn != null && context != null) {
             try {
                 context.unbindService(conn!!)
             } catch (e: IllegalArgumentException) {
                 Timber.tag("NewBluetoothXPrinter").e("Service not registered on closeConnection.")
             }
             isServiceBound = false
             conn = null
         }
         // Cleared even when no binding was held.
         isConnected = false
     }

     override fun reconnect(context: Context) {
         // The coroutine runs in a new scope not tied to any caller, and the PrinterResponse is
         // discarded, so failures are not reported.
         CoroutineScope(Dispatchers.IO).launch {
             openConnection(context)
         }
     }



     override fun setPrinterLanguage(selectedLanguage: String) {
         Timber.tag("NewBluetoothXPrinter").d("setPrinterLanguage is not yet set.")
     }

     override fun getPrinterName(): String = "XPrinter"

     /**
      * A null address is reported as an empty target string.
      */
     override fun getPrinterAttributes(): HashMap<String, String> = hashMapOf(
             "model" to "bluetooth",
             "target" to (bluetoothAddress ?: "").toString()
         )

     override suspend fun disconnectPrinter() {
         // Does nothing when bluetoothAddress is null.
         bluetoothAddress?.run { MultitonBluetoothXPrinter.removeInstance(this) }
     }

 }
