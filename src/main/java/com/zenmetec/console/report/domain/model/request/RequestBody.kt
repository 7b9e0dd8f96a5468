package com.zenmetec.console.report.domain.model.request

/**
 * Only startDate and endDate are required, and every filter defaults to null when omitted, as do
 * the page's offset and limit, which only a paged order list sets.
 */
data class RequestBody(
    val startDate: String,
    val endDate: String,
    val orderTypes: List<String>? = null,
    val paymentTypes: List<String>? = null,
    val sources: List<String>? = null,
    val status: List<String>? = null,
    val paymentMethod: String? = null,
    val offset: Long? = null,
    val limit: Int? = null
)
