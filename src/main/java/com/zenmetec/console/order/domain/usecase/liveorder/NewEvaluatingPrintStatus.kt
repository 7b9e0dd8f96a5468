/*
 * Decides whether an incoming raw transaction should be printed and returns a copy with
 * printStatus set, and with printType, needToRinging and needPendingNotification set on some
 * paths. Both entry points run the same ordered checks, and the first match decides the result:
 * not eligible, invalid advance order, invalid smart-connect order, voided, then the
 * automatic-print setting and whether the order was already printed. execute reads the three
 * config values one after another, while executeParallel starts all three reads at once before
 * evaluating. Only pending results get needPendingNotification. If anything in the main flow
 * throws, it is logged and the untouched input is returned.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.order.domain.model.OrderPrintStatus
import com.zenmetec.console.order.domain.model.transaction.PrintType
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Revised evaluating printing rules use case
 */
class NewEvaluatingPrintStatus @Inject constructor(
    internal val configRepository: OrderConfigRepository,
    internal val fetchLiveLogger: NewLogNewLiveOrderEvent,
    private val repository: PrintingQueueRepository,
    internal val logToDataDog: LogToDataDog,
    internal val logErrorToDataDog: LogErrorToDataDog
) {

    /**
     * Evaluating printing rules
     */
    suspend fun execute(param: RawTransaction): RawTransaction = withContext(Dispatchers.IO) {
        return@withContext try {
            // The config is read before any check runs, so if this read fails the catch returns
            // param unchanged, even for an order that would have been NotRequiredToPrint.
            val config = configRepository.getPrintingConfig()

            // Branch order decides the flags. For example, a voided order with automatic print
            // disabled stops at the void branch, so needToRinging and printType are left as they
            // were instead of being set to true and Receipt.
            val transaction = when {
                isNotEligibleToPrint(param) -> {
                    param.copy(
                        printStatus = OrderPrintStatus.NotRequiredToPrint
                    )
                }
                isNotValidAdvanceOrder(param) -> {
                    param.copy(
                        printStatus = OrderPrintStatus.NotRequiredToPrint
                    )
                }
                isNotValidSmartConnectOrder(param) -> {
                    param.copy(
                        printStatus = OrderPrintStatus.NotRequiredToPrint
                    )
                }
                isVoidedOrder(param) -> { // voided orders are not printed
                    param.copy(
                        printStatus = OrderPrintStatus.NotRequiredToPrint
                    )
                }
                !config.isAutomaticPrintEnabled -> {
                    // This is a child of the withContext scope, so the copy below is built without
                    // waiting for the log, but execute does not return until the log call
                    // finishes.
                    launch {
                        fetchLiveLogger.execute(
                            action = "skipping_auto_print",
                            message = "Automatic print setting is disabled",
                            orderData = listOf(param)
                        )
                    }

                    // With auto print off, the order is not printed but needToRinging is set to
                    // true, and printType is still set to Receipt.
                    param.copy(
                        needToRinging = true,
                        printStatus = OrderPrintStatus.NotRequiredToPrint,
                        printType = PrintType.Receipt
                    )
                }
                // This branch is reached only when auto print is enabled, so the repository lookup
                // and its log entry are skipped when the setting is off.
                isAlreadyPrinted(param) -> { // already printed orders are not printed again
                    param.copy(
                        needToRinging = false,
                        printStatus = OrderPrintStatus.NotRequiredToPrint
                    )
                }
                else -> {
                    param.copy(
                        printStatus = OrderPrintStatus.RequiredToPrint,
                        printType = PrintType.Receipt
                    )
                }
            }

            // The pending check runs on the evaluated copy, not on param, so it sees the
            // printStatus chosen above.
            if (!isPendingOrder(transaction)) {
                return@withContext transaction
            }

            // These two reads run only for pending orders.
            val isHoldPayEnabled = configRepository.isHoldPayEnabled()
            val isPendingNotificationEnabled = configRepository.isPendingNotificationEnabled()

            transaction.copy(
                needPendingNotification = isHoldPayEnabled && isPendingNotificationEnabled
            )
        } catch (e: Throwable) {
            Timber.tag("NewEvaluatingPrintStatus").e(e.stackTraceToString())

            // The Throwable is wrapped in an Exception so it fits LoggerErrorData, then the input
            // is returned.
            logErrorToDataDog.execute(
                LoggerErrorData(
                    event = "evaluating_print_status",
                    action = "checking_result",
                    message = "Got error on new evaluating printing status",
                    exception = Exception(e)
                )
            )

            // on error, the original transaction is returned unchanged
            return@withContext param
        }
    }

    /**
     * Applies the same rules as execute, but all three config reads are started together, and the
     * disabled-print log is awaited inline rather than launched.
     */
    suspend fun executeParallel(param: RawTransaction): RawTransaction = withContext(Dispatchers.IO) {
        return@withContext try {
            // runCatching keeps a failed read from failing the scope straight away; getOrThrow
            // rethrows it at the await, inside the try. The two flag reads start even for
            // non-pending orders, and withContext waits for them before returning.
            val printerRuleDeferred = async { runCatching { configRepository.getPrintingConfig() } }
            val isHoldPayEnabledDeferred = async { runCatching { configRepository.isHoldPayEnabled() } }
            val isNotificationEnabledDeferred = async { runCatching { configRepository.isPendingNotificationEnabled() } }

            val config = printerRuleDeferred.await().getOrThrow()

            val transaction = when {
                isNotEligibleToPrint(param) -> {
                    param.copy(
                        printStatus = OrderPrintStatus.NotRequiredToPrint
                    )
                }

                isNotValidAdvanceOrder(param) -> {
                    param.copy(
                        printStatus = OrderPrintStatus.NotRequiredToPrint
                    )
                }

                isNotValidSmartConnectOrder(param) -> {
                    param.copy(
                        printStatus = OrderPrintStatus.NotRequiredToPrint
                    )
                }

                isVoidedOrder(param) -> { // voided orders are not printed
                    param.copy(
                        printStatus = OrderPrintStatus.NotRequiredToPrint
                    )
                }

                // With automatic print on, an already printed order is not printed again; every
                // other order that passes the checks above is marked RequiredToPrint.
                config.isAutomaticPrintEnabled && isAlreadyPrinted(param) -> {
                    param.copy(
                        needToRinging = false,
                        printStatus = OrderPrintStatus.NotRequiredToPrint
                    )
                }

                config.isAutomaticPrintEnabled -> {
                    param.copy(
                        printStatus = OrderPrintStatus.RequiredToPrint,
                        printType = PrintType.Receipt
                    )
                }

                else -> {
                    // This call is awaited directly, so a failure here is caught below and param
                    // is returned unchanged.
                    fetchLiveLogger.execute(
                        action = "skipping_auto_print",
                        message = "Automatic print setting is disabled",
                        orderData = listOf(param)
                    )

                    param.copy(
                        needToRinging = true,
                        printStatus = OrderPrintStatus.NotRequiredToPrint,
                        printType = PrintType.Receipt
                    )
                }
            }

            if (!isPendingOrder(transaction)) {
                return@withContext transaction
            }

            // A failure in either flag read is raised only here, so it affects pending orders
            // alone.
            val isHoldPayEnabled = isHoldPayEnabledDeferred.await().getOrThrow()
            val isPendingNotificationEnabled = isNotificationEnabledDeferred.await().getOrThrow()

            transaction.copy(
                needPendingNotification = isHoldPayEnabled && isPendingNotificationEnabled
            )
        } catch (e: Throwable) {
            Timber.tag("NewEvaluatingPrintStatus").e(e.stackTraceToString())

            logErrorToDataDog.execute(
                LoggerErrorData(
                    event = "evaluating_print_status",
                    action = "checking_result",
                    message = "Got error on new evaluating printing status",
                    exception = Exception(e)
                )
            )

            // on error, the original transaction is returned unchanged
            return@withContext param
        }
    }

    /**
     * Runs NotValidAdvanceOrderCheck with this instance and the current coroutine scope. Any
     * throwable becomes false, so the order is treated as valid and evaluation moves on to the
     * next check.
     */
    private suspend fun isNotValidAdvanceOrder(currentRawTransaction: RawTransaction): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                NotValidAdvanceOrderCheck(this@NewEvaluatingPrintStatus, currentRawTransaction)(this)
            }
        } catch (e: Throwable) {
            Timber.tag("isNotValidAdvanceOrder").e(e.stackTraceToString())
            false
        }
    }

    private suspend fun isNotValidSmartConnectOrder(currentRawTransaction: RawTransaction): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                // This resolves to the two-argument overload with the same name, not to this
                // method. Errors become false, as in the advance-order check.
                isNotValidSmartConnectOrder(currentRawTransaction, this@NewEvaluatingPrintStatus)
            }
        } catch (e: Throwable) {
            Timber.tag("isNotValidSmartConnectOrder").e(e.stackTraceToString())
            false
        }
    }

    /**
     * There is no catch here, so a failure reaches the caller's catch and the original transaction
     * is returned.
     */
    private suspend fun isVoidedOrder(currentRawTransaction: RawTransaction): Boolean {
        return withContext(Dispatchers.IO) {
            isVoidedOrder(currentRawTransaction, this@NewEvaluatingPrintStatus)
        }
    }

    /**
     * As with isVoidedOrder, exceptions propagate to the caller's catch.
     */
    private suspend fun isPendingOrder(currentRawTransaction: RawTransaction): Boolean {
        return withContext(Dispatchers.IO) {
            isPendingOrder(currentRawTransaction, this@NewEvaluatingPrintStatus)
        }
    }

    /**
     * Check the order already printed
     * @return Boolean
     */
    private suspend fun isAlreadyPrinted(currentRawTransaction: RawTransaction): Boolean {
        return withContext(Dispatchers.IO) {
            // The lookup is by orderId only, so any transaction sharing that id counts as printed.
            val isAlreadyPrinted = repository.isOrderAlreadyPrinted(currentRawTransaction.orderId)

            // Every call logs its result. A logging failure propagates and makes the caller return
            // param unchanged.
            logToDataDog.execute(
                LoggerData(
                    event = "incoming_order",
                    action = "checking_result",
                    message = "OrderAlreadyPrinted is $isAlreadyPrinted",
                    data = mapOf("orderIds" to currentRawTransaction.orderId)
                )
            )

            isAlreadyPrinted
        }
    }
}
