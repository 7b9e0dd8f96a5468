/*
 * Declares two Retrofit POST calls that submit a post-pay payment for a table session. They are
 * identical except for the v2 or v4 path segment, and both return a ResponseDTO holding a list of
 * PostPayDto.
 */
package com.zenmetec.console.order.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.order.data.dto.response.detail.PostPayDto
import com.zenmetec.console.order.domain.model.PaymentReqPostPay
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API service interface for post-pay payment operations.
 *
 * Provides v2 and v4 payment endpoints for processing post-pay transactions.
 *
 * @see PaymentReqPostPay
 * @see PostPayDto
 */
interface PostPayApi {
    /**
     * Retrofit binds path values by name, so the parameter order need not match the
     * tableNumber-then-session order in the path; merchantKey fills the hyphenated merchant-key
     * placeholder.
     */
    @Headers("Require-Authentication: true")
    @POST("/v2/payments/pc/merchants/{merchant-key}/table/{tableNumber}/session/{posSessionId}/pay")
    suspend fun paymentPostpay(
        @Path("merchant-key") merchantKey: String,
        @Path("posSessionId") posSessionId: String,
        @Path("tableNumber") tableNumber: String,
        @Body qrRequest: PaymentReqPostPay,
    ): ResponseDTO<List<PostPayDto>>

    /**
     * Takes the same arguments as paymentPostpay; only the version segment differs.
     */
    @Headers("Require-Authentication: true")
    @POST("/v4/payments/pc/merchants/{merchant-key}/table/{tableNumber}/session/{posSessionId}/pay")
    suspend fun paymentPostpayV4(
        @Path("merchant-key") merchantKey: String,
        @Path("posSessionId") posSessionId: String,
        @Path("tableNumber") tableNumber: String,
        @Body qrRequest: PaymentReqPostPay,
    ): ResponseDTO<List<PostPayDto>>
}
