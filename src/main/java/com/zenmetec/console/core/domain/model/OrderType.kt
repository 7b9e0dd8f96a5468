/*
 * Plain immutable record of an order type: id, name and isSWOrderingPaused flag.
 */
package com.zenmetec.console.core.domain.model

data class OrderType(
    val id: Int,
    val name: String,
    val isSWOrderingPaused: Boolean
)
