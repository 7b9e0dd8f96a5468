/*
 * Holds the self-collection details of one order as read from JSON; every field is nullable, so an
 * absent or null key leaves its property null.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderSelfCollectionInfoDto(

    @field:Json(name = "collection_date")
    val collectionDate: String?,

    @field:Json(name = "collection_time")
    val collectionTime: String?,

    @field:Json(name = "id")
    val id: Int?,

    @field:Json(name = "pickup_time")
    val pickupTime: String?,

    @field:Json(name = "status")
    val status: Int?
)
