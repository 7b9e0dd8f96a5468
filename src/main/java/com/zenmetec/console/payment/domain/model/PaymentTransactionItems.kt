/*
 * A closed set of entries for a payment transaction list: either a Title heading or a transaction
 * row, so a when over an item can cover both cases without an else branch.
 */
package com.zenmetec.console.payment.domain.model

import java.util.Date

sealed class PaymentTransactionItems{
    data class Title(val title: String): PaymentTransactionItems()
    /**
     * Has the same fields as the top-level PaymentTransaction, but is a separate nested type.
     */
    data class PaymentTransaction( val id: Int,
                                   val amountPaid: Double,
                                   val paidAt: Date?,
                                   val paymentCode: String,
                                   val paymentReferenceId: String,
                                   val paymentType: String,
                                   val tableNo: String,
                                   val totalBillAmount: Double,
                                   val paymentStatus: PaymentStatus): PaymentTransactionItems()
}
