/*
 * A Retrofit endpoint that fetches a merchant's virtual kitchen outlets by putting the merchant
 * key in the URL path and sending a Require-Authentication header.
 */
package com.zenmetec.console.core.data.virtualkitchen

import com.zenmetec.console.core.networking.ResponseDTO
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface OutletApi {

    @GET("/rest/virtualkitchen/outlets/{merchant-key}")
    @Headers("Require-Authentication: true")
    suspend fun getVirtualKitchenOutlets(
        @Path("merchant-key") merchantKey: String,
    ): ResponseDTO<List<VirtualOutletDTO>>
}
