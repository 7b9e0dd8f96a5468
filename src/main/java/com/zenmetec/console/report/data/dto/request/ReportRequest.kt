package com.zenmetec.console.report.data.dto.request

import com.squareup.moshi.JsonClass

/**
 * Both dates are required. The filters, and the page's offset and limit, default to null when the
 * JSON leaves them out.
 */
@JsonClass(generateAdapter = true)
data class ReportRequest constructor(
    val startDate: String,
    val endDate: String,
    val orderTypes: List<String>? = null,
    val paymentTypes: List<String>? = null,
    val sources: List<String>? = null,
    val status: List<String>? = null,
    val offset: Long? = null,
    val limit: Int? = null,
)
