/*
 * Holds one history row; item is untyped, so readers must cast it.
 */
package com.zenmetec.console.payment.domain.model

data class TransactionHistoryItem(
    val type: DateOrTransaction,
    val item: Any?
)
