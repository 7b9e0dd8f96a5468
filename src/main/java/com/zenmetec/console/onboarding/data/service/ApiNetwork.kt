/*
 * Declares a Retrofit service with a single login call, and Retrofit resolves its relative path
 * against the base URL of the instance that creates it.
 */
package com.zenmetec.console.onboarding.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.onboarding.data.dto.request.LoginRequest
import com.zenmetec.console.onboarding.data.dto.response.LoginResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiNetwork {

    /**
     * Every login request sends the fixed x-app-source header, and the wrapped response is a list
     * of LoginResponse rather than a single object.
     */
    @Headers("x-app-source: pc")
    @POST("mc/users/login")
    suspend fun loginBackend(
        @Body loginRequest: LoginRequest
    ): ResponseDTO<List<LoginResponse>>
}
