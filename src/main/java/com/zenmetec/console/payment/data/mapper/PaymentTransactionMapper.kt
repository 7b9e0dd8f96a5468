/*
 * Maps PaymentTransactionDto results to domain PaymentTransaction objects, replacing null fields
 * with 0, 0.0 or empty text, parsing paidAt with toDate, and deriving a PaymentStatus from the
 * status text and payment time.
 */
package com.zenmetec.console.payment.data.mapper

import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.payment.data.dto.PaymentTransactionDto
import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.payment.domain.model.PaymentTransaction

fun List<PaymentTransactionDto>.convert(): List<PaymentTransaction> {
    return map { result ->
        PaymentTransaction(
            id = result.id ?: 0,
            amountPaid = result.amountPaid ?: 0.0,
            paidAt = result.paidAt?.toDate(),
            paymentCode = result.paymentCode ?: "",
            paymentReferenceId = result.paymentReferenceId ?: "",
            paymentType = result.paymentType ?: "",
            tableNo = result.tableNo ?: "",
            totalBillAmount = result.totalBillAmount ?: 0.0,
            paymentStatus = if (result.paidAt == null) {
                // A transaction with no paidAt counts as FAILED whatever status text it carries.
                PaymentStatus.FAILED
            } else {
                // Only "FAILED" and "REFUNDED" are matched exactly; any other text, including null
                // or "PENDING", maps to SUCCESS.
                when (result.paymentStatus) {
                    "FAILED" -> PaymentStatus.FAILED
                    "REFUNDED" -> PaymentStatus.REFUNDED
                    else -> PaymentStatus.SUCCESS
                }
            }
        )
    }
}
