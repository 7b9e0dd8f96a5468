package com.zenmetec.printer.core.request

/**
 * QR block at the bottom of a receipt. The body is the QR content; a **order_id** in it is
 * replaced by the order id.
 */
data class QRDetail(
    var header: String?,
    var body: String?,
    var footer: String?
)
