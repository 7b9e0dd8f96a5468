/*
 * Customer contact fields from JSON, each null when absent.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerDetailDto(
    val email: String?,
    val id: Int?,
    val phone: String?
)
