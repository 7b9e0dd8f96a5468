package com.zenmetec.console.order.domain.model.transaction.data

/**
 * The restaurant of an order as its bill info JSON carries it.
 */
data class DataRestaurant(
    val name: String = "",
    val currency: String = ""
)
