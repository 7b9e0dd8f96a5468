/*
 * Holds the JSON reply to a device registration: timestamp, status, message and a list of
 * registration details.
 */
package com.zenmetec.console.deviceManagement.data.dto.response

import com.squareup.moshi.JsonClass
import com.zenmetec.console.deviceManagement.domain.models.RegistrationDetails

/**
 * data falls back to an empty list when the JSON omits it, and the other fields are required.
 */
@JsonClass(generateAdapter = true)
data class RegisterDeviceResponseDto(
	val timestamp: Long,
	val status: Int,
	val message: String,
	var data: List<RegistrationDetails> = emptyList()
)
