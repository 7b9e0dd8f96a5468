package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonClass

/**
 * Wrapper for the search order API response.
 */
@JsonClass(generateAdapter = true)
data class SearchOrderApiResponseDto(
    val total: Int,
    val page: Int,
    val hasNext: Boolean,
    val data: List<OrderDto>
)
