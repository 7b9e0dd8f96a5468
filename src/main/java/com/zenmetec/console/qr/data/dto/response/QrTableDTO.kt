/*
 * QrTableDTO mirrors a table entry from JSON, and its Moshi adapter is generated. The @Json
 * annotations map the keys vacant, tableNo, lastPayment and tierPriceId onto the property names
 * used here.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.console.qr.domain.model.request.QRLastPaymentData

/**
 * status, tableSectionId, pax, capacity and isVacant are non-null and have no default, so the
 * generated adapter rejects JSON that omits them.
 */
@JsonClass(generateAdapter = true)
data class QrTableDTO(
    val id: Int?,
    val status: String,
    val tableSectionId: Int,
    val pax: Int,
    val capacity: Int,
    @Json(name = "vacant") val isVacant: Boolean,
    @Json(name = "tableNo") val tableNumber: String? = null,
    val tableStatus: String?,
    val balance: Double?,
    val total: Double?,
    val posSessionId: String?,
    val qrExpirationTime: String?,
    val qrCreatedDate: String?,
    val qrIsActive: Boolean?,
    @Json(name = "lastPayment") val lastPayment: LastPaymentDto? = null,
    val latestPayment: LatestPaymentDto? = null,
    @Json(name = "tierPriceId") val priceTierId: Int? = null
)

/**
 * Renames tableNo, totalAmount, code and referenceId to their domain names, and passes the other
 * fields through unchanged.
 */
fun LastPaymentDto.toQRLastPaymentData() = QRLastPaymentData(
    id = id,
    paidAmount = paidAmount,
    tableNumber = tableNo,
    status = status,
    totalBillAmount = totalAmount,
    paymentType = paymentType,
    paidAt = paidAt,
    paymentCode = code,
    paymentReferenceId = referenceId
)
