/*
 * Forces one stored print job to print, looked up by queue id and order id. A row still in Pending
 * is marked InProgress, sent to either the multi-printer or the single-printer command, and then
 * overwritten with the printer's result. Each of these writes goes through updatePrinterQueue,
 * which also logs completion and deletes the order's pending receipt when the saved status is 3 or
 * 4. The parallel multi-printer path needs the feature flag plus three configuration checks in
 * isSupportedParallel. A row in any other status is only logged and never reprinted.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.repository.PendingReceiptRepository
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ForcePrintReceipt @Inject constructor(
    private val configRepository: ReceiptConfigRepository,
    private val repository: PrintingQueueRepository,
    private val pendingReceiptRepository: PendingReceiptRepository,
    private val printerCommand: PrinterLibraryCommand,
    private val multiPrinterCommand: MultiPrinterCommand,
    private val logToDataDog: LogToDataDog,
    private val launchDarklyInstance: LaunchDarklyInstance
) {
    suspend fun execute(queueId: Long, orderId: String) {
        // The flag is read once per call, before the switch to the IO dispatcher, and is then
        // passed into isSupportedParallel.
        val isMultiPrintParallel = launchDarklyInstance.isFeatureEnabled("multi-print-paralel")

        withContext(Dispatchers.IO) {
            val queue = repository.getPrinterQueueById(queueId, orderId)
            // A null row, meaning nothing matched both ids, causes no log, no print and no write.
            // A row in any status other than Pending goes to the log-only branch below.
            if (queue != null && queue.status == PrintStatus.Pending.code) {
                logToDataDog.execute(
                    param = LoggerData(
                        action = "force_printing_delayed_pending_receipt",
                        event = "force_printing",
                        message = "Start forcing to print delayed receipt",
                        data = mapOf(
                            "orderIds" to queue.orderId,
                            "previousState" to PrintStatus.fromInt(queue.status).name,
                        )
                    )
                )

                // The same timestamp is written with the in-progress mark and again with the
                // result, so both rows agree on printingStartTime.
                val startTimestamp = System.currentTimeMillis()
                // Mark queue as in progress
                queue.copy(
                    status = PrintStatus.InProgress.code,
                    printingStartTime = startTimestamp
                ).also { updatePrinterQueue(it) }

                // Execute Printing
                val response = runCatching {
                    if (isSupportedParallel(queue.receiptType, isMultiPrintParallel)) {
                        // The multi-printer command returns a list of responses, and getResponse
                        // reduces it to the one response that is stored on the row.
                        val responses = multiPrinterCommand.callMultiplePrinting(queue)
                        responses.getResponse()
                    } else {
                        printerCommand.printReceipt(queue)
                    }
                }.onFailure {
                    // An exception from either print path is logged here and becomes a null
                    // response. The row therefore still gets the result write below instead of
                    // staying InProgress.
                    Timber.tag("doPrint").e(it.stackTraceToString())
                }.getOrNull()

                // Update print result
                val status = response?.printerStatus ?: -10
                val printerResponseCode = response?.printerResponseCode ?: -10
                val printerResponseMessage = response?.printerResponseMessage ?: "Error"
                val printerName = response?.printerTarget?.printerType?.displayName ?: ""
                val printerAddress = response?.printerTarget?.printerAddress ?: ""

                // This copy starts from the row as first read, not from the in-progress copy.
                // Every field not set here keeps its originally loaded value.
                queue.copy(
                    status = status,
                    printerResponseCode = printerResponseCode,
                    printerResponseMessage = printerResponseMessage,
                    printerName = printerName,
                    printerTarget = printerAddress,
                ).copy(
                    printingStartTime = startTimestamp
                ).also { updatePrinterQueue(it) }
            } else if (queue != null) {
                logToDataDog.execute(
                    param = LoggerData(
                        action = "ignore_force_printing",
                        event = "force_printing",
                        message = "Printing already start no need to force print | Printing Status " +
                            PrintStatus.fromInt(queue.status).name,
                        data = mapOf(
                            "orderIds" to queue.orderId,
                            "previousState" to PrintStatus.fromInt(queue.status).name,
                        )
                    )
                )
            }

            // Remove the pending receipt when the queue already succeeded
            if (queue != null && queue.status == PrintStatus.Success.code) {
                // queue is still the row as loaded, not either updated copy. This branch only runs
                // when the row was already Success before the call, so no print or update took
                // place in that case.
                pendingReceiptRepository.deletePendingReceipt(queue.orderId)
            }
        }
    }

    /**
     * Returns the first response whose status is Failed, otherwise the last response, or null for
     * an empty list. For example, statuses [Success, Failed, Failed] give the response at index 1,
     * and [Success, Success] give the one at index 1.
     */
    private fun List<PrinterStateResponse>.getResponse(): PrinterStateResponse? {
        return firstOrNull { response ->
            response.printerStatus == PrintStatus.Failed.code
        } ?: lastOrNull()
    }

    private suspend fun updatePrinterQueue(queue: PrintingQueueModel) {
        // The row is saved before the status check, so the log and the deletion below only happen
        // after the write has returned.
        repository.updatePrinterQueue(queue)

        // Once the queue reaches status 3 or 4, log completion and drop the pending receipt
        if (queue.status in listOf(3, 4)) {
            logToDataDog.execute(
                param = LoggerData(
                    action = "force_printing_delayed_pending_receipt_completed",
                    event = "force_printing",
                    message = "Force printing delayed receipt completed",
                    data = mapOf(
                        "orderIds" to queue.orderId,
                        "currentState" to PrintStatus.fromInt(queue.status).name,
                    )
                )
            )
            pendingReceiptRepository.deletePendingReceipt(queue.orderId)
        }
    }

    /**
     * Returns true only when the selected printer type is in the supported set, the receipt counts
     * as a multi-printer receipt, the flag is on, and the keep-connected setting is enabled. Any
     * other combination uses the single-printer command.
     */
    private suspend fun isSupportedParallel(
        receiptType: Int,
        isMultiPrintParallel: Boolean
    ): Boolean {
        // only some selected printer types support parallel printing
        if (!printerSupportedMultiPrintParallel(configRepository.getMultiPrinterSelection())) {
            return false
        }

        // check if handle more than 1 printer and check feature is enabled from LD
        if (isMultiPrinterReceipt(receiptType) && isMultiPrintParallel) {
            // check if idle keep alive is enabled
            return configRepository.isKeepMultiPrinterConnected()
        }

        return false
    }

    // Check is multiple printer receipts
    private suspend fun isMultiPrinterReceipt(receiptType: Int): Boolean {
        // When multi-printer mode is off, the result is false whatever the receipt type.
        if (!configRepository.isMultiPrinterEnabled()) {
            return false
        }

        val kioskMultiPrinterType = configRepository.getMultiPrinterSelection()
        // Selecting NO_PRINTER gives false. Otherwise only KITCHEN_RECEIPT and BOTH_RECEIPT types
        // pass, and every other receipt type gives false.
        if (kioskMultiPrinterType == MultiPrinterType.NO_PRINTER ||
            (
                    receiptType != PrintoutReceiptType.KITCHEN_RECEIPT.value &&
                            receiptType != PrintoutReceiptType.BOTH_RECEIPT.value
                    )
        ) {
            return false
        }

        return true
    }

    private fun printerSupportedMultiPrintParallel(multiPrinterType: MultiPrinterType): Boolean {
        // Only these three printer types allow the parallel path. Any other selection, including
        // NO_PRINTER, returns false.
        return setOf(
            MultiPrinterType.EPSON_TM_M30,
            MultiPrinterType.SUNMI_CLOUD,
            MultiPrinterType.EPSON_TM_T82,
        ).contains(multiPrinterType)
    }
}
