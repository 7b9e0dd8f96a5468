/*
 * JSON request body with seven required, non-null fields, read and written by
 * RegisterDeviceRequestDtoJsonAdapter.
 */
package com.zenmetec.console.deviceManagement.data.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDeviceRequestDto(
    val brandId: Int,
    val merchantCode: String,
    val model: String,
    val deviceOs: String,
    val appVersion: String,
    val osVersion: String,
    val installationId: String,
)
