/*
 * Holds the values parsed from a login JSON body, each with a default, so a missing key gives 0 or
 * null.
 */
package com.zenmetec.console.onboarding.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi converts this type with the LoginResponseJsonAdapter class instead of by reflection.
 */
@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "id") var id: Int = 0,
    @Json(name = "organization_id") var organizationId: Int = 0,
    @Json(name = "email") var email: String? = null,
    @Json(name = "customer_key") var customerKey: String? = null,
    @Json(name = "userToken") var userToken: String? = null,
    @Json(name = "token") var token: String? = null,
    @Json(name = "merchantKey") var merchantKey: String? = null,
    @Json(name = "time_zone") var timeZone: String? = null,
)
