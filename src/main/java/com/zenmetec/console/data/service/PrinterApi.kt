/*
 * Declares one Retrofit suspend call that POSTs to a path built from the merchant key and returns
 * the kitchen stations wrapped in ResponseDTO.
 */
package com.zenmetec.console.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.data.dto.PrinterResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PrinterApi {
    @Headers(
        "Require-Authentication: true"
    )
    @POST("pc-backend/printer/{merchant-key}")
    suspend fun getKitchenStation(
        @Path("merchant-key") merchantKey: String,
    ): ResponseDTO<List<PrinterResponse>>
}
