/*
 * Fetches live orders on demand and brings local storage up to date with them. Nothing happens
 * when there is no merchant key or the device has not onboarded. Details are fetched only for
 * orders that are new, or whose status, void flag or offline-payment flag differ from the stored
 * copy. The details are then split into new and existing transactions. New ones are filtered,
 * stored and acknowledged; when the "direct-add-to-print-queue" flag is on, they are also
 * print-evaluated, queued and rung. Existing ones are re-evaluated and stored as modified.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.domain.base.then
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.networking.adapter.NetworkEventBus
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.OrderPrintStatus
import com.zenmetec.console.order.domain.model.order.Order
import com.zenmetec.console.order.domain.model.order.OrderDisplay
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository
import com.zenmetec.console.order.domain.router.ManualAddToPrintQueueRouter
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ManualFetchLiveOrders @Inject constructor(
    private val repository: LiveOrderRepository,
    private val orderDisplayRepository: OrderDisplayRepository,
    private val filterSmartConnectData: NewFilterSmartConnectData,
    internal val evaluatingPrintStatus: NewEvaluatingPrintStatus,
    private val evaluatePrintStatusModifiedOrder: NewEvaluatePrintStatusModifiedOrder,
    internal val ackNewOrders: NewAckNewOrders,
    internal val fetchLiveLogger: NewLogNewLiveOrderEvent,
    internal val logToDataDog: LogToDataDog,
    internal val dataStore: ConfigDataStore,
    private val logErrorToDataDog: LogErrorToDataDog,
    internal val ringingAlert: RingingAlert,
    private val launchDarklyInstance: LaunchDarklyInstance,
) : SuspensionUseCase<Unit, List<RawTransaction>>() {
    /**
     * Field-injected, so it must be set before a new-transaction run with the flag on reaches
     * directAddToPrintQueue; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var router: ManualAddToPrintQueueRouter

    private val lastRungOrderIds = ConcurrentHashMap<String, Long>()

    private val RING_DEBOUNCE_MS = 3_000L

    /**
     * Serializes ringingAlert so overlapping fetches ring one after another rather than at once.
     */
    private val ringingMutex = Mutex()

    /**
     * Returns the detailed transactions that changed, minus those handled as new; both early exits
     * report success with an empty list rather than a failure.
     */
    override suspend fun build(param: Unit): DataResult<List<RawTransaction>> {
        val merchantKey = dataStore.getMerchantKey()
        if (merchantKey.isEmpty()) return DataResult.Success(emptyList())
        val hasOnboarded = dataStore.getValue(PrefKey.Device.keyHasOnboarded, false)
        if (!hasOnboarded) return DataResult.Success(emptyList())

        val result = repository.getLiveOrders()

        return if (result.isSuccess) {
            // A successful result with a null body counts as no orders.
            val orders = result.get() ?: emptyList()
            val sortedTransactions = arrayListOf<RawTransaction>()
            orders.forEach { order ->
                val oldOrder = repository.getNewOrder(order.orderId)
                // Only changed orders cost a detail request; e.g. an order whose stored copy has
                // the same status, void flag and offline flag is skipped entirely.
                if (isValueChanged(order, oldOrder)) {
                    val orderResult = repository.getOrderDetailFor(order.orderId, false)
                    val isNew = repository.getNewOrder(order.orderId) == null
                    logToDataDog.execute(
                        LoggerData(
                            event = "incoming_order",
                            action = "get_order_detail",
                            message = "Get ${order.orderId} order detail because this is NEW order = $isNew OR  order status difference ${order.orderStatus != oldOrder?.info?.status}",
                            data = mapOf("orderIds" to order.orderId)
                        )
                    )
                    if (orderResult.isSuccess) {
                        orderResult.get()?.let {
                            sortedTransactions.add(it)
                        }
                    } else {
                        // One failed detail request aborts the whole fetch: details gathered so
                        // far are discarded and neither new nor existing processing runs.
                        return DataResult.Failed(orderResult.getErrorCode(), orderResult.getErrorMessage())
                    }
                }
            }

            //for new transaction not in local database in long run to get new transaction
            val newTransaction = getNewTransactions(sortedTransactions)
            // The new set is removed afterwards so it is neither treated as existing below nor
            // returned to the caller; removeAll matches by RawTransaction equality.
            if (newTransaction.isNotEmpty()) {
                proceedForNewTransaction(newTransaction)
                sortedTransactions.removeAll(newTransaction)
            }
            //existin order status or print status changes
            val existingTransaction = getExistingTransactions(sortedTransactions)
            if (existingTransaction.isNotEmpty()) {
                proceedForExistingTransaction(existingTransaction)
            }

            return DataResult.Success(sortedTransactions)
        } else {
            // A 504 also posts a network-timeout event before the failure is returned.
            if (result.getErrorCode() == 504) NetworkEventBus.postNetworkTimeoutEvent()
            DataResult.Failed(result.getErrorCode(), result.getErrorMessage())
        }
    }

    /**
     * When there is no stored copy the first clause is true and short-circuits; otherwise oldOrder
     * is non-null, which lets the later clauses read it without safe calls.
     */
    private suspend fun isValueChanged(order: Order, oldOrder: RawTransaction?): Boolean {
        return (repository.getNewOrder(order.orderId) == null || (order.orderStatus != oldOrder?.info?.status)
            || order.isVoid != oldOrder.isVoid
            || order.baseOrderPayment.isOffline != oldOrder.payment.isOffline)
    }

    private suspend fun getNewTransactions(transactions: List<RawTransaction>): List<RawTransaction> {
        val newTransactions = mutableListOf<RawTransaction>()
        transactions.forEach {
            val currentOrder = repository.getNewOrder(it.orderId)
            // New means no stored copy, not a TempOrder, and already moved to live order; anything
            // else is left for the existing check or dropped.
            if (currentOrder == null && it.info.status != OrderStatus.TempOrder && it.info.isMovedToLiveOrder) newTransactions.add(it)
        }
        return newTransactions
    }

    private suspend fun getExistingTransactions(transactions: List<RawTransaction>): List<RawTransaction> {
        val existingTransactions = mutableListOf<RawTransaction>()
        transactions.forEach {
            val currentOrder = repository.getNewOrder(it.orderId)
            // The safe calls make a missing stored copy count as changed, so only TempOrder and
            // not-yet-moved transactions are excluded here.
            if ((currentOrder?.dataInString != it.dataInString || currentOrder?.info?.status != it.info.status)
                && it.info.status != OrderStatus.TempOrder && it.info.isMovedToLiveOrder) existingTransactions.add(it)
        }
        return existingTransactions
    }

    private suspend fun proceedForNewTransaction(transactions: List<RawTransaction>) {
        // withContext waits for every child it launches, so build resumes only after logging,
        // storing, acknowledging, queueing and ringing have all finished.
        withContext(Dispatchers.IO) {
            launch {
                NewTransactionLogBlock(this@ManualFetchLiveOrders, transactions).execute()
            }
            // With the flag off, filtering, storing and acknowledging run as a sequential chain
            // through then, and nothing is evaluated, queued or rung.
            if (!launchDarklyInstance.isFeatureEnabled("direct-add-to-print-queue")) {
                val task1 = filterSmartConnectIfEnabled(transactions)
                val task6 = task1.then { storeAllTransaction(it) }
                task6.then { ackNewOrders(it) }
            } else {
                // One Deferred feeds both storing and evaluation, so the filter runs once; storage
                // receives the filtered list before print statuses are evaluated.
                val filteredNewTransaction = async { filterSmartConnectIfEnabled(transactions) }
                launch {
                    storeAllTransaction(filteredNewTransaction.await())
                }
                //evaluate print statuses for all for transaction
                val evaluatedTransactions = async { evaluatingPrintStatus(filteredNewTransaction.await()) }
                // Awaited here so that queueing, acknowledging and ringing all receive the same
                // evaluated list.
                val transactionsWithPrintQueue = evaluatedTransactions.await()
                launch {
                    directAddToPrintQueue(transactionsWithPrintQueue)
                }
                launch {
                    ackNewOrders(transactionsWithPrintQueue)
                }
                launch {
                    ringingAlert(transactionsWithPrintQueue)
                }
            }

        }

    }

    internal suspend fun evaluatingPrintStatus(transactions: List<RawTransaction>) =
        transactions.map {
            evaluatingPrintStatus.executeParallel(it)
        }.map {
            // Example: an order evaluated as RequiredToPrint leaves as DirectPrint, while any
            // other status passes through unchanged.
            if (it.printStatus == OrderPrintStatus.RequiredToPrint) it.copy(printStatus = OrderPrintStatus.DirectPrint)
            else it
        }

    internal suspend fun directAddToPrintQueue(transactions: List<RawTransaction>) =
        router.directToPrintQueue(transactions)

    private suspend fun proceedForExistingTransaction(transactions: List<RawTransaction>) {
        withContext(Dispatchers.IO) {
            launch {
                ExistingTransactionLogBlock(this@ManualFetchLiveOrders, transactions).execute()
            }
            // Re-evaluated statuses are stored through storeModifiedTransaction, which overwrites
            // the stored copies.
            val transactionsWithRequiredPrintQueue = evaluatePrintStatusModifiedTransaction(transactions)
            transactionsWithRequiredPrintQueue.then { storeModifiedTransaction(it) }
        }

    }

    internal suspend fun filterSmartConnectIfEnabled(transactions: List<RawTransaction>): List<RawTransaction> {
        // An empty list skips the filter use case and is returned as is.
        if (transactions.isEmpty()) return transactions
        return filterSmartConnectData.execute(transactions)
    }

    internal suspend fun storeAllTransaction(transactions: List<RawTransaction>): List<RawTransaction> {
        if (transactions.isEmpty()) return transactions
        return withContext(Dispatchers.IO) {
            launch {
                logStoredTransactions(transactions)
            }
            // Only moved-to-live transactions go to the live-order repository, but display rows
            // are inserted for every transaction passed in.
            val moveToLiveOrderTransactions = transactions.filter { it.info.isMovedToLiveOrder }
            repository.saveAllNewTransaction(moveToLiveOrderTransactions)
            orderDisplayRepository.insertOrderDisplay(transactions.map {
                OrderDisplay(
                    it.orderId, it.info.timeStamp
                )
            })
            return@withContext transactions
        }
    }

    internal suspend fun ackNewOrders(transactions: List<RawTransaction>): List<RawTransaction> {
        // An empty list skips the acknowledge call entirely.
        if (transactions.isEmpty()) return emptyList()
        return withContext(Dispatchers.IO) {
            ackNewOrders.execute(transactions)
        }
    }

    private suspend fun evaluatePrintStatusModifiedTransaction(transactions: List<RawTransaction>): List<RawTransaction> {
        // An empty list skips re-evaluation and returns a fresh empty list.
        if (transactions.isEmpty()) return emptyList()
        return evaluatePrintStatusModifiedOrder.execute(transactions)
    }

    internal suspend fun storeModifiedTransaction(transactions: List<RawTransaction>): List<RawTransaction> {
        if (transactions.isEmpty()) return emptyList()
        return withContext(Dispatchers.IO) {
            launch {
                logModifiedTransactions(transactions)
            }
            repository.saveAllNewTransaction(transactions, true)
            orderDisplayRepository.insertOrderDisplay(transactions.map {
                OrderDisplay(
                    it.orderId, it.info.timeStamp
                )
            })
            // The value of the withContext block is the subset still marked RequiredToPrint after
            // saving.
            transactions.filter { it.printStatus == OrderPrintStatus.RequiredToPrint }
        }
    }

    internal suspend fun ringingAlert(transactions: List<RawTransaction>) {
        ringingMutex.withLock {
        // Only the first transaction rings, however many arrive. Exceptions are swallowed so a
        // ringing failure cannot cancel the sibling coroutines of the enclosing withContext scope.
        if (transactions.isNotEmpty()) {
            try {
                ringingAlert.execute(transactions.first())
            } catch (_: Exception) { }
        }
        }
    }


}
