/*
 * Declares Retrofit calls that start a payment on a merchant's payment terminal and read payment
 * details by transaction ID. Both carry the Require-Authentication header and return their results
 * as a list inside a ResponseDTO.
 */
package com.zenmetec.console.order.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.order.data.dto.TerminalPaymentDetailResponse
import com.zenmetec.console.order.data.dto.TerminalPaymentRequest
import com.zenmetec.console.order.data.dto.TerminalPaymentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API service interface for payment terminal operations.
 *
 * Handles payment terminal initiation and payment status retrieval.
 *
 * @see TerminalPaymentRequest
 * @see TerminalPaymentResponse
 * @see TerminalPaymentDetailResponse
 */
interface TerminalApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, replacing any path in
     * the base URL.
     */
    @Headers("Require-Authentication: true")
    @POST("/v2/merchants/{merchantKey}/payment-terminals/{terminalId}/payment")
    suspend fun initiatePaymentOnTerminal(
        @Path("merchantKey") merchantKey: String,
        @Path("terminalId") terminalId: String,
        @Body request: TerminalPaymentRequest
    ): ResponseDTO<List<TerminalPaymentResponse>>

    /**
     * The transaction ID goes in the query string, while the merchant key stays a path segment.
     */
    @GET("/v1/merchants/{merchantKey}/payments")
    @Headers("Require-Authentication: true")
    suspend fun getTerminalPaymentStatus(
        @Path("merchantKey") merchantKey: String,
        @Query("transactionId") transactionId: String,
    ): ResponseDTO<List<TerminalPaymentDetailResponse>>
}
