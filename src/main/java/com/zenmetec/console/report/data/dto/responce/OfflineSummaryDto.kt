package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonClass

/**
 * OfflineSummaryDto is model which defines type of data object response for parsing Json data of Offline payment DTO.
 */
@JsonClass(generateAdapter = true)
data class OfflineSummaryDto(
    val paymentName: String,
    val paymentDisplayName: String,
    val totalAmount: Double,
    val totalOrders: Int,
    val orderAmount: Double
)
