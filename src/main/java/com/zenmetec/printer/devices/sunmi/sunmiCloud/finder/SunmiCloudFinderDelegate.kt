/*
 * Finds Sunmi cloud printers through the Sunmi external printer library, turning its
 * callback-based search into suspending calls with timeouts and retries. search looks for one
 * printer whose name, address or MAC equals a given string; for method 2000 it builds the printer
 * straight from that address instead. getCloudPrinter takes the first printer reported and returns
 * its info as a SunmiCloudFinderResult. Each public call runs up to maxHelloCount attempts, each
 * wrapped in withTimeoutOrNull around a private suspending helper that does the actual search.
 * Each helper calls stop on success, on failure and from its cancellation handler, and for method
 * 3000 the Bluetooth adapter is checked before an attempt searches.
 */
package com.zenmetec.printer.devices.sunmi.sunmiCloud.finder

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.core.content.ContextCompat
import com.sunmi.externalprinterlibrary2.SearchCallback
import com.sunmi.externalprinterlibrary2.SunmiPrinterManager
import com.sunmi.externalprinterlibrary2.printer.CloudPrinter
import com.zenmetec.log.ZenmetecLog
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The logger is optional: with null, every dataDogDebug call is skipped by the safe call and
 * searching works the same.
 */
class SunmiCloudFinderDelegate(private val tsLog: ZenmetecLog? = null) : SunmiCloudFinder {
    private val groupTag = "SunmiCloudFinder"
    /**
     * Number of attempts both search and getCloudPrinter make before giving up with null.
     */
    private val maxHelloCount = 3

    /**
     * Suspends until the library reports a printer matching printerName, then resumes with it.
     * Printers that do not match are only logged and the search keeps running, so without a match
     * this never resumes on its own and relies on the caller's withTimeoutOrNull to cancel it. The
     * isActive checks keep a second match, or a match after cancellation, from resuming the
     * continuation again.
     */
    private suspend fun searchPrinterName(
        context: Context,
        printerName: String?,
        connectionMethod: Int
    ) : CloudPrinter? = suspendCancellableCoroutine { continuation ->
        try {
           // 2000: the printer is created directly from its address on port 9100
           if (connectionMethod == 2000) {
                // The printer object is created without any search, so the continuation resumes
                // synchronously, before the cancellation handler below is registered.
                val cloudPrinter = SunmiPrinterManager.getInstance()
                    .createCloudPrinter(printerName, 9100)
                tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | GET_PRINTER | source : $printerName | FOUND name : ${cloudPrinter.cloudPrinterInfo?.name} | FOUND mac : ${cloudPrinter.cloudPrinterInfo?.mac} | FOUND address : ${cloudPrinter.cloudPrinterInfo?.address}")
                if (continuation.isActive) {
                    continuation.resume(cloudPrinter)
                } else {
                    tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | EXCEPTION | onSafeResume | ${cloudPrinter.cloudPrinterInfo.name}")
                }
               // stopSearch is called for method 2000 here even though no search was started on
               // this path.
               stop(context, connectionMethod)
           } else {
                SunmiPrinterManager.getInstance()
                    .searchCloudPrinter(context, connectionMethod, object : SearchCallback {
                        override fun onFound(printer: CloudPrinter) {
                            tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | GET_PRINTER | source : $printerName | FOUND name : ${printer.cloudPrinterInfo?.name} | FOUND mac : ${printer.cloudPrinterInfo?.mac} | FOUND address : ${printer.cloudPrinterInfo?.address}")
                            // printerName is compared with three fields, so the caller may pass
                            // the printer's name, its address or its MAC.
                            if (printer?.cloudPrinterInfo?.name == printerName || printer.cloudPrinterInfo?.address == printerName || printer.cloudPrinterInfo?.mac == printerName) {
                                tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | FOUND | ${printer.cloudPrinterInfo?.name}")
                                if (continuation.isActive) {
                                    continuation.resume(printer)
                                } else {
                                    tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | EXCEPTION | onSafeResume | ${printer.cloudPrinterInfo.name}")
                                }
                                stop(context, connectionMethod)
                            } else {
                                // Non-matching printers are logged with all their info fields; a
                                // null address, name or mac becomes an empty string, while pid,
                                // port and vid go through string templates and show as "null".
                                val cloudPrinterInfo = mutableMapOf<String, String>().apply {
                                    put("cloudPrinterInfo.address", printer.cloudPrinterInfo?.address ?: "")
                                    put("cloudPrinterInfo.name", printer.cloudPrinterInfo?.name ?: "")
                                    put("cloudPrinterInfo.mac", printer.cloudPrinterInfo?.mac ?: "")
                                    put("cloudPrinterInfo.pid", "${printer.cloudPrinterInfo?.pid}")
                                    put("cloudPrinterInfo.port", "${printer.cloudPrinterInfo?.port}")
                                    put("cloudPrinterInfo.vid", "${printer.cloudPrinterInfo?.vid}")
                                }
                                tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | NOT_FOUND | ${printer?.cloudPrinterInfo?.name}", cloudPrinterInfo)
                            }
                        }
                    })
           }
        } catch (ex: Exception) {
            // Catches exceptions thrown while this block runs: the search is stopped and the
            // suspended caller fails with the same exception.
            tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | EXCEPTION | ${ex.stackTraceToString()}")
            stop(context, connectionMethod)
            if (continuation.isActive) {
                continuation.resumeWithException(ex)
            }
        }
        // When withTimeoutOrNull in search cancels this coroutine, this handler stops the
        // library's search so it does not keep running after the attempt ends.
        continuation.invokeOnCancellation {
            tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | EXCEPTION | invokeOnCancellation | ${it?.message}")
            stop(context, connectionMethod)
        }
    }

    /**
     * Retries up to maxHelloCount times until a printer is found, giving each attempt a longer
     * timeout than the last.
     */
    override suspend fun search(
        timeout: Long,
        printerSource: String,
        context: Context,
        method: Int
    ): CloudPrinter? {
        var cloudPrinter : CloudPrinter? = null
        var counter = 0
        while (counter < (maxHelloCount) && cloudPrinter == null) {
            counter++
            val maximumTimeOut = counter * timeout
            tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | SEARCHING | Attempt: $counter | maximum timeout : $maximumTimeOut")
            try {
                // 3000: search over Bluetooth
                if (method == 3000) {
                    //Check Bluetooth is supported or not
                    val bluetoothManager = ContextCompat.getSystemService(
                        context,
                        BluetoothManager::class.java
                    )
                    val bluetoothAdapter = bluetoothManager?.adapter
                    // A missing adapter means Bluetooth is not available, so the method returns
                    // null at once without further attempts.
                    if(bluetoothAdapter == null) {
                        tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | SEARCHING | BLUETOOTH_NOT_SUPPORTED")
                        return null
                    }

                    // Check Bluetooth is enable or not
                    if (bluetoothAdapter?.isEnabled != true) {
                        // A disabled adapter only logs; cloudPrinter stays null, so the loop moves
                        // to the next attempt at once without waiting, and after three such
                        // attempts returns null.
                        tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | SEARCHING | BLUETOOTH_DISABLE")
                    } else {
                        tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | SEARCHING | address: $printerSource | method: $method | maximum timeout : $maximumTimeOut")
                        // withTimeoutOrNull gives null on timeout instead of throwing, which keeps
                        // cloudPrinter null and lets the loop retry.
                        cloudPrinter = withTimeoutOrNull(maximumTimeOut) {
                            searchPrinterName(context, printerSource, method)
                        }
                    }
                } else {
                    tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | SEARCHING | address: $printerSource | method: $method")
                    cloudPrinter = withTimeoutOrNull(maximumTimeOut) {
                        searchPrinterName(context, printerSource, method)
                    }
                }

            }catch (ex: Exception) {
                // Cancellation of the calling coroutine is rethrown so the loop stops instead of
                // retrying; any other failure counts as a failed attempt.
                if (ex is CancellationException) throw ex
                tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | SEARCHING | EXCEPTION | ${ex.printStackTrace()}")
                cloudPrinter = null
            }
        }

        return cloudPrinter
    }

    /**
     * Ends the library's search for the given method; the helpers call it after a result, on
     * failure and on cancellation.
     */
    override fun stop(context: Context, method: Int) {
        tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | SEARCHING | STOP | $method")
        SunmiPrinterManager.getInstance().stopSearch(context, method)
    }

    /**
     * Resumes with the first printer the library reports, with no filtering, converting its info
     * into a SunmiCloudFinderResult of name, mac, pid, vid and port.
     */
    private suspend fun findSunmiPrinter(
        context: Context,
        connectionMethod: Int
    ) : SunmiCloudFinderResult = suspendCancellableCoroutine { continuation ->
            try {
                SunmiPrinterManager.getInstance()
                    .searchCloudPrinter(context, connectionMethod, object : SearchCallback {
                        override fun onFound(printer: CloudPrinter) {
                            val cloudPrinterInfo = mutableMapOf<String, String>().apply {
                                put("cloudPrinterInfo.address", printer?.cloudPrinterInfo?.address ?: "")
                                put("cloudPrinterInfo.name", printer?.cloudPrinterInfo?.name ?: "")
                                put("cloudPrinterInfo.mac", printer?.cloudPrinterInfo?.mac ?: "")
                                put("cloudPrinterInfo.pid", "${printer?.cloudPrinterInfo?.pid}")
                                put("cloudPrinterInfo.port", "${printer?.cloudPrinterInfo?.port}")
                                put("cloudPrinterInfo.vid", "${printer?.cloudPrinterInfo?.vid}")
                            }

                            tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | FOUND | ${printer.cloudPrinterInfo?.name}", cloudPrinterInfo)
                            val result = SunmiCloudFinderResult(
                                printer?.cloudPrinterInfo?.name,
                                printer?.cloudPrinterInfo?.mac,
                                printer?.cloudPrinterInfo?.pid,
                                printer?.cloudPrinterInfo?.vid,
                                printer?.cloudPrinterInfo?.port,
                            )

                            // Only the first report resumes; a later report finds the continuation
                            // completed and is only logged.
                            if (continuation.isActive) {
                                continuation.resume(result)
                            } else {
                                tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | EXCEPTION | onSafeResume | ${printer.cloudPrinterInfo.name}")
                                stop(context, connectionMethod)
                            }
                            stop(context, connectionMethod)
                        }
                    })
            }catch (ex: Exception) {
                tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | EXCEPTION | ${ex.printStackTrace()}")
                stop(context, connectionMethod)
                if (continuation.isActive) {
                    continuation.resumeWithException(ex)
                }
            }
        // Stops the library's search when the timeout in getCloudPrinter, or the caller, cancels
        // this coroutine.
        continuation.invokeOnCancellation {
            tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | EXCEPTION | invokeOnCancellation | ${it?.message}")
            stop(context, connectionMethod)
        }
    }

    /**
     * Uses the same retry loop and Bluetooth checks as search, but each attempt gets the same
     * fixed timeout, so up to three times timeout in all, and any reported printer ends the
     * search.
     */
    override suspend fun getCloudPrinter(
        timeout: Long,
        context: Context,
        method: Int
    ): SunmiCloudFinderResult? {
        var cloudPrinter : SunmiCloudFinderResult? = null
        var counter = 0
        while (counter < maxHelloCount && cloudPrinter == null) {
            counter++
            tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | SEARCHING | Attempt: $counter")
            try {
                // 3000: search over Bluetooth
                if (method == 3000) {
                    //Check Bluetooth is supported or not
                    val bluetoothManager = ContextCompat.getSystemService(
                        context,
                        BluetoothManager::class.java
                    )
                    val bluetoothAdapter = bluetoothManager?.adapter
                    if(bluetoothAdapter == null) {
                        tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | SEARCHING | BLUETOOTH_NOT_SUPPORTED")
                        return null
                    }

                    // Check Bluetooth is enable or not
                    if (bluetoothAdapter?.isEnabled != true) {
                        tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | SEARCHING | BLUETOOTH_DISABLE")
                    } else {
                        tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | SEARCHING | method: $method")
                        cloudPrinter = withTimeoutOrNull(timeout) {
                            findSunmiPrinter(context, method)
                        }
                    }
                } else {
                    tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | SEARCHING | method: $method")
                    cloudPrinter = withTimeoutOrNull(timeout) {
                        findSunmiPrinter(context, method)
                    }
                }
            }catch (ex: Exception) {
                if (ex is CancellationException) throw ex
                tsLog?.dataDogDebug(groupTag, "$sunmiCloudPrinterDefaultMsg | SEARCHING | EXCEPTION | ${ex.printStackTrace()}")
                cloudPrinter = null
            }
        }

        return cloudPrinter
    }

    /**
     * Prefix of every log line; declaring it after the methods works because it is initialized
     * during construction, before any method can run.
     */
    private val sunmiCloudPrinterDefaultMsg = "SUNMI_CLOUD_PRINTER"
}
