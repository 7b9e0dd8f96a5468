/*
 * Holds QR token data read from JSON keys named as the properties; only tokenId, postPayment and
 * isActive are required, and timestamps stay raw strings.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QrDataDTO(
    val tokenId: String,
    val merchantKey: String?,
    val tableNo: String?,
    val pax: Int?,
    val redirectUrl: String?,
    val sessionReferenceId: String?,
    val type: String?,
    val postPayment: Boolean,
    val isActive: Boolean,
    val expiresAt: String?,
    val createdAt: String?,
    val tierPriceId: Int?,
)
