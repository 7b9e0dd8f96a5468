/*
 * Response holding one required boolean, hasFoodCourt, read from JSON.
 */
package com.zenmetec.console.onboarding.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodCourtResponse(
    val hasFoodCourt: Boolean
)
