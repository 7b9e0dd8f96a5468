/*
 * Describes one payment's amounts, table, status, type, time and reference codes; every field is
 * nullable, so any missing value stays null.
 */
package com.zenmetec.console.qr.domain.model.request

data class QRLastPaymentData(
    val id: Int?,
    val paidAmount: Double?,
    val tableNumber: String?,
    val status: String?,
    val totalBillAmount: Double?,
    val paymentType: String?,
    val paidAt: String?,
    val paymentCode: String?,
    val paymentReferenceId: String?
)
