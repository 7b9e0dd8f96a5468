/*
 * Immutable record of one order's payment: status, table, total paid as text, time, payment type,
 * email, reference and source, all nullable, with only referenceNo defaulting to null.
 */
package com.zenmetec.android.ui.bottomSheet.payment.model

import java.util.Date

data class TransactionsPayment(
    val orderId: String?,
    val orderStatus: String?,
    val tableNo: String?,
    val totalPaid: String?,
    val orderTime: Date?,
    val paymentType: String?,
    val email : String?,
    val referenceNo : String? = null,
    val source : String?
)
