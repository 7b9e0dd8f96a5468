package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.printer.core.request.AppConfigFlag
import com.zenmetec.printer.core.request.PrinterTarget
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

class MultiPrinterCommand {

    // Helper function to check printer reachability
    private suspend fun isPrinterReachable(
        ipAddress: String, port: Int, timeout: Int
    ): Boolean = withContext(Dispatchers.IO) {
        try {
            // use closes the socket once connect returns or throws, so the probe only tests that a
            // connection can be opened and holds no connection.
            Socket().use { socket ->
                socket.connect(InetSocketAddress(ipAddress, port), timeout)
            }
            true
        } catch (e: Exception) {
            // Timeouts, refused connections, unknown hosts and security denials are expected when
            // a printer is offline and are not logged; any other exception prints its stack trace.
            // Every failure returns false.
            when (e) {
                is SecurityException, is SocketTimeoutException, is ConnectException, is UnknownHostException -> {}
                else -> e.printStackTrace()
            }
            false
        }
    }

    /**
     * Handles errors that occur during the conversion of data into a receipt template.
     *
     * This function is responsible for logging the error and executing the provided `onError` callback
     * to handle the error further.
     *
     * @param model The [PrintingQueueModel] that was being processed when the error occurred.
     * @param e The [Exception] that was thrown during the data conversion process.
     * @param onError A suspend callback function that will be called with the exception to handle it.
     */
    private suspend fun handleReceiptTemplateError(
        model: PrintingQueueModel,
        e: Exception,
        onError: suspend (Exception) -> Unit
    ) {
        // Logging runs before the callback, so the error is recorded even if onError throws.
        logErrorDataConverter(model, e)
        onError(e)
    }

    /**
     * Collects and executes printing for all provided [printerTargetGroups].
     *
     * This suspend function launches an asynchronous task for each printer target group.
     * Each group may contain multiple [LibraryQueueData] items, and printing is performed
     * sequentially within each group.
     *
     * After printing, the results from all groups are flattened and added to [aggregatedResponses].
     *
     * @param printerTargetGroups A map where each key is a [PrinterTarget]
     * and the value is a list of [LibraryQueueData] to print for that target.
     * @param queue The [PrintingQueueModel] containing order or receipt metadata.
     * @param aggregatedResponses A shared mutable list to store [PrinterStateResponse] results
     * from each printer target.
     *
     * @return `true` if [aggregatedResponses] changed when the collected results were added.
     */
    private suspend fun collectPrinterTargetResults(
        printerTargetGroups: Map<PrinterTarget, List<LibraryQueueData>>,
        queue: PrintingQueueModel,
        aggregatedResponses: MutableList<PrinterStateResponse>
    ): Boolean {
        // coroutineScope returns only after every group's async task has finished.
        return coroutineScope {
            val deferredResults = printerTargetGroups.map { (printerTarget, queueDataList) ->
                async(Dispatchers.IO) {
                    printTargetGroup(
                        queueDataList = queueDataList,
                        queue = queue,
                        printerTarget = printerTarget
                    )
                }
            }
            // awaitAll keeps the order of the map's entries, and flatten keeps each group's own
            // order.
            val zipResult = deferredResults.awaitAll().flatten()
            // The shared list is changed once, on the calling coroutine, after all tasks finish,
            // so the parallel tasks never write to it. This returns false only when no responses
            // were produced, such as an empty map or all-empty groups.
            aggregatedResponses.addAll(zipResult)
        }
    }

    /**
     * Prints a group of [LibraryQueueData] documents sequentially for a specific [PrinterTarget].
     *
     * This function iterates through [queueDataList] and performs printing one by one to ensure
     * that each print job completes before the next begins. It constructs a print request with
     * the appropriate number of copies and sends it through [printSequentially].
     *
     * @param queueDataList A list of [LibraryQueueData] objects to be printed for this target.
     * @param queue The [PrintingQueueModel] containing receipt and order metadata.
     * @param printerTarget The target printer to which data should be printed.
     *
     * @return A list of [PrinterStateResponse] indicating the result of each print attempt.
     *
     * ### Behavior:
     * - If a print job throws an exception, a [PrinterStateResponse] with an error code is added.
     * - The number of copies to print is determined by [getReceiptCopy].
     * - The keep-connected flag is retrieved from [configRepository] for nearby printer reuse.
     */
    private suspend fun printTargetGroup(
        queueDataList: List<LibraryQueueData>,
        queue: PrintingQueueModel,
        printerTarget: PrinterTarget
    ): List<PrinterStateResponse> {
        val responses = mutableListOf<PrinterStateResponse>()
        // A failed item adds a failure response and the loop goes on, so one bad document does not
        // skip the rest of the group.
        queueDataList.forEach { queueData ->
            try {
                responses += printSequentially(
                    request =
                        DEFAULT_REQUEST.copy(
                            numberOfCopies = getReceiptCopy(queueData.numberOfCopies),
                            orderId = queue.orderId,
                            appConfigFlag =
                                AppConfigFlag(
                                    null,
                                    isKeepNearbyPrinterOnMultiPrinter =
                                        configRepository.isKeepMultiPrinterConnected()
                                )
                        ),
                    target = printerTarget,
                    receipt = queueData.coreTemplate,
                    model = queue,
                )
            } catch (e: Exception) {
                Timber.tag("doPrint").e("Error printing for $printerTarget: ${e.message}")
                // Every item still gets one response, with code 501 and its target, so the caller
                // can tell which printer failed.
                responses += PrinterStateResponse(
                    state = PrintStatus.Failed.code,
                    exception = 501,
                    errorMessage = "Failed for $printerTarget: ${e.message}",
                    printerTarget = printerTarget,
                )
            }
        }
        return responses
    }

    /**
     * Comparator used to sort [LibraryQueueData] objects by the simple name of their template.
     *
     * Null names are handled by [compareValues].
     */
    inner class SimpleNameComparator : Comparator<LibraryQueueData> {
        override fun compare(o1: LibraryQueueData, o2: LibraryQueueData): Int {
            val name1 = simpleName(o1.coreTemplate)
            val name2 = simpleName(o2.coreTemplate)
            // compareValues orders a null name before any non-null name.
            return compareValues(name1, name2)
        }
    }
}
