package com.zenmetec.console.order.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.order.data.dto.PrinterResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API service interface for printer configuration.
 *
 * Retrieves the list of configured printer stations for a merchant.
 *
 * @see PrinterResponse
 */
interface PrinterApi {
    /**
     * Retrieves all printer stations configured for the merchant.
     *
     * @param merchantKey The merchant identifier.
     * @return ResponseDTO containing the list of printer station configurations.
     */
    @Headers("Require-Authentication: true")
    @POST("pc-backend/printer/{merchant-key}")
    suspend fun getKitchenStation(
        @Path("merchant-key") merchantKey: String,
    ): ResponseDTO<List<PrinterResponse>>
}
