/*
 * Groups the order, queue, buzzer and table numbers as Strings.
 */
package com.zenmetec.console.order.domain.model.transaction

data class RawNumber(
	val order: String,
	val queue: String,
	val buzzer: String,
	val table: String
)
