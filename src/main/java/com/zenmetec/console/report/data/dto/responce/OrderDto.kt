/*
 * Describes an order summary record as Moshi maps it. The annotations set the JSON keys, so
 * "summaryCategoryId" fills categoryId and "groupingProperty" fills groupingType, while
 * advanceOrder uses its own name.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDto(
    @field:Json(name = "summaryType")
    val summaryType: String?,
    @field:Json(name = "summaryCategoryId")
    val categoryId: String?,
    @field:Json(name = "summaryCategoryName")
    val categoryName: String?,
    @field:Json(name = "groupingProperty")
    val groupingType: String?,
    @field:Json(name = "totalAmount")
    val totalAmount: Double?,
    @field:Json(name = "orderAmount")
    val orderAmount: Double?,
    @field:Json(name = "totalOrder")
    val totalOrder: Int?,
    val advanceOrder: Boolean?,
)
