/*
 * Records a print event's order status, printer address and type, receipt type, terminal and
 * timestamp.
 */
package com.zenmetec.console.order.domain.model

data class PrintStatus(
    val orderStatus: String, val printerIp: String, val printerType: String,
    val receiptType: String, val terminalId: String, val timestamp: Long
)
