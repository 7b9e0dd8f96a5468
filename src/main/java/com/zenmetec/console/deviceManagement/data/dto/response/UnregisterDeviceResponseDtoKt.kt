/*
 * Copies message, status and timestamp by position into the domain model, so its constructor must
 * keep that parameter order.
 */
package com.zenmetec.console.deviceManagement.data.dto.response

import com.zenmetec.console.deviceManagement.domain.models.UnregisterDeviceResponse

fun UnregisterDeviceResponseDto.toDomainModel(): UnregisterDeviceResponse {
    return UnregisterDeviceResponse(message, status, timestamp)
}
