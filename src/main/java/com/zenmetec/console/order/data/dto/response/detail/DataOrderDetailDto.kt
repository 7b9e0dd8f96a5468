/*
 * Wraps one order detail under the JSON key data, which may be null.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataOrderDetailDto(
    val `data`: OrderDetailDto?
)
