/*
 * Pairs one fetched transactions result with the list bucket it belongs to.
 */
package com.zenmetec.console.order.presentation.viewobject

import com.zenmetec.console.domain.model.Transactions

data class TransactionsWithType(
    val transactions: Transactions,
    val type: OrderType
)
