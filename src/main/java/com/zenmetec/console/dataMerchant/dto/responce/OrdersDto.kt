/*
 * Groups four lists of DataDto read from JSON; three Kotlin names differ from their JSON keys, for
 * example paymentType comes from "payments".
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersDto(
    @field:Json(name = "payments")
    val paymentType: List<DataDto>?,

    @field:Json(name = "orderTypes")
    val orderType: List<DataDto>?,

    @field:Json(name = "appTypes")
    val appType: List<DataDto>?,

    @field:Json(name = "orderSources")
    val orderSources: List<DataDto>?,
)
