package com.zenmetec.console.order.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.order.data.dto.AckOrderRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * API service interface for order acknowledgement.
 *
 * Handles the acknowledgement status update for orders.
 *
 * @see AckOrderRequest
 * @see ResponseDTO
 */
interface AcknowledgementApi {
    /**
     * The path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * segment in the base URL.
     */
    @Headers("Require-Authentication: true")
    @POST("/pc-backend/order/ack")
    suspend fun ackOrder(@Body request: AckOrderRequest): ResponseDTO<String>
}
