/*
 * Merchant configuration response; every field may be null or absent, and the JSON key
 * currency_type fills currencyType.
 */
package com.zenmetec.console.onboarding.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantConfigurationResponse(
    val name: String?,
    val phone: String?,
    val email: String?,
    val foodCourt: FoodCourtResponse?,
    @Json(name = "currency_type") val currencyType: String?
)
