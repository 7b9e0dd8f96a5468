/*
 * Declares Retrofit suspend calls that POST a JSON body to a full URL given on each call. One gets
 * a token, and the other updates an order with a token sent as the Authorization header.
 */
package com.zenmetec.console.data.service

import com.google.gson.JsonObject
import com.zenmetec.console.domain.model.SimpleResponse
import com.zenmetec.console.domain.model.access_token.TokenResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface OrdersApi {

    @POST
    suspend fun getToken(
        @Url url: String,
        @Body request: JsonObject
    ): TokenResponse

    @POST
    suspend fun updateOrder(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body request: JsonObject
    ): SimpleResponse
}
