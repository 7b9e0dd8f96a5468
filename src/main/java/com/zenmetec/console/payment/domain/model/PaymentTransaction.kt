/*
 * Immutable record of one payment transaction; only paidAt may be null, and the status is typed as
 * PaymentStatus.
 */
package com.zenmetec.console.payment.domain.model

import java.util.Date

data class PaymentTransaction(
    val id: Int,
    val amountPaid: Double,
    val paidAt: Date?,
    val paymentCode: String,
    val paymentReferenceId: String,
    val paymentType: String,
    val tableNo: String,
    val totalBillAmount: Double,
    val paymentStatus: PaymentStatus
)
