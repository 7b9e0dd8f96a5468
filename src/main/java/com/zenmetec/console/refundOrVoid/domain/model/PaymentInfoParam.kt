/*
 * Bundles the three inputs that getPaymentInfo takes: merchant key, statuses, transaction id.
 */
package com.zenmetec.console.refundOrVoid.domain.model

data class PaymentInfoParam(
    val merchantKey: String,
    val statusList: List<String>,
    val transactionId: String
)
