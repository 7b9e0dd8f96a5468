/*
 * Holds one payment record read from JSON. Every property is nullable, so missing or null keys
 * still produce an object, and each @Json name maps a snake_case key onto a property.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The names cross over: JSON "status" fills paymentStatus, while "order_status" fills status.
 */
@JsonClass(generateAdapter = true)
data class LastPaymentDto(
    val id: Int?,
    @param:Json(name = "table_no") val tableNo: String?,
    @param:Json(name = "paid_amount") val paidAmount: Double?,
    @param:Json(name = "total_bill_amount") val totalAmount: Double?,
    @param:Json(name = "payment_type") val paymentType: String?,
    @param:Json(name = "paid_at") val paidAt: String?,
    @param:Json(name = "payment_code") val code: String?,
    @param:Json(name = "payment_reference_id") val referenceId: String?,
    @param:Json(name = "status") val paymentStatus: String?,
    @param:Json(name = "order_status") val status: String?
)
