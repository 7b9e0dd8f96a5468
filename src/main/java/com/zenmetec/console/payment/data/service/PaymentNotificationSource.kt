/*
 * Watches a merchant's payment-notification records in Firestore and reports each bill marked paid
 * through a caller-supplied callback. The entry point picks a top-level collection by environment
 * and reads the merchant's document keyed by merchantKey. If the document exists, it observes the
 * "ts_notification_data" subcollection; if not, it signs in anonymously when needed, writes a
 * placeholder there, then observes. A failed read falls back to anonymous sign-in and one retry.
 * The two mutable fields are shared by every listener this instance attaches and hold the last
 * seen result size, so only growth counts as a new addition.
 */
package com.zenmetec.console.payment.data.service

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.payment.data.mapper.PaymentNotificationMapper
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * One instance keeps size-tracking state across calls, so two calls to the entry point attach two
 * snapshot listeners that read and write the same two fields.
 */
class PaymentNotificationSource @Inject constructor(
    private val fireStore: FirebaseFirestore,
    private val firebaseAuth: FirebaseAuth,
    private val logToDataDog: LogToDataDog,
    private val logErrorToDataDog: LogErrorToDataDog,
) {
    /**
     * Set on the first snapshot event from any listener and never reset afterwards.
     */
    private var initialDataSizeIsTaken = false
    /**
     * Result size at the previous snapshot event. For example, a first event seeing 3 documents
     * sets it to 3, so its 3 initial ADDED changes are ignored; a later event with 4 documents
     * passes 4 > 3.
     */
    private var initialTableSize = 0

    /**
     * Nothing is returned: results arrive later through Task listeners, and onNewPayment always
     * receives a message together with true.
     */
    fun getOrCreateMerchantPaymentDocument(environment: Environment, merchantKey: String, onNewPayment: (String, Boolean)-> Unit) {
        val paymentEnvironment: String = getNotificationEnvironment(environment)
        Timber.tag(TAG).d("Merchant Key is $merchantKey")
        val paymentDocument =
            fireStore.collection(paymentEnvironment).document(merchantKey)

        try {
            // get() returns a Task at once, so the catch only sees exceptions thrown while
            // starting the read; a failed read goes to the failure listener.
            val referenceToPaymentDocument = paymentDocument.get()

            referenceToPaymentDocument.addOnSuccessListener { paymentDocumentSnapshot ->
                if (paymentDocumentSnapshot.exists()) {
                    // Proceed to listen for changes on "ts_notification_data" subcollection
                    paymentDocument.collection(PAYMENT_NOTIFICATION_COLLECTION)
                        .startObserving(onNewPayment)
                } else {
                    // A missing merchant document leads to a placeholder write under its
                    // subcollection, after which that subcollection is observed.
                    authenticateForWritingData(paymentDocument, onNewPayment)
                }
            }.addOnFailureListener {
                logErrorToDataDog(
                    "getOrCreatePayment", "Error in onFailureListener",
                    it
                )
                // A failed read with no user signed in, such as one refused for lack of sign-in,
                // leads to an anonymous sign-in and then the whole lookup starting again.
                authenticateForReadingData(merchantKey, environment, onNewPayment)
            }
        } catch (e: Throwable) {
            logErrorToDataDog(
                "getOrCreatePayment", "Error in try-catch",
                Exception(e.message)
            )
            authenticateForReadingData(merchantKey, environment, onNewPayment)
        }
    }

    /**
     * Both production environments share one collection. This when is used as an expression, so a
     * new Environment value must be added here before the code compiles.
     */
    private fun getNotificationEnvironment(environment: Environment): String {
        return when (environment) {
            Environment.Staging -> PAYMENT_NOTIFICATION_STAG
            Environment.Uat -> PAYMENT_NOTIFICATION_UAT
            Environment.Production -> PAYMENT_NOTIFICATION
            Environment.ProductionEU -> PAYMENT_NOTIFICATION
        }
    }

    /**
     * Does a one-off read and then attaches a live listener. The returned registration is not
     * kept, so nothing here removes the listener, and each call adds another.
     */
    private fun CollectionReference.startObserving(
        onNewPayment: (String, Boolean)-> Unit
    ) {
        // Fetch the current documents of the collection
        val referenceToPaymentCollectionSnapshot: Task<QuerySnapshot> = this.get()

        referenceToPaymentCollectionSnapshot.addOnSuccessListener { collectionSnapshot ->
            when {
                // A single document has its current state logged. A live listener is attached
                // whatever the number of documents.
                collectionSnapshot.size() == 0 -> {}
                // This branch only logs; it does not report a payment.
                collectionSnapshot.size() == 1 -> {
                    val data = collectionSnapshot.documents[0]
                    Timber.tag(TAG).d("Document name ${data.id}; data ${data.data}")
                    logToDataDog(
                        "observingPaymentNotif",
                        "Document name ${data.id}; data ${data.data}"
                    )
                }

                else -> {}
            }
            run {
                    // Firestore leaves out documents that lack the ordered field, so the
                    // placeholder, which holds only Title and Description, is not counted in these
                    // sizes.
                    val query = this.orderBy("datetime", Query.Direction.DESCENDING)

                    // The first event carries the whole current result set as ADDED changes; later
                    // events carry only what changed.
                    query.addSnapshotListener { snapshot, error ->
                        if (!initialDataSizeIsTaken)
                            // If the first event has no snapshot because of an error, the baseline
                            // starts at 0.
                            initialTableSize = snapshot?.size() ?: 0

                        initialDataSizeIsTaken = true

                        // On error the snapshot is null, so no changes are handled, and the error
                        // itself is not logged.
                        snapshot?.documentChanges?.forEach { change ->
                            when (change.type) {
                                // All ADDED changes in one event share the same size check, so two
                                // documents added together both pass.
                                DocumentChange.Type.ADDED -> {
                                    // Handle the added document if needed
                                    if (snapshot.size() > initialTableSize) {
                                        // The data is read from the document this change refers to.
                                        val firstDocumentInfo = change.document.data as HashMap?
                                        val documentData = PaymentNotificationMapper.convertMapToObject(firstDocumentInfo ?: emptyMap())
                                        logToDataDog(
                                            "observingPaymentNotif",
                                            "PaymentNotificationData $documentData"
                                        )
                                        // Only status 1 is reported as paid; any other status is
                                        // just logged.
                                        if (documentData.data.status == 1) onNewPayment("Table ${documentData.bill.tableNumber} paid the bill", true)
                                    }
                                }

                                // Modified changes skip the size check, so every update to a
                                // document whose status is 1 reports the payment again.
                                DocumentChange.Type.MODIFIED -> {
                                    // Handle the modified document
                                    val firstDocumentInfo = change.document.data as HashMap?
                                    val documentData = PaymentNotificationMapper.convertMapToObject(firstDocumentInfo ?: emptyMap())
                                    logToDataDog(
                                        "observingPaymentNotif",
                                        "PaymentNotificationData $documentData"
                                    )
                                    if (documentData.data.status == 1) onNewPayment("Table ${documentData.bill.tableNumber} paid the bill", true)
                                }

                                else -> {}
                            }
                        }
                        // The baseline moves to the current size after every event. A deletion
                        // therefore lowers it, and a later addition that only restores the earlier
                        // count still passes.
                        if (snapshot != null) initialTableSize = snapshot.size()
                    }
            }
        }

    }

    /**
     * If anonymous sign-in fails, the failure is logged and the flow stops, with no placeholder
     * and no listener.
     */
    private fun authenticateForWritingData(
        paymentDocument: DocumentReference,
        onNewPayment: (String, Boolean)-> Unit
    ) {
        if (firebaseAuth.currentUser == null) {
            firebaseAuth.signInAnonymously()
                .addOnSuccessListener {
                    logToDataDog(
                        "authenticateForWriting",
                        "Successful login; User is $it"
                    )
                    createThisDocumentByAddingDummyData(paymentDocument, onNewPayment)
                }
                .addOnFailureListener {
                    logErrorToDataDog(
                        "authenticateForWriting",
                        "Couldn't sign-in user", it
                    )
                }
        } else createThisDocumentByAddingDummyData(paymentDocument, onNewPayment)
    }

    /**
     * Reached only from read failures. After a successful sign-in a user exists, so a second
     * failure ends in the else branch and the retry happens at most once per chain.
     */
    private fun authenticateForReadingData(
        merchantKey: String,
        environment: Environment,
        onNewPayment: (String, Boolean)-> Unit
    ) {
        val currentUser = firebaseAuth.currentUser
        try {
            if (currentUser == null) {
                firebaseAuth.signInAnonymously()
                    .addOnSuccessListener {
                        logToDataDog(
                            "authenticateForReading",
                            "Successful login; User is $it"
                        )
                        // Starts the whole lookup again now that a user is signed in.
                        getOrCreateMerchantPaymentDocument(environment, merchantKey, onNewPayment)
                    }
                    .addOnFailureListener {
                        logErrorToDataDog(
                            "authenticateForReading", "Couldn't sign in user",
                            it
                        )
                    }
            } else {
                // With a user already signed in, sign-in is not what the read lacked: the lookup is
                // not started again, as it would fail the same way at once, without end. It starts
                // again when a screen next observes payment notifications.
            }
        } catch (e: Throwable) {
            logErrorToDataDog(
                "authenticateForReading",
                "Couldn't sign in user", Exception(e.message)
            )
        }
    }

    /**
     * set() on a fixed document ID overwrites, so repeated calls leave a single placeholder.
     * Observing starts only after the write succeeds; if it fails, nothing is observed.
     */
    private fun createThisDocumentByAddingDummyData(
        paymentDocument: DocumentReference,
        onNewPayment: (String, Boolean)-> Unit
    ) {
        val collectionReference =
            paymentDocument.collection(PAYMENT_NOTIFICATION_COLLECTION)

        collectionReference.document(DUMMY_DOCUMENT_NAME)
            .set(
                mapOf(
                    "Title" to DUMMY_TITLE,
                    "Description" to DUMMY_DESCRIPTION
                )
            )
            .addOnSuccessListener {
                collectionReference.startObserving(onNewPayment)
            }
            .addOnFailureListener {
                logErrorToDataDog(
                    "createThisDocumentByAddingDummyData",
                    "Couldn't create document with dummy data!", it
                )
            }
    }

    /**
     * runBlocking holds the calling thread until execute returns. Callers here are Task and
     * snapshot listeners, which by default run on the main thread.
     */
    private fun logToDataDog(functionName: String, message: String) {
        runBlocking {
            logToDataDog.execute(
                LoggerData(
                    event = PAYMENT_NOTIFICATION,
                    action = functionName,
                    message = message
                )
            )
        }
    }

    /**
     * The error is wrapped in a new Exception, so the logged exception carries the original one as
     * its cause.
     */
    private fun logErrorToDataDog(functionName: String, message: String, error: Exception) {
        runBlocking {
            logErrorToDataDog.execute(
                LoggerErrorData(
                    event = PAYMENT_NOTIFICATION,
                    action = functionName,
                    message = message,
                    exception = Exception(error)
                )
            )
        }
    }

    companion object {
        /**
         * Doubles as the event name on every log entry.
         */
        private const val PAYMENT_NOTIFICATION = "payment_notification"
        private const val PAYMENT_NOTIFICATION_DEV = "payment_notification_dev"
        private const val PAYMENT_NOTIFICATION_STAG = "payment_notification_stag"
        private const val PAYMENT_NOTIFICATION_UAT = "payment_notification_uat"
        /**
         * Subcollection observed under each merchant document.
         */
        private const val PAYMENT_NOTIFICATION_COLLECTION = "ts_notification_data"

        private const val DUMMY_TITLE = "dummy title"
        private const val DUMMY_DESCRIPTION = "dummy description"
        /**
         * Fixed ID, so repeated writes overwrite one placeholder instead of adding more.
         */
        private const val DUMMY_DOCUMENT_NAME = "dummy-payment"

        // Logger variables
        private const val TAG = "PaymentNotification"
    }

}
