/*
 * Carries a request to change the pause state of several partners at one store; only reasonText
 * may be null, and every other field is required.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PauseDeliveryPartnerRequestDto(
    @Json(name = "partner_id")
    val partnerIds: List<Int>,
    @Json(name = "ts_store_id")
    val tsStoreId: Long,
    @Json(name = "isPause")
    val isPause: Boolean,
    @Json(name = "duration")
    val duration: String,
    @Json(name = "closedReason")
    val closedReason: String,
    @Json(name = "reasonText")
    val reasonText: String?
)
