/*
 * Drains a queue of pending print jobs one at a time, turning each order, QR payload or driver
 * notice into receipt models and sending them to the printer family chosen in settings.
 * printKitchenReceipt starts the chain. printReceipt takes the head job, checks that a printer is
 * configured, may confirm the job in print history, then refreshes order data from Firestore and
 * falls back to the local database if that fails. printDataFormat builds the models on an io
 * thread, splitting kitchen tickets per printer or KDS station, and dispatches each through
 * proceedPrint or printMultiPrinter. The printingInProgress flag, pendingPrintQueue and the
 * printStatus LiveData are shared with the printer callbacks, which record status and call
 * printReceipt to continue.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer

import android.annotation.SuppressLint
import android.app.Application
import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.androidhuman.rxfirebase2.firestore.RxFirebaseFirestore
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.constant.EpsonLanguage
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.util.Environment
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.printer.core.model.QrDataModel
import com.zenmetec.console.printer.core.qrDataConverter
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.tabsquareprinterconsole.db.Charge
import com.zenmetec.tabsquareprinterconsole.db.Discount
import com.zenmetec.tabsquareprinterconsole.db.ItemLevelTax
import com.zenmetec.tabsquareprinterconsole.db.Printers
import com.zenmetec.tabsquareprinterconsole.db.Restaurant
import com.zenmetec.tabsquareprinterconsole.db.TransactionItemDetailsV1
import com.zenmetec.tabsquareprinterconsole.db.TransactionItemsV1
import com.zenmetec.tabsquareprinterconsole.db.TransactionMapping
import com.zenmetec.tabsquareprinterconsole.db.Transactions
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository
import com.zenmetec.tabsquareprinterconsole.firestore.TabsFirestoreManager
import com.zenmetec.tabsquareprinterconsole.network.request.PrintItemsRequest
import com.zenmetec.tabsquareprinterconsole.revamp.db.repository.PrintHistoryRepository
import com.zenmetec.tabsquareprinterconsole.revamp.pendingPrintQueue.model.PendingPrintQueueModel
import com.zenmetec.tabsquareprinterconsole.util.HeaderSelection
import com.zenmetec.tabsquareprinterconsole.util.MerchantType
import com.zenmetec.tabsquareprinterconsole.util.PrintType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptSource
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import com.zenmetec.tabsquareprinterconsole.util.SingleLiveEvent
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PaperPrintStatus
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintReceiptModel
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintStatus
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintingStatus
import com.zenmetec.tabsquareprinterconsole.util.printer.epson.m30.EpsonM30Printer
import com.zenmetec.tabsquareprinterconsole.util.printer.gcprinter.GcPrinter
import com.zenmetec.tabsquareprinterconsole.util.printer.gcprinter.GcQrPrinter
import com.zenmetec.tabsquareprinterconsole.util.printer.sam4s.ethernet.Sam4sEthernetPrinter
import com.zenmetec.tabsquareprinterconsole.util.printer.sam4s.usb.Sam4sUSBPrinter
import com.zenmetec.tabsquareprinterconsole.util.printer.sunmi.SunmiPrinter
import com.zenmetec.tabsquareprinterconsole.util.printer.template.BasePrinterConsoleTemplate
import com.zenmetec.tabsquareprinterconsole.util.printer.template.MasterMerchantTemplate
import com.zenmetec.tabsquareprinterconsole.util.printer.template.ReceiptTemplate
import com.zenmetec.tabsquareprinterconsole.util.printer.xprinter.BluetoothPrinter
import com.zenmetec.tabsquareprinterconsole.util.printer.xprinter.IPPrinter
import com.zenmetec.tabsquareprinterconsole.util.printer.xprinter.PrintListener
import com.zenmetec.tabsquareprinterconsole.util.printer.xprinter.USBPrinter
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintLogViewParam
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintStatusParam
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@Singleton
class PrintCommand @Inject constructor(
    private val appsContext: Application,
    internal val config: ConfigDataStore
) : EpsonM30Printer.Listener,
    PrintListener {

    /**
     * Last connection target resolved by setUpIPPrinter or setUpBluetoothPrinter. Both methods
     * share it, and it only means something right after one of them has run.
     */
    private var printerIp: String? = null
    /**
     * Replaced by updateContext, but every printer driver below receives the value held at
     * construction time. Later replacements therefore only reach templates built afterwards.
     */
    var context: Application = appsContext
    /**
     * Shared Epson driver whose target and language are mutable state. setUpIPPrinter,
     * setUpBluetoothPrinter, setupEpsonLanguage or printMultiPrinter set them before each print,
     * so any code that prints to it must set the target first.
     */
    val printer = EpsonM30Printer(context, this)
    /**
     * Holds the Firestore fetches, model-building pipelines and callback writes started by this
     * class, so they live in one container.
     */
    private var disposable = CompositeDisposable()
    /**
     * Busy flag for the queue. Only printKitchenReceipt sets it; the paths that end or fail a job
     * clear it; printKitchenReceipt reads it to turn away a second start while a chain is running.
     * It is written from both main and io threads.
     */
    private var printingInProgress: Boolean = false
    /**
     * Backing store for getPrintStatus. Every post carries false as its first element except the
     * one in resetPrintStatus. postValue is used throughout because many writers run on io
     * threads.
     */
    private val printStatus = MutableLiveData<Pair<Boolean, PaperPrintStatus>>()

    /**
     * XPrinter USB driver, built without a listener, so printOnXPrinterUSB relies on the status
     * that selectPrinter returns.
     */
    private val printerXprinterUSB = USBPrinter(context)
    private val printerXprinterIP = IPPrinter(context, this)
    private val printerBluetooth = BluetoothPrinter(context, this)
    /**
     * Two GC drivers. printerQrGc handles QR jobs without font sizes, and printerGc handles every
     * other job with them; gcPrinterPrint chooses between them by the job's receipt type.
     */
    val printerGc = GcPrinter(this, context)
    val printerQrGc = GcQrPrinter(this, context)
    val printerSunmi = SunmiPrinter(context, this)
    private val printerSam4sUsb = Sam4sUSBPrinter(context, this)
    private val printerSam4sEthernet = Sam4sEthernetPrinter(context, this)

    /**
     * Field-injected collaborators follow. Because they are lateinit, any access before the
     * injector runs throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var logger: ZenmetecLog

    /**
     * Local transaction store. It supplies order data when no Firestore mapping is available and
     * receives the print status and print count writes.
     */
    @Inject
    lateinit var repository: TransactionRepository

    /**
     * Print-history store. For automatic receipts it confirms that a job is still marked as
     * printing, and it is later updated with SUCCESS or FAIL.
     */
    @Inject
    lateinit var repositoryPrint: PrintHistoryRepository

    /**
     * Used only after a successful kitchen, customer or both-type print, to push a
     * PrintStatusParam for the order.
     */
    @Inject
    lateinit var firestoreManager: TabsFirestoreManager

    @Inject
    lateinit var sharePreferenceManager: SharePreferenceManager

    /**
     * Played whenever the order being formatted is void, before deciding whether anything prints.
     * start is called from an io worker.
     */
    @Inject
    @Named("VoidAlert")
    lateinit var voidAlertSound: MediaPlayer

    /**
     * Source of jobs. printReceipt peeks at the head with get and removes it with poll;
     * updateContext hands this instance back to the queue through initPrintCommand.
     */
    @Inject
    lateinit var pendingPrintQueue: PendingPrintQueue

    /**
     * Supplies the settings snapshot attached to every Datadog entry. logToDatadog reads it inside
     * a coroutine, and getLogSettings reads it through runBlocking.
     */
    @Inject
    lateinit var loggingHelper : LoggingHelper

    /**
     * Receives the log view of finished prints from onEpsonPrinted and onPrint, posted from their
     * main-thread subscribers.
     */
    val printResultLiveData = SingleLiveEvent<PrintLogViewParam>()

    /**
     * Swaps the application reference and re-registers this instance with pendingPrintQueue. Since
     * pendingPrintQueue is lateinit, call this only after injection.
     */
    fun updateContext(updatedContext: Application) {
        context = updatedContext
        pendingPrintQueue.initPrintCommand(this)
    }

    /**
     * Entry point that starts draining the queue. If a chain is already running, only a log line
     * is written. Nothing is removed from pendingPrintQueue here, so the running chain reaches
     * queued work through its own printReceipt calls.
     */
    fun printKitchenReceipt() {
        if (printingInProgress) {
            logToDatadog(
                "",
                "",
                "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId}" +
                        "  Printing In Queue ",
                false
            )
        } else {
            // The flag goes up before printReceipt so that a second call arriving during this job
            // is turned away by the check above.
            printingInProgress = true
            printReceipt()
        }
    }

    /**
     * Points the Epson driver at "TCP:" plus a stored address: the QR printer address for QR
     * receipts, the main printer address otherwise. The resolved address is also kept in
     * printerIp.
     */
    fun setUpIPPrinter(receiptType: ReceiptType = ReceiptType.KITCHEN_RECEIPT) {

        printerIp = if (receiptType == ReceiptType.QR_RECEIPT) {
            // runBlocking holds the calling thread until the datastore read completes. When
            // reached from printDataFormat, that thread is an io worker.
            runBlocking {
                config.getValue(PrefKey.keyQRPrinterDeviceIP, "")
            }
        } else {
            sharePreferenceManager.printerIPAddress
        }

        printer.setPrinterIP("TCP:$printerIp")
    }

    /**
     * Bluetooth counterpart of setUpIPPrinter. It reads the QR or main Bluetooth address, adds the
     * "BT:" prefix when the value lacks one, and leaves the Epson target unchanged when the
     * address is null.
     */
    fun setUpBluetoothPrinter(receiptType: ReceiptType = ReceiptType.KITCHEN_RECEIPT) {

        printerIp = if (receiptType == ReceiptType.QR_RECEIPT) {
            runBlocking {
                config.getValue(PrefKey.keyQRBluetoothDeviceAddress, "")
            }
        } else {
            sharePreferenceManager.printerBluetoothAddress
        }

        // An address already beginning with "BT" is used as is; any other non-null value gets
        // "BT:" prepended. An address saved with or without the prefix therefore ends up with
        // exactly one.
        if (printerIp != null && printerIp?.startsWith("BT") == false) {
            printerIp = "BT:$printerIp"
        }
        printerIp?.let { printer.setPrinterIP(it) }
    }

    /**
     * True when no main printer is selected (type 0), single-printer mode 200 is active, and the
     * job is not QR. QR jobs are checked separately by isPrinterNotSetForQR.
     */
    private fun isPrinterNotSetForKitchenReceipt(receiptType: ReceiptType): Boolean =
        sharePreferenceManager.printerType == 0 &&
                sharePreferenceManager.multiPrinterType == 200 &&
                receiptType != ReceiptType.QR_RECEIPT

    /**
     * True only for QR jobs whose paired QR printer code is missing or below 1. The datastore read
     * runs before the receipt type test, so every call blocks on it, QR or not.
     */
    private fun isPrinterNotSetForQR(receiptType: ReceiptType): Boolean =
        runBlocking {
            val printer = config.getValue(PrefKey.keyPairedQRPrinter, 0)
            (printer ?: 0) < 1
        } && receiptType == ReceiptType.QR_RECEIPT

    /**
     * Fire-and-forget debug log. Each call launches its own coroutine on Dispatchers.IO, so
     * callers never wait, and entries from consecutive calls are not ordered. The isPrintingQR key
     * is added only when true, so its absence marks a non-QR job.
     */
    private fun logToDatadog(orderNo: String, orderId: String, message: String, isQrReceipt: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch {
            val logHashmap = HashMap<String, Any?>()
            logHashmap["settings"] = loggingHelper.getSettingsForLog()
            logHashmap["orderNo"] = orderNo
            logHashmap["orderId"] = orderId

            if (isQrReceipt) {
                logHashmap["isPrintingQR"] = isQrReceipt
            }
            logger.dataDogDebug(
                "PrinterConsole",
                message,
                logHashmap
            )
        }
    }

    /**
     * Error counterpart of logToDatadog. It uses the same asynchronous launch and fields, adds the
     * errorTag key, and passes the exception to dataDogError.
     */
    private fun logErrorToDatadog(orderNo: String, orderId: String, e: Exception, message: String, errorTag: String, isQrReceipt: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch {
            val logHashmap = HashMap<String, Any?>()
            logHashmap["settings"] = loggingHelper.getSettingsForLog()
            logHashmap["orderNo"] = orderNo
            logHashmap["orderId"] = orderId
            logHashmap["errorTag"] = errorTag
            if (isQrReceipt) {
                logHashmap["isPrintingQR"] = isQrReceipt
            }
            logger.dataDogError(
                "PrinterConsole",
                message,
                e,
                logHashmap
            )
        }
    }

    /**
     * Takes the head job, removes it and routes it. A job with no configured printer fails at
     * once. Automatic receipts must still be marked as printing in print history before they
     * print. Other sources go straight to the Firestore refresh. When the queue is empty, the flag
     * is cleared so the next printKitchenReceipt can start.
     */
    @SuppressLint("CheckResult")
    private fun printReceipt() {
        try {
            if (pendingPrintQueue.isNotEmpty()) {
                // Every field is read from the head and the job is then removed with poll, all
                // before any asynchronous work starts. Later printReceipt calls made from
                // callbacks therefore see the next job.
                val pendingPrint = pendingPrintQueue.get()
                val orderNo = pendingPrintQueue.get()?.orderNo
                val orderId = pendingPrintQueue.get()?.orderId ?: ""
                // A job without a receipt type is treated as a kitchen receipt. A missing order
                // status becomes an empty string, which is passed to the print-history lookup.
                val receiptType = pendingPrintQueue.get()?.receiptType ?: ReceiptType.KITCHEN_RECEIPT
                val orderStatus = pendingPrintQueue.get()?.orderStatus ?: ""
                pendingPrintQueue.poll()

                // No configured printer: the job is marked FAIL and NO_PRINTER is posted. The
                // queue is not advanced from this branch, so remaining jobs wait for the next
                // printKitchenReceipt or printer callback.
                if (isPrinterNotSetForKitchenReceipt(receiptType) || isPrinterNotSetForQR(receiptType)) {
                    printingInProgress = false
                    printStatus.postValue(Pair(false, PaperPrintStatus.NO_PRINTER))
                    orderNo?.let {
                        // The database writes run on Schedulers.io. The inner try logs its own
                        // failures, and the onError consumer covers anything that escapes it.
                        Completable.fromCallable {
                            try {
                                repository.updatePrintStatus(PrintStatus.FAIL.value, "No Printer", it)
                                // Print history is kept only for automatic receipt sources; jobs
                                // from other sources skip this write.
                                if (receiptType.source == ReceiptSource.AUTOMATIC) {
                                    repositoryPrint.updatePrintHistory(orderId, PrintStatus.FAIL.name)
                                }
                                logToDatadog(
                                    it,
                                    orderId,
                                    "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} $it - $orderId " +
                                            "ERROR_PRINTING_ORDER  No Printer",
                                    receiptType == ReceiptType.QR_RECEIPT
                                )
                            } catch (e: Exception) {
                                // Exceptions from the writes are logged here and swallowed, so the
                                // Completable still completes normally.
                                logErrorToDatadog(
                                    it,
                                    orderId,
                                    e,
                                    "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} $it - $orderId " +
                                            "ERROR_PRINTING_ORDER " +
                                            " Error On Subscribe Print Command",
                                    "ERROR_PRINTING_ORDER ",
                                    receiptType == ReceiptType.QR_RECEIPT
                                )
                            }
                        }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({}, { error ->
                                logErrorToDatadog(
                                    it,
                                    orderId,
                                    Exception(error),
                                    "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} $orderNo - $orderId " +
                                            "ERROR_PRINTING_ORDER " +
                                            " Error On Subscribe Print Command",
                                    "ERROR_PRINTING_ORDER ",
                                    receiptType == ReceiptType.QR_RECEIPT
                                )
                            })
                    }
                } else {
                    orderNo?.let {
                        if (receiptType.source == ReceiptSource.AUTOMATIC) {
                            // Confirms the job is still recorded as printing for this order id,
                            // receipt type value and order status. An empty result drops the job
                            // without printing, and so does a lookup error. Both clear the flag,
                            // but neither calls printReceipt.
                            Observable.fromCallable {
                                repositoryPrint.loadPrintHistoryWithStatusPrinting(orderId, receiptType.value, orderStatus)
                            }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    Timber.d("SUCCESS get history print")
                                    if (it.isNotEmpty()) {
                                            logToDatadog(
                                                orderNo,
                                                orderId,
                                                "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} $orderNo - $orderId " +
                                                        "FOUND HISTORY PRINT WITH STATUS PROGRESS ",
                                                receiptType == ReceiptType.QR_RECEIPT
                                            )
                                            // QR jobs are built in printDataFormat from the job's
                                            // own data string, so they skip the Firestore refresh.
                                            // Every other type goes through
                                            // getRefreshedDataFirestore.
                                            pendingPrint?.let { printData ->
                                                if (printData.receiptType == ReceiptType.QR_RECEIPT) {
                                                    printDataFormat(printData, null)
                                                } else {
                                                    getRefreshedDataFirestore(printData)
                                                }
                                            }
                                    } else {
                                        // An empty history result drops the job. The flag is
                                        // cleared, and the rest of the queue waits for the next
                                        // trigger.
                                        printingInProgress = false
                                        logToDatadog(
                                            orderNo,
                                            orderId,
                                            "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} $orderNo - $orderId " +
                                                    "NO PRINT HISTORY WITH STATUS PROGRESS",
                                            receiptType == ReceiptType.QR_RECEIPT
                                        )
                                    }
                                }, { error ->

                                    Timber.e(error, "FAIL to get history print")
                                    logErrorToDatadog(
                                        orderNo,
                                        orderId,
                                        Exception(error),
                                        "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} $orderNo - $orderId " +
                                                "FAIL TO UPDATE HISTORY PRINT",
                                        "FAIL TO UPDATE HISTORY PRINT",
                                        receiptType == ReceiptType.QR_RECEIPT
                                    )
                                    printingInProgress = false
                                })
                        } else {
                            // Non-automatic sources skip the history check. QR jobs among them
                            // still go through the Firestore refresh.
                            pendingPrint?.let { it1 -> getRefreshedDataFirestore(it1) }
                        }
                    }
                }
            } else {
                // An empty queue ends the chain; clearing the flag lets printKitchenReceipt start
                // the next one.
                printingInProgress = false
            }
        } catch (e: Exception) {
            // Any exception thrown synchronously here, for example from the queue or a datastore
            // read, ends the chain. The flag is cleared and the log entry carries no order
            // identifiers.
            logErrorToDatadog(
                "",
                "",
                Exception(e),
                "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} " +
                        "ERROR_PRINTING_ORDER " +
                        " Error printReceipt PrintCommand",
                "ERROR_PRINTING_ORDER ",
                false
            )
            printingInProgress = false
        }
    }

    /**
     * Fetches the order document from Firestore and formats the job from it. On any fetch or parse
     * failure it formats from local database data instead, so the job still prints. A blank order
     * number skips the job and moves straight to the next one.
     */
    private fun getRefreshedDataFirestore(pendingPrint: PendingPrintQueueModel) {
        if (pendingPrint.orderNo.isBlank()) {
            // The blank job is skipped and printReceipt is called directly to take the next job.
            // If the queue turns out to be empty, printReceipt clears the flag again itself.
            printingInProgress = false
            printReceipt()
            return
        }
        logToDatadog(
            pendingPrint.orderNo,
            pendingPrint.orderId,
            "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} ${pendingPrint.orderNo} - ${pendingPrint.orderId} " +
                    "TRY TO REFRESH DATA DISH FROM FIRESTORE",
            pendingPrint.receiptType == ReceiptType.QR_RECEIPT

        )
        val mode = sharePreferenceManager.environmentMode
        val firestore = FirebaseFirestore.getInstance()
        // The collection name depends on the environment. UAT, development and staging each use a
        // suffixed collection; any other mode reads "ts_pos_data".
        val collection =
            when (mode) {
                Environment.UAT -> "ts_pos_data_uat"
                Environment.DEVELOPMENT -> "ts_pos_data_dev"
                Environment.STAGING -> "ts_pos_data_stag"
                else -> "ts_pos_data"
            }
        // The path is environment collection, then merchant key, then ts_transaction_data, then
        // order number. The order number must therefore be the document id.
        val documentRef = firestore.collection(collection)
            .document(sharePreferenceManager.merchantKey)
            .collection("ts_transaction_data")
            .document(pendingPrint.orderNo)

        // RxFirebaseFirestore.data emits a wrapper whose value is read below. The subscription is
        // added to disposable with the other work.
        val fetchAndParse = RxFirebaseFirestore.data(documentRef)
            .subscribe({
                logToDatadog(
                    pendingPrint.orderNo,
                    pendingPrint.orderId,
                    "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} " +
                            "${pendingPrint.orderNo} - ${pendingPrint.orderId} " +
                            "SUCCESS GET REFRESH DATA FROM FIRESTORE",
                    pendingPrint.receiptType == ReceiptType.QR_RECEIPT
                )

                try{
                    // The cast and data!! sit inside the try. A document with no data, an
                    // unexpected emission type, or a TransactionMapping failure all end in the
                    // local-data fallback below.
                    val data = (it.value() as DocumentSnapshot).data

                    printDataFormat(pendingPrint, TransactionMapping(data!!, sharePreferenceManager))
                }catch (e: Exception){
                    logErrorToDatadog(
                        pendingPrint.orderNo,
                        pendingPrint.orderId,
                        e,
                        "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} " +
                                "${pendingPrint.orderNo} - ${pendingPrint.orderId} " +
                                "ERROR PARSING DATA FIRESTORE, USE LOCAL DATA TO PRINT",
                        "ERROR PARSING DATA FIRESTORE",
                        pendingPrint.receiptType == ReceiptType.QR_RECEIPT
                    )
                    printDataFormat(pendingPrint, null)
                }
            }, {
                // Fetch errors take the same local-data fallback as parse errors and are logged
                // with the same message.
                logErrorToDatadog(
                    pendingPrint.orderNo,
                    pendingPrint.orderId,
                    Exception(it),
                    "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} " +
                            "${pendingPrint.orderNo} - ${pendingPrint.orderId} " +
                            "ERROR PARSING DATA FIRESTORE, USE LOCAL DATA TO PRINT",
                    "ERROR PARSING DATA FIRESTORE",
                    pendingPrint.receiptType == ReceiptType.QR_RECEIPT
                )
                printDataFormat(pendingPrint, null)
            })

        fetchAndParse.addTo(disposable)
    }

    /**
     * Builds the receipt models for one job on an io thread and sends each to its printer. With a
     * transactionMap the order comes from Firestore; otherwise it comes from the local database.
     * Void orders play the alert and print only for smart-connect merchants. QR and driver jobs
     * each yield one model; everything else is split by printer or KDS station. Afterwards the
     * next job starts, or, when the queue is empty, printRunningQueue is called on the Epson
     * driver.
     */
    private fun printDataFormat(printData: PendingPrintQueueModel, transactionMap: TransactionMapping? = null) {
        // Try to get the current thermal printer fontSize
        val fontSize = Pair(
            sharePreferenceManager.kitchenFontSize,
            sharePreferenceManager.customerFontSize
        )

        // The pipeline uses subscribeOn(io) and no observeOn, so both the callable and the
        // consumers run on an io worker. Every printer call, repository write and recursive
        // printReceipt below therefore happens off the main thread.
        disposable.add(
            Observable.fromCallable {
                val orderNo = printData.orderNo
                var printCount: Int
                val emptyRestaurant = Restaurant()
                val listPrintReceiptModel: List<PrintReceiptModel> = listOf()

                val originalTransaction : Transactions?
                val originalTransactionItems : List<TransactionItemsV1>
                val originalRestaurant : Restaurant

                if (transactionMap != null) {
                    // The print count comes from the local record, or 0 when the order is not
                    // stored locally. It is written into both the mapping and its transaction, so
                    // templates read the locally tracked count even when the rest of the data is
                    // from Firestore.
                    printCount = repository.loadTransaction(orderNo)?.printCount ?: 0
                    transactionMap.printCount = printCount
                    originalTransaction = transactionMap.transactionData
                    originalTransaction?.printCount = printCount
                    originalTransactionItems = transactionMap.mainItemData
                    // A mapping without restaurant data gets a new, empty Restaurant instance.
                    originalRestaurant = transactionMap.restaurantData ?: emptyRestaurant
                } else {
                    originalTransaction = repository.loadTransaction(orderNo)
                    originalTransactionItems = repository.loadTransactionItems(orderNo)
                    // When the transaction itself is missing, restaurant id 0 is looked up.
                    originalRestaurant = repository.loadRestaurantById(originalTransaction?.restaurantId ?: 0L)
                }

                // Void orders always sound the alert. Only smart-connect merchants then get
                // receipts, built by the same splitter whatever the job's receipt type.
                if (originalTransaction?.isOrderStatusVoid() == true) {
                    voidAlertSound.start()
                    if (sharePreferenceManager.isSmartConnectMerchant()) {
                        splitTransactionByPrinter(
                            originalTransaction,
                            orderNo,
                            printData.receiptType,
                            originalTransactionItems,
                            originalRestaurant,
                            transactionMap = transactionMap
                        )
                    } else {
                        // Null results here and in the missing-transaction branch below are
                        // delivered as errors, because RxJava 2's fromCallable treats a null
                        // return that way. These jobs therefore end in the error consumer, which
                        // clears the flag and logs ERROR_PRINTING_ORDER.
                        null
                    }
                } else {
                    if (printData.receiptType == ReceiptType.QR_RECEIPT) {
                        // QR receipts are built from the job's own data string, not from the
                        // loaded transaction.
                        qrReceipt(printData.data)
                    } else {
                        if (originalTransaction != null) {
                            if (printData.receiptType == ReceiptType.DRIVER_RECEIPT) {
                                driverReceipt(originalTransaction)
                            } else if (printData.receiptType == ReceiptType.DRIVER_NOT_FOUND_RECEIPT) {
                                driverNotFoundReceipt(originalTransaction)
                            } else {
                                splitTransactionByPrinter(
                                    originalTransaction,
                                    orderNo,
                                    printData.receiptType,
                                    originalTransactionItems,
                                    originalRestaurant,
                                    transactionMap = transactionMap
                                )
                            }
                        } else {
                            null
                        }
                    }
                }
            }.subscribeOn(Schedulers.io())
                .subscribe(
                    { listPrinter ->
                        if(listPrinter?.none { it?.printerName == getSelectedStation() } == true && isKDSMode()){
                            // In KDS mode, when no model is addressed to this device's selected
                            // station, KDS_RECEIPT_NOT_FOUND is posted. Example: station "Grill"
                            // with models for "Bar" only triggers the post, while models for "Bar"
                            // and "Grill" print only the "Grill" one.
                            logToDatadog(
                                printData.orderNo,
                                printData.orderId,
                                "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} " +
                                        "${printData.orderNo} - ${printData.orderId} " +
                                        "RECEIPT_NOT_FOUND_FOR_KDS_STATION",
                                false
                            )
                            printStatus.postValue(Pair(false, PaperPrintStatus.KDS_RECEIPT_NOT_FOUND))
                        }
                        listPrinter?.forEach {
                            // A null model stops this consumer entirely. The remaining models are
                            // skipped, and so is the queue continuation below; the flag is cleared
                            // so that a new printKitchenReceipt can start.
                            if (it == null) {
                                printingInProgress = false
                                return@subscribe
                            }
                            logToDatadog(
                                printData.orderNo,
                                printData.orderId,
                                "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} ${printData.orderNo} - ${printData.orderId} " +
                                        "ORDER_SENT_TO_PRINTER " +
                                        " printReceiptreceipt: $it",
                                it.receiptType == ReceiptType.QR_RECEIPT
                            )
                            // QR models use the paired QR printer code and all other models use
                            // the main printer code, so QR and kitchen jobs can go to different
                            // printer families.
                            val printerType = if (it.receiptType == ReceiptType.QR_RECEIPT) {
                                runBlocking { config.getValue(PrefKey.keyPairedQRPrinter, 0) }
                            } else {
                                sharePreferenceManager.printerType
                            }

                            // In KDS mode, only models whose printerName equals the selected
                            // station print; the others yield null and leave no status. Outside
                            // KDS, non-QR models go to printMultiPrinter when they carry a target
                            // or the multi-printer mode is not 200. Example: a customer model with
                            // no target under mode 200 goes to proceedPrint with the main printer
                            // code.
                            val printingStatus = if(isKDSMode()){
                                if(it.printerName == getSelectedStation()){
                                    proceedPrint(printerType, it, printData, fontSize)
                                }else null
                            } else {
                                if (isNotQRAndMultiPrinterSet(it)) {
                                    // Requirement does not contain QR Printing
                                    printMultiPrinter(it, printData, fontSize)
                                } else {
                                    proceedPrint(printerType, it, printData, fontSize)
                                }
                            }

                            // A null status, from a KDS skip or from Bluetooth codes 5 and 105,
                            // writes nothing. Any other status is stored for the order right after
                            // its model is sent.
                            updatePrintStatus(printingStatus, printData)

                        }

                        // Continuation once all models are sent: an empty queue finishes the
                        // chain, otherwise printReceipt takes the next job. Several helpers above
                        // already call printReceipt after each model, so further jobs may have
                        // started by this point.
                        try {
                            if (pendingPrintQueue.isEmpty()) {
                                printer.printRunningQueue()
                                printingInProgress = false
                            } else {
                                printReceipt()
                            }
                        } catch (e: Exception) {
                            logErrorToDatadog(
                                printData.orderNo,
                                printData.orderId,
                                e,
                                "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} " +
                                        "${printData.orderNo} - ${printData.orderId} " +
                                        "Error when running printer.printRunningQueue() or printReceipt()",
                                "Error when running printer.printRunningQueue() or printReceipt()",
                                printData.receiptType == ReceiptType.QR_RECEIPT
                            )
                        }
                    },
                    { error ->
                        printingInProgress = false
                        // Pipeline errors, including the null results above, are logged after the
                        // flag has been cleared just before; the queue is not advanced from this
                        // consumer.
                        logToDatadog(
                            printData.orderNo,
                            printData.orderId,
                            "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} ${printData.orderNo} - ${printData.orderId} " +
                                    "ERROR_PRINTING_ORDER ",
                            printData.receiptType == ReceiptType.QR_RECEIPT
                        )
                    }
                )
        )
    }

    /**
     * Writes the result for one model synchronously on the caller's thread, which is the io worker
     * of printDataFormat. On success it stores SUCCESS with the message and calls updatePrintCount
     * with 1. On failure it stores FAIL, clears the flag, posts the reason to printStatus and logs
     * it. A null status does nothing.
     */
    private fun updatePrintStatus(printStatus: PrintingStatus?, printData: PendingPrintQueueModel) {
        printStatus?.let {
            if (it.status) {
                repository.updatePrintStatus(
                    PrintStatus.SUCCESS.value,
                    it.message.toString(),
                    printData.orderNo
                )
                repository.updatePrintCount(1, printData.orderNo)
            } else {
                repository.updatePrintStatus(
                    PrintStatus.FAIL.value,
                    it.message.toString(),
                    printData.orderNo
                )
                printingInProgress = false
                this.printStatus.postValue(Pair(false, it.message))
                logToDatadog(
                    printData.orderNo,
                    printData.orderId,
                    "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} ${printData.orderNo} - ${printData.orderId} " +
                            "ERROR_PRINTING_ORDER " +
                            " ${it.message}",
                    printData.receiptType == ReceiptType.QR_RECEIPT
                )
            }
        }
    }

    /**
     * Maps a printer code to a driver helper. Codes n and 100 + n, for n from 1 to 9, take
     * identical branches. Any other code, including 0, fails with UNKNOWN_ERROR. The Epson
     * branches set language and target before printing. The helpers for codes 3, 4, 5, 6 and 9,
     * and their 100-series twins, also start the next job before returning.
     */
    private fun proceedPrint(
        printerType: Int,
        it: PrintReceiptModel,
        printData: PendingPrintQueueModel,
        fontSize: Pair<Int, Int?>
    ): PrintingStatus? {
        val printingStatus = when (printerType) {
            1 -> {
                // Language and target are set on the shared Epson driver right before printing,
                // because printMultiPrinter or an earlier job may have left it configured
                // differently.
                setupEpsonLanguage()
                setUpIPPrinter(it.receiptType)
                printOnEpsonPrinter(it, printData, fontSize, it.receiptType)
            }

            2 -> {
                setupEpsonLanguage()
                setUpBluetoothPrinter(it.receiptType)
                printOnEpsonPrinter(it, printData, fontSize, it.receiptType)
            }

            3 -> {
                printOnXPrinterUSB(it, fontSize)
            }

            4 -> {
                printOnXPrinterTCP(it, printData, fontSize,false)
            }

            5 -> {
                printOnXPrinterBluetooth(it, printData, fontSize)
                // The Bluetooth helper returns nothing, so this branch yields null and
                // updatePrintStatus records no status for the model.
                null
            }

            6 -> {
                gcPrinterPrint(printData, it, fontSize)
            }

            7 -> {
                sam4sUSBPrint(it, printData, fontSize)
            }

            8 -> {
                printOnSam4sPrinter(it, printData, fontSize)
            }

            9 -> {
                printOnSunmiPrinter(fontSize, printData, it)
            }

            101 -> {
                setupEpsonLanguage()
                setUpIPPrinter(it.receiptType)
                printOnEpsonPrinter(it, printData, fontSize, it.receiptType)
            }

            102 -> {
                setupEpsonLanguage()
                setUpBluetoothPrinter(it.receiptType)
                printOnEpsonPrinter(it, printData, fontSize, it.receiptType)
            }

            103 -> {
                printOnXPrinterUSB(it, fontSize)
            }

            104 -> {
                printOnXPrinterTCP(it, printData, fontSize, false)
            }

            105 -> {
                printOnXPrinterBluetooth(it, printData, fontSize)
                null
            }

            106 -> {
                gcPrinterPrint(printData, it, fontSize)
            }

            107 -> {
                sam4sUSBPrint(it, printData, fontSize)
            }

            108 -> {
                printOnSam4sPrinter(it, printData, fontSize)
            }

            109 -> {
                printOnSunmiPrinter(fontSize, printData, it)
            }

            else -> {
                // An unrecognised code clears the flag, posts UNKNOWN_ERROR to observers, and
                // returns a failed status that updatePrintStatus also records as FAIL.
                printingInProgress = false
                this.printStatus.postValue(Pair(false, PaperPrintStatus.UNKNOWN_ERROR))
                PrintingStatus(
                    false,
                    PaperPrintStatus.UNKNOWN_ERROR
                )
            }
        }
        // The let block ignores the flag and returns printingStatus unchanged.
        return printingInProgress.let { printingStatus }
    }

    /**
     * Station name used for KDS filtering, read with runBlocking on every call.
     */
    private fun getSelectedStation():String? = runBlocking { config.getValue(PrefKey.Merchant.keySelectedPrinterStationName, "") }

    /**
     * Sam4s network print. The address and port come from the QR settings for QR models and from
     * the main settings otherwise, and both are passed with the order number and id. The caller
     * records the returned status; this helper does not start the next job.
     */
    private fun printOnSam4sPrinter(
        it: PrintReceiptModel,
        printData: PendingPrintQueueModel,
        fontSize: Pair<Int, Int?>
    ): PrintingStatus {
        val getIp = if (it.receiptType != ReceiptType.QR_RECEIPT) {
            sharePreferenceManager.printerIPAddress
        } else {
            runBlocking {
                config.getValue(PrefKey.keyQRPrinterDeviceIP, "")
            }
        }
        val getPort = if (it.receiptType != ReceiptType.QR_RECEIPT) {
            sharePreferenceManager.printerIPPort
        } else {
            runBlocking {
                config.getValue(PrefKey.keyQRPrinterDevicePort, "")
            }
        }


        return printerSam4sEthernet.selectPrinter(
            it.reprint,
            it.header,
            it.orderInfo,
            it.items,
            it.remark,
            printData.orderNo,
            printData.orderId,
            it.receiptType,
            fontSize,
            it.merchantType,
            it.logViewParam,
            getIp,
            getPort,
            it.qrString
        )
    }

    /**
     * Sets font sizes and hands the model to the Sunmi driver. It then clears the flag and starts
     * the next job before returning, so updatePrintStatus for this model runs after the next job
     * has been started.
     */
    private fun printOnSunmiPrinter(
        fontSize: Pair<Int, Int?>,
        printData: PendingPrintQueueModel,
        it: PrintReceiptModel
    ): PrintingStatus {
        printerSunmi.setFontSize(fontSize)
        val printingStatus = printerSunmi.setDataToPrint(printData.orderNo, it)
        printingInProgress = false
        printReceipt()
        return printingStatus
    }

    /**
     * Sam4s USB print to the main printer. Like the network variant, it returns the driver status
     * and leaves queue continuation to others.
     */
    private fun sam4sUSBPrint(
        it: PrintReceiptModel,
        printData: PendingPrintQueueModel,
        fontSize: Pair<Int, Int?>
    ) = printerSam4sUsb.selectPrinter(
        it.reprint,
        it.header,
        it.orderInfo,
        it.items,
        it.remark,
        printData.orderNo,
        printData.orderId,
        it.receiptType,
        fontSize,
        it.merchantType,
        it.logViewParam,
        it.qrString
    )

    /**
     * Chooses the GC driver by the job's receipt type, not the model's: QR jobs go to the QR
     * driver without font sizes, others to the standard driver with them. Either way, the flag is
     * cleared and the next job started before the status returns.
     */
    private fun gcPrinterPrint(
        printData: PendingPrintQueueModel,
        it: PrintReceiptModel,
        fontSize: Pair<Int, Int?>
    ): PrintingStatus {
        if (printData.receiptType == ReceiptType.QR_RECEIPT) {
            val printingStatus = printerQrGc.setDataToPrint(printData.orderNo, it)
            printingInProgress = false
            printReceipt()
            return printingStatus
        } else {
            printerGc.setFontSize(fontSize)
            val printingStatus = printerGc.setDataToPrint(printData.orderNo, it)
            printingInProgress = false
            printReceipt()
            return printingStatus
        }
    }

    /**
     * Routes a model in multi-printer mode. Mode 201: a model with a target prints on the shared
     * Epson driver at "TCP:" plus the target, as a kitchen receipt. Mode 202: a model with a
     * target prints through XPrinter TCP at that address. In both modes a model without a target
     * falls back to the main printer code. Any other mode fails with UNKNOWN_ERROR.
     */
    private fun printMultiPrinter(
        it: PrintReceiptModel,
        printData: PendingPrintQueueModel,
        fontSize: Pair<Int, Int?>
    ): PrintingStatus? {
        val printingStatus = when (sharePreferenceManager.multiPrinterType) {
            201 -> {
                if (it.printerTarget.isNullOrEmpty()) {
                    val printerType = sharePreferenceManager.printerType
                    // Fallback to the main printer code for models without a target, such as
                    // customer copies or the ticket for unlinked items. The next job is started
                    // afterwards.
                    val status = proceedPrint(printerType, it, printData, fontSize)

                    printingInProgress = false
                    printReceipt()
                    status
                } else {
                    // Only the target is set here. The Epson language stays as the last
                    // setupEpsonLanguage call left it.
                    printer.setPrinterIP("TCP:${it.printerTarget}")
                    // KITCHEN_RECEIPT is passed explicitly to the driver. The model's own type
                    // still decides which stored address is sent with it.
                    printOnEpsonPrinter(it, printData, fontSize, ReceiptType.KITCHEN_RECEIPT)
                }
            }

            202 -> {
                if (it.printerTarget.isNullOrEmpty()) {
                    val printerType = sharePreferenceManager.printerType
                    // Unlike mode 201, this fallback does not clear the flag or call printReceipt
                    // here; the helper reached through proceedPrint decides that.
                    proceedPrint(printerType, it, printData, fontSize)
                } else {
                    // isMultiPrinter true makes the TCP helper print to the model's target rather
                    // than the stored main or QR address.
                    val status = printOnXPrinterTCP(it, printData, fontSize,true)

                    printingInProgress = false
                    printReceipt()
                    status
                }
            }

            else -> {
                printingInProgress = false
                this.printStatus.postValue(Pair(false, PaperPrintStatus.UNKNOWN_ERROR))
                PrintingStatus(false, PaperPrintStatus.UNKNOWN_ERROR)
            }
        }
        return printingStatus
    }

    /**
     * True for non-QR models that either carry their own target or run under a multi-printer mode
     * other than 200. A targeted kitchen ticket gives true; a customer receipt without a target
     * gives true under mode 201 and false under 200. QR models always give false and go to
     * proceedPrint.
     */
    private fun isNotQRAndMultiPrinterSet(it: PrintReceiptModel): Boolean =
        it.receiptType != ReceiptType.QR_RECEIPT &&
                (
                        !it.printerTarget.isNullOrEmpty() ||
                                sharePreferenceManager.multiPrinterType != 200
                        )

    /**
     * Reads the app mode alias with runBlocking on every call, defaulting to Normal, and compares
     * the mapped mode with KDS. The splitter and the dispatcher call it several times per job.
     */
    private fun isKDSMode(): Boolean {
        val kdsMode = runBlocking {
            config.getValue(
                PrefKey.Device.keyAppMode,
                AppMode.Normal.alias
            ).let { AppMode.getModeFromAlias(it) }
        } == AppMode.KDS
        return kdsMode
    }

    /**
     * Converts the stored language string to the Epson setting and applies it to the shared
     * driver. proceedPrint calls it before each Epson print because the driver keeps the last
     * value.
     */
    private fun setupEpsonLanguage() {
        val language =
            EpsonLanguage.getEpsonLanguage(runBlocking { config.getValue(PrefKey.keyEpsonLanguage, "") })
        printer.setEpsonLanguage(language)
    }

    private fun isMultiPrinter(it: PrintReceiptModel) =
        (
                it.printerTarget.isNullOrEmpty() &&
                        sharePreferenceManager.multiPrinterType == 200

                ).not()

    /**
     * USB print: the driver status is taken as is, then the flag is cleared and the next job
     * started before returning. Unlike the network helpers, no order number is passed.
     */
    private fun printOnXPrinterUSB(
        it: PrintReceiptModel,
        fontSize: Pair<Int, Int?>
    ): PrintingStatus {
        val printingStatus = printerXprinterUSB.selectPrinter(
            it.reprint,
            it.header,
            it.orderInfo,
            it.items,
            it.remark,
            it.receiptType,
            fontSize,
            it.merchantType,
            it.logViewParam,
            it.qrString
        )
        printingInProgress = false
        printReceipt()
        return printingStatus
    }

    /**
     * TCP print. When isMultiPrinter is true the address is the model's target, or empty when the
     * target is null; otherwise it is the QR or main stored address by receipt type. Like the USB
     * helper, it starts the next job before returning.
     */
    private fun printOnXPrinterTCP(
        it: PrintReceiptModel,
        printData: PendingPrintQueueModel,
        fontSize: Pair<Int, Int?>,
        isMultiPrinter: Boolean
    ): PrintingStatus {
        val selectedPrinterIp =  if(it.receiptType == ReceiptType.QR_RECEIPT) {
            runBlocking {
                config.getValue(PrefKey.keyQRPrinterDeviceIP,"")
            }
        }else{
            sharePreferenceManager.printerIPAddress
        }


        val printingStatus = printerXprinterIP.selectPrinter(
            it.reprint,
            it.header,
            it.orderInfo,
            it.items,
            it.remark,
            printData.orderNo,
            if(isMultiPrinter) it.printerTarget ?: "" else selectedPrinterIp,
            it.receiptType,
            fontSize,
            it.merchantType,
            it.logViewParam,
            it.qrString
        )
        printingInProgress = false
        printReceipt()
        return printingStatus
    }

    /**
     * Bluetooth print. It picks the QR or main address by receipt type, prints, clears the flag
     * and starts the next job. It returns nothing, so proceedPrint yields null for it; onPrint
     * continues the queue again when the main printer type is 5.
     */
    private fun printOnXPrinterBluetooth(
        it: PrintReceiptModel,
        printData: PendingPrintQueueModel,
        fontSize: Pair<Int, Int?>
    ){

        val selectedBluetoothAddress = if(it.receiptType == ReceiptType.QR_RECEIPT) {
            runBlocking {
                config.getValue(PrefKey.keyQRBluetoothDeviceAddress,"")
            }
        }else{
            sharePreferenceManager.printerBluetoothAddress
        }

        printerBluetooth.selectPrinter(
            it.reprint,
            it.header,
            it.orderInfo,
            it.items,
            it.remark,
            printData.orderNo,
            printData.orderId,
            selectedBluetoothAddress,
            it.receiptType,
            fontSize,
            it.merchantType,
            it.logViewParam,
            it.qrString
        )
        printingInProgress = false
        printReceipt()
    }

    /**
     * Epson print. The model's receipt type decides which stored address is passed, while the
     * receiptType argument is what goes to the driver. The connection target must already be set,
     * and the order id is passed as null.
     */
    private fun printOnEpsonPrinter(it: PrintReceiptModel, printData: PendingPrintQueueModel, fontSize: Pair<Int, Int?>, receiptType: ReceiptType): PrintingStatus {
        val ipAddress = if(it.receiptType == ReceiptType.QR_RECEIPT) {
            runBlocking {
                config.getValue(PrefKey.keyQRPrinterDeviceIP, "")
            }
        } else {
            sharePreferenceManager.printerIPAddress
        }

        return printer.print(
            it.reprint,
            it.header,
            it.orderInfo,
            it.items,
            it.remark,
            printData.orderNo,
            null,
            receiptType,
            fontSize,
            it.merchantType,
            it.logViewParam,
            sharePreferenceManager.terminalId,
            ipAddress,
            it.qrString
        )
    }

    /**
     * Builds the single driver receipt, with only the header filled from
     * createDriverReceiptHeader. Orders with appType 10 are tagged MASTER_MERCHANT but still use
     * ReceiptTemplate. The log view lists no items, and because reprint is empty the print type is
     * ORIGINAL.
     */
    private fun driverReceiptModel(transaction: Transactions): PrintReceiptModel {
        var items = mutableListOf<PrintItemsRequest>()
        var printerType: Int = sharePreferenceManager.printerType
        val useItemSeparator = sharePreferenceManager.useItemSeparator
        val merchantType = if (transaction.appType == 10L) MerchantType.MASTER_MERCHANT else MerchantType.NORMAL_MERCHANT

        val template = ReceiptTemplate(
            printerType,
            sharePreferenceManager.printOrderType,
            ReceiptType.DRIVER_RECEIPT,
            context,
            sharePreferenceManager.kitchenFontSize,
            getHeaderSelection(transaction),
            useItemSeparator
        )

        val model = PrintReceiptModel(
            "",
            template.createDriverReceiptHeader(transaction),
            "",
            null,
            "",
            null,
            null,
            null,
            merchantType,
            null,
            null
        )

        model.logViewParam =
            PrintLogViewParam(
                transaction.orderId,
                ReceiptType.DRIVER_RECEIPT,
                if (model.reprint.isEmpty()) PrintType.ORIGINAL else PrintType.REPRINT,
                null,
                null,
                items,
                null,
                sharePreferenceManager.terminalId
            )

        model.receiptType = ReceiptType.DRIVER_RECEIPT
        return model
    }

    /**
     * Builds the QR receipt from the parsed payload, turning every missing field into "". The
     * template uses the paired QR printer code and always ORDER_ID header selection. The
     * instruction fills the order-info slot, the footer fills the remark slot, and qrString
     * carries the code to print. The log id is the payload's id.
     */
    private fun qrReceiptModel(qrDataModel: QrDataModel?): PrintReceiptModel {
        var items = mutableListOf<PrintItemsRequest>()
        var printerType: Int = runBlocking {
            config.getValue(PrefKey.keyPairedQRPrinter, 0)
        }
        val useItemSeparator = sharePreferenceManager.useItemSeparator
        val merchantType = MerchantType.NORMAL_MERCHANT

        val template = ReceiptTemplate(
            printerType,
            sharePreferenceManager.printOrderType,
            ReceiptType.QR_RECEIPT,
            context,
            sharePreferenceManager.kitchenFontSize,
            HeaderSelection.ORDER_ID,
            useItemSeparator
        )

        val model = PrintReceiptModel(
            "",
            template.createQrReceiptHeader(qrDataModel?.header ?: "", qrDataModel?.subHeader ?: ""),
            qrDataModel?.instruction ?: "",
            null,
            qrDataModel?.footer ?: "",
            null,
            null,
            null,
            merchantType,
            null,
            null
        )

        model.logViewParam =
            PrintLogViewParam(
                qrDataModel?.id ?: "",
                ReceiptType.QR_RECEIPT,
                PrintType.ORIGINAL,
                null,
                null,
                items,
                null,
                sharePreferenceManager.terminalId
            )

        model.receiptType = ReceiptType.QR_RECEIPT
        model.qrString = qrDataModel?.qrString ?: ""
        return model
    }

    /**
     * Same construction as driverReceiptModel, using the driver-not-found header and receipt type.
     */
    private fun driverNotFoundReceiptModel(transaction: Transactions): PrintReceiptModel {
        var items = mutableListOf<PrintItemsRequest>()
        var printerType: Int = sharePreferenceManager.printerType
        val useItemSeparator = sharePreferenceManager.useItemSeparator
        val merchantType = if (transaction.appType == 10L) MerchantType.MASTER_MERCHANT else MerchantType.NORMAL_MERCHANT

        val template = ReceiptTemplate(
            printerType,
            sharePreferenceManager.printOrderType,
            ReceiptType.DRIVER_NOT_FOUND_RECEIPT,
            context,
            sharePreferenceManager.kitchenFontSize,
            getHeaderSelection(transaction),
            useItemSeparator
        )

        val model = PrintReceiptModel(
            "",
            template.createDriverNotFoundReceiptHeader(transaction),
            "",
            null,
            "",
            null,
            null,
            null,
            merchantType,
            null,
            null
        )

        model.logViewParam =
            PrintLogViewParam(
                transaction.orderId,
                ReceiptType.DRIVER_NOT_FOUND_RECEIPT,
                if (model.reprint.isEmpty()) PrintType.ORIGINAL else PrintType.REPRINT,
                null,
                null,
                items,
                null,
                sharePreferenceManager.terminalId
            )

        model.receiptType = ReceiptType.DRIVER_NOT_FOUND_RECEIPT
        return model
    }

    /**
     * Builds one kitchen ticket from a mixed list. TransactionItemsV1 entries are main items;
     * TransactionItemDetailsV1 entries are customisations routed to this printer, printed as items
     * of their own. Item lines, their customisations and remarks go into one text block stored in
     * model.items, and each printed name and quantity is also collected for the log view.
     * printerType overrides the main code for the template; customization lists customisation ids
     * already printed elsewhere.
     */
    private fun generateKitchenReceipt(
        transaction: Transactions,
        transactionItems: List<Any>,
        restaurantName: String,
        printerType: Int? = null,
        customization: List<Long>? = null,
        transactionMap: TransactionMapping? = null
    ): PrintReceiptModel {
        var items = mutableListOf<PrintItemsRequest>()
        var printerTypeToUse: Int = printerType ?: sharePreferenceManager.printerType
        val useItemSeparator = sharePreferenceManager.useItemSeparator
        val merchantType =
            if (transaction.appType == 10L) MerchantType.MASTER_MERCHANT else MerchantType.NORMAL_MERCHANT

        // Orders with appType 10 use MasterMerchantTemplate, which takes no header selection. All
        // others use ReceiptTemplate with the header chosen by order type.
        val template: BasePrinterConsoleTemplate =
            if (merchantType == MerchantType.MASTER_MERCHANT) {
                MasterMerchantTemplate(
                    printerTypeToUse,
                    sharePreferenceManager.printOrderType,
                    ReceiptType.KITCHEN_RECEIPT,
                    context,
                    sharePreferenceManager.kitchenFontSize,
                    useItemSeparator
                )
            } else {
                ReceiptTemplate(
                    printerTypeToUse,
                    sharePreferenceManager.printOrderType,
                    ReceiptType.KITCHEN_RECEIPT,
                    context,
                    sharePreferenceManager.kitchenFontSize,
                    getHeaderSelection(transaction),
                    useItemSeparator
                )
            }

        val builder = StringBuilder()

        transactionItems.forEach {
            if (it is TransactionItemsV1) {
                val transactionItem = it
                // Customisations come from the mapping when one is given, so the ticket takes them
                // from the same source as the items.
                val customizations = if (transactionMap == null) {
                    repository.loadTransactionItemDetails(transactionItem.id)
                } else {
                    transactionMap.customizationItemData.filter { filter -> filter.transactionItemId ==  transactionItem.id}
                }

                var updatedCustomizations: MutableList<TransactionItemDetailsV1> = mutableListOf()
                val filterCustomization = mutableListOf<TransactionItemDetailsV1>()

                // Orders customisations as each parent followed by its children. For every
                // top-level entry (parent id 0) it appends the entry, then the entries whose
                // parent is that customisation and whose inner id matches. Example: A
                // (customisation 5, parent 0, inner 1), B (parent 5, inner 1) and C (parent 5,
                // inner 2) give [A, B]. C is left out, as is any entry whose parent is not
                // top-level.
                customizations.forEach {c->
                    if (c.parentCustomizationId == 0L) {
                        updatedCustomizations.add(c)
                        val listInner = customizations.filter { inner -> inner.parentCustomizationId == c.customisationId && inner.innerCustomizationId == c.innerCustomizationId }
                        if(listInner.isNotEmpty()){
                            updatedCustomizations.addAll(listInner)
                        }
                    }
                }
                // Drops customisations printed on another printer: an entry is removed when its
                // own customisation id or its parent id is in the list. With customization [5],
                // both A and B above are removed, and the item prints without them.
                if (customization != null) {
                    updatedCustomizations.forEach { cust ->
                        if (!customization.contains(cust.customisationId) && !customization.contains(cust.parentCustomizationId)) {
                            filterCustomization.add(cust)
                        }
                    }
                    updatedCustomizations = filterCustomization
                }

                // Computed after filtering, so it reflects only the customisation lines this
                // ticket will print.
                val hasUpdatedCustomizations = updatedCustomizations.isNotEmpty()
                builder.append(
                    template.createKitchenReceiptItemDetail(
                        transactionItem,
                        hasUpdatedCustomizations
                    )
                )

                items.add(
                    PrintItemsRequest(
                        transactionItem.dishName ?: "",
                        transactionItem.quantity
                    )
                )

                // Each customisation line carries the parent item's quantity, and the final one is
                // flagged as last. The log view records each line with the item's quantity.
                updatedCustomizations.forEachIndexed { index, customisation ->
                    builder.append(
                        template.createKitchenReceiptCustomisationDetail(
                            customisation,
                            transactionItem.quantity,
                            index == updatedCustomizations.size - 1,
                            isNestedCustomization = false
                        )
                    )

                    items.add(
                        PrintItemsRequest(
                            customisation.dishName ?: "",
                            transactionItem.quantity
                        )
                    )
                }

                builder.append(template.createItemRemarks(transactionItem))

            } else if (it is TransactionItemDetailsV1) {
                // A customisation routed to this printer. The splitter has already multiplied its
                // quantity by the item quantity. Its nested customisations are the entries whose
                // parent is its customisation id on the same transaction item.
                val innerCustomization = it

                val nestedCustomizations = if (transactionMap == null) {
                    repository.loadTransactionItemInnerCustomizations(
                        innerCustomization.transactionItemId,
                        innerCustomization.customisationId
                    )
                } else {
                    transactionMap.customizationItemData.filter { filter ->
                        innerCustomization.customisationId == filter.parentCustomizationId &&
                                filter.transactionItemId == innerCustomization.transactionItemId
                    }
                }

                val hasUpdatedCustomizations = nestedCustomizations.isNotEmpty()

                // The customisation is wrapped in a TransactionItemsV1 so the item-line template
                // prints it like a dish. transactionId receives the customisation's transaction
                // item id.
                builder.append(
                    template.createKitchenReceiptItemDetail(
                        TransactionItemsV1(
                            id = innerCustomization.id,
                            transactionId = innerCustomization.transactionItemId,
                            orderNo = transaction.orderNo,
                            dishId = innerCustomization.dishId,
                            skuId = innerCustomization.skuId,
                            dishName = innerCustomization.dishName,
                            skuName = innerCustomization.skuName,
                            quantity = innerCustomization.quantity,
                            printStatus = innerCustomization.printStatus,
                            printerName = innerCustomization.printerName,
                            printerReference = innerCustomization.printerReference,
                            printerType = innerCustomization.printerType,
                            price = innerCustomization.price
                        ),
                        hasUpdatedCustomizations
                    )
                )

                items.add(
                    PrintItemsRequest(
                        innerCustomization.dishName ?: "",
                        innerCustomization.quantity
                    )
                )

                // Nested lines are marked isNestedCustomization and use the routed customisation's
                // quantity.
                nestedCustomizations.forEachIndexed { index, customisation ->
                    builder.append(
                        template.createKitchenReceiptCustomisationDetail(
                            customisation,
                            innerCustomization.quantity,
                            index == nestedCustomizations.size - 1,
                            isNestedCustomization = true
                        )
                    )

                    items.add(
                        PrintItemsRequest(
                            customisation.dishName ?: "",
                            innerCustomization.quantity
                        )
                    )
                }
            }
        }

        // The header counts entries in transactionItems, not quantities: two items with quantities
        // 3 and 1 give 2. The reprint marker comes from the template, and a non-empty marker makes
        // the log type REPRINT.
        val model = PrintReceiptModel(
            template.createReprint(transaction),
            template.createKitchenReceiptHeader(transaction, transactionItems.size),
            template.createKitchenReceiptOrderDetails(
                transaction,
                restaurantName,
                sharePreferenceManager.printCustomerInfo
            ),
            null,
            template.createKitchenReceiptRemark(transaction),
            null,
            null,
            null,
            merchantType,
            null,
            null
        )

        model.logViewParam =
            PrintLogViewParam(
                transaction.orderId,
                ReceiptType.KITCHEN_RECEIPT,
                if (model.reprint.isEmpty()) PrintType.ORIGINAL else PrintType.REPRINT,
                null,
                null,
                items,
                null,
                sharePreferenceManager.terminalId
            )

        // The item text is assigned after construction; the constructor received null in that
        // position.
        val result = builder.toString()
        model.items = result
        model.receiptType = ReceiptType.KITCHEN_RECEIPT

        return model
    }

    /**
     * Builds one customer receipt covering all items. It holds item lines with customisations and
     * remarks, a header with restaurant data, order details, and a footer with discounts, charges,
     * item-level taxes and total quantity. The log view is always ORIGINAL and the reprint marker
     * is empty.
     */
    private fun generateCustomerReceipt(
        transaction: Transactions,
        orderNo: String,
        restaurant: Restaurant,
        transactionItems: List<TransactionItemsV1>,
        printerType: Int? = null,
        transactionMap: TransactionMapping? = null
    ): PrintReceiptModel {
        var items = mutableListOf<PrintItemsRequest>()
        var printerTypeToUse = printerType ?: sharePreferenceManager.printerType
        val useItemSeparator = sharePreferenceManager.useItemSeparator
        val merchantType =
            if (transaction.appType == 10L) MerchantType.MASTER_MERCHANT else MerchantType.NORMAL_MERCHANT

        // Orders with appType 10 get MasterMerchantTemplate with ReceiptType.KITCHEN_RECEIPT and
        // the customer font size. Other orders get ReceiptTemplate with CUSTOMER_RECEIPT.
        val template =
            if (merchantType == MerchantType.MASTER_MERCHANT) {
                MasterMerchantTemplate(
                    printerTypeToUse,
                    sharePreferenceManager.printOrderType,
                    ReceiptType.KITCHEN_RECEIPT,
                    context,
                    sharePreferenceManager.customerFontSize,
                    useItemSeparator
                )
            } else {
                ReceiptTemplate(
                    printerTypeToUse,
                    sharePreferenceManager.printOrderType,
                    ReceiptType.CUSTOMER_RECEIPT,
                    context,
                    sharePreferenceManager.customerFontSize,
                    getHeaderSelection(transaction),
                    useItemSeparator
                )
            }

        val builder = StringBuilder()
        var totalQty = 0

        transactionItems.forEach {
            // totalQty sums each quantity converted with toInt: items with quantities 2 and 3 give
            // 5 for the footer.
            totalQty = totalQty.plus(it.quantity.toInt())

            val customizations = if (transactionMap == null) {
                repository.loadTransactionItemDetails(
                    it.id
                )
            } else {
                transactionMap.customizationItemData.filter { filter -> filter.transactionItemId == it.id }
            }
            var updatedCustomizations: MutableList<TransactionItemDetailsV1> = mutableListOf()

            // Same parent-then-children ordering as in generateKitchenReceipt. No
            // routed-customisation filter applies here, so the customer receipt lists every
            // top-level customisation.
            customizations.forEach { c->
                if (c.parentCustomizationId == 0L) {
                    updatedCustomizations.add(c)
                    val listInner = customizations.filter { inner -> inner.parentCustomizationId == c.customisationId &&
                            inner.innerCustomizationId == c.innerCustomizationId }
                    if(listInner.isNotEmpty()){
                        updatedCustomizations.addAll(listInner)
                    }
                }
            }
            val hasUpdatedCustomizations = updatedCustomizations.isNotEmpty()

            builder.append(template.createCustomerReceiptItemDetail(it, hasUpdatedCustomizations))

            items.add(
                PrintItemsRequest(
                    it.dishName ?: "",
                    it.quantity
                )
            )

            updatedCustomizations.forEachIndexed { index, customisation ->
                builder.append(
                    template.createCustomerReceiptCustomisationDetail(
                        customisation,
                        it.quantity,
                        index == updatedCustomizations.size - 1
                    )
                )

                items.add(
                    PrintItemsRequest(
                        customisation.dishName ?: "",
                        it.quantity
                    )
                )
            }
            builder.append(template.createItemRemarks(it))
        }

        // The mapping supplies discounts, charges and taxes when its list is non-null. A null list
        // falls back to the local database, deciding each list separately.
        val discountList: List<Discount> = transactionMap?.discountData ?: repository.loadTransactionDiscounts(orderNo)
        val chargeList: List<Charge> = transactionMap?.chargeData ?: repository.loadTransactionCharges(orderNo)
        val itemLevelTaxes: List<ItemLevelTax> = transactionMap?.itemLevelTaxData ?: repository.loadTransactionItemLevelTaxes(orderNo)

        val logViewParam = PrintLogViewParam(
            transaction.orderId,
            ReceiptType.CUSTOMER_RECEIPT,
            PrintType.ORIGINAL,
            "",
            "",
            items,
            null,
            sharePreferenceManager.terminalId
        )

        val model = PrintReceiptModel(
            "",
            template.createCustomerReceiptHeader(
                transaction,
                restaurant,
                transactionItems.size,
                sharePreferenceManager.printCustomerInfo
            ),
            template.createCustomerReceiptOrderDetails(transaction, restaurant.name ?: ""),
            null,
            template.createCustomerReceiptFooter(
                transaction,
                restaurant.countryCurrency ?: "",
                discountList,
                chargeList,
                itemLevelTaxes,
                totalQty
            ),
            null,
            null,
            null,
            merchantType,
            logViewParam,
            null
        )

        val result = builder.toString()
        model.items = result
        model.receiptType = ReceiptType.CUSTOMER_RECEIPT


        return model
    }

    /**
     * Both Epson connection callbacks move straight to the next job and leave the flag as it is.
     */
    override fun onDisconnect() {
        printReceipt()
    }

    override fun onFailedToConnect() {
        printReceipt()
    }

    /**
     * Epson result. On io, the status is written: SUCCESS plus the print count call, or FAIL with
     * the flag cleared. It is then posted to printStatus. Back on the main thread, when the main
     * printer code is 1 or 2 or the multi-printer mode is 201, the log view is published, the
     * result logged and the next job started. Otherwise only a failed print with an order number
     * continues the queue.
     */
    override fun onEpsonPrinted(
        orderNo: String?,
        orderId: String?,
        printStatus: PrintingStatus,
        logViewParam: PrintLogViewParam?
    ) {
        disposable.add(
            Observable.fromCallable {
                // With a null order number nothing is written or posted, but the main-thread step
                // still runs.
                orderNo?.let {
                    if (printStatus.status) {
                        repository.updatePrintStatus(
                            PrintStatus.SUCCESS.value,
                            printStatus.message.toString(),
                            it
                        )
                        repository.updatePrintCount(1, it)
                    } else {
                        repository.updatePrintStatus(
                            PrintStatus.FAIL.value,
                            printStatus.message.toString(),
                            it
                        )
                        // A failed Epson print clears the flag; the next job is started on
                        // the main thread below.
                        printingInProgress = false
                    }
                    // Posted for success too, always with false as the first element.
                    this.printStatus.postValue(Pair(false, printStatus.message))
                }
                Unit
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (sharePreferenceManager.printerType == 1 ||
                        sharePreferenceManager.printerType == 2 ||
                        sharePreferenceManager.multiPrinterType == 201
                    ) {
                        logViewParam?.let(printResultLiveData::postValue)


                        logDataDogPrintingStatus(
                            logViewParam,
                            orderNo ?: "",
                            orderId ?: "",
                            printStatus.status,
                            " onEpsonPrinted"
                        )

                        printingInProgress = false
                        printReceipt()
                    } else if (orderNo != null && !printStatus.status) {
                        printReceipt()
                    }
                })
        )
    }

    /**
     * Read-only view of printStatus for observers.
     */
    val getPrintStatus: LiveData<Pair<Boolean, PaperPrintStatus>>
        get() = printStatus

    /**
     * Posts true with UNKNOWN_ERROR. It is the only post whose first element is true, so observers
     * can tell a reset from a failure report.
     */
    fun resetPrintStatus() {
        printStatus.postValue(Pair(true, PaperPrintStatus.UNKNOWN_ERROR))
    }
    /**
     * Result callback for the non-Epson drivers built with this listener. The status is written on
     * io, as in onEpsonPrinted. On the main thread the log view is published and logged, and the
     * queue restarts here only when the main printer type is 5.
     */
    override fun onPrint(
        orderNo: String?,
        orderId: String?,
        printingStatus: PrintingStatus,
        logViewParam: PrintLogViewParam?
    ) {
        disposable.add(
            Observable.fromCallable {
                orderNo?.let {
                    if (printingStatus.status) {
                        repository.updatePrintStatus(
                            PrintStatus.SUCCESS.value,
                            printingStatus.message.toString(),
                            it
                        )
                        repository.updatePrintCount(1, it)
                    } else {
                        repository.updatePrintStatus(
                            PrintStatus.FAIL.value,
                            printingStatus.message.toString(),
                            it
                        )
                        printingInProgress = false
                    }
                    this.printStatus.postValue(Pair(false, printingStatus.message))

                }
                Unit
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        logViewParam?.run {
                            // The log view is published unless its error message is exactly "Our
                            // of paper". The Datadog log below is written in either case.
                            if (errorMessage != "Our of paper") {
                                printResultLiveData.postValue(this)
                            }

                            logDataDogPrintingStatus(
                                this,
                                orderNo ?: "",
                                this.orderId,
                                printingStatus.status,
                                " onPrint"
                            )
                        }

                        // Only main printer type 5 clears the flag and starts the next job from
                        // this callback.
                        if (sharePreferenceManager.printerType == 5) {
                            printingInProgress = false
                            printReceipt()
                        }
                    },
                    { error ->
                        logDataDogPrintingStatus(
                            logViewParam,
                            orderNo ?: "",
                            orderId ?: "",
                            false,
                            error.message
                                ?: "Error onPrint at line 1149  onPrint"
                        )
                    }
                )
        )
    }

    /**
     * Blocking form of the settings lookup for logDataDogPrintingStatus, which is not a coroutine
     * and runs on the main thread when called from the callbacks.
     */
    private fun getLogSettings() = runBlocking {
        loggingHelper.getSettingsForLog()
    }

    /**
     * Logs a print outcome and passes it on: automatic receipts update print history, and a
     * success pushes a PrintStatusParam to Firestore for kitchen, customer or both receipts. The
     * message is SUCCESS_PRINTING_ORDER or FAIL_PRINTING_ORDER, then the function name, then on
     * failure the log view's error message. Example: with no log view, onPrint yields
     * "FAIL_PRINTING_ORDER  onPrint null".
     */
    private fun logDataDogPrintingStatus(
        logViewParam: PrintLogViewParam?,
        orderNo: String,
        orderId: String,
        isPrintSuccessfully: Boolean,
        functionName: String
    ) {
        val logHashmap = HashMap<String, Any?>()
        logHashmap["orderNo"] = orderNo
        logHashmap["orderId"] = orderId
        // A missing log view is stored as "", so the key is always present.
        logHashmap["printing_log"] = logViewParam ?: ""
        logHashmap["settings"] = getLogSettings()

        if (logViewParam?.receiptType == ReceiptType.QR_RECEIPT) {
            logHashmap["isPrintingQR"] = true
        }

        val message = if (isPrintSuccessfully) {
            StringBuilder().apply { append("SUCCESS_PRINTING_ORDER ").append(functionName) }.toString()
        } else {
            StringBuilder().apply { append("FAIL_PRINTING_ORDER ").append(functionName).append(" ").append(logViewParam?.errorMessage) }.toString()
        }

        val receiptSource = logViewParam?.receiptType?.source
        if (receiptSource == ReceiptSource.AUTOMATIC) {
            updatePrintHistory(isPrintSuccessfully, orderId, orderNo)
        }

        if (isPrintSuccessfully) {
            disposable.add(
                Observable.fromCallable {
                    val order = repository.loadTransaction(orderNo)
                    // Built on io after loading the order for its status; a missing order gives an
                    // empty status. When logViewParam is null, receiptType becomes the text
                    // "null", because toString on a null receiver returns that.
                    val printStatusParam = PrintStatusParam(
                        terminalId = sharePreferenceManager.terminalId,
                        orderStatus = order?.orderStatus.orEmpty(),
                        receiptType = logViewParam?.receiptType.toString() ?: "",
                        printerType = sharePreferenceManager.printerType_2,
                        printerIp = logViewParam?.printerIp ?: "",
                        timestamp = System.currentTimeMillis()
                    )

                    // Other receipt types complete without a Firestore write but still reach the
                    // success log below.
                    when (logViewParam?.receiptType) {
                        ReceiptType.KITCHEN_RECEIPT,
                        ReceiptType.CUSTOMER_RECEIPT,
                        ReceiptType.BOTH_RECEIPT -> {
                            firestoreManager.updatePrintStatusToFirestore(orderNo, printStatusParam)
                        }

                        else -> {

                        }
                    }

                }.subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            logger.dataDogDebug(
                                "PrinterConsole",
                                "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} " +
                                        "$orderNo - $orderId " +
                                        "SUCCESS_LOGGING_PRINTER_TO_FIRESTORE",
                                logHashmap
                            )
                        },
                        { error ->
                            Timber.e(error)
                            logErrorToDatadog(
                                orderNo,
                                orderId,
                                Exception(error),
                                "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} " +
                                        "$orderNo - $orderId " +
                                        "FAILED_LOGGING_PRINTER_TO_FIRESTORE",
                                "FAILED_LOGGING_PRINTER_TO_FIRESTORE",
                                logViewParam?.receiptType == ReceiptType.QR_RECEIPT,
                            )
                        }
                    )
            )
        }

        // Logged synchronously on the caller's thread whatever the Firestore outcome, which is
        // logged separately when it completes.
        logger.dataDogDebug(
            "PrinterConsole",
            "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} $orderNo - $orderId $message",
            logHashmap
        )
    }

    /**
     * Writes SUCCESS or FAIL for the order id on io, then logs the outcome on the main thread.
     */
    private fun updatePrintHistory(printSuccessfully: Boolean, orderId: String, orderNo: String) {
        val status = if (printSuccessfully) PrintStatus.SUCCESS.toString() else PrintStatus.FAIL.toString()

        disposable.add(
            Observable.fromCallable {
                repositoryPrint.updatePrintHistory(orderId, status)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logToDatadog(
                        orderNo,
                        orderId,
                        "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} $orderNo - $orderId " +
                                "SUCCESS UPDATE HISTORY PRINT",
                        false
                    )
                }, {
                        error ->
                    logErrorToDatadog(
                        orderNo,
                        orderId,
                        Exception(error),
                        "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} $orderNo - $orderId " +
                                "FAIL TO UPDATE HISTORY PRINT",
                        "FAIL TO UPDATE HISTORY PRINT",
                        false
                    )
                })
        )
    }

    /**
     * Wraps the driver receipt in a one-element list, as printDataFormat expects.
     */
    private fun driverReceipt(transaction: Transactions): List<PrintReceiptModel?> {
        val listPrintReceiptModel = mutableListOf<PrintReceiptModel?>()
        repository.loadRestaurantById(transaction.restaurantId)

        listPrintReceiptModel.add(driverReceiptModel(transaction))

        return listPrintReceiptModel
    }

    /**
     * Parses the job's data string with qrDataConverter and wraps the resulting model in a
     * one-element list.
     */
    private fun qrReceipt(data: String): List<PrintReceiptModel?> {
        val listPrintReceiptModel = mutableListOf<PrintReceiptModel?>()
        listPrintReceiptModel.add(qrReceiptModel(qrDataConverter(data)))
        return listPrintReceiptModel
    }

    /**
     * Wraps the driver-not-found receipt in a one-element list.
     */
    private fun driverNotFoundReceipt(transaction: Transactions): List<PrintReceiptModel?> {
        val listPrintReceiptModel = mutableListOf<PrintReceiptModel?>()

        listPrintReceiptModel.add(driverNotFoundReceiptModel(transaction))

        return listPrintReceiptModel
    }
    /**
     * Turns one order into the receipt models to print, in print order. In single-printer mode 200
     * outside KDS, customer copies come before the kitchen ticket and no model carries a target.
     * In KDS mode the work goes to proceedKDSReceipt. Otherwise, kitchen tickets are grouped by
     * printer IP from item and customisation printer links. Items without a link join the main
     * printer's ticket or get an untargeted ticket.
     */
    private fun splitTransactionByPrinter(
        transaction: Transactions,
        orderNo: String,
        receiptType: ReceiptType,
        items: List<TransactionItemsV1>,
        restaurant: Restaurant,
        transactionMap: TransactionMapping? = null
    ): List<PrintReceiptModel?> {
        val listPrintReceiptModel = mutableListOf<PrintReceiptModel?>()
        if (sharePreferenceManager.multiPrinterType == 200 && !isKDSMode()) {
            // Single printer: no split by printer
            when (receiptType) {
                ReceiptType.BOTH_RECEIPT -> {
                    if (receiptType.source == ReceiptSource.AUTOMATIC) {
                        // Automatic receipts print customerCopies customer copies, none when that
                        // is 0. Other sources print one.
                        for (i in 0 until sharePreferenceManager.customerCopies) {
                            listPrintReceiptModel.add(
                                generateCustomerReceipt(
                                    transaction,
                                    orderNo,
                                    restaurant,
                                    items,
                                    transactionMap = transactionMap
                                )
                            )
                        }
                    } else {
                        listPrintReceiptModel.add(
                            generateCustomerReceipt(
                                transaction,
                                orderNo,
                                restaurant,
                                items,
                                transactionMap = transactionMap
                            )
                        )
                    }

                    // BOTH_RECEIPT always adds one kitchen ticket after the customer copies.
                    listPrintReceiptModel.add(
                        generateKitchenReceipt(
                            transaction,
                            items,
                            restaurant.name ?: "",
                            transactionMap = transactionMap
                        )
                    )
                }

                ReceiptType.KITCHEN_RECEIPT -> {
                    listPrintReceiptModel.add(
                        generateKitchenReceipt(
                            transaction,
                            items,
                            restaurant.name ?: "",
                            transactionMap = transactionMap
                        )
                    )
                }

                else -> {
                    // Any other type, such as CUSTOMER_RECEIPT, yields only customer copies.
                    if (receiptType.source == ReceiptSource.AUTOMATIC) {
                        for (i in 0 until sharePreferenceManager.customerCopies) {
                            listPrintReceiptModel.add(
                                generateCustomerReceipt(
                                    transaction,
                                    orderNo,
                                    restaurant,
                                    items,
                                    transactionMap = transactionMap
                                )
                            )
                        }
                    } else {
                        listPrintReceiptModel.add(
                            generateCustomerReceipt(
                                transaction,
                                orderNo,
                                restaurant,
                                items,
                                transactionMap = transactionMap
                            )
                        )
                    }
                }
            }
            return listPrintReceiptModel
        }
        if (isKDSMode()) {
            proceedKDSReceipt(
                orderNo,
                items,
                transactionMap,
                transaction,
                restaurant,
                listPrintReceiptModel,
                receiptType
            )
        } else {
            // Support Multi Printer (PrinterName, PrinterReference)
            // check for unique printer before adding into print queue
            val itemPrinters = mutableListOf<Any>()
            val pairedItemPrinter = mutableListOf<Pair<Any, String?>>()
            val uniquePair = mutableListOf<Pair<Any?, Any?>>()
            val printerList = mutableListOf<Printers>()
            var hasMainIpPrint = false
            val customizationPrinters = mutableListOf<Long>()
            val printerIP = sharePreferenceManager.printerIPAddress
            // Main printer codes 1 and 4 are the IP-based branches of proceedPrint (Epson TCP and
            // XPrinter TCP). Their stored address can match a linked printer's IP.
            val isMainPrinterIP =
                sharePreferenceManager.printerType == 1 || sharePreferenceManager.printerType == 4

            items.forEach {
                val printers = mutableListOf<Any?>()
                val transactionPrinter = if (transactionMap == null) {
                    repository.loadTransactionPrinter(
                        it.id
                    )
                } else {
                    transactionMap.mainItemPrinter.filter { filter -> filter.transactionId == it.id }
                }

                // An item with no printer link is kept for the main printer. Under an IP main
                // printer, its address is noted so that customisations linked to that same address
                // are not split off.
                if (transactionPrinter.isEmpty()) {
                    itemPrinters.add(it)
                    if (isMainPrinterIP) {
                        printers.add(printerIP)
                    }
                } else {
                    // One copy of the item is made per linked printer, carrying that printer's
                    // name and its IP as printerReference.
                    transactionPrinter.forEach { transactionPrinters ->
                        val printerItem = TransactionItemsV1(
                            it.id,
                            it.transactionId,
                            it.orderNo,
                            it.dishId,
                            it.skuId,
                            it.dishName,
                            it.skuName,
                            it.quantity,
                            it.printStatus,
                            transactionPrinters.printerName,
                            transactionPrinters.printerIp,
                            it.printerType,
                            it.remarks,
                            it.price
                        )

                        // The (item id, printer IP) pairs keep an item from being queued twice for
                        // the same printer. The IP is noted so that customisations linked there
                        // print under the item instead.
                        if (!uniquePair.contains(Pair(printerItem.id, printerItem.printerReference))) {
                            pairedItemPrinter.add(Pair(printerItem, transactionPrinters.printerIp))
                            uniquePair.add(Pair(printerItem.id, printerItem.printerReference ?: ""))
                            printers.add(transactionPrinters.printerIp)
                        }

                        // printerList holds one entry per distinct IP, and the first link seen
                        // supplies the name.
                        if (printerList.none { printer -> printer.printerIp == transactionPrinters.printerIp }) {
                            printerList.add(transactionPrinters)
                        }
                        Timber.d("LIST ITEM IP")
                    }
                }
                val customisations = if (transactionMap == null) {
                    repository.loadTransactionItemDetails(it.id)
                } else {
                    transactionMap.customizationItemData.filter { filter -> filter.transactionItemId == it.id }
                }
                Timber.d("CUSTOMIZATION SIZE ::: ${customisations.size}")

                // Only top-level customisations can be linked to printers. Their children follow
                // them through generateKitchenReceipt.
                customisations.forEach { customisation ->
                    if (customisation.parentCustomizationId == 0L) {
                        val customisationPrinter = if (transactionMap == null) {
                            repository.loadTransactionCustomisationPrinter(
                                customisation.id
                            )
                        } else {
                            transactionMap.customizationItemPrinter.filter { filter -> filter.transactionId == customisation.id }
                        }
                        Timber.d("CUSTOMIZATION ITEM PRINTER  :::::${customisationPrinter.size}")

                        // A customisation without printer links prints with its parent item.
                        if (customisationPrinter.isEmpty()) {
                            return@forEach
                        }
                        // A link to a printer already noted for the parent item keeps the
                        // customisation on the item's ticket.
                        customisationPrinter.forEach { customPrinters ->
                            if (printers.contains(customPrinters.printerIp)) {
                                return@forEach
                            }
                            // Quantity becomes item quantity times customisation quantity: 2
                            // portions with 3 of an add-on give 6.
                            val printItem = TransactionItemDetailsV1(
                                customisation.id,
                                customisation.transactionItemId,
                                customisation.customisationId,
                                customisation.dishId,
                                customisation.skuId,
                                customisation.dishName,
                                customisation.skuName,
                                it.quantity.times(customisation.quantity),
                                customisation.printStatus,
                                customPrinters.printerName,
                                customPrinters.printerIp,
                                customisation.printerType,
                                customisation.price
                            )

                            if (!uniquePair.contains(Pair(printItem.id, printItem.printerReference))) {
                                pairedItemPrinter.add(Pair(printItem, customPrinters.printerIp))
                                // The id is collected so that generateKitchenReceipt removes this
                                // customisation, and its children, from the parent item lines on
                                // every ticket built from this order.
                                customizationPrinters.add(printItem.customisationId)
                                uniquePair.add(Pair(printItem.id, printItem.printerReference ?: ""))
                            }
                            if (printerList.none { printer -> printer.printerIp == customPrinters.printerIp }) {
                                printerList.add(
                                    Printers(
                                        customPrinters.id,
                                        customPrinters.transactionId,
                                        customPrinters.printerId,
                                        customPrinters.printerIp,
                                        customPrinters.printerName
                                    )
                                )
                            }
                        }
                    }
                }
            }

            if (printerList.isNotEmpty()) {
                printerList.forEach { printer ->
                    // check if printer has items
                    val splitItems = mutableListOf<Any>()
                    // Collects the items and customisations paired with this printer's IP.
                    val filteredItem =
                        pairedItemPrinter.filter { item -> item.second == printer.printerIp }
                    filteredItem.forEach {
                        splitItems.add(it.first)
                    }

                    // The main printer's ticket also takes the unlinked items. hasMainIpPrint then
                    // stops a separate untargeted ticket from being made for them below.
                    if (isMainPrinterIP && printerIP == printer.printerIp) {
                        hasMainIpPrint = true
                        splitItems.addAll(itemPrinters)
                    }

                    listPrintReceiptModel.add(
                        generateKitchenReceipt(
                            transaction,
                            splitItems,
                            restaurant.name ?: "",
                            if(isKDSMode()) {
                                sharePreferenceManager.printerType
                            } else {
                                sharePreferenceManager.multiPrinterType
                            },
                            customizationPrinters,
                            transactionMap = transactionMap
                        ).apply {
                            // The name and target let printMultiPrinter route the ticket and let
                            // KDS filtering match it.
                            printerName = printer.printerName
                            printerTarget = printer.printerIp
                        }
                    )
                }
            }

            when (receiptType) {
                ReceiptType.BOTH_RECEIPT -> {
                    if (receiptType.source == ReceiptSource.AUTOMATIC) {
                        for (i in 0 until sharePreferenceManager.customerCopies) {
                            listPrintReceiptModel.add(
                                generateCustomerReceipt(
                                    transaction,
                                    orderNo,
                                    restaurant,
                                    items,
                                    transactionMap = transactionMap
                                )
                            )
                        }
                    } else {
                        listPrintReceiptModel.add(
                            generateCustomerReceipt(
                                transaction,
                                orderNo,
                                restaurant,
                                items,
                                transactionMap = transactionMap
                            )
                        )
                    }

                    // Unlinked items get their own untargeted ticket only when the main printer's
                    // ticket did not take them. printMultiPrinter then sends that ticket to the
                    // main printer code.
                    if (!hasMainIpPrint && itemPrinters.isNotEmpty()) {
                        listPrintReceiptModel.add(
                            generateKitchenReceipt(
                                transaction,
                                itemPrinters,
                                restaurant.name ?: "",
                                customization = customizationPrinters,
                                transactionMap = transactionMap
                            )
                        )
                    }
                }

                ReceiptType.KITCHEN_RECEIPT -> {
                    if (!hasMainIpPrint && itemPrinters.isNotEmpty()) {
                        listPrintReceiptModel.add(
                            generateKitchenReceipt(
                                transaction,
                                itemPrinters,
                                restaurant.name ?: "",
                                customization = customizationPrinters,
                                transactionMap = transactionMap
                            )
                        )
                    }
                }

                else -> {
                    if (receiptType.source == ReceiptSource.AUTOMATIC) {
                        for (i in 0 until sharePreferenceManager.customerCopies) {
                            listPrintReceiptModel.add(
                                generateCustomerReceipt(
                                    transaction,
                                    orderNo,
                                    restaurant,
                                    items,
                                    transactionMap = transactionMap
                                )
                            )
                        }
                    } else {
                        listPrintReceiptModel.add(
                            generateCustomerReceipt(
                                transaction,
                                orderNo,
                                restaurant,
                                items,
                                transactionMap = transactionMap
                            )
                        )
                    }
                }
            }
        }

        return listPrintReceiptModel
    }

    /**
     * KDS variant of the multi-printer split. It follows the same steps, but printers, pairs and
     * tickets are keyed by printer name, the station, rather than by IP. Tickets and customer
     * copies are appended to the passed list, which is also returned.
     */
    private fun proceedKDSReceipt(
        orderNo: String,
        items: List<TransactionItemsV1>,
        transactionMap: TransactionMapping?,
        transaction: Transactions,
        restaurant: Restaurant,
        listReceiptModel : MutableList<PrintReceiptModel?>,
        receiptType: ReceiptType
    ): MutableList<PrintReceiptModel?> {
        // Support Multi KDSPrinter (PrinterName, PrinterReference)
        // check for unique KDSPrinter before adding into print queue
        val itemPrinters = mutableListOf<Any>()
        val pairedItemPrinter = mutableListOf<Pair<Any, String?>>()
        val uniquePair = mutableListOf<Pair<Any?, Any?>>()
        val printerList = mutableListOf<Printers>()
        var hasMainIpPrint = false
        val customizationPrinters = mutableListOf<Long>()
        val printerIP = sharePreferenceManager.printerIPAddress
        val isMainPrinterIP =
            sharePreferenceManager.printerType == 1 || sharePreferenceManager.printerType == 4

        items.forEach {
            val printers = mutableListOf<Any?>()
            val transactionPrinter = if (transactionMap == null) {
                repository.loadTransactionPrinter(
                    it.id
                )
            } else {
                transactionMap.mainItemPrinter.filter { filter -> filter.transactionId == it.id }
            }

            if (transactionPrinter.isEmpty()) {
                itemPrinters.add(it)
                if (isMainPrinterIP) {
                    // Under IP main printer types, unlinked items note an empty name instead of
                    // the main address.
                    printers.add("")
                }
            } else {
                transactionPrinter.forEach { transactionPrinters ->
                    val printerItem = TransactionItemsV1(
                        it.id,
                        it.transactionId,
                        it.orderNo,
                        it.dishId,
                        it.skuId,
                        it.dishName,
                        it.skuName,
                        it.quantity,
                        it.printStatus,
                        transactionPrinters.printerName,
                        transactionPrinters.printerIp,
                        it.printerType,
                        it.remarks,
                        it.price
                    )

                    // Uniqueness is by (item id, printer name), so two stations sharing an IP
                    // still get separate tickets.
                    if (!uniquePair.contains(Pair(printerItem.id, printerItem.printerName))) {
                        pairedItemPrinter.add(Pair(printerItem, transactionPrinters.printerName))
                        uniquePair.add(Pair(printerItem.id, printerItem.printerName ?: ""))
                        printers.add(transactionPrinters.printerIp)
                    }

                    // One entry per station name.
                    if (printerList.none { printer -> printer.printerName == transactionPrinters.printerName }) {
                        printerList.add(transactionPrinters)
                    }
                    Timber.d("LIST ITEM IP")
                }
            }
            val customisations = if (transactionMap == null) {
                repository.loadTransactionItemDetails(
                    it.id
                )
            } else {
                transactionMap.customizationItemData.filter { filter -> filter.transactionItemId == it.id }
            }
            Timber.d("CUSTOMIZATION SIZE ::: ${customisations.size}")

            customisations.forEach { customisation ->
                if (customisation.parentCustomizationId == 0L) {
                    val customisationPrinter = if (transactionMap == null) {
                        repository.loadTransactionCustomisationPrinter(
                            customisation.id
                        )
                    } else {
                        transactionMap.customizationItemPrinter.filter { filter -> filter.transactionId == customisation.id }
                    }
                    Timber.d("CUSTOMIZATION ITEM PRINTER  :::::${customisationPrinter.size}")

                    if (customisationPrinter.isEmpty()) {
                        return@forEach
                    }
                    customisationPrinter.forEach { customPrinters ->
                        if (printers.contains(customPrinters.printerName)) {
                            return@forEach
                        }
                        val printItem = TransactionItemDetailsV1(
                            customisation.id,
                            customisation.transactionItemId,
                            customisation.customisationId,
                            customisation.dishId,
                            customisation.skuId,
                            customisation.dishName,
                            customisation.skuName,
                            it.quantity.times(customisation.quantity),
                            customisation.printStatus,
                            customPrinters.printerName,
                            customPrinters.printerIp,
                            customisation.printerType,
                            customisation.price
                        )

                        if (!uniquePair.contains(Pair(printItem.id, printItem.printerName))) {
                            pairedItemPrinter.add(Pair(printItem, customPrinters.printerName))
                            customizationPrinters.add(printItem.customisationId)
                            uniquePair.add(Pair(printItem.id, printItem.printerName ?: ""))
                        }
                        if (printerList.none { printer -> printer.printerName == customPrinters.printerName }) {
                            printerList.add(
                                Printers(
                                    customPrinters.id,
                                    customPrinters.transactionId,
                                    customPrinters.printerId,
                                    customPrinters.printerIp,
                                    customPrinters.printerName
                                )
                            )
                        }
                    }
                }
            }
        }

        if (printerList.isNotEmpty()) {
            printerList.forEach { printer ->
                // check if printer has items
                val splitItems = mutableListOf<Any>()
                val filteredItem =
                    pairedItemPrinter.filter { item -> item.second == printer.printerName }
                filteredItem.forEach {
                    splitItems.add(it.first)
                }

                if (isMainPrinterIP && printerIP == printer.printerName) {
                    hasMainIpPrint = true
                    splitItems.addAll(itemPrinters)
                }

                listReceiptModel.add(
                    generateKitchenReceipt(
                        transaction,
                        splitItems,
                        restaurant.name ?: "",
                        if(isKDSMode()) {
                            // isKDSMode is true on this path, so the template gets the main
                            // printer code.
                            sharePreferenceManager.printerType
                        } else {
                            sharePreferenceManager.multiPrinterType
                        },
                        customizationPrinters,
                        transactionMap = transactionMap
                    ).apply {
                        printerName = printer.printerName
                        printerTarget = printer.printerIp
                    }
                )
            }
        }

        // Customer copies and the untargeted kitchen ticket follow the same rules as in
        // splitTransactionByPrinter. printDataFormat in KDS mode then prints only models whose
        // printerName matches the station.
        when (receiptType) {
            ReceiptType.BOTH_RECEIPT -> {
                if (receiptType.source == ReceiptSource.AUTOMATIC) {
                    for (i in 0 until sharePreferenceManager.customerCopies) {
                        listReceiptModel.add(
                            generateCustomerReceipt(
                                transaction,
                                orderNo,
                                restaurant,
                                items,
                                transactionMap = transactionMap
                            )
                        )
                    }
                } else {
                    listReceiptModel.add(
                        generateCustomerReceipt(
                            transaction,
                            orderNo,
                            restaurant,
                            items,
                            transactionMap = transactionMap
                        )
                    )
                }

                if (!hasMainIpPrint && itemPrinters.isNotEmpty()) {
                    listReceiptModel.add(
                        generateKitchenReceipt(
                            transaction,
                            itemPrinters,
                            restaurant.name ?: "",
                            customization = customizationPrinters,
                            transactionMap = transactionMap
                        )
                    )
                }
            }

            ReceiptType.KITCHEN_RECEIPT -> {
                if (!hasMainIpPrint && itemPrinters.isNotEmpty()) {
                    listReceiptModel.add(
                        generateKitchenReceipt(
                            transaction,
                            itemPrinters,
                            restaurant.name ?: "",
                            customization = customizationPrinters,
                            transactionMap = transactionMap
                        )
                    )
                }
            }

            else -> {
                if (receiptType.source == ReceiptSource.AUTOMATIC) {
                    for (i in 0 until sharePreferenceManager.customerCopies) {
                        listReceiptModel.add(
                            generateCustomerReceipt(
                                transaction,
                                orderNo,
                                restaurant,
                                items,
                                transactionMap = transactionMap
                            )
                        )
                    }
                } else {
                    listReceiptModel.add(
                        generateCustomerReceipt(
                            transaction,
                            orderNo,
                            restaurant,
                            items,
                            transactionMap = transactionMap
                        )
                    )
                }
            }
        }

        return listReceiptModel
    }

    /**
     * Picks the header numbering by order type. Dine-in is checked first, then take-away
     * (including pick-up and pick-up-later), and everything else uses the delivery setting. A
     * setting of 0 selects ORDER_ID and any other value MISC_NUMBER. Example: a pick-up order with
     * takeAwayHeaderOption 1 gets MISC_NUMBER.
     */
    private fun getHeaderSelection(transaction: Transactions): HeaderSelection {
        val isDineIn = transaction.isDineIn()
        val isTakeAway = transaction.isTakeAway() || transaction.isPickUpLater() || transaction.isPickUp()

        val headerOption = when {
            isDineIn -> if (sharePreferenceManager.dineInHeaderOption == 0) {
                HeaderSelection.ORDER_ID
            } else {
                HeaderSelection.MISC_NUMBER
            }

            isTakeAway -> if (sharePreferenceManager.takeAwayHeaderOption == 0) {
                HeaderSelection.ORDER_ID
            } else {
                HeaderSelection.MISC_NUMBER
            }

            else -> if (sharePreferenceManager.deliveryHeaderOption == 0) {
                HeaderSelection.ORDER_ID
            } else {
                HeaderSelection.MISC_NUMBER
            }
        }
        return headerOption
    }
}
