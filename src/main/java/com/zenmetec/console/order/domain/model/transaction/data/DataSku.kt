package com.zenmetec.console.order.domain.model.transaction.data

/**
 * The SKU chosen for an order item.
 */
data class DataSku(
    val name: String = "",
)
