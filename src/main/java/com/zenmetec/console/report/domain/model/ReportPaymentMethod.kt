/*
 * Holds one named category, its sequence number and its payment types.
 */
package com.zenmetec.console.report.domain.model

data class ReportPaymentMethod(
    val categoryName: String,
    val categorySequence: Int,
    val paymentType: List<PaymentType>,
)
