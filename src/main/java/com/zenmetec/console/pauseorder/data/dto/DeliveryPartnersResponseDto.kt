package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.Json

/**
 * The delivery partners of the merchant. A missing list is read as null.
 */
data class DeliveryPartnersResponseDto(
    @Json(name = "data")
    val data: List<Partner>?
)
