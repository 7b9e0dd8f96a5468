/*
 * Pairs a restaurant name with its currency string as a plain immutable value.
 */
package com.zenmetec.console.order.domain.model.transaction

data class Restaurant(
    val name: String,
    val currency: String
)
