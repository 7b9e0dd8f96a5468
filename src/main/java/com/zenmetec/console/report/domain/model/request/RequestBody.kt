package com.zenmetec.console.report.domain.model.request

/**
 * Only startDate and endDate are required, and every filter defaults to null when omitted.
 */
data class RequestBody(
    val startDate: String,
    val endDate: String,
    val orderTypes: List<String>? = null,
    val paymentTypes: List<String>? = null,
    val sources: List<String>? = null,
    val status: List<String>? = null,
    val paymentMethod: String? = null
)
