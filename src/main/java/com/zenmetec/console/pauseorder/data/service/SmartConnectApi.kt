package com.zenmetec.console.pauseorder.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.pauseorder.data.dto.PauseDeliveryPartnerRequestDto
import com.zenmetec.console.pauseorder.data.dto.PauseDeliveryPartnerResponseDto

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/** API for Pause Order feature */
interface SmartConnectApi {

    /**
     * API to pause/unpause a delivery partner
     * @param merchantKey: String
     * @param requestBody: PauseDeliveryPartnerRequestDto
     */
    @Headers("Require-Authentication: true")
    @POST("pc-backend/sc/thirdparty/merchant/{merchantKey}/pause")
    suspend fun pauseDeliveryPartner(
        @Path("merchantKey") merchantKey: String,
        @Body requestBody: PauseDeliveryPartnerRequestDto,
    ): ResponseDTO<List<PauseDeliveryPartnerResponseDto>>
}
