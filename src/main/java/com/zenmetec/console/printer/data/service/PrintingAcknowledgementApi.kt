/*
 * Retrofit service that posts a print acknowledgement to the order update endpoint and returns the
 * backend's wrapped string response.
 */
package com.zenmetec.console.printer.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.printer.data.model.dto.AckPrintingRequest
import javax.inject.Singleton
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@Singleton
interface PrintingAcknowledgementApi {

    /**
     * Adds a Require-Authentication header with value true to each call of this method.
     */
    @Headers("Require-Authentication: true")
    @POST("/pc-backend/v2/order/update")
    suspend fun ackPrintingOrder(
        @Body request: AckPrintingRequest
    ): ResponseDTO<String>
}
