package com.zenmetec.console.pauseorder.data.service

import com.zenmetec.console.core.networking.SimpleResponseDto
import com.zenmetec.console.pauseorder.data.dto.DeliveryPartnersResponseDto
import com.zenmetec.console.pauseorder.data.dto.OrderTypeResponseDto
import com.zenmetec.console.pauseorder.data.dto.PauseSmartwebOrderingRequestDto
import com.zenmetec.console.pauseorder.data.dto.VirtualKitchenOutletResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Url

/** API for Pause Order feature */
interface PauseOrderApi {

    /** Get virtual kitchen outlets */
    @GET
    suspend fun getVirtualKitchenOutlets(@Url url: String): VirtualKitchenOutletResponse

    /** Get delivery partners */
    @GET
    @Headers("Require-Authentication: true")
    suspend fun getDeliveryPartners(@Url url: String): DeliveryPartnersResponseDto

    /**
     * API to get the list of order types for a merchant key
     */
    @GET
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc",
    )
    /**
     * The caller supplies the full URL. Unlike the outlet lookup, this call sends the
     * authentication marker and the "pc" app source header.
     */
    suspend fun getOrderTypesForMerchantKey(
        @Url url: String,
    ): OrderTypeResponseDto

    /** API for pause smartweb ordering */
    @PATCH
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc",
    )
    /**
     * Uses PATCH with a JSON body at a caller-built URL. The reply is a SimpleResponseDto, with no
     * order-type data returned.
     */
    suspend fun pauseSmartwebOrdering(
        @Url url: String,
        @Body requestDto: PauseSmartwebOrderingRequestDto,
    ): SimpleResponseDto
}
