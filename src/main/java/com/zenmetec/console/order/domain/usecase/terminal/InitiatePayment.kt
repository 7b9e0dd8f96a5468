/*
 * Starts a card-terminal payment for an order and logs the attempt. build reads the merchant key
 * and connected terminal ID from the config store, then calls the repository. It builds a nested
 * log map from the request and the outcome, awaits sendLog, and then hands back the repository
 * result untouched. sendLog wraps the map in LoggerData and passes it to the Datadog logger.
 */
package com.zenmetec.console.order.domain.usecase.terminal

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.terminal.PaymentInitiation
import com.zenmetec.console.order.domain.repository.TerminalPaymentRepository
import javax.inject.Inject

class InitiatePayment @Inject constructor(
    private val repository: TerminalPaymentRepository,
    private val dataStore: ConfigDataStore,
    private val logToDataDog: LogToDataDog
) : SuspensionUseCase<InitiatePaymentParam, PaymentInitiation>() {

    override suspend fun build(param: InitiatePaymentParam): DataResult<PaymentInitiation> {

        val merchantKey = dataStore.getMerchantKey()
        // This is read before the request is sent, so the log records the terminal that was
        // configured when the payment started.
        val terminalID: String = dataStore.getValue(PrefKey.SmartPay.connectedTerminalId, "")

        val result = repository.initiatePayment(
            amount = param.amount,
            orderId = param.orderId
        )

        // The outcome is reduced to one word. For example, a successful result logs both status
        // and message as "success".
        val status = if (result.isSuccess) "success" else "failure"
        val message = status

        // Prepare the details map
        val detailsMap = mapOf(
            "status" to status,
            "merchant_key" to merchantKey,
            "terminal_id" to terminalID,
            "order_id" to param.orderId,
            "amount" to param.amount,
            "transaction_id" to result.get()?.transactionId,
            "payment_code" to result.get()?.paymentCode,
            "additional_info" to "Payment initiation request $status sent by PC App"
        )

        // Include timestamp and details in data
        val dataMap = mapOf(
            "timestamp" to System.currentTimeMillis(), // Timestamp of the log
            "details" to detailsMap
        )

        // The log is sent after the request whether it succeeded or failed, and build waits for it
        // to finish before returning.
        sendLog(
            action = "initiate_payment_request_sent",
            message = message,
            data = dataMap
        )

        return result
    }

    /**
     * Event defaults to "open_api", and useVirtualKitchen is always false for these logs.
     */
    private suspend fun sendLog(
        event: String = "open_api",
        action: String,
        message: String,
        data: Map<String, Any>?,
    ) {
        // A null data map becomes an empty map, so LoggerData always receives a map.
        val logData = LoggerData(
            useVirtualKitchen = false,
            event = event,
            action = action,
            message = message,
            data = data.orEmpty()
        )
        logToDataDog.execute(logData)
    }
}
