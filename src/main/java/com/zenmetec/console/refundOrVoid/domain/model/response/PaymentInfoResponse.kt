/*
 * Moshi-mapped page of payment results, holding paging fields for current page, size, total and
 * whether more pages follow.
 */
package com.zenmetec.console.refundOrVoid.domain.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInfoResponse(
    val currentPage: Int?,
    val hasNext: Boolean?,
    val pageSize: Int?,
    val result: List<PaymentResult>?,
    val totalResults: Int?
)
