/*
 * Describes one delivery partner entry; every field is nullable, so a response may leave out any
 * key or set it to null without decoding failing.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Partner(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "partner_name")
    val name: String?,
    @Json(name = "partner_id")
    val partnerId: Int?,
    @Json(name = "ts_chain_id")
    val tsChainId: Long?,
    @Json(name = "ts_store_id")
    val tsStoreId: Long?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "is_paused")
    val isPaused: String?
)
