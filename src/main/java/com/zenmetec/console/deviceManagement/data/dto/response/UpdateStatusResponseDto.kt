/*
 * Status-update response body that Moshi reads and writes through
 * UpdateStatusResponseDtoJsonAdapter.
 */
package com.zenmetec.console.deviceManagement.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateStatusResponseDto(
    val message: String,
    val status: Int,
    val timestamp: Long
)
