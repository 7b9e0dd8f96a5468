/*
 * Groups four string identifiers (order, queue, buzzer and table), none nullable.
 */
package com.zenmetec.console.order.domain.model.transaction

data class Number(
    val order: String,
    val queue: String,
    val buzzer: String,
    val table: String
)
