/*
 * Stores print-queue entries through the DAO, converting between domain models and DTOs with
 * PrintingQueueMapper, and reports each insert and each finished print to Datadog through the two
 * logging use cases. addToPrintingQueue settles the reprint flag from the receipt source, then
 * insertToPrintingQueue snapshots the active entries for the log before inserting.
 * updatePrinterQueue writes the row first, then derives timing intervals in seconds from the
 * model's timestamps and logs them only for Success or Failed status. Reads map DTOs to domain
 * models, and DAO flows are mapped on each emission.
 */
package com.zenmetec.console.printer.data.repository

import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.printer.data.db.dao.PrintingQueueDao
import com.zenmetec.console.printer.data.mapper.PrintingQueueMapper
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PrintingQueueRepositoryImpl @Inject constructor(
    private val dao: PrintingQueueDao,
    private val addToDataDog: LogToDataDog,
    private val errorToDataDog: LogErrorToDataDog
) : PrintingQueueRepository {

    override suspend fun addToPrintingQueue(printingQueueModel: PrintingQueueModel): Long {
        // AUTOMATIC and TODAY_TRANSACTION return straight away, so the model is inserted unchanged
        // with isAutoPrint true and is logged with the auto action whatever its isReprint says.
        val isReprint = when (ReceiptSource.fromInt(printingQueueModel.receiptSource)) {
            ReceiptSource.AUTOMATIC, ReceiptSource.TODAY_TRANSACTION -> {
                return insertToPrintingQueue(printingQueueModel, true)
            }
            ReceiptSource.MANUAL_REPRINT -> {
                // A QR receipt keeps the model's isReprint flag; any other receipt is
                // considered a reprint if a kitchen printer queue exists for this order.
                if (isQrReceipt(printingQueueModel.orderId)) {
                    printingQueueModel.isReprint
                } else {
                    dao.getKitchenPrinterQueueByOrderId(printingQueueModel.orderId) != null
                }
            }
        }
        // The copy carries the computed flag, and isAutoPrint false lets insertToPrintingQueue
        // pick the reprint or the manual action from it.
        return insertToPrintingQueue(printingQueueModel.copy(isReprint = isReprint), false)
    }

    /**
     * Any hyphen marks a QR order, e.g. "A-12" counts as QR while "1234" does not.
     */
    private fun isQrReceipt(orderId: String): Boolean = orderId.contains("-")

    private suspend fun insertToPrintingQueue(
        printingQueueModel: PrintingQueueModel,
        isAutoPrint: Boolean,
    ): Long {
        // Auto takes precedence over reprint, and reprint over manual.
        val fLag =
            if (isAutoPrint) ADD_TO_PRINTING_QUEUE_AUTO else if (printingQueueModel.isReprint) ADD_TO_PRINTING_QUEUE_REPRINT else ADD_TO_PRINTING_QUEUE_MANUAL
        // This one timestamp is logged as the new entry's queueAddTime and is the reference for
        // every pending entry's wait; the model's own queueAddTime is not read here.
        val queueAddTime = System.currentTimeMillis()
        // Taken before the insert, so the new entry is never part of pendingCount.
        val pendingQueues = getAllActivePrintQueues()
        // pendingDuration is in seconds as a Double, e.g. an entry added at 10000 ms with now at
        // 12500 ms gives 2.5.
        val pendingQueueList = pendingQueues.map {
            mapOf(
                "queueId" to it.id.toString(),
                "orderId" to it.orderId,
                "status" to PrintStatus.fromInt(it.status),
                "receiptType" to PrintoutReceiptType.fromInt(it.receiptType),
                "queueAddTime" to it.queueAddTime,
                "pendingDuration" to (queueAddTime - it.queueAddTime) / 1000.0
            )
        }
        // Although named orderIds, this holds the single order id; an empty pending list is logged
        // as the text "[]" rather than an empty list.
        val value = mapOf(
            "orderIds" to printingQueueModel.orderId,
            "queueMetadata" to mapOf(
                "newQueueId" to printingQueueModel.id.toString(),
                "receiptType" to PrintoutReceiptType.fromInt(printingQueueModel.receiptType),
                "receiptSource" to ReceiptSource.fromInt(printingQueueModel.receiptSource),
                "queueAddTime" to queueAddTime,
                "pendingCount" to pendingQueueList.size,
                "pendingItems" to pendingQueueList.ifEmpty { "[]" }
            )
        )
        val message = "${printingQueueModel.orderId} | Pending Count: ${pendingQueueList.size}"
        // A return of -1 is treated as a failed insert and logged as a warning; the DAO result is
        // returned to the caller in both cases.
        val insertPrinterQueue = dao.insertPrinterQueue(PrintingQueueMapper.mapPrintingQueueDTO(printingQueueModel))
        if (insertPrinterQueue == -1L) {
            createWarningLog(
                FAILED_TO_INSERT,
                message,
                value
            )
        } else {
            createDataDogLog(fLag, message, value)
        }
        return insertPrinterQueue
    }

    /**
     * The row is updated before any timing check, so invalid timestamps only affect logging, never
     * the stored data.
     */
    override suspend fun updatePrinterQueue(model: PrintingQueueModel) {
        dao.updatePrinterQueue(PrintingQueueMapper.mapPrintingQueueDTO(model))
        // A finish time of zero or less falls back to now for the intervals, while
        // rawPrintingFinishTime below still logs the model's original value.
        val printingFinishTime =
            if (model.printingFinishTime > 0) model.printingFinishTime else System.currentTimeMillis()
        // When either timestamp is zero a warning is logged and every interval below stays zero.
        val isTimeValid = (model.queueAddTime != 0L && model.printingStartTime != 0L)
        if (!isTimeValid) {
            val message = "Invalid timestamps for queue or printing time | orderId: ${model.orderId}"
            createWarningLog(
                "invalid_calculation_time",
                message,
                mapOf("orderId" to model.orderId)
            )
        }

        // Both order-update intervals are measured from orderUpdateDate and only for receiptSource
        // 1, the same test that is logged as isAutoPrint.
        val orderUpdatePrintStartExecute =
            if (model.printingStartTime > model.orderUpdateDate && model.orderUpdateDate > 0L && isTimeValid && model.receiptSource == 1) {
                calculateElapsedTimeInSeconds(model.orderUpdateDate, model.printingStartTime)
            } else {
                BigDecimal.ZERO
            }

        val orderUpdatePrintFinish =
            if (printingFinishTime > model.printingStartTime && model.orderUpdateDate > 0L && isTimeValid && model.receiptSource == 1) {
                calculateElapsedTimeInSeconds(model.orderUpdateDate, printingFinishTime)
            } else {
                BigDecimal.ZERO
            }


        // queue time interval
        val queueTime =
            if (model.printingStartTime > model.queueAddTime && isTimeValid) {
                calculateElapsedTimeInSeconds(model.queueAddTime, model.printingStartTime)
            } else {
                BigDecimal.ZERO
            }

        // printing time interval
        val printingTime = if (printingFinishTime > model.printingStartTime && isTimeValid) {
            calculateElapsedTimeInSeconds(model.printingStartTime, printingFinishTime)
        } else {
            BigDecimal.ZERO
        }

        // overall process time interval
        val overallProcessTime = if (printingFinishTime > model.queueAddTime && isTimeValid) {
            calculateElapsedTimeInSeconds(model.queueAddTime, printingFinishTime)
        } else {
            BigDecimal.ZERO
        }

        // Pending or in-progress updates are stored without any log entry.
        if ((model.status == PrintStatus.Success.code) || (model.status == PrintStatus.Failed.code)) {
            // The action depends on printerResponseCode rather than status: only code 10 is logged
            // as success, so a Success status with any other code is logged as failed.
            val status = getPrintStatus(model)
            val printerResponseMessage = model.printerResponseMessage

            // The order-update part of the message is prefixed only for receiptSource 1.
            var message =
                if (model.receiptSource == 1) "orderUpdateStartExecuteTime: ${orderUpdatePrintStartExecute.addSecondSymbol()} | orderUpdatePrintFinish: ${orderUpdatePrintFinish.addSecondSymbol()} | " else ""
            message += "queueTime: ${queueTime.addSecondSymbol()} | printingTime: ${printingTime.addSecondSymbol()} | overAllTime: ${overallProcessTime.addSecondSymbol()}"
            val value = mapOf(
                "orderIds" to model.orderId,
                "printerResponseMessage" to printerResponseMessage,
                "queueTime" to queueTime.toPlainString(),//Processing Time to Start Printing
                "printingTime" to printingTime.toPlainString(),//Printing duration once started
                "overAllTime" to overallProcessTime.toPlainString(),//Total time from add to queue to finish printing
                "rawOrderUpdateTime" to model.orderUpdateDate,
                "rawQueueTime" to model.queueAddTime,
                "rawPrintingStartTime" to model.printingStartTime,
                "rawPrintingFinishTime" to model.printingFinishTime,
                "isAutoPrint" to (model.receiptSource == 1),
                "orderUpdateStartExecute" to orderUpdatePrintStartExecute.toPlainString(), // Processing Time to Start Printing detection - auto print only
                "orderUpdatePrintFinish" to orderUpdatePrintFinish.toPlainString() // Printing From Detection to Printing Finish Duration - auto print only
            )

            // Failures go to the error logger as warnings; successes go to the normal logger with
            // the same message and data.
            if (status == FAILED_PRINTING) {
                createWarningLog(
                    status,
                    "$printerResponseMessage | $message",
                    value
                )
            } else {
                createDataDogLog(
                    status,
                    "$printerResponseMessage | $message",
                    value
                )
            }
        }
    }

    /**
     * Converts a millisecond gap to seconds with three decimals, rounding half up, e.g. 1234 ms
     * gives 1.234 and 1 ms gives 0.001; callers check end is later than start first, so the result
     * is positive.
     */
    private fun calculateElapsedTimeInSeconds(
        start: Long,
        end: Long
    ): BigDecimal = BigDecimal.valueOf(end - start)
        .divide(BigDecimal(1000), 3, RoundingMode.HALF_UP)

    /**
     * e.g. 1.234 becomes "1.234s", while BigDecimal.ZERO with scale 0 prints as "0s".
     */
    private fun BigDecimal.addSecondSymbol() = "${this}s"

    private fun getPrintStatus(model: PrintingQueueModel): String =
        if (model.printerResponseCode == 10) SUCCESS_PRINTING else FAILED_PRINTING

    override suspend fun updatePrinterShown(id: Long) {
        dao.updatePrinterShown(id)
    }

    /**
     * Yields null when no row matches both the id and the orderId.
     */
    override suspend fun getPrinterQueueById(id: Long, orderId: String): PrintingQueueModel? {
        return dao.getPrinterQueueById(id, orderId)?.let { PrintingQueueMapper.mapPrintingQueueModel(it) }
    }

    /**
     * Each emission of the DAO flow is mapped, and a null row stays null instead of ending the
     * flow.
     */
    override suspend fun getPrinterQueue(printStatus: PrintStatus): Flow<PrintingQueueModel?> {
        return dao.getPrinterQueue(printStatus.code).map { queue ->
            queue?.let { PrintingQueueMapper.mapPrintingQueueModel(it) }
        }
    }

    override suspend fun getLastPrintingStatus(): Flow<PrintingQueueModel?> =
        dao.getLastPrintingStatus().map { queue -> queue?.let { PrintingQueueMapper.mapPrintingQueueModel(it) } }

    /**
     * The whole list is remapped on every emission.
     */
    override suspend fun observeQrReceipts(): Flow<List<PrintingQueueModel>> {
        return dao.observeQrReceipts().map {  queues -> queues.map { queue -> PrintingQueueMapper.mapPrintingQueueModel(queue) } }
    }

    override suspend fun clearAllPrintingQueue() {
        dao.deleteAllPrintingQueue()
    }

    /**
     * Unlike getPrinterQueue this is a single read and returns null when no row has that status.
     */
    override suspend fun getPendingPrinterQueue(printStatus: PrintStatus): PrintingQueueModel? =
        dao.getPrinterPendingQueue(printStatus.code)?.let { PrintingQueueMapper.mapPrintingQueueModel(it) }

    /**
     * Active means Pending or InProgress; insertToPrintingQueue uses this list for its pending
     * snapshot.
     */
    override suspend fun getAllActivePrintQueues(): List<PrintingQueueModel> =
        dao.getAllActivePrintQueues(
            listOf(
                PrintStatus.Pending.code,
                PrintStatus.InProgress.code
            )
        ).map { PrintingQueueMapper.mapPrintingQueueModel(it) }

    /**
     * The cutoff is three calendar days before now in the device's default time zone, and the
     * delete runs on the IO dispatcher.
     */
    override suspend fun deleteOldEntries() {
        withContext(Dispatchers.IO) {
            val threeDayAgoCal: Calendar = Calendar.getInstance()
            threeDayAgoCal.add(Calendar.DAY_OF_MONTH, -3)
            val threeDayAgoTimeInMillis: Long = threeDayAgoCal.timeInMillis
            dao.deleteOldEntries(threeDayAgoTimeInMillis)
        }
    }

    /**
     * Only entries with AUTOMATIC source count, so a manual print of the same order gives false.
     */
    override suspend fun isOrderAlreadyPrinted(orderId: String): Boolean {
        return dao.existsByOrderIdAndSource(
            orderId = orderId,
            receiptSource = ReceiptSource.AUTOMATIC.value
        )
    }

    /**
     * Every log from this repository shares the event name "printing_order", and the action tells
     * the cases apart.
     */
    private suspend fun createDataDogLog(action: String, message: String, value: Map<String, Any>) {
        addToDataDog.execute(
            LoggerData(
                event = "printing_order",
                action = action,
                message = message,
                data = value
            )
        )
    }

    /**
     * A new Exception built from the message is attached so the error logger has one, and
     * isWarning marks the entry as a warning rather than an error.
     */
    private suspend fun createWarningLog(action: String, message: String, value: Map<String, Any>) {
        errorToDataDog.execute(
            LoggerErrorData(
                event = "printing_order",
                action = action,
                message = message,
                data = value,
                exception = Exception(message),
                isWarning = true
            )
        )
    }

    /**
     * Action names sent to Datadog; they also decide which logger receives an entry, since
     * FAILED_PRINTING routes to the warning logger.
     */
    companion object {
        private const val ADD_TO_PRINTING_QUEUE_MANUAL = "added_to_printqueue - manual"
        private const val ADD_TO_PRINTING_QUEUE_AUTO = "added_to_printqueue - auto"
        private const val ADD_TO_PRINTING_QUEUE_REPRINT = "added_to_printqueue - reprint"
        private const val FAILED_TO_INSERT = "failed_insert_printqueue"
        private const val FAILED_PRINTING = "failed_printing"
        private const val SUCCESS_PRINTING = "success_printing"
    }
}
