/*
 * Wraps a Transaction for display as either a live or a non-live list entry.
 */
package com.zenmetec.console.order.presentation.viewobject

import com.zenmetec.console.order.domain.model.transaction.Transaction

sealed class TransactionViewObject(val transaction: Transaction) {
    /**
     * Only live entries carry selection and highlight flags; highlighting defaults to off, and
     * data is passed up as transaction.
     */
    data class LiveTransactionViewObject(val isSelected: Boolean, val isHighlighted: Boolean = false, val data: Transaction) : TransactionViewObject(data)
    data class NonLiveTransactionViewObject(val data: Transaction) : TransactionViewObject(data)
}
