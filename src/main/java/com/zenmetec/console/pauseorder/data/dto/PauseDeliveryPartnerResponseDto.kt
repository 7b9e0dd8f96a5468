/*
 * Holds one partner's outcome: success is required, while partnerId and error may be null.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PauseDeliveryPartnerResponseDto(
    @Json(name = "partner_id")
    val partnerId: Int?,

    @Json(name = "success")
    val success: Boolean,

    @Json(name = "error")
    val error: ErrorData?
)
