/*
 * Holds a numeric result code and a message that may be null and is empty when omitted.
 */
package com.zenmetec.console.order.domain.model

data class UpdateOrderStatusResult(
    val code: Int,
    val message: String? = ""
)
