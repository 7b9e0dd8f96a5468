/*
 * Holds one type entry read by Moshi, mapping keys such as payment_type and image_url onto
 * nullable properties.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeDto(
    @Json(name = "payment_type")
    val type: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "image_url")
    val imageUrl: String?,
)
