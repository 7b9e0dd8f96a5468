/*
 * Declares the Retrofit endpoint that posts a merchant key to fetch that merchant's configuration.
 */
package com.zenmetec.console.onboarding.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.onboarding.data.dto.request.MerchantKeyBody
import com.zenmetec.console.onboarding.data.dto.response.MerchantConfigurationResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ConfigurationApi {

    /**
     * Sends a Require-Authentication header with the request, and the wrapped list in the reply
     * may be null as well as empty.
     */
    @Headers("Require-Authentication: true")
    @POST("mc/users/merchant")
    suspend fun getMerchantConfiguration(
        @Body body: MerchantKeyBody,
    ): ResponseDTO<List<MerchantConfigurationResponse>?>

}
