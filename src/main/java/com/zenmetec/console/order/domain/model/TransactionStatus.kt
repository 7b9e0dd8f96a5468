/*
 * Wraps a list of print statuses into a single transaction status value.
 */
package com.zenmetec.console.order.domain.model

data class TransactionStatus(
    val statuses: List<PrintStatus>,
)
