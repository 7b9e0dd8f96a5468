/*
 * Holds the JSON reply to a device unregistration: message, status and timestamp, none with a
 * default.
 */
package com.zenmetec.console.deviceManagement.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnregisterDeviceResponseDto(
    val message: String,
    val status: Int,
    val timestamp: Long
)
