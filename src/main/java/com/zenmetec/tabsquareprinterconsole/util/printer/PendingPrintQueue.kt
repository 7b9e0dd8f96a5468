/*
 * Keeps an in-memory first-in-first-out list of print jobs and uses a local print-history table so
 * an automatic receipt is not printed twice. add, addAll and addToPendingQueue each look the order
 * up in that table on an IO thread. Back on the main thread, each one skips the order if the same
 * order id and receipt type is already queued, or if it is an automatic receipt that already has
 * history. Otherwise an automatic receipt first gets a PRINTING history row saved and is queued
 * only after that save; a manual receipt is queued at once. printQr queues a QR job directly with
 * no lookup. After queueing, observers are notified and printCommand, set by initPrintCommand, is
 * asked to print, while readers take jobs through poll, get and the emptiness checks.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer

import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.printer.core.model.QrDataModel
import com.zenmetec.console.printer.core.qrObjecttoString
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.tabsquareprinterconsole.revamp.db.model.PrintHistoryModel
import com.zenmetec.tabsquareprinterconsole.revamp.db.repository.PrintHistoryRepository
import com.zenmetec.tabsquareprinterconsole.revamp.pendingPrintQueue.model.PendingPrintQueueModel
import com.zenmetec.tabsquareprinterconsole.util.ReceiptSource
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Observers register through java.util.Observable's addObserver and are notified with no argument,
 * so they must read the queue themselves.
 */
@Singleton
class PendingPrintQueue @Inject constructor(
    private val appsPreferences: SharePreferenceManager,
    private val logger: ZenmetecLog,
    private val repositoryPrint: PrintHistoryRepository,
    private val loggingHelper: LoggingHelper
) : Observable() {

    /**
     * Every print trigger uses a safe call, so while this is null jobs are still queued and
     * observers notified, but no print is started.
     */
    var printCommand: PrintCommand? = null

    /**
     * Duplicates are matched on orderId plus receiptType.value only, not status. If order 123 is
     * queued with status NEW, a later add for 123 with the same receipt type but status READY is
     * dropped until the first job leaves the queue.
     */
    private val queue = LinkedList<PendingPrintQueueModel>()

    // Keys of automatic orders from add whose history save has started; used on the main thread only
    private val historySaveKeys = HashSet<String>()

    /**
     * A job queued before this is called does not print on its own. Printing is started only by
     * the next add or printQr that reaches printCommand.
     */
    fun initPrintCommand(printCommand: PrintCommand) {
        this.printCommand = printCommand
    }

    /**
     * Queues one order after a history lookup. Errors during the lookup are only logged with
     * Timber, and the order is dropped.
     */
    fun add(pendingPrint: PendingPrintQueueModel) {
        // The lock covers only building and subscribing the chain, and it is released before the
        // callbacks run. The queue checks and adds below depend on the main thread running those
        // callbacks one at a time.
        synchronized(queue) {
            // Look up the print history of this order before queueing it
            io.reactivex.Observable.fromCallable {
                // Runs on the IO scheduler. The result is keyed by order id, receipt type value
                // and status, and any row in it counts as already printed.
                repositoryPrint.loadPrintHistoryByOrderId(
                    pendingPrint.orderId,
                    pendingPrint.receiptType.value,
                    pendingPrint.orderStatus
                )
            }
                .subscribeOn(Schedulers.io())           // Run on background thread
                .observeOn(AndroidSchedulers.mainThread()) // Receive on main thread
                .subscribe(
                    { history ->
                        Timber.d("SUCCESS get history print")

                        // Returning here skips the observer notification at the end of this
                        // callback.
                        if (queue.any {
                                it.orderId == pendingPrint.orderId && it.receiptType.value == pendingPrint.receiptType.value
                            }) {
                            logToDatadog(
                                "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${pendingPrint.orderNo} - ${pendingPrint.orderId} FAILED_ADDED_TO_PRINT_QUEUE ORDER is exist in pending print queue, do nothing,",
                                pendingPrint.orderId,
                                pendingPrint.orderNo
                            )
                            return@subscribe
                        }


                        // Any source other than AUTOMATIC takes the manual branch below, which
                        // never checks or writes history.
                        if (pendingPrint.receiptType.source == ReceiptSource.AUTOMATIC) {
                            // For order id 123, receipt type value 2 and status NEW, the key is
                            // 123|2|NEW. The key is removed again only when the save fails or
                            // returns null, so after a successful save it blocks that key for the
                            // life of this instance.
                            val historyKey = "${pendingPrint.orderId}|${pendingPrint.receiptType.value}|${pendingPrint.orderStatus}"
                            // Any history row for this key, or a history save already started by
                            // an earlier add, blocks an automatic print, so an automatic order
                            // prints at most once per order, receipt type and status.
                            if (history.isNotEmpty() || !historySaveKeys.add(historyKey)) {
                                // The blocked case adds nothing but still reaches the observer
                                // notification at the end of this callback.
                                logToDatadog(
                                    "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${pendingPrint.orderNo} - ${pendingPrint.orderId} FAILED_ADDED_TO_PRINT_QUEUE ORDER is exist in Local History Print DB, do nothing,",
                                    pendingPrint.orderId,
                                    pendingPrint.orderNo
                                )
                            } else {
                                // Add order to the List of order history print
                                io.reactivex.Observable.fromCallable {
                                    // The PRINTING row is written before the job is printed. Once
                                    // it exists, later automatic adds for this key are refused by
                                    // the history check.
                                    repositoryPrint.savePrintHistory(
                                        PrintHistoryModel(
                                            pendingPrint.orderNo,
                                            pendingPrint.orderId,
                                            pendingPrint.orderStatus,
                                            pendingPrint.receiptType.value,
                                            PrintStatus.PRINTING.toString(),

                                            )
                                    )
                                }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { result ->
                                            if (result != null) {
                                                // Only a non-null save result queues the job. A null
                                                // result removes the key so a later add can try
                                                // again.
                                                logToDatadog(
                                                    "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${pendingPrint.orderNo} - ${pendingPrint.orderId} SUCCESS SAVING HISTORY PRINT ",
                                                    pendingPrint.orderId,
                                                    pendingPrint.orderNo
                                                )




                                                // Queued from the save callback, which runs after
                                                // the outer callback has already notified observers,
                                                // so observers are notified a second time here.
                                                queue.add(pendingPrint)
                                                logToDatadog(
                                                    "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${pendingPrint.orderNo} - ${pendingPrint.orderId}  SUCCESS_ADDED_TO_PRINT_QUEUE ADDED TO PENDING PRINT QUEUE",
                                                    pendingPrint.orderId,
                                                    pendingPrint.orderNo
                                                )
                                                // Observable.notifyObservers does nothing unless
                                                // setChanged was called first, so both calls must
                                                // stay together in this order.
                                                setChanged()
                                                notifyObservers()
                                                // Starts printing only after the job is both saved
                                                // to history and queued.
                                                printCommand?.printKitchenReceipt()

                                            } else historySaveKeys.remove(historyKey)
                                        },
                                        { throwable ->
                                            historySaveKeys.remove(historyKey)
                                            // Removing the key above lets the same automatic order
                                            // be retried by a later add after a failed save.
                                            logToDatadog(
                                                "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${pendingPrint.orderNo} - ${pendingPrint.orderId} FAIL TO SAVE HISTORY PRINT",
                                                pendingPrint.orderId,
                                                pendingPrint.orderNo,
                                                Exception(throwable)
                                            )
                                        }
                                    )

                            }
                        } else {
                            // When MANUAL print, force print
                            queue.add(pendingPrint)
                            // The manual branch asks for printing before observers are told,
                            // because the notification below runs after this branch.
                            logToDatadog(
                                "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${pendingPrint.orderNo} - ${pendingPrint.orderId} SUCCESS_ADDED_TO_PRINT_QUEUE Added to pending print queue",
                                pendingPrint.orderId,
                                pendingPrint.orderNo
                            )
                            printCommand?.printKitchenReceipt()

                        }


                        // Runs right after the save is started, without waiting for it. For an
                        // automatic order, observers may therefore see the queue before the job is
                        // added.
                        setChanged()
                        notifyObservers()
                    },
                    { throwable ->
                        Timber.e(throwable, "FAIL to get history print")
                    }
                )
        }
    }

    /**
     * Each list item gets its own lookup on the IO pool, so items can reach the queue in a
     * different order from the list. Automatic items here are guarded only by the history table,
     * not by historySaveKeys.
     */
    fun addAll(pendingPrint: List<PendingPrintQueueModel>) {
        synchronized(queue) {
            // Shared by every callback in this batch. It holds at most the one manual item of the
            // callback running at the time, because each callback empties it after flushing.
            val filteredOrder = ArrayList<PendingPrintQueueModel>()
            pendingPrint.forEach { pair ->
                // Look up the print history of this order before queueing it
                io.reactivex.Observable.fromCallable {
                    repositoryPrint.loadPrintHistoryByOrderId(
                        pair.orderId,
                        pair.receiptType.value,
                        pair.orderStatus
                    )
                }
                    .subscribeOn(Schedulers.io())           // Run on background thread
                    .observeOn(AndroidSchedulers.mainThread()) // Receive on main thread
                    .subscribe(
                        { history ->
                            Timber.d("SUCCESS get history print")

                            // This also catches earlier items from the same list. For a list of
                            // two manual entries for order 123 with the same receipt type, the
                            // first callback queues one and the second is skipped.
                            if (queue.any {
                                    it.orderId == pair.orderId && it.receiptType.value == pair.receiptType.value
                                }) {
                                logToDatadog(
                                    "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${pair.orderNo} - ${pair.orderId} FAILED_ADDED_TO_PRINT_QUEUEORDER is exist in pending print queue, do nothing,",
                                    pair.orderId,
                                    pair.orderNo
                                )
                            } else if (pair.receiptType.source == ReceiptSource.AUTOMATIC) {
                                // Unlike add, there is no in-flight key here, so only an existing
                                // history row stops the save.
                                if (history.isNotEmpty()) {
                                    logToDatadog(
                                        "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${pair.orderNo} - ${pair.orderId} FAILED_ADDED_TO_PRINT_QUEUE ORDER is exist in Local History Print DB, do nothing,",
                                        pair.orderId,
                                        pair.orderNo
                                    )
                                } else {
                                    // Add order to the List of order history print
                                    io.reactivex.Observable.fromCallable {
                                        repositoryPrint.savePrintHistory(
                                            PrintHistoryModel(
                                                pair.orderNo,
                                                pair.orderId,
                                                pair.orderStatus,
                                                pair.receiptType.value,
                                                PrintStatus.PRINTING.toString(),

                                                )
                                        )
                                    }
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            { result ->
                                                if (result != null) {
                                                    // An automatic order is queued only when its save
                                                    // completes. That comes after its own lookup
                                                    // callback has flushed, so it is queued here.
                                                    queue.add(pair)
                                                    logToDatadog(
                                                        "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${pair.orderNo} - ${pair.orderId} SUCCESS_ADDED_TO_PRINT_QUEUE Added to pending print queue",
                                                        pair.orderId,
                                                        pair.orderNo
                                                    )
                                                    setChanged()
                                                    notifyObservers()
                                                    printCommand?.printKitchenReceipt()
                                                }
                                            },
                                            { throwable ->
                                                logToDatadog(
                                                    "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${pair.orderNo} - ${pair.orderId} FAIL TO SAVE HISTORY PRINT",
                                                    pair.orderId,
                                                    pair.orderNo,
                                                    Exception(throwable)
                                                )
                                            }
                                        )

                                }
                            } else {
                                // When MANUAL print, force print
                                filteredOrder.add(pair)
                                logToDatadog(
                                    "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${pair.orderNo} - ${pair.orderId} SUCCESS_ADDED_TO_PRINT_QUEUE Added to pending print queue",
                                    pair.orderId,
                                    pair.orderNo
                                )
                            }

                            // Every lookup callback reaches this point, including skipped and
                            // automatic ones, which find the list empty. So observers are notified
                            // and a print is requested once per item whatever branch it took.
                            queue.addAll(filteredOrder)
                            // Already queued orders must not be queued again by the next callback
                            filteredOrder.clear()
                            setChanged()
                            notifyObservers()

                            // Automatic items that are saved later request printing again from
                            // their own save callback.
                            printCommand?.printKitchenReceipt()
                        },
                        { throwable ->
                            logToDatadog(
                                "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${pair.orderNo} - ${pair.orderId} FAIL TO SAVE HISTORY PRINT",
                                pair.orderId,
                                pair.orderNo,
                                Exception(throwable)
                            )
                        }
                    )
            }
        }
    }

    /**
     * Removes and returns the head, or null when empty. These readers take no lock, unlike the
     * writers.
     */
    fun poll(): PendingPrintQueueModel? = queue.poll()
    /**
     * Returns the head without removing it, or null when empty.
     */
    fun get(): PendingPrintQueueModel? = queue.getOrNull(0)
    fun isEmpty(): Boolean = queue.isEmpty()
    fun isNotEmpty(): Boolean = queue.isNotEmpty()
    /**
     * Returns the string produced by the list's toString, which uses each job model's own
     * toString.
     */
    fun print(): String = queue.toString()

    /**
     * Each call starts a new coroutine on the IO dispatcher and returns at once. Log lines can
     * therefore be sent out of order and are not awaited.
     */
    private fun logToDatadog(message: String, orderId: String, orderNo: String, exception: Exception? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            val extras = HashMap<String, Any>()
            extras["settings"] = loggingHelper.getSettingsForLog()
            extras["orderNo"] = orderNo
            extras["orderId"] = orderId
            if (exception == null) logger.dataDogDebug("PrinterConsole", message, extras)
            else {
                // Callers wrap throwables in Exception(throwable), whose message is the
                // throwable's toString. That makes this tag carry the class name together with the
                // original message.
                extras["errorTag"] = exception.localizedMessage
                logger.dataDogError("PrinterConsole", message, exception, extras)
            }
        }
    }
    /**
     * Tags the log line with isPrintingQR. The same id is sent as both orderNo and orderId,
     * because QR jobs have no separate order number.
     */
    private fun logQrPrintingToDatadog(message: String, orderId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val extras = HashMap<String, Any>()
            extras["settings"] = loggingHelper.getSettingsForLog()
            extras["orderNo"] = orderId
            extras["orderId"] = orderId
            extras["isPrintingQR"] = true
            logger.dataDogDebug("PrinterConsole", message, extras)
        }
    }

    /**
     * Queues a QR slip synchronously on the caller's thread, under the queue lock for the whole
     * add, log and notify sequence.
     */
    fun printQr(
        id: String,
        header: String?,
        subHeader: String?,
        qrString: String,
        instruction: String?,
        footer: String?,
        pax: String?,
        tableNumber: String?
    ) {
        synchronized(queue) {
            // No duplicate or history check is made here. Calling twice with the same id queues
            // two QR jobs, and the job carries an empty status.
            queue.add(
                PendingPrintQueueModel(
                    orderId = id,
                    orderNo = id,
                    receiptType = ReceiptType.QR_RECEIPT,
                    orderStatus = "",
                    data = QrDataModel(
                        id,
                        header,
                        subHeader,
                        qrString,
                        footer,
                        instruction,
                        tableNumber,
                        pax,
                    ).qrObjecttoString()
                )
            )
            // The full QR string is included in the log message.
            logQrPrintingToDatadog(
                "${appsPreferences.merchantKey} ${appsPreferences.terminalId} $id - $id PRINTING_QR QR_STRING = $qrString ",
                id
            )
            setChanged()
            notifyObservers()
            printCommand?.printKitchenReceipt()
        }
    }

    /**
     * Builds a job from raw fields and follows the same flow as add, but without historySaveKeys.
     * A save that returns null leaves no trace and is not retried.
     */
    fun addToPendingQueue(orderNo: String, orderId: String, receiptType: Int, orderStatus: String, data: String) {
        // The receipt type comes from ReceiptType.fromInt, so its source, and therefore the
        // automatic or manual branch, depends on that mapping.
        val model = PendingPrintQueueModel(
            orderId = orderId,
            orderNo = orderNo,
            receiptType = ReceiptType.fromInt(receiptType),
            orderStatus = orderStatus,
            data = data
        )
        synchronized(queue) {
            // Look up the print history of this order before queueing it
            io.reactivex.Observable.fromCallable {
                // Uses the same history key as add: order id, receipt type value and status.
                repositoryPrint.loadPrintHistoryByOrderId(
                    model.orderId,
                    model.receiptType.value,
                    model.orderStatus
                )
            }
                .subscribeOn(Schedulers.io())           // Run on background thread
                .observeOn(AndroidSchedulers.mainThread()) // Receive on main thread
                .subscribe(
                    { history ->
                        Timber.d("SUCCESS get history print")

                        // A match here returns before the observer notification at the end of this
                        // callback.
                        if (queue.any {
                                it.orderId == model.orderId && it.receiptType.value == model.receiptType.value
                            }) {
                            logToDatadog(
                                "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${model.orderNo} - ${model.orderId} FAILED_ADDED_TO_PRINT_QUEUE ORDER is exist in pending print queue, do nothing,",
                                orderId,
                                model.orderNo
                            )
                            return@subscribe
                        }


                        if (model.receiptType.source == ReceiptSource.AUTOMATIC) {
                            // Only an existing history row blocks an automatic job here. No
                            // in-flight key is checked or recorded.
                            if (history.isNotEmpty()) {
                                logToDatadog(
                                    "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${model.orderNo} - ${model.orderId} FAILED_ADDED_TO_PRINT_QUEUE ORDER is exist in Local History Print DB, do nothing,",
                                    model.orderId,
                                    model.orderNo
                                )
                            } else {
                                // Add order to the List of order history print
                                io.reactivex.Observable.fromCallable {
                                    // Saves the PRINTING row first; the job is queued only from
                                    // this save's callback.
                                    repositoryPrint.savePrintHistory(
                                        PrintHistoryModel(
                                            model.orderNo,
                                            model.orderId,
                                            model.orderStatus,
                                            model.receiptType.value,
                                            PrintStatus.PRINTING.toString(),

                                            )
                                    )
                                }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { result ->
                                            if (result != null) {
                                                logToDatadog(
                                                    "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${model.orderNo} - ${model.orderId} SUCCESS SAVING HISTORY PRINT ",
                                                    model.orderId,
                                                    model.orderNo
                                                )




                                                // Observers are notified again here, after the outer
                                                // callback's notification has already run.
                                                queue.add(model)
                                                logToDatadog(
                                                    "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${model.orderNo} - ${model.orderId}  SUCCESS_ADDED_TO_PRINT_QUEUE ADDED TO PENDING PRINT QUEUE",
                                                    model.orderId,
                                                    model.orderNo
                                                )
                                                setChanged()
                                                notifyObservers()
                                                // Starts printing only after the history row is
                                                // saved and the job is queued.
                                                printCommand?.printKitchenReceipt()

                                            }
                                        },
                                        { throwable ->
                                            logToDatadog(
                                                "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${model.orderNo} - ${model.orderId} FAIL TO SAVE HISTORY PRINT",
                                                model.orderId,
                                                model.orderNo,
                                                Exception(throwable)
                                            )
                                        }
                                    )

                            }
                        } else {
                            // When MANUAL print, force print
                            queue.add(model)
                            logToDatadog(
                                "${appsPreferences.merchantKey} ${appsPreferences.terminalId} ${model.orderNo} - ${model.orderId} SUCCESS_ADDED_TO_PRINT_QUEUE Added to pending print queue",
                                model.orderId,
                                model.orderNo
                            )
                            // Like add, the manual branch asks for printing before observers are
                            // notified below.
                            printCommand?.printKitchenReceipt()

                        }


                        // Also runs for a blocked automatic job and for one whose save has only
                        // just started.
                        setChanged()
                        notifyObservers()
                    },
                    { throwable ->
                        Timber.e(throwable, "FAIL to get history print")
                    }
                )
        }
    }
}
