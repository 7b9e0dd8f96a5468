/*
 * Holds one delivery record's address, contact number and id, each optional and bound to the JSON
 * keys address, contact_no and id.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDeliveryInfoDto(
    @Json(name = "address")
    val address: String?,
    @Json(name = "contact_no")
    val contactNo: String?,
    @Json(name = "id")
    val id: Int?
)
