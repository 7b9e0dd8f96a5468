/*
 * Groups one print job's order, receipt type, print type and item list with the printer, printer
 * IP, error message and terminal that handled it.
 */
package com.zenmetec.tabsquareprinterconsole.viewparam

import com.zenmetec.tabsquareprinterconsole.network.request.PrintItemsRequest
import com.zenmetec.tabsquareprinterconsole.util.PrintType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType

/**
 * Printer, printerIp and errorMessage default to empty strings, and all three are var, so they can
 * be set after construction.
 */
data class PrintLogViewParam(
    val orderId: String,
    val receiptType: ReceiptType,
    val printType: PrintType,
    var printer: String = "",
    var printerIp: String = "",
    val printItems: List<PrintItemsRequest>,
    var errorMessage: String = "",
    var terminalId: String
)
