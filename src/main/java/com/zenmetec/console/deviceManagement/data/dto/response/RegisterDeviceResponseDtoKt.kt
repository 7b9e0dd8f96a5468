/*
 * Converts the device registration response DTO into its domain model, renaming data to details.
 */
@file:JvmName("RegisterDeviceResponseDtoKt")

package com.zenmetec.console.deviceManagement.data.dto.response

import com.zenmetec.console.deviceManagement.domain.models.RegisterDeviceResponse

/**
 * Each field passes over unchanged, and nothing is checked or filtered.
 */
fun RegisterDeviceResponseDto.toDomainModel(): RegisterDeviceResponse {
    return RegisterDeviceResponse(
        details = data,
        message = message,
        status = status,
        timestamp = timestamp
    )
}
