/*
 * Declares a Retrofit service with a single suspending call. The call posts a merchant key body
 * and returns a response wrapper holding a list of merchant configurations.
 */
package com.zenmetec.console.setting.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.setting.data.dto.request.MerchantKeyBody
import com.zenmetec.console.setting.data.dto.response.MerchantConfigurationResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ConfigurationApi {

    /**
     * Each call also sends the static Require-Authentication header.
     */
    @POST("mc/users/merchant")
    @Headers("Require-Authentication: true")
    suspend fun getMerchantConfiguration(
        @Body body: MerchantKeyBody
    ): ResponseDTO<List<MerchantConfigurationResponse>>
}
