package com.zenmetec.console.order.data.service

import com.zenmetec.console.order.data.dto.DriverAllocationRequest
import com.zenmetec.console.order.data.dto.DriverAllocationResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * API service interface for delivery-related operations.
 *
 * Provides endpoints for driver allocation and cancellation.
 *
 * @see DriverAllocationRequest
 * @see DriverAllocationResponse
 */
interface DeliveryApi {
    /**
     * Allocates a driver for an order delivery.
     *
     * @param request The driver allocation request.
     * @return The allocation response.
     */
    @POST("/sw/SearchDeliveryPartner")
    @Headers("x-app-source: pc")
    suspend fun allocateDriver(@Body request: DriverAllocationRequest): DriverAllocationResponse

    /**
     * Cancels a previously allocated driver.
     *
     * @param request The allocation request to cancel.
     * @return The cancellation response.
     */
    @POST("sw/cancelDeliveryPartner")
    @Headers("Require-Authentication: true", "x-app-source: pc")
    suspend fun cancelDeliveryPartner(@Body request: DriverAllocationRequest): DriverAllocationResponse
}
