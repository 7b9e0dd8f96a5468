/*
 * Carries the details of one order's print request: receipt and print kind, the printed items, and
 * editable printer, IP address, error and terminal fields.
 */
package com.zenmetec.console.core.database.entity.util

data class PrintLogViewParam(
    val orderId: String,
    val receiptType: ReceiptType,
    val printType: PrintType,
    var printer: String = "",
    var printerIp: String = "",
    val printItems: List<PrintItemsRequest>,
    var errorMessage: String = "",
    var terminalId: String,
)
