/*
 * Holds the optional partner object carried under the JSON key "partner".
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerData(
    @Json(name = "partner")
    val partner: Partner?
)
