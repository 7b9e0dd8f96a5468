/*
 * Declares the Retrofit login call, which posts a LoginRequest without the Require-Authentication
 * header and gets back a wrapped list that may be null.
 */
package com.zenmetec.console.onboarding.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.onboarding.data.dto.request.LoginRequest
import com.zenmetec.console.onboarding.data.dto.response.LoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface OnBoardingApi {

    @POST("rest/users/login")
    suspend fun login(
        @Body loginRequest: LoginRequest,
    ): ResponseDTO<List<LoginResponse>?>

}
