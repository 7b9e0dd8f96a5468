package com.zenmetec.printer.core.request

import java.util.Date

/**
 * Header rows of a receipt; each row is left out when its value is null.
 */
data class OrderHeader(
    var invoiceNumber: String?,
    var checkId: String?,
    var queueNo: String?,
    var buzzer: String?,
    var billNo: String?,
    var date: Date?,
    var orderType: String?,
    var host: String?,
    var cashier: String?,
    var area: String?
)
