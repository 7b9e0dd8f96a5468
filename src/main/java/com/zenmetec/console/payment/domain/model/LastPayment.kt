/*
 * Holds one last-payment record in which every field is nullable, so callers must handle any
 * missing value, including status and time.
 */
package com.zenmetec.console.payment.domain.model

import java.util.Date

data class LastPayment(
    val id: Int?,
    val tableNo: String?,
    val paidAmount: Double?,
    val totalAmount: Double?,
    val paymentType: String?,
    val paidAt: Date?,
    val code: String?,
    val referenceId: String?,
    val paymentStatus: PaymentStatus?
)
