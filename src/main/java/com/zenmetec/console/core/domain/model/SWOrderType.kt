/*
 * Holds an order type's id, name and whether its ordering is paused.
 */
package com.zenmetec.console.core.domain.model

data class SWOrderType(
    val id: Int,
    val name: String,
    val isSWOrderingPaused: Boolean
)
