/*
 * Mirrors a merchant's Firestore transaction documents into the local database, decides which
 * orders go to the pending print queue, and plays alert sounds. connect signs in anonymously when
 * needed, checks the merchant path, and then listens to the newest LIMIT_QUERY transaction
 * documents. Each snapshot is split in two: added documents go through insertSnapshot,
 * insertTransaction and saveTransaction, which write the order, its items, customisations,
 * printers, discounts, charges and taxes. Modified documents go through updateTransactionStatus
 * and doUpdateTransactionStatus. Before queuing a receipt, both paths read the order's
 * ts_transaction_status document, so a status this terminal has already recorded is not queued
 * again. Flags such as playErrorSound, isNewDataInserted and playOrderComingSound are shared
 * across io threads, and most subscriptions sit in one CompositeDisposable that disconnect clears.
 */
package com.zenmetec.tabsquareprinterconsole.firestore

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import com.androidhuman.rxfirebase2.firestore.RxFirebaseFirestore
import com.androidhuman.rxfirebase2.firestore.model.Value
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.util.Environment
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.tabsquareprinterconsole.db.AppDatabase
import com.zenmetec.tabsquareprinterconsole.db.Charge
import com.zenmetec.tabsquareprinterconsole.db.CustomisationPrinters
import com.zenmetec.tabsquareprinterconsole.db.Discount
import com.zenmetec.tabsquareprinterconsole.db.ItemLevelTax
import com.zenmetec.tabsquareprinterconsole.db.Printers
import com.zenmetec.tabsquareprinterconsole.db.Restaurant
import com.zenmetec.tabsquareprinterconsole.db.TransactionItemDetailsV1
import com.zenmetec.tabsquareprinterconsole.db.TransactionItemsV1
import com.zenmetec.tabsquareprinterconsole.db.Transactions
import com.zenmetec.tabsquareprinterconsole.db.TransactionsDao
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository
import com.zenmetec.tabsquareprinterconsole.revamp.pendingPrintQueue.model.PendingPrintQueueModel
import com.zenmetec.tabsquareprinterconsole.util.ReceiptSource
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import com.zenmetec.tabsquareprinterconsole.util.SingleLiveEvent
import com.zenmetec.tabsquareprinterconsole.util.Utils
import com.zenmetec.tabsquareprinterconsole.util.getTimeStamp
import com.zenmetec.tabsquareprinterconsole.util.printer.PendingPrintQueue
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintStatus
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintStatusParam
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * As a singleton, every injector shares the same flags, LiveData and CompositeDisposable. The
 * constructor's appDatabase is only used to obtain the transactions DAO once, when the instance is
 * built.
 */
@Singleton
class TabsFirestoreManager @Inject constructor(
    private val appsPreferences: SharePreferenceManager,
    private val firestore: FirebaseFirestore,
    private val firebaseAuth: FirebaseAuth,
    appDatabase: AppDatabase,
    private val pendingPrintQueue: PendingPrintQueue,
    private val logger: ZenmetecLog,
    private val loggingHelper: LoggingHelper
) {

    /**
     * Field-injected, so it must be set before checkIfPickUpLaterOrder or printTodayTransaction
     * fire. Reading a lateinit property before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: TransactionRepository

    /**
     * Started from the pickup-later poll each time it finds orders inside the alert window, which
     * can happen on every 30-second tick.
     */
    @Inject
    @Named("PickUpAlert")
    lateinit var pickupAlertSound: MediaPlayer

    /**
     * Started in doUpdateTransactionStatus when an update carries the CANCEL/VOID status.
     */
    @Inject
    @Named("VoidAlert")
    lateinit var voidAlertSound: MediaPlayer

    /**
     * Started for new live orders, for advance orders when futureOrderRinging is on, for refunds
     * and when an advance order moves to live.
     */
    @Inject
    @Named("PrintSound")
    lateinit var orderComingSound: MediaPlayer

    /**
     * Started when an order is saved or updated with status not_confirmed, and by the batch
     * completion handlers while playErrorSound is set.
     */
    @Inject
    @Named("ErrorSound")
    lateinit var errorSound: MediaPlayer

    /**
     * Holds FirebaseAuth.getInstance() for sign-in checks, while disconnect signs out through the
     * injected firebaseAuth. connect refreshes it on every call.
     */
    private var firestoreInstance: FirebaseAuth? = null
    /**
     * clear(), not dispose(), is used in disconnect, so this container keeps accepting new
     * subscriptions after a later connect.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The live dataChanges subscription. It is also added to compositeDisposable, so disconnect
     * stops it along with everything else.
     */
    var listener: Disposable? = null
    private var isRefresh = false
    /**
     * Copied from the isFirstTime preference at each snapshot. printTodayTransaction does nothing
     * while it is true; it stays false until the first snapshot arrives.
     */
    private var isAppFirstInstall = false
    /**
     * Reset at the start of each snapshot and set by saveTransaction when a row is stored. The
     * insert batch's doOnComplete reads it to clear the isFirstTime preference.
     */
    var isNewDataInserted = false
    /**
     * Shared by the insert and update flows of one snapshot and reset before each. A cancelled
     * order clears it before the void sound plays.
     */
    var playErrorSound: Boolean = false
    private var firestoreDataReceived = false
    private val transactionsDao: TransactionsDao = appDatabase.getTransactionsDao()
    /**
     * Sign-in attempt counter, starting at 1. Each failure below 5 increments it and reconnects,
     * so five failures in a row end in showRefresh = true. It is never reset here, so after that
     * every further sign-in failure shows the refresh option at once.
     */
    var noOfTimes = 1
    /**
     * Rebuilt on each startListeningFromFirestore call. It is ordered by timestamp descending and
     * capped at LIMIT_QUERY documents.
     */
    var query: Query? = null
    /**
     * Posted false when connecting or when new documents arrive. Posted true when sign-in, the
     * merchant-path check or the dummy write fails, or when the query returns no documents.
     */
    val showRefresh: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set true when a new confirmed or assigning_driver order qualifies for printing. Set false at
     * the start of each update and for advance orders not yet moved to live.
     */
    var playOrderComingSound = false
    /**
     * Posts true when a driver name arrives for a confirmed delivery order whose status changed.
     * Posts false when a confirmed delivery order has no driver and either the stored driver
     * differed or the previous status was assigning_driver. Orders with app_type 10 never post.
     */
    val deliveryDriverSearch: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Holds the pickup-later orders whose pickup time is in the future and inside the configured
     * alert window, in the repository's load order.
     */
    val upcomingPickUpOrder: MutableLiveData<LinkedHashSet<Transactions>> = MutableLiveData()

    companion object {
        // query amount of transaction
        const val LIMIT_QUERY = 100L
        const val LIMIT_DELETE = 200L
        const val TAG = "TabsFirestoreManager"
    }

    /**
     * Log a debug message to DataDog using centralized logging
     */
    private fun logToDataDog(message: String) {
        // Each call launches its own IO coroutine that nothing cancels, so logs are sent even
        // after disconnect. The settings are read inside the coroutine, off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            val attributes = HashMap<String, Any>()
            attributes["settings"] = loggingHelper.getSettingsForLog()

            logger.dataDogDebug("PrinterConsole", message, attributes)
        }
    }

    /**
     * Log an error message to DataDog using centralized logging
     */
    private fun logErrorToDataDog(
        throwable: Exception,
        message: String,
        errorTag: String
    ) {
        // The caller's errorTag is attached as an attribute. The Firestore listener error path
        // passes an empty tag.
        CoroutineScope(Dispatchers.IO).launch {
            val attributes = HashMap<String, Any>()
            attributes["settings"] = loggingHelper.getSettingsForLog()
            attributes["errorTag"] = errorTag

            logger.dataDogError("PrinterConsole", message, throwable, attributes)
        }
    }

    /**
     * Get device and app settings for debug logging
     */
    fun getLogSettings(): HashMap<String, Any> {
        // runBlocking blocks whichever thread calls this until the settings are ready. Many log
        // calls in the insert, update, print and food-court paths go through here.
        return runBlocking {
            loggingHelper.getSettingsForLog()
        }
    }

    fun refreshData() {
        // disconnect must run before connect. It signs out and clears every subscription, so
        // connect's currentUser check sees no user and starts a fresh anonymous sign-in, then
        // re-creates the listener.
        isRefresh = true
        disconnect()
        connect()
        logToDataDog("${appsPreferences.merchantKey} ${appsPreferences.terminalId} " +
                "FIRESTORE_TRIGGERED  TabsFirestoreManager-refreshData")
    }

    fun connect() {
        showRefresh.postValue(false)
        // With a blank merchant key nothing connects and showRefresh stays false.
        if (appsPreferences.merchantKey.isNotBlank()) {
            Timber.d("$TAG: Try to connect to Firestore")
            firestoreInstance = FirebaseAuth.getInstance()
            // An existing signed-in user skips straight to the merchant-path check. Otherwise
            // sign-in must succeed first.
            if (firestoreInstance?.currentUser == null) {
                signInAnonymously()
            } else {
                checkMerchantPath()
            }
        }
    }

    fun disconnect() {
        // Clearing the container also stops the pickup-later poll and any pending
        // today's-transaction print, because both add their timers here. connect does not restart
        // them.
        firebaseAuth.signOut()
        compositeDisposable.clear()
    }

    private fun signInAnonymously() {
        // The completion listener runs once per attempt. On failure it calls connect again, which
        // calls this method again while noOfTimes < 5.
        firestoreInstance?.signInAnonymously()?.addOnCompleteListener {
            if (it.isSuccessful) {
                checkMerchantPath()
            } else {
                Timber.d("$TAG: Sign In Error")

                if (noOfTimes < 5) {
                    noOfTimes++
                    connect()
                    logToDataDog("${appsPreferences.merchantKey} ${appsPreferences.terminalId} " +
                            "FIRESTORE_TRIGGERED  TabsFirestoreManager-signInAnonymously")
                } else {
                    showRefresh.postValue(true)
                }
            }
        }
    }

    /**
     * Returns the collection name based on the environment
     */
    private fun collectionName(): String {
        // Any environment other than UAT, DEVELOPMENT or STAGING uses the "ts_pos_data"
        // collection. Every path in this class is built under the name returned here.
        return when (appsPreferences.environmentMode) {
            Environment.UAT -> "ts_pos_data_uat"
            Environment.DEVELOPMENT -> "ts_pos_data_dev"
            Environment.STAGING -> "ts_pos_data_stag"
            else -> "ts_pos_data"
        }
    }

    /**
     * Makes sure the merchant document exists (creating a dummy transaction document if it doesn't)
     * and then starts listening to the transactions
     */
    private fun checkMerchantPath() {
        // The check reads the merchant document itself. When it is absent, only a "dummy" child
        // under ts_transaction_data is written, with a timestamp, and listening starts after that
        // write succeeds.
        if (appsPreferences.merchantKey.isBlank()) return
        val collectionName = collectionName()
        val dbRef = firestore.collection(collectionName).document(appsPreferences.merchantKey)
        val dbTransactionRef = firestore.collection(collectionName)
            .document(appsPreferences.merchantKey).collection("ts_transaction_data")
            .document("dummy")
        // Runs on an io thread. A read error, or a failed dummy write, posts showRefresh = true
        // and no listener is started.
        RxFirebaseFirestore.data(dbRef).subscribeOn(Schedulers.io()).subscribe(
            { res ->
                if (res == Value.empty<DocumentSnapshot>()) {
                    // no document with this merchant key
                    dbTransactionRef.set(mapOf("timestamp" to Calendar.getInstance().timeInMillis), SetOptions.merge())
                        .addOnSuccessListener {
                            startListeningFromFirestore()
                        }
                        .addOnFailureListener {
                            showRefresh.postValue(true)
                        }

                } else {
                    startListeningFromFirestore()
                }
            }, {
                showRefresh.postValue(true)
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Listens to the latest transactions of the merchant and handles the added and modified documents
     */
    private fun startListeningFromFirestore() {
        // Two subscriptions use the same query. A one-shot read detects an empty collection, and
        // the long-lived dataChanges listener feeds onQueryChanges.
        if (appsPreferences.merchantKey.isBlank()) return
        val collectionName = collectionName()
        query = firestore.collection(collectionName)
            .document(appsPreferences.merchantKey).collection("ts_transaction_data")
            .orderBy("timestamp", Query.Direction.DESCENDING)
            .limit(LIMIT_QUERY)

        RxFirebaseFirestore.data(query!!)
            .subscribe({
                // If the emitted value cannot be read as a QuerySnapshot, the size is taken as 0
                // and handled like an empty collection.
                val documentSize = try {
                    (it.value() as QuerySnapshot).documents.size

                } catch (e: Exception) {
                    Timber.e(e.message.toString())
                    0
                }

                // With no documents at all, the first-time flag is cleared and the refresh option
                // is shown. Errors from this one-shot read are ignored.
                if (documentSize == 0) {
                    appsPreferences.isFirstTime = false
                    showRefresh.postValue(true)
                }
            }, {
            }).addTo(compositeDisposable)

        listener = RxFirebaseFirestore.dataChanges(query!!)
            .subscribe({
                onQueryChanges(it)
            }, {
                // The cause is used when it is an Exception; any other Throwable is wrapped. After
                // logging, the whole connection is torn down and rebuilt.
                val e = it.cause as? Exception ?: Exception(it)
                logErrorToDataDog(e, "${appsPreferences.merchantKey} ${appsPreferences.terminalId} Firestore listener error", "")
                // disconnect clears compositeDisposable, which also ends this listener and every
                // other subscription added there.
                disconnect()
                connect()
            })

        listener!!.addTo(compositeDisposable)
    }


    /**
     * The first snapshot after listening starts reports every matched document as ADDED. Later
     * snapshots report only the changes. REMOVED changes are ignored, so documents that are
     * deleted or drop out of the newest LIMIT_QUERY keep their local rows.
     */
    private fun onQueryChanges(snapshotValue: Value<QuerySnapshot>) {
        val listInsert: ArrayList<DocumentSnapshot> = ArrayList()
        val listUpdate: ArrayList<DocumentSnapshot> = ArrayList()

        for (dc in (snapshotValue.value() as QuerySnapshot).documentChanges) {
            firestoreDataReceived = true
            when (dc.type) {
                DocumentChange.Type.ADDED -> listInsert.add(dc.document)
                DocumentChange.Type.REMOVED -> Unit
                DocumentChange.Type.MODIFIED -> listUpdate.add(dc.document)
                else -> Unit
            }
        }

        // Read before the insert flow runs, because that flow can clear isFirstTime through
        // saveTransaction and doOnComplete.
        isAppFirstInstall = appsPreferences.isFirstTime
        //Reset error sound
        playErrorSound = false
        isNewDataInserted = false

        if (listInsert.isNotEmpty()) {
            showRefresh.postValue(false)
        }
        //Insert flow
        Observable.fromIterable(listInsert)
            .subscribeOn(Schedulers.io())
            .map {
                // insertSnapshot catches its own exceptions, so one malformed document does not
                // end the batch.
                insertSnapshot(it)
            }
            .doOnComplete {
                //Update first install to false
                appsPreferences.isFirstInstall = false
                // Set again only when at least one row was stored in this batch.
                if (isNewDataInserted) {
                    appsPreferences.isFirstTime = false
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, { error ->
                Timber.d("$TAG: Error ${error.message}")
            }, {
                // Saved "not_confirmed" orders start the error sound themselves; this check
                // covers only a flag still set for the batch.
                if (playErrorSound) {
                    errorSound.start()
                }
                // Reached only when the insert batch completes without error.
                isRefresh = false
            }).addTo(compositeDisposable)

        //Update flow
        //Reset error sound
        playErrorSound = false
        // Modified documents are handled separately from added ones. Both flows start the error
        // sound directly for "not_confirmed" orders.
        Observable.fromIterable(listUpdate)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { data ->
                    val transactionObj = data.data
                    if (transactionObj != null) {
                        updateTransactionStatus(transactionObj)
                    }
                }, {

                }, {

                    if (playErrorSound) {
                        errorSound.start()
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Returns Unit so the RxJava map in onQueryChanges has a value to emit. Any exception is
     * caught, logged and swallowed, so a bad document is skipped.
     */
    private fun insertSnapshot(snapshot: DocumentSnapshot): Unit? {
        try {
            val transactionObj = snapshot.data ?: return null

            // The top-level orderNo is used only to check whether the order is already stored. A
            // value that is not a String falls back to "", and a missing one becomes "" at the
            // lookup.
            val orderNo = try {
                transactionObj["orderNo"] as String?
            } catch (e: Exception) {
                ""
            }

            val transaction = transactionsDao.fetchTransaction(orderNo ?: "")

            // Example: on a fresh install every order gets UNKNOWN. After that, an order number
            // already in the DAO gets UNKNOWN, and an unseen order gets PRINTING.
            val printStatus = when {
                appsPreferences.isFirstInstall -> {
                    PrintStatus.UNKNOWN
                }
                transaction != null -> {
                    PrintStatus.UNKNOWN
                }
                else -> {
                    PrintStatus.PRINTING
                }
            }

            // When onlyPrintSmartConnect is on, only documents whose app_type is the Long 10 are
            // stored. A missing app_type skips the document, and a non-Long one is read as 0 and
            // also skipped.
            if (!appsPreferences.onlyPrintSmartConnect) {
                insertTransaction(transactionObj, snapshot.id, printStatus)
            } else {
                val appType = try {
                    transactionObj["app_type"] as Long?
                } catch (e: Exception) {
                    0L
                }

                if (appType != null) {
                    if (appType == 10L) {
                        insertTransaction(transactionObj, snapshot.id, printStatus)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Insert Exception")
            logErrorToDataDog(e, "${appsPreferences.merchantKey} ${appsPreferences.terminalId} - Error when insert exception ", "Error when insert exception")
        }
        return Unit
    }

    /**
     * A document can carry several entries in "data". Each entry becomes its own Transactions row
     * with the document-level fields copied in. All of them share the document id as compositeKey.
     */
    private fun insertTransaction(transactionObj: Map<String, Any>, documentId: String, printStatus: PrintStatus) {
        // A missing or non-list "data" field gives an empty list, so nothing is saved for the
        // document.
        val dataArr = transactionObj["data"] as? List<Map<*, *>> ?: emptyList()
        val paymentDate = transactionObj["mydate"] as String? ?: ""
        val orderStatus = transactionObj["order_status"] as String? ?: ""
        // A missing table number is stored as "-", not an empty string.
        val tableNo = transactionObj["table_no"] as String? ?: "-"
        val source = transactionObj["source"] as String? ?: ""
        val customerName = transactionObj["customer_name"] as String? ?: ""
        val phoneNo = transactionObj["phone_no"] as String? ?: ""
        val customerEmail = transactionObj["customer_email"] as String? ?: ""
        val createdAt = transactionObj["created_at"] as Timestamp?
        val isCutleryProvided = transactionObj["cutlery"] as Boolean? ?: false
        val paymentOption = transactionObj["payment_option"] as String? ?: ""
        val remark = transactionObj["remark"] as String? ?: ""
        val vehicleType = transactionObj["vehicleType"] as String? ?: ""

        // Every exception thrown below escapes to insertSnapshot's catch. A failure in one entry
        // therefore also skips the entries after it in the same document.
        for (i in dataArr) {
            val orderNo = i["orderNo"] as String? ?: ""
            val queueNo = i["queueNo"] as String? ?: ""
            val pickupTime = i["pickupTime"] as String? ?: ""
            val buzzerNo = i["buzzerNo"] as String?
            val timestamp = transactionObj["timestamp"].getTimeStamp()

            // Without billInfo, every bill-derived field keeps the default set below, and
            // countTransactionItems returns 0.
            val billInfo = i["billInfo"] as Map<*, *>?
            var orderId = ""
            // Defaults to live. Only an entry with orderAdvance can turn it false, which forces
            // PrintStatus.UNKNOWN further down.
            var isMovedToLiveOrder = true

            var orderTypeName: String? = null
            var total = 0.0
            var invoiceSubtotalAsString = ""
            var totalAsString = ""
            var totalTaxAsString = ""
            var totalDiscountAsString = ""
            var serviceCharges = 0.0
            var deliveryCharges = 0.0
            var isCso = false
            var vehicleNumber = ""
            var vehicleColour = ""
            var vehicleBrand = ""
            var note = ""
            var gst = ""
            var restaurantId = 0L
            var restaurantName = ""
            var currencyType = ""
            var customerKey = ""
            var isAdvanceOrder = false
            var advanceOrderDate = ""
            var advanceOrderCreateDate = ""
            var slotStartTime = ""
            var slotEndTime = ""
            var isEatNDriver = false
            var mCustomerId = 0L

            billInfo?.let {
                val orderTypeObj = it["orderTypes"] as Map<*, *>?
                orderTypeName = orderTypeObj?.get("name") as String?

                total = try {
                    it["total"] as Double
                } catch (e: Exception) {
                    (it["total"] as Long).toDouble()
                }

                // These two fields are cast without a null fallback. If either is missing, the
                // cast throws and the document is skipped.
                invoiceSubtotalAsString = it["invoiceSubtotalAsString"] as String
                totalAsString = it["totalAsString"] as String? ?: "0.0"
                totalTaxAsString = it["totalTaxAsString"] as String? ?: ""
                totalDiscountAsString = it["totalDiscountAsString"] as String
                orderId = it["orderId"] as String? ?: ""

                //create an array object for charges
                val serviceCharge = it["charges"] as List<Map<*, *>>?
                if (serviceCharge != null) {
                    // A charge named DELIVERY fills deliveryCharges, and any other charge
                    // overwrites serviceCharges. With two non-delivery charges of 2.0 and 1.5,
                    // serviceCharges ends as 1.5. The full list is stored separately by
                    // insertCharges.
                    for (charges in serviceCharge) {
                        if (charges["chargeName"] == "DELIVERY") {
                            deliveryCharges = try {
                                charges["totalCharge"] as Double
                            } catch (e: Exception) {
                                (charges["totalCharge"] as Long).toDouble()
                            }
                        } else {
                            serviceCharges = try {
                                charges["totalCharge"] as Double
                            } catch (e: Exception) {
                                (charges["totalCharge"] as Long).toDouble()
                            }
                        }
                    }
                }

                // The mere presence of csoDetails marks the order as CSO, even when all its
                // vehicle fields are empty.
                val csoDetailsObj = it["csoDetails"] as Map<*, *>?
                isCso = csoDetailsObj != null
                csoDetailsObj?.let { cso ->
                    vehicleNumber = cso["vehicleNumber"] as String? ?: ""
                    vehicleColour = cso["vehicleColour"] as String? ?: ""
                    vehicleBrand = cso["vehicleBrand"] as String? ?: ""
                    note = cso["note"] as String? ?: ""
                }

                // If taxRules is present, its name must be a String, or the cast throws and the
                // document is skipped.
                val vatObj = it["taxRules"] as Map<*, *>?
                vatObj?.let { vat ->
                    gst = vat["name"] as String
                }

                // If restaurant is present, its id must be a Long. The restaurant row is written
                // for every entry, before the transaction is saved.
                val restaurantInfo = it["restaurant"] as Map<*, *>?
                restaurantInfo?.let { restaurant ->
                    restaurantId = restaurant["id"] as Long
                    restaurantName = restaurant["name"] as String? ?: ""
                    currencyType = restaurant["currency_type"] as String? ?: ""
                    customerKey = restaurant["customer_key"] as String? ?: ""
                    val restaurantItem = Restaurant(
                        id = restaurantId,
                        name = restaurantName,
                        address = restaurant["address"] as String? ?: "",
                        countryCode = restaurant["country_code"] as String? ?: "",
                        countryPhoneCode = restaurant["country_phone_code"] as String? ?: "",
                        currencyType = currencyType,
                        description = restaurant["description"] as String? ?: "",
                        phone = restaurant["phone"] as String? ?: "",
                        restaurantImage = restaurant["restaurant_image"] as String? ?: "",
                        timeZone = restaurant["time_zone"] as String? ?: "",
                        customerKey = customerKey
                    )
                    transactionsDao.saveRestaurant(restaurantItem)
                }

                //create an object for order advance
                val orderAdvance = it["orderAdvance"] as Map<*, *>?
                orderAdvance?.let { advance ->
                    isMovedToLiveOrder = advance["moved_live_orders"] as Boolean? ?: false
                    advanceOrderDate = advance["advance_order_date_string"] as String? ?: ""
                    slotStartTime = advance["slot_start_time"] as String? ?: ""
                    slotEndTime = advance["slot_end_time"] as String? ?: ""
                    // The creation date comes from the document-level created_at Timestamp. It is
                    // empty when that field is absent.
                    advanceOrderCreateDate = if (createdAt != null) {
                        Utils.convertTimestampToDateTime(createdAt)
                    } else {
                        ""
                    }
                    isAdvanceOrder = true
                }

                // If orderTypeSettings is present, is_active must be a Boolean. The flag is true
                // only when the partner option is "integrated" and the setting is active.
                val orderTypeSettingObj = it["orderTypeSettings"] as Map<*, *>?
                orderTypeSettingObj?.let { setting ->
                    val deliveryPartnerOption = setting["delivery_partner_option"] as String? ?: ""
                    val isActive = setting["is_active"] as Boolean
                    isEatNDriver = (deliveryPartnerOption == "integrated" && isActive)
                }

                val customerObj = it["customers"] as Map<*, *>?
                customerObj?.let { customer ->
                    mCustomerId = customer["id"] as Long? ?: 0L
                }
            }

            // Delivery and driver fields come from the entry itself, not from billInfo.
            var deliveryAddress = ""
            var postalCode = ""
            var registerBy = ""
            var notesToDriver = ""
            var contactNo = ""
            val deliveryAddressObj = i["deliveryAddress"] as Map<*, *>?
            deliveryAddressObj?.let {
                deliveryAddress = it["address"] as String? ?: ""
                postalCode = it["postal_code"] as String? ?: ""
                registerBy = it["customer_name"] as String? ?: ""
                notesToDriver = it["notes_to_driver"] as String? ?: ""
                contactNo = it["contact_no"] as String? ?: ""
            }

            //create a driver details object
            var driverName = ""
            var driverPhone = ""
            val driverDetailsObj = i["driverDetails"] as Map<*, *>?
            driverDetailsObj?.let {
                driverName = it["name"] as String? ?: ""
                driverPhone = it["phone"] as String? ?: ""
            }

            // In food-court mode, the status stored for this terminal's category replaces
            // order_status. Example: category 7 and {"7": "ready"} gives "ready". A non-String
            // value gives "confirmed", and no key "7" keeps order_status.
            var foodcourtOrderStatus = orderStatus
            if (appsPreferences.foodcourtMode) {
                val orderStatusObj = transactionObj["food_court_order_status"] as? HashMap<*, *>
                val categoryId = appsPreferences.foodcourtCategoryId.toString()
                if (orderStatusObj != null) {
                    for ((key, value) in orderStatusObj) {
                        if (key == categoryId) {
                            foodcourtOrderStatus = value as? String ?: "confirmed"
                        }
                    }
                }
            }

            // app_type 10 enables the extra price, pickup and footer fields below. Any other value
            // leaves them at their defaults.
            val appType = transactionObj["app_type"] as Long? ?: 0L

            var pickupAt = ""
            var deliveryFee = 0.0
            var discount = 0.0
            var eaterPayment = 0.0
            var subTotal = 0.0
            var tax = 0.0
            var chargeFee = 0.0
            var receiptFooter = ""
            if (appType == 10L) {
                pickupAt =
                    (transactionObj["pickupAt"] as? Timestamp)?.let {
                        // Formatted with the device's default locale and time zone. A pickup at
                        // 14:05 local time becomes "02:05 PM", and without pickupAt the value is
                        // "".
                        return@let SimpleDateFormat("hh:mm a").format(it.toDate()).toString()
                    } ?: ""
                val price = transactionObj["price"] as Map<*, *>?
                price?.let {
                    // Only a Long delivery fee is read; a Double fee falls back to 0.0. A missing
                    // fee is then turned into -1.0 by the check below.
                    deliveryFee = try {
                        (it["deliveryFee"] as Long).toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                    // A missing delivery fee is marked with -1
                    if (it["deliveryFee"] == null) {
                        deliveryFee = -1.0
                    }
                    // Like deliveryFee, only a Long discount is read; a Double or missing one
                    // becomes 0.0.
                    discount = try {
                        (it["discount"] as Long).toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                    eaterPayment = try {
                        (it["eaterPayment"] as Long).toDouble()
                    } catch (e: Exception) {
                        it["eaterPayment"] as? Double ?: 0.0
                    }
                    subTotal = try {
                        (it["subtotal"] as Long).toDouble()
                    } catch (e: Exception) {
                        it["subtotal"] as? Double ?: 0.0
                    }
                    tax = try {
                        (it["tax"] as Long).toDouble()
                    } catch (e: Exception) {
                        it["tax"] as? Double ?: 0.0
                    }
                    // A missing charge_fee becomes 0 through the elvis operator. A Double one
                    // fails the cast and is read in the catch.
                    chargeFee = try {
                        (it["charge_fee"] as? Long ?: 0L).toDouble()
                    } catch (e: Exception) {
                        it["charge_fee"] as? Double ?: 0.0
                    }
                }
                receiptFooter = transactionObj["receipt_footer"] as String? ?: ""
            }

            // The live check is applied again here. An advance order not yet moved to live is
            // stored as UNKNOWN whatever insertSnapshot chose.
            val transactions = Transactions(
                orderNo = orderNo,
                orderId = orderId,
                queueNo = queueNo,
                buzzerNo = buzzerNo,
                timestamp = timestamp,
                printStatus = if (!isMovedToLiveOrder) PrintStatus.UNKNOWN.value else printStatus.value,
                customerName = customerName,
                mCustomerId = mCustomerId,
                orderTypeName = orderTypeName,
                totalItems = countTransactionItems(billInfo),
                total = total,
                compositeKey = documentId,
                queueDate = paymentDate,
                orderStatus = foodcourtOrderStatus,
                phoneNo = phoneNo,
                source = source,
                tableNo = tableNo,
                customerEmail = customerEmail,
                pickupTime = pickupTime,
                deliveryAddress = deliveryAddress,
                postalCode = postalCode,
                notesToDriver = notesToDriver,
                registerBy = registerBy,
                contactNo = contactNo,
                remarks = remark,
                driverName = driverName,
                driverPhoneNumber = driverPhone,
                vehicleType = vehicleType,
                restaurantId = restaurantId,
                restaurantName = restaurantName,
                currencyType = currencyType,
                gst = gst,
                totalTaxAsString = totalTaxAsString,
                serviceCharges = serviceCharges,
                deliveryCharges = deliveryCharges,
                totalDiscountAsString = totalDiscountAsString,
                invoiceSubtotalAsString = invoiceSubtotalAsString,
                totalAsString = totalAsString,
                paymentOption = paymentOption,
                isAdvanceOrder = isAdvanceOrder,
                isMovedToLiveOrders = isMovedToLiveOrder,
                advanceOrderDate = advanceOrderDate,
                advanceOrderCreateDate = advanceOrderCreateDate,
                slotStartTime = slotStartTime,
                slotEndTime = slotEndTime,
                isEatNDriver = isEatNDriver,
                appType = appType,
                deliveryFee = deliveryFee,
                discount = discount,
                subTotal = subTotal,
                eaterPayment = eaterPayment,
                tax = tax,
                chargeFee = chargeFee,
                smartConnectPickupTime = pickupAt,
                receiptFooter = receiptFooter,
                cutlery = isCutleryProvided,
                customerKey = customerKey,
                isCso = isCso,
                vehicleNumber = vehicleNumber,
                vehicleColour = vehicleColour,
                vehicleBrand = vehicleBrand,
                note = note
            )

            // Logged before the status document is read, so this record appears even if the save
            // later fails or is skipped in food-court mode.
            logger.dataDogDebug("PrinterConsole",
                "${appsPreferences.merchantKey} ${appsPreferences.terminalId} $orderNo - $orderId ORDER_RECEIVED  insertTransaction",
                mutableMapOf(
                    "firestoreData" to transactionObj,
                    "orderNo" to orderNo,
                    "settings" to getLogSettings(),
                    "orderId" to orderId,
                    "printStatus" to if (!isMovedToLiveOrder) PrintStatus.UNKNOWN else printStatus
                ))

            // The status document is keyed by the entry's orderNo. updatePrintStatusToFirestore
            // writes to the same path.
            val dbTransactionStatusRef = FirebaseFirestore.getInstance()
                .collection(collectionName())
                .document(appsPreferences.merchantKey).collection("ts_transaction_status")
                .document(orderNo)

            Timber.d("Getting dbRef --> ${dbTransactionStatusRef.path}")

            //Check is the data is exist
            RxFirebaseFirestore.data(dbTransactionStatusRef).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).map { value ->

                    val printStatusObj = if (value == Value.empty<DocumentSnapshot>()) {
                        //Data not exist
                        Timber.d("Value is empty")
                        null
                    } else {
                        //Data exist
                        val transactionData = value.value() as DocumentSnapshot
                        // Each element records which terminal printed which status.
                        // saveTransaction uses it to avoid queuing a receipt this terminal has
                        // already printed for the same status.
                        transactionData.get("print_status") as List<Map<*, *>>?
                    }

                    //Only in foodcourt mode
                    if (appsPreferences.foodcourtMode) {
                        //Check is this order contain foodcourt category id
                        if (isContainFoodCourtCategoryId(appsPreferences.foodcourtCategoryId, billInfo)) {
                            //If contain, then save the transaction
                            saveTransaction(
                                transactions = transactions,
                                orderNo = orderNo,
                                orderId = orderId,
                                printStatusObj = printStatusObj,
                                billInfo = billInfo,
                                orderStatus = orderStatus,
                                printStatus = if (!isMovedToLiveOrder) PrintStatus.UNKNOWN else printStatus
                            )

                            //Update the status to firestore
                            updateFoodCourtStatusToFirestore(orderNo, orderStatus)
                        }
                    } else {
                        //Save transaction normally
                        saveTransaction(
                            transactions = transactions,
                            orderNo = orderNo,
                            orderId = orderId,
                            printStatusObj = printStatusObj,
                            billInfo = billInfo,
                            orderStatus = orderStatus,
                            printStatus = if (!isMovedToLiveOrder) PrintStatus.UNKNOWN else printStatus
                        )
                    }
                    Timber.d("Done saving transaction in Map block")
                }
                .subscribe({
                    Timber.d("Done checking status print")
                }, {
                    Timber.e(it)

                    //If data not found
                    Observable.fromCallable {
                        //Only in foodcourt mode
                        if (appsPreferences.foodcourtMode) {
                            //Check is this order contain foodcourt category id
                            if (isContainFoodCourtCategoryId(appsPreferences.foodcourtCategoryId, billInfo)) {

                                //If contain, then save the transaction
                                saveTransaction(
                                    transactions = transactions,
                                    orderNo = orderNo,
                                    orderId = orderId,
                                    printStatusObj = null,
                                    billInfo = billInfo,
                                    orderStatus = orderStatus,
                                    printStatus = if (!isMovedToLiveOrder) PrintStatus.UNKNOWN else printStatus
                                )

                                //Update the status to firestore
                                updateFoodCourtStatusToFirestore(orderNo, orderStatus)
                            }
                        } else {
                            //Save transaction normally
                            saveTransaction(
                                transactions = transactions,
                                orderNo = orderNo,
                                orderId = orderId,
                                printStatusObj = null,
                                billInfo = billInfo,
                                orderStatus = orderStatus,
                                printStatus = if (!isMovedToLiveOrder) PrintStatus.UNKNOWN else printStatus
                            )
                        }

                    }.subscribe({
                        Timber.d("Done saving transaction in Error block")
                    }, {
                        Timber.e(it, "Error when save transaction")
                    }).addTo(compositeDisposable)
                }).addTo(compositeDisposable)
        }
    }

    private fun saveTransaction(
        transactions: Transactions,
        orderNo: String,
        orderId: String,
        printStatusObj: List<Map<*, *>>?,
        billInfo: Map<*, *>?,
        orderStatus: String,
        printStatus: PrintStatus
    ) {

        // The sound starts before the row is saved, so it plays even when the save later fails.
        // Advance orders not yet live ring only when futureOrderRinging is on. A live advance
        // order does not ring here.
        if (!transactions.isAdvanceOrder && transactions.isMovedToLiveOrders) {
            orderComingSound.start()
            logger.dataDogDebug("PrinterConsole",
                "${appsPreferences.merchantKey} ${appsPreferences.terminalId}  $orderNo - ${transactions.orderId} " +
                    "SOUND_PLAYED  saveTransaction",
                mutableMapOf("transaction" to transactions,
                    "orderNo" to orderNo,
                    "orderId" to transactions.orderId,
                    "printStatus" to printStatus,
                    "settings" to getLogSettings())
            )
        } else if (appsPreferences.futureOrderRinging && transactions.isAdvanceOrder && !transactions.isMovedToLiveOrders) {
            orderComingSound.start()
            logger.dataDogDebug("PrinterConsole",
                "${appsPreferences.merchantKey} ${appsPreferences.terminalId}  $orderNo - ${transactions.orderId} " +
                    "SOUND_PLAYED  saveTransaction",
                mutableMapOf("transaction" to transactions,
                    "orderNo" to orderNo,
                    "orderId" to transactions.orderId,
                    "printStatus" to printStatus,
                    "settings" to getLogSettings())
            )
        }

        // Starts true for an unseen order. An existing row passes on its printed flag, so an order
        // printed earlier is not printed again.
        var isPrintFirstTime = true
        val tx = transactionsDao.fetchTransaction(orderNo)


        tx?.let {
            // An existing row keeps its stored print status over the computed one, unless its
            // orderNo is "0".
            if (tx.orderNo != "0") {
                transactions.printStatus = tx.printStatus
            }

            isPrintFirstTime = !tx.isPrintedFirstTime
        }


        // -1 is treated as "not saved". No items, child lists or printing follow, and only the
        // error log below is written.
        val transactionId = transactionsDao.saveTransaction(transactions)
        if (transactionId != -1L) {
            val attributes = mutableMapOf("transaction" to transactions,
                "orderNo" to orderNo,
                "orderId" to transactions.orderId,
                "printStatus" to printStatus,
                "settings" to getLogSettings())
            logger.dataDogDebug("PrinterConsole",
                "${appsPreferences.merchantKey} ${appsPreferences.terminalId}  $orderNo - ${transactions.orderId} " +
                  "ORDER_SAVED  saveTransaction",
                attributes
            )

            // Read by the insert batch's doOnComplete, which clears isFirstTime again only when
            // something was stored.
            isNewDataInserted = true
            appsPreferences.isFirstTime = false
            //Insert the transaction items
            insertTransactionItems(transactionId, orderNo, billInfo)

            // Starts the error sound as soon as a "not_confirmed" order is saved.
            if (orderStatus.equals("not_confirmed", true)) {
                errorSound.start()
            }

            //Only print new transaction
            val isNewTransaction = isPrintFirstTime && Utils.isTodayTransaction(transactions.timestamp ?: 0L)

            //Currently print flow is confirmed only
            if (orderStatus.equals("confirmed", true) || orderStatus.equals("assigning_driver", true)) {
                // This flag is set even when automatic printing is off, because it only depends on
                // eligibility and newness.
                if (isEligibletoPrint(transactions, printStatus) && isNewTransaction) {
                    playOrderComingSound = true
                    logger.dataDogDebug("PrinterConsole",
                        "${appsPreferences.merchantKey} ${appsPreferences.terminalId} $orderNo - $orderId " +
                            "AUTOMATIC_PRINT_ORDER  is ${appsPreferences.automaticPrintOrder} ",
                        attributes
                    )
                }
                //Check is print first time is true and also check is automatic print setting is true
                if (isEligibletoPrint(transactions, printStatus) && isNewTransaction && appsPreferences.automaticPrintOrder) {
                    var isReadyForPrint = true
                    // An app_type 10 order without a formatted pickup time waits.
                    // doUpdateTransactionStatus can print it once the pickup time arrives.
                    if (transactions.appType == 10L) {
                        if (transactions.smartConnectPickupTime.isNullOrBlank()) {
                            //Will skip this transaction
                            isReadyForPrint = false
                        }
                    }

                    if (isReadyForPrint) {
                        // Example: with this terminal T1, an entry {terminal_id: T1, order_status:
                        // confirmed} blocks a confirmed receipt. An entry from T2, or one for
                        // another status, does not.
                        var isAlreadyPrint = false
                        if (printStatusObj != null) {
                            for (s in printStatusObj) {
                                val orderStatusInFirestore = s["order_status"] as String? ?: ""
                                val printStatusTerminalId = s["terminal_id"] as String? ?: ""

                                if (printStatusTerminalId == appsPreferences.terminalId) {
                                    if (orderStatus == orderStatusInFirestore) {
                                        isAlreadyPrint = true
                                    }
                                }
                            }
                        }

                        if (!isAlreadyPrint) {
                            // The source is set on the receipt type read from preferences before
                            // it is queued, marking this receipt as automatic.
                            val receiptType = appsPreferences.receiptType
                            receiptType.source = ReceiptSource.AUTOMATIC
                            printTransaction(orderNo, orderId, receiptType, transactions, " saveTransaction", orderStatus)
                            // Marked only after queuing, so later snapshots of the same order see
                            // it as printed and skip it.
                            transactionsDao.updatePrintFirstTime(orderNo = orderNo)
                        }
                    }
                }
            }


            // Discounts, charges and item-level taxes are stored only for a newly saved row, under
            // its returned id.
            billInfo?.let {
                val discounts = it["discounts"] as List<Map<*, *>>?
                discounts?.let { list ->
                    insertDiscount(transactionId, orderNo, list)
                }

                val charges = it["charges"] as List<Map<*, *>>?
                charges?.let { list ->
                    insertCharges(transactionId, orderNo, list)
                }

                val itemLevelTaxes = it["itemLevelTax"] as List<Map<*, *>>?
                itemLevelTaxes?.let { list ->
                    insertItemLevelTaxes(transactionId, orderNo, list)
                }
            }

            // Undoes the flag for advance orders still waiting to go live, even when it was set
            // above.
            if (transactions.isAdvanceOrder && !transactions.isMovedToLiveOrders) {
                playOrderComingSound = false
            }
        } else {
            logger.dataDogDebug("PrinterConsole",
                "${appsPreferences.merchantKey} ${appsPreferences.terminalId} $orderNo - ${transactions.orderId} ERROR_ORDER_SAVED  saveTransaction",
            mutableMapOf("transaction" to transactions,
                "orderNo" to orderNo,
                "orderId" to transactions.orderId,
                "printStatus" to printStatus,
                "settings" to getLogSettings())
        )
        }
    }

    /**
     * Each entry of the document is handled on its own. Its status document is read first, then
     * the update runs with a copy of the document whose "data" holds only that entry.
     */
    private fun updateTransactionStatus(transactionObj: Map<String, Any>) {
        playOrderComingSound = false

        val dataList = transactionObj["data"] as List<Map<*, *>>?

        dataList?.forEach { item ->
            val orderNo = item["orderNo"] as String? ?: ""
            val dbTransactionStatusRef = FirebaseFirestore.getInstance()
                .collection(collectionName())
                .document(appsPreferences.merchantKey).collection("ts_transaction_status")
                .document(orderNo)

            Timber.d("Getting dbRef --> ${dbTransactionStatusRef.path}")

            RxFirebaseFirestore.data(dbTransactionStatusRef).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe({
                    val printStatusObj = if (it == Value.empty<DocumentSnapshot>()) {
                        //Data not exist
                        Timber.d("Value is empty")
                        null
                    } else {
                        //Data exist
                        val transactionData = it.value() as DocumentSnapshot
                        transactionData.get("print_status") as List<Map<*, *>>?
                    }

                    Observable.fromCallable {
                        // Map plus a pair replaces the "data" key. A document with entries A and B
                        // therefore leads to two calls, one seeing [A] and one seeing [B].
                        doUpdateTransactionStatus(transactionObj + ("data" to listOf(item)), printStatusObj)
                    }.subscribeOn(Schedulers.io()).subscribe({

                    }, {
                        Timber.e(it, "Error when update transaction status")
                    }).addTo(compositeDisposable)

                }, {
                    //Data not exist

                    Observable.fromCallable {
                        // A failed status read still applies the update, with no print-status
                        // data. This means the already-printed check cannot block a receipt.
                        doUpdateTransactionStatus(transactionObj + ("data" to listOf(item)), null)
                    }.subscribeOn(Schedulers.io()).subscribe({

                    }, {
                        Timber.e(it, "Error when update transaction status")
                    }).addTo(compositeDisposable)

                }).addTo(compositeDisposable)

        }
    }

    /**
     * Every local update for a modified entry happens here: status, driver details, pickup time,
     * advance-to-live, sounds, and which receipt, if any, is queued.
     */
    private fun doUpdateTransactionStatus(transactionObj: Map<String, Any>, printStatusObj: List<Map<*, *>>?) {

        //checking for food court mode
        val orderStatusObj = transactionObj["food_court_order_status"] as? HashMap<*, *>
        val categoryId = appsPreferences.foodcourtCategoryId.toString()
        var orderStatus: String

        val vehicleType = transactionObj["vehicleType"] as String? ?: ""
        val source = transactionObj["source"] as String?
        val appType = try {
            transactionObj["app_type"] as Long?
        } catch (e: Exception) {
            0L
        }
        // Cast without a fallback. Through updateTransactionStatus the list always holds exactly
        // one entry.
        val dataList = transactionObj["data"] as List<Map<*, *>>

        // These flags are kept across all the entries of the data list
        var isPrintFirstTime = true
        var isFirstTimeDriverDetailsArrive = false
        var isFirstTimeDriverNotFound = false

        for (i in dataList) {
            val orderNo = i["orderNo"] as String? ?: ""
            // Fetched before any DAO update below, so the live-status and printed-flag checks
            // compare against the stored values, not the new ones.
            val transaction = transactionsDao.fetchTransaction(orderNo)

            // Unlike insertTransaction, food-court mode here defaults to "confirmed" when this
            // category has no entry, instead of keeping order_status.
            if (appsPreferences.foodcourtMode) {
                orderStatus = "confirmed"
                if (orderStatusObj != null) {
                    for ((key, value) in orderStatusObj) {
                        if (key == categoryId) {
                            orderStatus = value as? String ?: "confirmed"
                        }
                    }
                }
            } else {
                orderStatus = transactionObj["order_status"] as String? ?: ""
            }

            // These three checks ignore case. For example, "cancel/void" also counts as cancelled.
            val isCancelled = orderStatus.equals("CANCEL/VOID", true)

            val isConfirmed = orderStatus.equals("confirmed", true)

            val isRefunded = orderStatus.equals("refunded", true)

            if (isRefunded) {
                orderComingSound.start()
            }

            //create object for bill info
            val billInfo = i["billInfo"] as Map<*, *>?
            var orderTypeName: String? = null
            var isLiveOrder = false
            var orderId = ""
            if (billInfo != null) {
                val orderAdvance = billInfo["orderAdvance"] as Map<*, *>?
                isLiveOrder = orderAdvance?.get("moved_live_orders") as Boolean? ?: false
                orderId = billInfo["orderId"] as String? ?: ""


                val orderTypeObj = billInfo["orderTypes"] as Map<*, *>?
                orderTypeName = orderTypeObj?.get("name") as String?
            }

            // Only the names "Delivery Now" and "Delivery", in any case, count as delivery.
            val isDelivery = orderTypeName != null && (orderTypeName.equals("Delivery Now", true) || orderTypeName.equals("Delivery", true))


            //update driver name and driver phone
            val driverDetails = i["driverDetails"] as Map<*, *>?
            var driverName = ""
            var driverPhone = ""
            // Read before updateDriverDetails and updateOrderStatus below, so the status and
            // driver comparisons see the previous values.
            val txn = transactionsDao.getTransactionByOrderNo(orderNo)
            val isOrderStatusChanged = txn.orderStatus != orderStatus
            driverDetails?.let {
                driverName = it["name"] as String? ?: ""
                driverPhone = it["phone"] as String? ?: ""

                // A driver name on a confirmed delivery order that is not app_type 10 counts only
                // when the status changed. It posts the search result and, when driver receipts
                // are enabled, asks for a driver receipt instead of the normal one.
                if (driverName.isNotEmpty()) {
                    if (orderStatus.equals("confirmed", true)) {
                        if (isDelivery && appType != 10L) {
                            if (isOrderStatusChanged) {
                                deliveryDriverSearch.postValue(true)
                            }
                        }
                    }

                    if (orderStatus.equals("confirmed", true) && appsPreferences.isPrintDriverReceipt) {
                        if (isDelivery && appType != 10L) {
                            if (isOrderStatusChanged) {
                                // Clearing isPrintFirstTime routes the order into the skip branch
                                // below, where the driver receipt is queued, unless a later step
                                // sets the flag back.
                                isPrintFirstTime = false
                                isFirstTimeDriverDetailsArrive = true
                                isFirstTimeDriverNotFound = false
                            }
                        }
                    }
                }
            }

            // A blank driver while the stored row has a name counts as a change. That case is
            // treated as the driver not being found.
            val isDriverChanged = txn.driverName != driverName
            if (driverName.isBlank() && orderStatus.equals("confirmed", true)) {
                if (isDelivery && appType != 10L && isDriverChanged) {
                    deliveryDriverSearch.postValue(false)
                }
            }

            if (driverName.isBlank() && orderStatus.equals("confirmed", true) && appsPreferences.isPrintDriverReceipt) {
                if (isDelivery && appType != 10L && isDriverChanged) {
                    isFirstTimeDriverDetailsArrive = false
                    isFirstTimeDriverNotFound = true
                    isPrintFirstTime = false
                }
            }

            transactionsDao.updateDriverDetails(driverName, driverPhone, orderNo, vehicleType)

            // Covers the move from assigning_driver to confirmed with no driver yet. For example,
            // stored status "assigning_driver", a new status of "confirmed" and a blank driver
            // give a driver-not-found receipt.
            val delayRetryDriverDetails = if (orderStatus.equals("confirmed", true) && txn.orderStatus.equals("assigning_driver", true)) {
                true
            } else {
                false
            }

            if (driverName.isBlank() && orderStatus.equals("confirmed", true) && appsPreferences.isPrintDriverReceipt) {
                if (isDelivery && appType != 10L && delayRetryDriverDetails) {
                    isFirstTimeDriverDetailsArrive = false
                    isFirstTimeDriverNotFound = true
                    isPrintFirstTime = false
                }
            }

            if (driverName.isBlank() && orderStatus.equals("confirmed", true)) {
                if (isDelivery && appType != 10L && delayRetryDriverDetails) {
                    deliveryDriverSearch.postValue(false)
                }
            }

            transactionsDao.updateDriverDetails(driverName, driverPhone, orderNo, vehicleType)


            //Update pickup time for swift pos
            val pickupTime = txn.pickupTime
            // For app_type 10, when the stored pickup time is blank and pickupAt now formats to a
            // value, the time is saved and printing is allowed again. This lets an order held back
            // by saveTransaction print now.
            if (appType == 10L) {
                val pickUpAt = (transactionObj["pickupAt"] as? Timestamp)?.let { it1 ->
                    return@let SimpleDateFormat("hh:mm a").format(it1.toDate()).toString()
                }

                pickUpAt?.let {
                    if (pickupTime != null && pickupTime.isBlank() && pickUpAt.isNotBlank()) {
                        transactionsDao.updatePickupTime(orderNo, pickUpAt)
                        isPrintFirstTime = true
                    }
                }
            }


            // Written after the comparisons above, which rely on the old status.
            transactionsDao.updateOrderStatus(orderStatus, orderNo)

            val isLiveStatusUnchanged = (transaction != null && transaction.isMovedToLiveOrders == isLiveOrder)

            // Unchanged live state blocks printing. A change to live clears the advance flag,
            // rings, and re-enables printing. A change away from live does nothing here.
            if (isLiveStatusUnchanged) {
                isPrintFirstTime = false
            } else {
                if (isLiveOrder) {
                    //Update the isAdvance to false
                    transactionsDao.updateAdvanceOrder(orderNo = orderNo)
                    orderComingSound.start()
                    logger.dataDogDebug("PrinterConsole",
                        "${appsPreferences.merchantKey} ${appsPreferences.terminalId}  $orderNo - $orderId " +
                            "SOUND_PLAYED  ADVANCE_ORDER_MOVED_TO_LIVE",
                        mutableMapOf("transaction" to transactionObj,
                            "orderNo" to orderNo,
                            "orderId" to orderId,
                            "settings" to getLogSettings())
                    )
                    isPrintFirstTime = true
                }
            }

            // An order already printed is not printed again, except on cancellation, which is
            // checked next and sets the flag back.
            if (transaction != null && transaction.isPrintedFirstTime) {
                isPrintFirstTime = false
            }

            // A cancellation silences a pending error sound, plays the void alert and forces a
            // receipt. The already-printed check can still block it if this terminal has printed
            // that exact status.
            if (isCancelled) {
                playErrorSound = false
                voidAlertSound.start()

                isPrintFirstTime = true
            }

            // True only for a live order in food-court mode. In food-court mode, an order that is
            // not live always takes the skip branch.
            val isFoodcourtLiveOrder = appsPreferences.foodcourtMode && isLiveOrder
            // Automatic printing is skipped when the status is neither confirmed nor cancelled,
            // when foodcourt mode is on and the order is not live, or when isPrintFirstTime has
            // been cleared. The skip branch may still print a driver receipt or start the error
            // sound. Because && binds tighter than ||, each clause is evaluated on its own.
            if (!isConfirmed && !isCancelled || appsPreferences.foodcourtMode && !isFoodcourtLiveOrder || !isPrintFirstTime) {
                // In the skip branch, not_confirmed has first priority. A driver receipt is queued
                // only when neither the error case applies nor a normal receipt is printed.
                if (orderStatus.equals("not_confirmed", true)) {
                    errorSound.start()
                } else if (isFirstTimeDriverDetailsArrive) {
                    // Passes the row fetched before the updates, so the logged transaction shows
                    // the previous values.
                    printTransaction(orderNo, orderId, ReceiptType.DRIVER_RECEIPT, transaction, " UPDATE_ORDER_STATUS_FIRESTORE  updateTransactionStatus", orderStatus)
                } else if (isFirstTimeDriverNotFound) {
                    printTransaction(orderNo, orderId, ReceiptType.DRIVER_NOT_FOUND_RECEIPT, transaction, " UPDATE_ORDER_STATUS_FIRESTORE  updateTransactionStatus", orderStatus)
                }
            } else {
                // Same check as in saveTransaction: a print_status entry with this terminal's id
                // and the current status blocks the receipt.
                var isAlreadyPrint = false
                if (printStatusObj != null) {
                    for (s in printStatusObj) {
                        val orderStatusInFirestore = s["order_status"] as String? ?: ""
                        val printStatusTerminalId = s["terminal_id"] as String? ?: ""

                        if (printStatusTerminalId == appsPreferences.terminalId && orderStatus == orderStatusInFirestore) {
                            isAlreadyPrint = true
                        }
                    }
                }

                if (!isAlreadyPrint) {
                    val receiptType = appsPreferences.receiptType
                    receiptType.source = ReceiptSource.AUTOMATIC
                    printTransaction(orderNo, orderId, receiptType, transaction, " UPDATE_ORDER_STATUS_FIRESTORE  updateTransactionStatus", orderStatus)
                    transactionsDao.updatePrintFirstTime(orderNo = orderNo)
                }
            }

            // Logged for every entry, whether or not anything was printed.
            logger.dataDogDebug("PrinterConsole",
                "${appsPreferences.merchantKey} ${appsPreferences.terminalId} $orderNo - $orderId ORDER_UPDATED  updateTransactionStatus",
            mutableMapOf("firestoreData" to transactionObj,
                "orderNo" to orderNo,
                "orderId" to orderId,
                "settings" to getLogSettings())
        )
        }
    }


    /**
     * Adds up item quantities. Example: items with quantity 2 in category 7 and 1 in category 9
     * give 2 in food-court mode for category 7, and 3 otherwise. A missing quantity counts as 0,
     * and entries that are not maps are skipped.
     */
    private fun countTransactionItems(billInfo: Map<*, *>?): Int {
        var totalItems = 0
        val foodcourtCategoryId = appsPreferences.foodcourtCategoryId
        val isFoodcourtMode = appsPreferences.foodcourtMode
        billInfo?.let {
            (billInfo["orderItems"] as List<*>?)?.filterIsInstance<Map<*, *>>()?.let { items ->
                for (item2 in items) {
                    (item2["item"] as Map<*, *>?)?.let { item ->
                        val quantity = item["quantity"] as Long? ?: 0L
                        if (isFoodcourtMode) {
                            val categoryId = item["categoryId"] as Long? ?: 0L
                            if (categoryId == foodcourtCategoryId) {
                                totalItems += quantity.toInt()
                            }
                        } else {
                            //No need to check category id
                            totalItems += quantity.toInt()
                        }
                    }
                }
            }
        }

        return totalItems
    }


    /**
     * The -1 guard repeats saveTransaction's check. Each item is saved first so its row id can
     * link its printers and customisations.
     */
    private fun insertTransactionItems(id: Long, orderNo: String, billInfo: Map<*, *>?) {
        if (id != -1L) {
            billInfo?.let {
                val foodcourtCategoryId = appsPreferences.foodcourtCategoryId
                val isFoodcourtMode = appsPreferences.foodcourtMode

                (billInfo["orderItems"] as List<Map<*, *>>?)?.let { items ->
                    for (orderItem in items) {
                        (orderItem["item"] as Map<*, *>?)?.let {  item ->
                            val categoryId = item["categoryId"] as Long?

                            //In foodcourt mode only the items of this foodcourt category are saved
                            if (isFoodcourtMode && (categoryId == null || categoryId != foodcourtCategoryId)) {
                                // Leaves only this item's let block, so the loop moves on to the
                                // next item.
                                return@let
                            }

                            val dishId = item["dishId"] as Long? ?: 0L
                            val skuId = item["skuId"] as Long? ?: 0L
                            val itemName = item["name"] as String? ?: ""
                            var skuName = ""

                            (orderItem["sku"] as Map<*, *>?)?.let { sku ->
                                val id = sku["id"]
                                if (id == skuId) {
                                    skuName = sku["name"] as String? ?: ""
                                }
                            }

                            val quantity = item["quantity"] as Long? ?: 0L
                            val remark = item["remarks"] as String?
                            val itemPrice = try {
                                orderItem["costPerUnit"] as Double
                            } catch (e: Exception) {
                                (orderItem["costPerUnit"] as Long).toDouble()
                            }


                            val transactionItem = TransactionItemsV1(
                                dishId = dishId,
                                trxItemId = id,
                                orderNo = orderNo,
                                skuName = skuName,
                                itemName = itemName,
                                quantity = quantity,
                                remark = remark,
                                skuId = skuId,
                                total = itemPrice * quantity
                            )

                            val printers = (item["printers"] as List<Map<*, *>>?)

                            //We need to save the transactionItems first, because we need the id from database
                            val transactionItemId = transactionsDao.saveTransactionsItem(transactionItem)

                            // Item printers and customisations both need the item's row id. A -1
                            // id is passed on to insertTransactionItemPrinter without a check.
                            insertTransactionItemPrinter(transactionItemId, printers)
                            insertTransactionItemCustomisations(transactionItemId, item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Recursive. parentId is the cust_id of the enclosing option, and 0 at the top level.
     * innerCustomizationId groups children under the position of their parent option.
     */
    private fun insertTransactionItemCustomisations(
        transactionItemId: Long,
        item: Map<*, *>?,
        parentId: Long = 0L,
        innerCustomizationId: Int = 0
    ) {
        if (transactionItemId != -1L) {
            item?.let {
                (item["customizationOptions"] as List<Map<*, *>?>?)?.let { customOptions ->
                    var customId = 1
                    // Null options and options with quantity 0 are skipped before customId is
                    // incremented. Example: A (1), B (0), C (1) gives A position 1 and C position
                    // 2.
                    for (customOption in customOptions) {
                        if (customOption == null) continue
                        val custQuantity = customOption["quantity"] as Long? ?: 0L
                        if (custQuantity == 0L) continue

                        val custId = customOption["cust_id"] as Long? ?: 0L
                        val custDishId = customOption["dish_id"] as Long? ?: 0L
                        val custSku = customOption["sku"] as Long? ?: 0L
                        val custName = customOption["name"] as String?

                        val custOptionSkus = customOption["skus"] as Map<*, *>
                        val custOptionSku = custOptionSkus["name"] as String?

                        val totalPrice = try {
                            customOption["totalPrice"] as Double
                        } catch (e: Exception) {
                            (customOption["totalPrice"] as Long).toDouble()
                        }

                        val nestedCustomization = customOption["customizationOptions"] as List<Map<*, *>?>?
                        if (!nestedCustomization.isNullOrEmpty()) {
                            // Children are inserted before their parent's row. Each child gets
                            // parentId = the parent's cust_id and the parent's position as
                            // innerCustomizationId; for example, children of C all get 2.
                            insertTransactionItemCustomisations(transactionItemId, customOption, custId, customId)
                        }

                        val transactionCustomisation = TransactionItemDetailsV1(
                            trxItemId = transactionItemId,
                            custId = custId,
                            dishId = custDishId,
                            sku = custSku,
                            custName = custName,
                            custSkuName = custOptionSku,
                            custQty = custQuantity,
                            totalPrice = totalPrice,
                            parentId = parentId,
                            innerCustomizationId = if (innerCustomizationId == 0) customId else innerCustomizationId
                        )

                        //We need to save the transactionItems first, because we need the id from database
                        val transactionCustomisationId = transactionsDao.saveTransactionsItemDetail(transactionCustomisation)
                        // Printers are linked only for top-level options. A parent with a missing
                        // cust_id passes 0, so its children are also treated as top-level here.
                        if (parentId == 0L) {
                            val printers = customOption["printers"] as List<Map<*, *>>?
                            insertTransactionCustomisationPrinter(transactionCustomisationId, printers)
                        }

                        customId += 1
                    }
                }
            }
        }
    }

    /**
     * Printers marked is_deleted true are dropped; a missing flag keeps the printer. The DAO is
     * called even with an empty list.
     */
    private fun insertTransactionItemPrinter(transactionItemId: Long, printers: List<Map<*, *>>?) {
        val printersList = ArrayList<Printers>()
        printers?.let {
            for (printer in it) {
                val isDeleted = printer["is_deleted"] as Boolean?
                if (isDeleted == null || !isDeleted) {
                    val id = printer["id"] as Long? ?: 0L
                    val ip = printer["ip"] as String? ?: ""
                    val name = printer["name"] as String? ?: ""

                    val mPrinter = Printers(trxItemId = transactionItemId, id = id, ip = ip, name = name)
                    printersList.add(mPrinter)
                }
            }
        }

        //Ready to insert
        transactionsDao.saveTransactionsItemPrinter(printersList)
    }

    /**
     * Same filtering as for item printers, but linked to the customisation row id.
     */
    private fun insertTransactionCustomisationPrinter(transactionCustomisationId: Long, printers: List<Map<*, *>>?) {
        val printersList = ArrayList<CustomisationPrinters>()
        printers?.let {
            for (printer in it) {
                val isDeleted = printer["is_deleted"] as Boolean?
                if (isDeleted == null || !isDeleted) {
                    val id = printer["id"] as Long? ?: 0L
                    val ip = printer["ip"] as String? ?: ""
                    val name = printer["name"] as String? ?: ""

                    val mPrinter = CustomisationPrinters(trxItemDetailId = transactionCustomisationId, id = id, ip = ip, name = name)
                    printersList.add(mPrinter)
                }
            }
        }

        //Ready to insert
        transactionsDao.saveTransactionsCustomisationPrinter(printersList)
    }

    /**
     * A totalDiscount that is neither Double nor Long throws out of saveTransaction, after items
     * and any receipt have already been handled.
     */
    private fun insertDiscount(id: Long, orderNo: String, discounts: List<Map<*, *>>) {
        val discountList = ArrayList<Discount>()
        for (discount in discounts) {
            val discountName = discount["name"] as String? ?: ""
            val totalDiscount = try {
                discount["totalDiscount"] as Double
            } catch (e: Exception) {
                (discount["totalDiscount"] as Long).toDouble()
            }

            val mDiscount = Discount(trxId = id, orderNo = orderNo, discountName = discountName, discountAmount = totalDiscount)
            discountList.add(mDiscount)
        }

        transactionsDao.saveTransactionDiscount(discountList)
    }

    /**
     * Every charge is stored as its own row, including DELIVERY, unlike the summary fields in
     * insertTransaction.
     */
    private fun insertCharges(id: Long, orderNo: String, charges: List<Map<*, *>>) {
        val chargeList = ArrayList<Charge>()
        for (charge in charges) {
            val chargeName = charge["chargeName"] as String? ?: ""
            val totalCharge = try {
                charge["totalCharge"] as Double
            } catch (e: Exception) {
                (charge["totalCharge"] as Long).toDouble()
            }

            val mCharge = Charge(trxId = id, orderNo = orderNo, chargeName = chargeName, chargeAmount = totalCharge)
            chargeList.add(mCharge)
        }

        transactionsDao.saveAllCharges(chargeList)
    }

    /**
     * Like discounts, the amount must be a Double or a Long, or the cast throws.
     */
    private fun insertItemLevelTaxes(id: Long, orderNo: String, itemLevelTaxes: List<Map<*, *>>) {
        val itemLevels = ArrayList<ItemLevelTax>()
        for (itemLevelTax in itemLevelTaxes) {
            val label = itemLevelTax["label"] as String? ?: ""
            val amount = try {
                itemLevelTax["amount"] as Double
            } catch (e: Exception) {
                (itemLevelTax["amount"] as Long).toDouble()
            }

            val mItemLevelTax = ItemLevelTax(trxId = id, orderNo = orderNo, label = label, amount = amount)
            itemLevels.add(mItemLevelTax)
        }

        transactionsDao.saveAllItemLevelTaxes(itemLevels)
    }

    /**
     * Each call adds another poll that repeats every 30 seconds and is stopped only by disconnect.
     * The alert switch and minutes are read on every tick, so a settings change applies at the
     * next tick.
     */
    fun checkIfPickUpLaterOrder() {
        val disposable = Observable.timer(30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .repeat()
            .subscribe {
                val isAlertEnable = appsPreferences.showPickUpLaterAlert
                val countDownTime = appsPreferences.pickUpLaterAlertTime
                if (isAlertEnable) {
                    val now = Calendar.getInstance().time.time
                    val nowDate = now / 1000
                    val upcomingOrder = linkedSetOf<Transactions>()
                    val orders = repository.loadPickUpLaterTransactions()

                    for (order in orders) {
                        // The converted pickup time is in milliseconds and is divided down to
                        // seconds to match nowDate.
                        val mPickUpTime = Utils.convertPickUpTimeToTimestamp(order.pickupTime) / 1000
                        //check if the pickup time already due or not
                        if (mPickUpTime > nowDate) {
                            //check if it is within the configured alert time (in seconds)
                            val oneMinuteInSeconds = 1 * 60
                            val alertTimeInSeconds = countDownTime * oneMinuteInSeconds
                            val differentTime = mPickUpTime - nowDate
                            // Example: an alert time of 10 minutes gives 600 s. A pickup 540 s
                            // away is added, one 660 s away is not, and past-due pickups were
                            // already excluded above.
                            if (differentTime < alertTimeInSeconds) {
                                upcomingOrder.add(order)
                            }
                        }
                    }
                    // The alert sound plays on every tick while at least one order is in the
                    // window, not once per order.
                    if (upcomingOrder.size > 0) {
                        upcomingPickUpOrder.postValue(upcomingOrder)
                        pickupAlertSound.start()
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Returns true as soon as any item's categoryId equals the given id. Items without a
     * categoryId never match.
     */
    private fun isContainFoodCourtCategoryId(foodCourtCategoryId: Long, billInfo: Map<*, *>?): Boolean {
        var isContain = false

        billInfo?.let {
            (billInfo["orderItems"] as List<Map<*, *>>?)?.let { items ->
                for (item2 in items) {
                    (item2["item"] as Map<*, *>?)?.let { item ->
                        val categoryId = item["categoryId"] as Long?
                        if (categoryId != null) {
                            if (foodCourtCategoryId == categoryId) {
                                isContain = true
                                // Leaves only the current item's let block, so the loop continues.
                                // The result stays true either way.
                                return@let
                            }
                        }
                    }
                }
            }
        }

        return isContain
    }

    //Update the status to firestore
    fun updateFoodCourtStatusToFirestore(orderNo: String, orderStatus: String) {
        val collectionName = collectionName()
        val dbRef = FirebaseFirestore.getInstance()
            .collection(collectionName)
            .document(appsPreferences.merchantKey).collection("ts_transaction_data")
            .document(orderNo)

        RxFirebaseFirestore.data(dbRef).subscribe({ value ->
            try {
                // An IllegalStateException from reading the value or document here is logged as an
                // error instead of breaking the subscription.
                val transactionData = value.value() as DocumentSnapshot
                val orderStatusObj = transactionData.get("food_court_order_status") as? HashMap<String, Any>
                // With no map yet, the whole field is written holding only this category's entry.
                if (orderStatusObj == null) {
                    //Not exist yet
                    dbRef.update("food_court_order_status", hashMapOf(appsPreferences.foodcourtCategoryId.toString() to orderStatus))
                    logger.dataDogDebug("PrinterConsole",
                        "${appsPreferences.merchantKey} ${appsPreferences.terminalId}  $orderNo - $orderNo SUCCESS_UPDATE_FOODCOURT_FIRESTORE_ORDER_STATUS ",
                        mutableMapOf("orderNo" to orderNo,
                            "settings" to getLogSettings())
                    )
                    // After 400 ms the document is read again. If this category's status is
                    // missing or differs, the method calls itself, repeating until the stored
                    // value matches or the map itself is absent.
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            //Check again that the status has been stored
                            val transactionRef = (value.value() as DocumentSnapshot).reference
                            RxFirebaseFirestore.data(transactionRef).subscribe({ status ->
                                val transactionDataStatus = status.value() as DocumentSnapshot
                                val orderStatusFromFirestore = transactionDataStatus.get("food_court_order_status") as? HashMap<String, Any>
                                if (orderStatusFromFirestore != null) {
                                    val currentStatus = orderStatusFromFirestore[appsPreferences.foodcourtCategoryId.toString()] as String?
                                    if (currentStatus == null || currentStatus != orderStatus) {
                                        updateFoodCourtStatusToFirestore(orderNo, orderStatus)
                                    }
                                }
                            }, {
                            }).addTo(compositeDisposable)
                        }
                    }, 400)
                } else {
                    val status = orderStatusObj[appsPreferences.foodcourtCategoryId.toString()] as String?
                    //empty status
                    var isChanged = false
                    // Example: stored "confirmed" and new "ready" is written, and stored "ready"
                    // and new "done" is written. A new "confirmed" never overwrites an existing
                    // status, so stored "ready" stays.
                    if (status == null) {
                        isChanged = true
                    } else {
                        if (status.equals("confirmed", true) && !orderStatus.equals("confirmed", true)) {
                            isChanged = true
                        } else if (!status.equals("confirmed", true) && !orderStatus.equals("confirmed", true)) {
                            isChanged = true
                        }
                    }

                    if (isChanged) {
                        // Only this category's nested entry is written, so other categories'
                        // entries are kept.
                        orderStatusObj[appsPreferences.foodcourtCategoryId.toString()] = orderStatus
                        dbRef.update("food_court_order_status.${appsPreferences.foodcourtCategoryId}", orderStatus)
                        logger.dataDogDebug("PrinterConsole",
                            "${appsPreferences.merchantKey} ${appsPreferences.terminalId}  $orderNo - $orderNo SUCCESS_UPDATE_FOODCOURT_FIRESTORE_ORDER_STATUS ",
                            mutableMapOf("orderNo" to orderNo,
                                "settings" to getLogSettings())
                        )

                        Timer().schedule(object : TimerTask() {
                            override fun run() {
                                //Check again that the status has been stored
                                val transactionRef = (value.value() as DocumentSnapshot).reference
                                RxFirebaseFirestore.data(transactionRef).subscribe({ status ->
                                    val transactionDataStatus = status.value() as DocumentSnapshot
                                    val orderStatusFromFirestore = transactionDataStatus.get("food_court_order_status") as? HashMap<String, Any>
                                    if (orderStatusFromFirestore != null) {
                                        val currentStatus = orderStatusFromFirestore[appsPreferences.foodcourtCategoryId.toString()] as String?
                                        if (currentStatus == null || currentStatus != orderStatus) {
                                            updateFoodCourtStatusToFirestore(orderNo, orderStatus)
                                        }
                                    }
                                }, {
                                }).addTo(compositeDisposable)
                            }
                        }, 400)
                    }
                }
            } catch (e: IllegalStateException) {
                Timber.e(e)
                logger.dataDogDebug("PrinterConsole",
                    "${appsPreferences.merchantKey} ${appsPreferences.terminalId}  $orderNo - $orderNo ERROR_UPDATE_FOODCOURT_FIRESTORE_ORDER_STATUS ",
                    mutableMapOf("orderNo" to orderNo,
                        "settings" to getLogSettings(),
                        "errorTag" to e.toString())
                )
            }
        }, {
            Timber.e(it)
        }).addTo(compositeDisposable)
    }

    /**
     * A blank order number writes nothing, so receipts without an order number leave no status
     * record.
     */
    fun updatePrintStatusToFirestore(orderNo: String, printStatus: PrintStatusParam) {
        if (orderNo.isBlank()) {
            return
        }

        val collectionName = collectionName()
        val dbTransactionStatusRef = FirebaseFirestore.getInstance()
            .collection(collectionName)
            .document(appsPreferences.merchantKey).collection("ts_transaction_status")
            .document(orderNo)

        RxFirebaseFirestore.data(dbTransactionStatusRef).subscribe({

            Timber.d("document to be log")
            // A missing status document is created with both fields through a merge set.
            // arrayUnion adds the status only if an equal element is not already in the array.
            if (it == Value.empty<DocumentSnapshot>()) {
                dbTransactionStatusRef.set(hashMapOf("print_status" to FieldValue.arrayUnion(printStatus), "last_print_status" to printStatus), SetOptions.merge())
            } else {
                try {
                    val transactionData = it.value() as DocumentSnapshot
                    val printStatusObj = transactionData.get("print_status") as List<Map<*, *>>?
                    val printStatusParams: MutableList<Any> = ArrayList()


                    if (printStatusObj == null) {
                        printStatusParams.add(printStatus)

                        // The two fields are written by separate update calls, so one can succeed
                        // while the other fails.
                        dbTransactionStatusRef.update("print_status", FieldValue.arrayUnion(printStatus))
                        dbTransactionStatusRef.update("last_print_status", printStatus)
                    } else {
                        // Existing entries are rebuilt field by field, with missing fields read as
                        // "", and the new status is appended. The stored list then gains only the
                        // new status through arrayUnion, and the last status is replaced separately.
                        for (obj in printStatusObj) {
                            val terminalId = obj["terminal_id"] as String? ?: ""
                            val orderStatus = obj["order_status"] as String? ?: ""
                            val receiptType = obj["receipt_type"] as String? ?: ""
                            val printerType = obj["printer_type"] as String? ?: ""
                            val printerIp = obj["printer_ip"] as String? ?: ""
                            val timestamp = obj["timestamp"].getTimeStamp()

                            val item = PrintStatusParam(
                                terminalId,
                                orderStatus,
                                receiptType,
                                printerType,
                                printerIp,
                                timestamp
                            )

                            printStatusParams.add(item)
                        }

                        printStatusParams.add(printStatus)

                        // arrayUnion adds the new status without rewriting the existing elements.
                        dbTransactionStatusRef.update("print_status", FieldValue.arrayUnion(printStatus))
                        dbTransactionStatusRef.update("last_print_status", printStatus)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }, {
            Timber.e(it)
        }).addTo(compositeDisposable)

    }

    /**
     * Skipped when the latest snapshot started as a first install. Before any snapshot arrives,
     * the flag is still false, so the print runs.
     */
    fun printTodayTransaction(dayStart: Long, dayEnd: Long) {
        if (!isAppFirstInstall) {
            // A one-shot 5-second delay. Every transaction between dayStart and dayEnd is queued
            // with no already-printed check, and the source is marked TODAY_TRANSACTION.
            val disposable = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val transactions = repository.loadTodayTransaction(dayStart, dayEnd)

                    if (!transactions.isNullOrEmpty()) {
                        val receiptType = appsPreferences.receiptType
                        receiptType.source = ReceiptSource.TODAY_TRANSACTION
                        for (transaction in transactions) {
                            logger.dataDogDebug("PrinterConsole",
                                "${appsPreferences.merchantKey} ${appsPreferences.terminalId}  ${transaction.orderNo} - ${transaction.orderId} " +
                                    "PRINTING_TODAYS_TRANSACTION  printTodayTransaction",
                                mutableMapOf("transaction" to transaction,
                                    "orderNo" to transaction.orderNo,
                                    "orderId" to transaction.orderId,
                                    "settings" to getLogSettings())
                            )
                            printTransaction(transaction.orderNo, transaction.orderId, receiptType, null, " printTodayTransaction", transaction.orderStatus ?: "")
                        }
                    }
                }, {

                    Timber.e(it, "Error when try to print transaction")
                })
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Printing here only logs and adds a model to the pending print queue. The queue does the
     * actual printing, using the order id, order number, receipt type and status passed in.
     */
    private fun printTransaction(orderNo: String, orderId: String, receiptType: ReceiptType, transactions: Transactions? = null, functionName: String, orderStatus: String) {
        val attributes = mutableMapOf<String, Any>()
        transactions?.let {
            attributes["transaction"] = transactions
        }
        attributes["orderNo"] = orderNo
        attributes["orderId"] = orderId
        attributes["settings"] = getLogSettings()

        logger.dataDogDebug("PrinterConsole",
            "${appsPreferences.merchantKey} ${appsPreferences.terminalId}  $orderNo - $orderId " +
                "ORDER_SEND_TO_PRINTING_QUEUE $functionName", attributes)

        val model = PendingPrintQueueModel(orderId, orderNo, receiptType, orderStatus, "")
        pendingPrintQueue.add(model)
    }

    /**
     * Both conditions are needed. For example, an advance order not moved to live fails the check
     * even when its status is PRINTING.
     */
    private fun isEligibletoPrint(transactions: Transactions, printStatus: PrintStatus): Boolean {
        return printStatus == PrintStatus.PRINTING && transactions.isMovedToLiveOrders
    }

}
