/*
 * Describes one issued QR code with its token, table, expiry and pricing details, and is
 * Serializable; isReprint is its only field that can change.
 */
package com.zenmetec.console.qr.domain.model

import java.io.Serializable
import java.util.Date

data class QrData(
    val token: String,
    val pax: Int?,
    val typeId: Int,
    val posSessionId: String?,
    val tableNo: String,
    val expirationTime: Date?,
    val isActive: Boolean,
    val type: String,
    val tierPriceId: Int?,
    val smartWebUrl: String,
    val isDynamic: Boolean,
    val postPay: Int,
    val createdDate: Date?,
    var isReprint: Boolean = false
) : Serializable
