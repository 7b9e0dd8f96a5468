/*
 * Immutable QR entry record; equality and copy cover all nine fields, and only expirationTime and
 * tierPriceId may be null.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject

import java.util.Date

data class ActiveQrData(
    val token: String,
    val pax: Int,
    val typeId: Int,
    val tableNumber: String,
    val expirationTime: Date?,
    val smartWebUrl: String,
    val orderType: OrderType,
    val isDynamic: Boolean,
    val tierPriceId: String?,
)
