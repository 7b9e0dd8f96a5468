/*
 * Maps snake_case JSON keys such as merchant_name onto nullable camelCase merchant properties
 * through @Json, so any absent key yields null.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDetailsDto(
    @Json(name = "contact_details")
    val contactDetails: String?,
    @Json(name = "gst_number")
    val gstNumber: String?,
    @Json(name = "merchant_address")
    val merchantAddress: String?,
    @Json(name = "merchant_name")
    val merchantName: String?
)
