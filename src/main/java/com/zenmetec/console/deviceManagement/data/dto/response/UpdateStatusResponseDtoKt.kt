/*
 * Converts an UpdateStatusResponseDto to UpdateStatusResponse, passing its three fields by
 * position.
 */
package com.zenmetec.console.deviceManagement.data.dto.response

import com.zenmetec.console.deviceManagement.domain.models.UpdateStatusResponse

fun UpdateStatusResponseDto.toDomainModel(): UpdateStatusResponse {
    return UpdateStatusResponse(message, status, timestamp)
}
