/*
 * Describes one QR code's order type, table, uuid and price tier; pax and subTypes default to
 * null.
 */
package com.zenmetec.console.qr.domain.model.request

data class QrDataRequest(
    val orderType: String,
    val tableNumber: String,
    val pax: String? = null,
    val uuid: String,
    val priceTier: Int,
    val subTypes: Array<String>? = null
)
