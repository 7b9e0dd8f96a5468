package com.zenmetec.console.order.domain.model.transaction.data

/**
 * A printer an order item is routed to.
 */
data class DataPrinter(
    val name: String = "",
)
