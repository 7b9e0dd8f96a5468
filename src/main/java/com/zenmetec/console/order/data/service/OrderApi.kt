/*
 * Declares Retrofit POST calls that send order changes to the backend. Each call carries the
 * Require-Authentication header and returns a ResponseDTO wrapping a String.
 */
package com.zenmetec.console.order.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.order.data.dto.RefundOrderDataRequest
import com.zenmetec.console.order.data.dto.UpdateOrderDataRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * API service interface for general order management operations.
 *
 * Provides endpoints for cancelling, refunding, and updating orders.
 *
 * @see UpdateOrderDataRequest
 * @see RefundOrderDataRequest
 */
interface OrderApi {
    /**
     * Uses the same path and body type as updateOrder, so a cancellation differs only in the
     * request contents the caller builds.
     */
    @Headers("Require-Authentication: true")
    @POST("/api/orders/update")
    suspend fun cancelOrder(@Body request: UpdateOrderDataRequest): ResponseDTO<String>

    /**
     * This is the only call here that takes a RefundOrderDataRequest.
     */
    @Headers("Require-Authentication: true")
    @POST("/api/orders/refund/update")
    suspend fun refundOrder(@Body request: RefundOrderDataRequest): ResponseDTO<String>

    /**
     * Sends an UpdateOrderDataRequest to the separate /fc path.
     */
    @Headers("Require-Authentication: true")
    @POST("/api/orders/update/fc")
    suspend fun updateFoodCourtOrder(@Body request: UpdateOrderDataRequest): ResponseDTO<String>

    @Headers("Require-Authentication: true")
    @POST("/api/orders/update")
    suspend fun updateOrder(@Body request: UpdateOrderDataRequest): ResponseDTO<String>
}
