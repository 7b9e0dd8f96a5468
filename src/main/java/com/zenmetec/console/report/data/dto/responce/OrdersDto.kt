/*
 * Carries four optional lists of DataDto, each bound by @Json to its own JSON key, so a key
 * missing from the input leaves that list null.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersDto(
    @Json(name = "payments")
    val paymentType: List<DataDto>?,
    @Json(name = "orderTypes")
    val orderType: List<DataDto>?,
    @Json(name = "appTypes")
    val appType: List<DataDto>?,
    @Json(name = "orderSources")
    val orderSources: List<DataDto>?
)
