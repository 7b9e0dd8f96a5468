/*
 * Wraps the order-detail payload, whose data key holds a list of OrderDetailDto entries.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailResponseDto(
    val `data`: List<OrderDetailDto>
)
