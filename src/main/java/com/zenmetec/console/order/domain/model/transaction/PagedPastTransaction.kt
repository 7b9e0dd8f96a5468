/*
 * Pairs a list of Transaction items with lastVisibleTimestamp and originalSize.
 */
package com.zenmetec.console.order.domain.model.transaction

data class PagedPastTransaction(
    val items: List<Transaction>,
    val lastVisibleTimestamp: Long,
    val originalSize: Int
)
