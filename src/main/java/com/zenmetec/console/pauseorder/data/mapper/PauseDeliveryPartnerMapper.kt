/*
 * Translates a pause or unpause request from the domain model into the wire object, and turns one
 * response item back into a domain result. The store id, pause flag, duration and reason text are
 * passed through unchanged.
 */
package com.zenmetec.console.pauseorder.data.mapper

import com.zenmetec.console.pauseorder.data.dto.PauseDeliveryPartnerRequestDto
import com.zenmetec.console.pauseorder.data.dto.PauseDeliveryPartnerResponseDto
import com.zenmetec.console.pauseorder.domain.models.PauseDeliveryPartnerRequest
import com.zenmetec.console.pauseorder.domain.models.PauseDeliveryPartnerResponse

object PauseDeliveryPartnerMapper {

    /**
     * Only the first entry of partnerIds is sent, and an empty list throws
     * IndexOutOfBoundsException. The closedReason field carries closedReason.name.
     */
    fun mapRequest(partnerRequest: PauseDeliveryPartnerRequest): PauseDeliveryPartnerRequestDto =
        PauseDeliveryPartnerRequestDto(
            partnerIds = listOf(partnerRequest.partnerIds[0]),
            tsStoreId = partnerRequest.tsStoreId,
            isPause = partnerRequest.isPause,
            duration = partnerRequest.duration,
            closedReason = partnerRequest.closedReason.name,
            reasonText = partnerRequest.reasonText,
        )

    /**
     * A missing partnerId becomes 0. A missing error block leaves both errorName and errorMessage
     * empty, so these three fields are never null in the result, while success is copied as it is.
     */
    fun mapResponse(responseDto: PauseDeliveryPartnerResponseDto): PauseDeliveryPartnerResponse =
        PauseDeliveryPartnerResponse(
            partnerId = responseDto.partnerId ?: 0,
            success = responseDto.success,
            errorName = responseDto.error?.errorName ?: "",
            errorMessage = responseDto.error?.errorMessage ?: "",
        )
}
