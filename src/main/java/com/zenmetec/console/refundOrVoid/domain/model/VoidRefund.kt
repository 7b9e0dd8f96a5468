/*
 * Void request carrying a PIN and payment code; isVoid defaults to 1 and isOfflineCash to 0.
 */
package com.zenmetec.console.refundOrVoid.domain.model

data class VoidRefund(
    val isVoid: Int = 1,
    var merchantKey: String? = "",
    val orderId: Int,
    val pin: String,
    val isOfflineCash: Int = 0,
    val paymentCode: String
)
