/*
 * Declares a Retrofit endpoint that fetches one merchant's order type settings as a list wrapped
 * in ResponseDTO.
 */
package com.zenmetec.console.core.data.ordersettings

import com.zenmetec.console.core.networking.ResponseDTO
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface OrderSettingApi {
    /**
     * The merchant key replaces {merchant-key} in the request path.
     */
    @Headers("Require-Authentication: true", "x-app-source: pc")
    @GET("/api/v1/ordertypesettings/{merchant-key}")
    suspend fun getOrderTypeSetting(@Path("merchant-key") merchantKey: String): ResponseDTO<List<OrderTypeDTO>>
}
