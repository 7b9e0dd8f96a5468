/*
 * Wraps one API reply: a status code, a message and an optional list of outlets under the key
 * data.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirtualKitchenOutletResponse (
    @Json(name = "status") val status: Int,
    @Json(name = "message") val message: String,
    @Json(name = "data") val outletData: List<VirtualKitchenOutletData>?
)
