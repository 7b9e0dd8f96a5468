package com.zenmetec.console.deviceManagement.data.dto.request

import com.squareup.moshi.JsonClass

/**
 * All three fields are required and non-null; missing keys fail parsing.
 */
@JsonClass(generateAdapter = true)
data class UnregisterDeviceRequestDto(
    val deviceKey: String,
    val merchantKey: String,
    val deviceUuid: String,
)
