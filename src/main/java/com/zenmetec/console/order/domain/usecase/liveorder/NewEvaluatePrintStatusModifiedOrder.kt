/*
 * Assigns a print status, print type and ringing flag to each modified order in a batch. execute
 * reads the automatic-print setting once, then runs each transaction through ordered checks: Smart
 * Connect pickup-time change, move to live orders, paid hold order. The first check that matches
 * picks the returned copy, and unmatched orders are marked not to print. The checks read the local
 * order store, order config and printing queue, and each decision is logged to Datadog. Inputs are
 * never changed, and the output list keeps the input order.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.OrderPrintStatus
import com.zenmetec.console.order.domain.model.transaction.PrintType
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.model.transaction.data.AppType
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewEvaluatePrintStatusModifiedOrder @Inject constructor(
    private val repository: LiveOrderRepository,
    private val configRepository: OrderConfigRepository,
    private val printingRepository: PrintingQueueRepository,
    private val logToDataDog: LogToDataDog
) {


    /**
     * Decides the print status of modified orders, e.g. orders
     * moved to live orders or Hold Orders that have been paid.
     * */
    suspend fun execute(param: List<RawTransaction>): List<RawTransaction> {
        // Read once per batch, so every transaction in one call sees the same setting.
        val isPrintFeatureEnabled = configRepository.getPrintingConfig().isAutomaticPrintEnabled

        return if (isPrintFeatureEnabled) {
            // withContext waits for its launched log children before returning, so the fire-off
            // logs still finish within this call.
            withContext(Dispatchers.IO) {
                // Branch order decides the outcome when several checks hold. For example, a
                // Confirmed advance order moved to live with hold pay enabled takes the
                // moved-to-live branch, so the already-printed check applies to it.
                param.map { transaction ->
                    // set whether should print or not based on conditions
                    if (isSmartConnectPickupTimeUpdated(transaction)) {
                        launch {
                            val orderId = transaction.orderId
                            logOrderChanges(orderId, "#$orderId Smart Connect Pickup Time updated")
                        }
                        transaction.copy(
                            printStatus = OrderPrintStatus.RequiredToPrint,
                            printType = PrintType.Receipt
                        )
                    } else if (isMovedToLiveOrders(transaction)) {
                        launch {
                            val orderId = transaction.orderId
                            logOrderChanges(orderId, "#$orderId Moved to live order")
                        }
                        // The printing queue decides here whether a moved order was printed
                        // earlier. Only an unprinted one is queued and rings.
                        if (isAlreadyPrinted(transaction)) {
                            transaction.copy(printStatus = OrderPrintStatus.NotRequiredToPrint)
                        } else {
                            transaction.copy(
                                printStatus = OrderPrintStatus.RequiredToPrint,
                                printType = PrintType.Receipt,
                                needToRinging = true
                            )
                        }
                    } else if (isHoldOrderPaid(transaction)) {
                        launch {
                            val orderId = transaction.orderId
                            logOrderChanges(orderId, "#$orderId Paid Hold Order")
                        }
                        transaction.copy(
                            printStatus = OrderPrintStatus.RequiredToPrint,
                            printType = PrintType.Receipt,
                            needToRinging = true
                        )
                    } else {
                        // Unlike the other branches, this log call runs inline and is awaited
                        // before the copy is made.
                        val orderId = transaction.orderId
                        val status = transaction.info.status
                        logOrderChanges(orderId, "#$orderId Order Status Updated: $status")
                        transaction.copy(
                            printStatus = OrderPrintStatus.NotRequiredToPrint,
                            printType = PrintType.Receipt
                        )
                    }
                }
            }

        } else {
            logToDataDog.execute(
                LoggerData(
                    event = "incoming_order",
                    action = "skipping_auto_print",
                    message = "Automatic print setting is disabled",
                    data = mapOf(
                        "orderIds" to param.map { it.orderId },
                    )
                )
            )
            // Only the status is reset here, and any existing print type is kept.
            param.map { transaction ->

                transaction.copy(
                    printStatus = OrderPrintStatus.NotRequiredToPrint,
                )
            }
        }

    }

    private suspend fun isSmartConnectPickupTimeUpdated(transaction: RawTransaction): Boolean {
        // Only master-merchant orders can take this branch; for all others it returns false before
        // any repository call.
        if (AppType.isMasterMerchant(transaction.info.appType) == false) {
            return false
        }
        val isTransactionMovedToLive = transaction.info.isMovedToLiveOrder ?: false
        val foodCourtMerchantConfig = configRepository.getFoodCourtConfig()
        val localExistingTransaction = repository.getNewLocalOrder(transaction.orderId)
        // For example, a stored pickup time of 0 and an incoming time of 1200 with status Voided
        // returns true when food court is off. With food court on, it also needs
        // isMovedToLiveOrder to be true. A missing local order never matches, because null is not
        // 0L. A null incoming time passes the second test, because null differs from 0L.
        return when {
            localExistingTransaction?.smartConnectInfo?.pickupTime == 0L
                    && transaction.smartConnectInfo?.pickupTime != 0L
                    && (transaction.info.status == OrderStatus.Confirmed
                    || transaction.info.status == OrderStatus.Voided) ->
                !foodCourtMerchantConfig.isEnabled
                        || (foodCourtMerchantConfig.isEnabled && isTransactionMovedToLive)

            else -> false
        }
    }

    /**
     * A null isMovedToLiveOrder counts as false. isVoid must be false even when the info status is
     * Voided.
     */
    private fun isMovedToLiveOrders(transaction: RawTransaction) =
        transaction.info.advanceOrderDate != null
                && (transaction.info.isMovedToLiveOrder ?: false)
                && transaction.info.status in setOf(OrderStatus.Confirmed, OrderStatus.Voided)
                && !transaction.isVoid

    private suspend fun isHoldOrderPaid(transaction: RawTransaction): Boolean {
        // With hold pay enabled, any Confirmed transaction that reaches this check counts as a
        // paid hold order.
        val paidConfig = configRepository.isHoldPayEnabled()
        return paidConfig && transaction.info.status == OrderStatus.Confirmed
    }

    private suspend fun logOrderChanges(orderId: String, description: String) {
        logToDataDog.execute(
            LoggerData(
                event = "incoming_order",
                action = "evaluating_changes",
                message = description,
                data = mapOf(
                    "orderIds" to orderId,
                )
            )
        )
    }

    private suspend fun isAlreadyPrinted(transaction: RawTransaction): Boolean =
        withContext(Dispatchers.IO) {
            // also logs the lookup result without changing it, so the caller gets the repository's
            // answer unchanged.
            printingRepository.isOrderAlreadyPrinted(transaction.orderId).also { result ->
                logToDataDog.execute(
                    LoggerData(
                        event = "incoming_order",
                        action = "checking_result",
                        message = "OrderAlreadyPrinted is $result",
                        data = mapOf(
                            "orderIds" to transaction.orderId,
                        )
                    )
                )
            }
        }
}
