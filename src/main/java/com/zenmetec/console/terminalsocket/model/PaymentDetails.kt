package com.zenmetec.console.terminalsocket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class is a mapper class for an incoming JSON payment details response.
 * @property [paymentSessionId] is a receipt number.
 * @property [last4Digits] last four digits of the card number.
 */
@JsonClass(generateAdapter = true)
data class PaymentDetails(
    @Json(name = "id") val id: Int?,
    @Json(name = "paymentSessionId") val paymentSessionId: String? = null,
    @Json(name = "referenceId") val referenceId: String?,
    @Json(name = "paymentCode") val paymentCode: String?,
    @Json(name = "merchantKey") val merchantKey: String?,
    @Json(name = "paymentAmount") val paymentAmount: Double?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "paymentGateway") val paymentGateway: String?,
    @Json(name = "cardNetwork") val cardNetwork: String? = null,
    @Json(name = "paymentMethod") val paymentMethod: String? = null,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "updatedAt") val updatedAt: String?,
    @Json(name = "paidAt") val paidAt: String?,
    @Json(name = "last4Digits") val last4Digits: String? = null,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "refundableAmount") val refundableAmount: Int?,
    @Json(name = "deviceKey") val deviceKey: String? = null,
    @Json(name = "refunds") val refunds: List<Any>,
    @Json(name = "refundDode") val refundCode: String? = null,
    @Json(name = "refundAmount") val refundAmount: Double? = null,
    @Json(name = "refundStatus") val refundStatus: String? = null,
    @Json(name = "cronExeTime") val cronExecutionTime: String? = null,
    @Json(name = "partnerCallbackUrl") val partnerCallbackUrl: String? = null,
    @Json(name = "terminalId") val terminalId: String? = null,
    val rawStringJson: String? = null
)
