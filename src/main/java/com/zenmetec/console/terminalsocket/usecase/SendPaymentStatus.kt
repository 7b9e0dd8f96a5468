/*
 * Logs a payment status event through sendLog, attaching the current merchant key, the connected
 * terminal ID from preferences and the payment fields.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.terminalsocket.model.PaymentDetails

/**
 * Logs the retrieved payment status together with merchant and terminal details.
 */
internal suspend fun ConnectOrdersSocket.sendPaymentStatus(
    status: String,
    paymentResponse: PaymentDetails?
) {
    val merchantKey = dataStore.getMerchantKey()
    // Falls back to an empty string when no terminal ID is stored.
    val connectedTerminalId = dataStore.getValue(PrefKey.SmartPay.connectedTerminalId, "")

    // With a null paymentResponse, amount, transaction ID, payment code and raw JSON are all null,
    // while status, merchant key and terminal ID are still sent.
    val body = mapOf(
        "timestamp" to System.currentTimeMillis(),
        "details" to mapOf(
            "status" to status,
            "merchant_key" to merchantKey,
            "terminal_id" to connectedTerminalId,
            "amount" to paymentResponse?.paymentAmount,
            "transaction_id" to paymentResponse?.referenceId,
            "payment_code" to paymentResponse?.paymentCode,
            "rawStringJson" to paymentResponse?.rawStringJson
        )
    )

    sendLog(action = "payment_status_retrieved", message = status, data = body)
}
