/*
 * Watches pending print-queue entries, prints each one, and stores the outcome back in the queue.
 * invoke turns the repository's Pending stream into a chain that re-reads each entry and calls
 * doPrint for Pending or Failed entries. doPrint marks the entry InProgress, prints through either
 * the multi-printer parallel path or the single printer library, and then saves the printer's
 * status. updatePrinterQueue deletes the order's pending receipt whenever a saved status is 3 or
 * 4. Each stage sends queue metadata to Datadog.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.repository.PendingReceiptRepository
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class ObservePrintingQueue @Inject constructor(
    private val configRepository: ReceiptConfigRepository,
    private val repository: PrintingQueueRepository,
    private val pendingReceiptRepository: PendingReceiptRepository,
    private val printerCommand: PrinterLibraryCommand,
    private val multiPrinterCommand: MultiPrinterCommand,
    private val addToDataDog: LogToDataDog,
    private val logErrorToDataDog: LogErrorToDataDog,
    private val launchDarklyInstance: LaunchDarklyInstance,
) {
    suspend operator fun invoke(): Flow<PrintingQueueModel> {
        Timber.tag("ObservePrintingQueue").d("invoke")
        // The try/catch surrounds only the building of the chain, so errors raised later, while
        // the flow is collected, reach the collector and not this catch.
        return try {
            repository.getPrinterQueue(PrintStatus.Pending)
                .distinctUntilChanged()
                .filterNotNull()
                .flatMapConcat { data ->
                    var printerResponse: PrintingQueueModel? = null
                    data.let {
                        val currentTime = System.currentTimeMillis()
                        // A fresh snapshot of all active queues is read on each emission, only to
                        // build the log message and metadata.
                        val queueList = repository.getAllActivePrintQueues()
                        val pendingItems = queueList.toPendingDetails(currentTime)
                        val message = "${it.orderId} | Pending Count: ${pendingItems.size}"
                        val value = getQueueMetadata(queueList, it, currentTime)
                        createDataDogLog("get_printer_queue", message, value)

                        // The entry is re-read by id and order id, so the status checked is the
                        // stored one and not the emitted copy. If nothing is found, the emission
                        // produces no result.
                        val printerQueue = repository.getPrinterQueueById(it.id, it.orderId)
                        printerQueue?.let { queue ->
                            if (queue.status == PrintStatus.Pending.code || queue.status == PrintStatus.Failed.code) {
                                // Failed entries are printed again as well as Pending ones.
                                printerResponse = doPrint(queue)
                            }
                            // This check uses the entry as read before printing, so it deletes the
                            // pending receipt only when the stored entry was already Success.
                            if (queue.status == PrintStatus.Success.code) pendingReceiptRepository.deletePendingReceipt(
                                queue.orderId
                            )
                        }
                    }

                    // The possibly-null result is wrapped in a one-element flow so that
                    // flatMapConcat can concatenate it.
                    flow { emit(printerResponse) }
                }
                .filterNotNull()
        } catch (e: Throwable) {
            Timber.tag("ObservePrintingQueue").e(e.stackTraceToString())
            logErrorToDataDog.execute(
                LoggerErrorData(
                    event = "observe_printing_queue",
                    action = "checking_result",
                    message = "Got error on observing printing queue",
                    exception = Exception(e)
                )
            )
            // On a construction error, the caller gets a flow that emits nothing.
            emptyFlow()
        }
    }

    /**
     * The feature flag is read before switching to the IO dispatcher. The entry is saved twice:
     * once as InProgress before printing and once with the printer's result afterwards.
     */
    private suspend fun doPrint(it: PrintingQueueModel): PrintingQueueModel {
        val isMultiPrintParallel =
            launchDarklyInstance.isFeatureEnabled(flag = "multi-print-paralel")
        return withContext(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()
            // The entry is saved as InProgress with a fresh queueAddTime before printing starts,
            // so the stored entry is neither Pending nor Failed while printing runs.
            val updateModal = it.copy(
                status = PrintStatus.InProgress.code,
                queueAddTime = currentTime
            )
            updatePrinterQueue(updateModal)
            // queue details
            val queueList = repository.getAllActivePrintQueues()
            val pendingItems = queueList.toPendingDetails(currentTime)
            val message = "${it.orderId} | Pending Count: ${pendingItems.size}"
            val value = getQueueMetadata(queueList, it, currentTime)
            createDataDogLog("start_print_receipt", message, value)


            // A print exception is logged with the same queue snapshot and becomes a null
            // response. The parallel path reduces its list of responses through getResponse.
            val printerResponse = try {
                if (isSupportedParallel(it.receiptType, isMultiPrintParallel)) {
                    multiPrinterCommand.callMultiplePrinting(it).getResponse()
                } else {
                    printerCommand.printReceipt(it)
                }
            } catch (e: Throwable) {
                Timber.tag("doPrint").e(e.stackTraceToString())
                val errorMessage = e.message ?: "Error"

                // queue details
                val errorDataDog = getQueueMetadata(queueList, it, currentTime)

                // send log to data dog
                createErrorLog("failed_print_receipt", errorMessage, errorDataDog)

                null
            }

            // A null response, whether thrown or from an empty parallel list, gives status -10,
            // response code -10, message "Error", and an empty printer name and target.
            val result = updateModal.copy(
                status = printerResponse?.printerStatus ?: -10,
                printerResponseCode = printerResponse?.printerResponseCode ?: -10,
                printerResponseMessage = printerResponse?.printerResponseMessage ?: "Error",
                printerName = printerResponse?.printerTarget?.printerType?.displayName ?: "",
                printerTarget = printerResponse?.printerTarget?.printerAddress ?: "",
                queueAddTime = currentTime
            )
            val printerQueue = result.copy(queueAddTime = currentTime)
            // Saving goes through updatePrinterQueue, so a resulting status of 3 or 4 also deletes
            // the order's pending receipt.
            updatePrinterQueue(printerQueue)
            result
        }
    }

    /**
     * pendingDuration is in seconds. For example, currentTime 10500 and queueAddTime 8000 give
     * 2.5.
     */
    private fun List<PrintingQueueModel>.toPendingDetails(currentTime: Long): List<Map<String, Any?>> {
        return this.map {
            mapOf(
                "queueId" to it.id.toString(),
                "orderId" to it.orderId,
                "status" to PrintStatus.fromInt(it.status),
                "receiptType" to PrintoutReceiptType.fromInt(it.receiptType),
                "queueAddTime" to it.queueAddTime,
                "pendingDuration" to (currentTime - it.queueAddTime) / 1000.0,
            )
        }
    }

    /**
     * The pending list is rebuilt from queueList here. queueAddTime in the metadata is the
     * caller's currentTime, not the item's own time.
     */
    private fun getQueueMetadata(
        queueList: List<PrintingQueueModel>,
        item: PrintingQueueModel,
        currentTime: Long
    ): Map<String, Any> {
        val pendingItems = queueList.toPendingDetails(currentTime)
        return mapOf(
            "orderIds" to item.orderId,
            "queueMetadata" to mapOf(
                "newQueueId" to item.id.toString(),
                "receiptType" to PrintoutReceiptType.fromInt(item.receiptType),
                "receiptSource" to ReceiptSource.fromInt(item.receiptSource),
                "queueAddTime" to currentTime,
                "pendingCount" to pendingItems.size,
                "pendingItems" to pendingItems.ifEmpty { "[]" }
            )
        )
    }

    /**
     * The first Failed response wins, otherwise the last one. For example, [Success, Failed,
     * Success] yields Failed, and an empty list yields null.
     */
    private fun List<PrinterStateResponse>.getResponse(): PrinterStateResponse? =
        firstOrNull { it.printerStatus == PrintStatus.Failed.code } ?: lastOrNull()

    private suspend fun updatePrinterQueue(model: PrintingQueueModel) {
        repository.updatePrinterQueue(model)
        // The status codes are compared as the raw integers 3 and 4.
        if (model.status !in listOf(3, 4)) return
        pendingReceiptRepository.deletePendingReceipt(model.orderId)
    }

    /**
     * All of these must hold: the selected printer is in the supported set, the receipt qualifies
     * for multi-printing, the parallel flag is on, and the config keeps the multi-printer
     * connected.
     */
    private suspend fun isSupportedParallel(
        receiptType: Int,
        isMultiPrintParallel: Boolean
    ): Boolean {
        val selectedPrinter = configRepository.getMultiPrinterSelection()
        val isSupportedMultiPrintParallel =
            printerSupportedMultiPrintParallel(multiPrinterType = selectedPrinter)
        if (!isSupportedMultiPrintParallel) return false
        return (isMultiPrinterReceipt(receiptType) && isMultiPrintParallel)
                && configRepository.isKeepMultiPrinterConnected()
    }

    /**
     * Qualifies only when multi-printing is enabled, a printer other than NO_PRINTER is selected,
     * and the receipt type is KITCHEN_RECEIPT or BOTH_RECEIPT.
     */
    private suspend fun isMultiPrinterReceipt(receiptType: Int): Boolean {
        if (!configRepository.isMultiPrinterEnabled()) return false
        val selectedPrinter = configRepository.getMultiPrinterSelection()
        if (selectedPrinter == MultiPrinterType.NO_PRINTER) return false
        if (receiptType != PrintoutReceiptType.KITCHEN_RECEIPT.value && receiptType != PrintoutReceiptType.BOTH_RECEIPT.value) return false
        return true
    }

    /**
     * Only these three printer types take the parallel path. Any other selection falls back to
     * printerCommand.
     */
    private fun printerSupportedMultiPrintParallel(multiPrinterType: MultiPrinterType): Boolean {
        val supportedPrinters = setOf(
            MultiPrinterType.EPSON_TM_M30,
            MultiPrinterType.SUNMI_CLOUD,
            MultiPrinterType.EPSON_TM_T82,
        )
        return supportedPrinters.contains(multiPrinterType)
    }

    private suspend fun createDataDogLog(
        action: String,
        message: String,
        value: Map<String, Any>
    ) {
        // Every non-error log from this class shares the event "printing_order" and is told apart
        // by action.
        val data = LoggerData(
            event = "printing_order",
            action = action,
            message = message,
            data = value,
        )
        addToDataDog.execute(data)
    }

    private suspend fun createErrorLog(
        action: String,
        message: String,
        value: Map<String, Any>,
        isWarning: Boolean = false
    ) {
        // The message is wrapped in a new Exception so the error logger receives a throwable even
        // though no exception is rethrown.
        val throwable = Exception(message)
        logErrorToDataDog.execute(
            LoggerErrorData(
                event = "printing_order",
                action = action,
                message = message,
                data = value,
                exception = throwable,
                isWarning = isWarning
            )
        )
    }
}
