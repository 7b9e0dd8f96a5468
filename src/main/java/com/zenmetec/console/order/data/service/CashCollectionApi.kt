package com.zenmetec.console.order.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.order.data.dto.CashCollectionRequestDto
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API service interface for cash collection operations.
 *
 * Handles updating the cash payment status of an order on the backend server.
 *
 * @see CashCollectionRequestDto
 * @see ResponseDTO
 */
interface CashCollectionApi {
    /**
     * Without a leading slash, this path is appended to the base URL's path. Retrofit URL-encodes
     * each path value, so a table name with spaces or slashes stays one segment.
     */
    @Headers("Require-Authentication: true")
    @POST("v1/merchants/{merchantKey}/tables/{tableName}/order/{orderId}/payments")
    suspend fun updateCashPaymentStatus(
        @Path("merchantKey") merchantKey: String,
        @Path("tableName") tableName: String,
        @Path("orderId") orderId: String,
        @Body cashCollectionRequestDto: CashCollectionRequestDto
    ): ResponseDTO<String>
}
