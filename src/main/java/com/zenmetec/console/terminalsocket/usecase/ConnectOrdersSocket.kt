/*
 * Connects the orders socket and pushes each batch of incoming transactions through
 * acknowledgement, filtering, print-status evaluation, storage and ringing alerts. execute
 * registers callbacks with the socket; order events go to processNewOrder on a new IO coroutine,
 * and payment events are only logged. For new transactions, the "direct-add-to-print-queue" flag
 * picks the path. With the flag on, the filtered list feeds both the ring and print evaluation,
 * and the evaluated list is then queued, stored and logged at the same time; with it off, filter,
 * store and ring are chained with then. Modified transactions ring while they are re-evaluated and
 * stored as existing orders.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.domain.base.then
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.data.dto.response.detail.OrderDetailDto
import com.zenmetec.console.order.domain.model.OrderPrintStatus
import com.zenmetec.console.order.domain.model.order.OrderDisplay
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository
import com.zenmetec.console.order.domain.usecase.liveorder.NewAckNewOrders
import com.zenmetec.console.order.domain.usecase.liveorder.NewEvaluatePrintStatusModifiedOrder
import com.zenmetec.console.order.domain.usecase.liveorder.NewEvaluatingPrintStatus
import com.zenmetec.console.order.domain.usecase.liveorder.NewFilterSmartConnectData
import com.zenmetec.console.order.domain.usecase.liveorder.NewLogNewLiveOrderEvent
import com.zenmetec.console.order.domain.usecase.liveorder.RingingAlert
import com.zenmetec.console.terminalsocket.OrdersSocket
import com.zenmetec.console.terminalsocket.model.PaymentDetails
import com.zenmetec.console.terminalsocket.router.SocketAddToPrintQueueRouter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConnectOrdersSocket @Inject constructor(
    private val socket: OrdersSocket,
    internal val liveOrderRepository: LiveOrderRepository,
    private val filterSmartConnectData: NewFilterSmartConnectData,
    internal val fetchLiveLogger: NewLogNewLiveOrderEvent,
    internal val dataStore: ConfigDataStore,
    internal val logToDataDog: LogToDataDog,
    internal val errorLogToDataDog: LogErrorToDataDog,
    internal val ackNewOrders: NewAckNewOrders,
    internal val evaluatingPrintStatus: NewEvaluatingPrintStatus,
    private val evaluatePrintStatusModifiedOrder: NewEvaluatePrintStatusModifiedOrder,
    internal val configRepository: OrderConfigRepository,
    private val orderDisplayRepository: OrderDisplayRepository,
    internal val ringingAlert: RingingAlert,
    private val launchDarklyInstance: LaunchDarklyInstance,
) {

    /**
     * Shared by every ringingAlert call on this instance, so batches that arrive together (for
     * example a new and a modified one) ring one at a time rather than overlapping.
     */
    private val ringingMutex = Mutex()

    /**
     * Field-injected, unlike the constructor dependencies; it must be set before
     * directAddToPrintQueue runs, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var router: SocketAddToPrintQueueRouter

    /**
     * execute function
     * used to initialize live order socket
     *
     * @param onConnected lambda
     * @param onDisconnected lambda
     * @param onMaxDisconnectReached lambda
     */
    suspend fun execute(
        onConnected: () -> Unit,
        onDisconnected: () -> Unit,
        onMaxDisconnectReached: () -> Unit,
    ) {
        // The connection callbacks are passed through unchanged; only the order and payment
        // callbacks are wrapped here.
        socket.connect(
            onConnected = onConnected,
            onDisconnected = onDisconnected,
            onMaxDisconnectReached = onMaxDisconnectReached,
            onOrderEventReceived = { orderDetail: OrderDetailDto? ->
                // Use coroutine to move off callback thread
                CoroutineScope(Dispatchers.IO).launch {
                    // Each event gets its own unstructured scope, so the work is not tied to
                    // execute and a failure is not passed back to the socket callback.
                    processNewOrder(this, orderDetail)
                }
            },
            onPaymentEventReceived = { paymentDetails: PaymentDetails? ->
                val status = paymentDetails?.status.orEmpty()
                CoroutineScope(Dispatchers.IO).launch {
                    // status becomes an empty string when paymentDetails or its status is null;
                    // sendLog also turns a null payment_details value into an empty string.
                    sendLog(action = "payment_detail", message = status, data = mapOf("payment_details" to paymentDetails))
                }
            }
        )
    }

    /**
     * New Transaction received from the socket
     * Ack new orders
     * Filter out non smart connect data
     * When direct add to print queue is enabled, determine if it required print or not and send to print queue
     * Save Transaction
     * Save Order Display
     *
     * @param transactions list of transaction
     */
    suspend fun proceedForNewTransaction(transactions: List<RawTransaction>){
        // withContext waits for every child launched inside it, so this returns only after ack,
        // ring, queueing, storage and logging have all finished.
        withContext(Dispatchers.IO) {
                // Runs alongside the rest on the unfiltered list, so transactions that filtering
                // removes are still acknowledged.
                launch { transactions.ackNewOrders() }
                // The flag is read on every batch, so the path can change between batches without
                // reconnecting.
                if (launchDarklyInstance.isFeatureEnabled("direct-add-to-print-queue")){
                    val filteredTransactionsDeferred = async { transactions.filterSmartConnectIfEnabled() }
                    // Ringing starts as soon as filtering finishes and does not wait for print
                    // evaluation.
                    launch { filteredTransactionsDeferred.await().ringingAlert() }

                    val evaluatingPrintStatusDeferred = async { filteredTransactionsDeferred.await().evaluatingPrintStatus() }
                    // Awaiting straight away means the next steps always see fully evaluated
                    // transactions.
                    val evaluatedTransactions = evaluatingPrintStatusDeferred.await()
                    // These three steps get the same evaluated list and run concurrently, so
                    // queueing is not ordered relative to storage.
                    launch { evaluatedTransactions.directAddToPrintQueue() }
                    launch { evaluatedTransactions.storeAllTransaction() }
                    launch { logNewTransactions(evaluatedTransactions) }
                }else {
                    // This path does not evaluate print status or queue anything; transactions are
                    // only filtered, stored and rung.
                    transactions.filterSmartConnectIfEnabled() then {
                        it.storeAllTransaction()
                    } then {
                        it.ringingAlert()
                    }
                }

        }

    }

    /**
     * Each transaction is evaluated in turn, because map is sequential even though the call is
     * named executeParallel; then RequiredToPrint is changed to DirectPrint, e.g.
     * [RequiredToPrint, other] becomes [DirectPrint, other].
     */
    internal suspend fun List<RawTransaction>.evaluatingPrintStatus(): List<RawTransaction>{
        return map {
            evaluatingPrintStatus.executeParallel(it)
        }.map {
            if (it.printStatus == OrderPrintStatus.RequiredToPrint) it.copy(printStatus = OrderPrintStatus.DirectPrint) else it
        }
    }

    /**
     * Returns the router's result, which callers in this class ignore.
     */
    internal suspend fun List<RawTransaction>.directAddToPrintQueue() : List<RawTransaction>{
        return router.directToPrintQueue(this)
    }

    /**
     * Modified Transaction received from the socket
     * Ringing alert
     * Evaluate print status
     * Save transaction
     *
     * @param transactions list of transaction
     */
    internal suspend fun proceedForExistingTransaction(
        transactions: List<RawTransaction>
    ) {
        withContext(Dispatchers.IO) {
            // Rings on the incoming list before re-evaluation, at the same time as the
            // evaluate-then-store chain.
            launch { transactions.ringingAlert() }

            transactions.evaluatePrintStatusModifiedTransaction() then { it.storeModifiedTransaction() }
        }
    }

    internal suspend fun List<RawTransaction>.filterSmartConnectIfEnabled(): List<RawTransaction>{
        // An empty batch skips the filter use case entirely.
        if (isEmpty()) return this
        return filterSmartConnectData.execute(this)
    }

    /**
     * Returns its receiver unchanged so it can sit in a then chain.
     */
    internal suspend fun List<RawTransaction>.storeAllTransaction() : List<RawTransaction> {
        if (isEmpty()) return this
        return withContext(Dispatchers.IO){
            // Logging is launched inside withContext, so this function also waits for it before
            // returning.
            launch { logStoredAllTransactions(this@storeAllTransaction) }
            liveOrderRepository.saveAllNewTransaction(this@storeAllTransaction)
            // One display row per transaction, keyed by order id and stamped with the
            // transaction's timestamp, inserted after the save.
            val orderDisplay = this@storeAllTransaction.map { tx -> OrderDisplay(tx.orderId, tx.info.timeStamp) }
            orderDisplayRepository.insertOrderDisplay(orderDisplay)
            this@storeAllTransaction
        }
    }

    /**
     * Acknowledge new orders
     *
     * @receiver new orders
     * @return list of acked orders
     */
    internal suspend fun List<RawTransaction>.ackNewOrders(): List<RawTransaction> {
        // The use case's result is ignored and the receiver is returned as it is.
        if (isEmpty()) return emptyList()
        return withContext(Dispatchers.IO) {
            ackNewOrders.execute(this@ackNewOrders)
            this@ackNewOrders
        }
    }

    /**
     * Evaluating print status of modified transactions
     *
     * @receiver list of transaction
     * @return list of transaction with new status
     */
    private suspend fun List<RawTransaction>.evaluatePrintStatusModifiedTransaction(): List<RawTransaction> {
        // An empty list skips the evaluation use case.
        if (isEmpty()) return emptyList()

        return evaluatePrintStatusModifiedOrder.execute(this)
    }

    /**
     * Save Transaction
     * Insert to order displays
     * Filter transaction which require print
     *
     * @receiver list of transaction
     */
    internal suspend fun List<RawTransaction>.storeModifiedTransaction(): List<RawTransaction> {
        if (isEmpty()) return emptyList()
        return withContext(Dispatchers.IO){
            launch { logStoredModifiedTransactions(this@storeModifiedTransaction) }
            // isExistingOrders = true is the only difference from the save in storeAllTransaction.
            liveOrderRepository.saveAllNewTransaction(this@storeModifiedTransaction, isExistingOrders = true)
            val orderDisplay = this@storeModifiedTransaction.map { OrderDisplay(it.orderId, it.info.timeStamp) }
            orderDisplayRepository.insertOrderDisplay(orderDisplay)
            // Unlike storeAllTransaction, this returns only transactions still marked
            // RequiredToPrint; proceedForExistingTransaction ignores the result.
            this@storeModifiedTransaction.filter { tx -> tx.printStatus == OrderPrintStatus.RequiredToPrint }
        }
    }

    internal suspend fun List<RawTransaction>.ringingAlert() {
        ringingMutex.withLock {
            // Only the first transaction rings, so a batch of five orders gives one alert.
            if (!isNullOrEmpty()){
                val transaction = first()
                try {
                    // Exceptions are swallowed so a failed alert does not cancel sibling
                    // coroutines in the caller's withContext.
                    ringingAlert.execute(transaction)
                }catch (e:Exception){
                    // Alert failures are ignored
                }
            }
        }
    }

    /**
     * event defaults to "open_api" and useVirtualKitchen is always false; null map values become
     * empty strings, e.g. {"payment_details" to null} is sent as {"payment_details" to ""}.
     */
    internal suspend fun sendLog(event: String = "open_api", action: String, message: String, data: Map<String, Any?>) {
        val logger = LoggerData(
            useVirtualKitchen = false,
            event = event,
            action = action,
            message = message,
            data = data.mapValues { it.value ?: "" }
        )
        logToDataDog.execute(logger)
    }
}
