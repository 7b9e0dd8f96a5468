package com.zenmetec.console.printer.domain.model

/**
 * A receipt waiting to be printed, as the pending receipt counter shows it. printType is "AUTO" or
 * "MANUAL"; timestamp is when the print was requested and pendingTime how long it has waited, in
 * seconds.
 */
data class PendingReceipt(
    val id: Long,
    val printType: String,
    val orderId: String,
    val timestamp: Long,
    val pendingTime: Long,
)
