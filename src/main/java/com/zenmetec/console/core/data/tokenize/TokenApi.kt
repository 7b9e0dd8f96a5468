/*
 * Retrofit API that posts a user token to the refresh endpoint and gets back a TokenResponse.
 */
package com.zenmetec.console.core.data.tokenize

import com.zenmetec.console.core.networking.ResponseDTO
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TokenApi {
    /**
     * Unless overridden, the Authorization header repeats the same user token that is sent as the
     * body.
     */
    @POST("app/printerconsole/refresh")
    suspend fun loadAccessTokenBackend(
        @Body userToken: String,
        @Header("Authorization") token: String = userToken,
        @Header("x-app-source") source: String = "pc",
    ): ResponseDTO<TokenResponse>
}
