/*
 * Moshi-mapped object holding five sales breakdowns, each a single nullable SummaryDto; the JSON
 * keys are plural, such as orderTypeSalesSummaries, while the Kotlin properties are singular,
 * except salesSummary.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryDataDto(
    @Json(name = "orderTypeSalesSummaries")
    val orderTypeSalesSummary: SummaryDto?,
    @Json(name = "paymentTypeSalesSummaries")
    val paymentTypeSalesSummary: SummaryDto?,
    @Json(name = "salesSummary")
    val salesSummary: SummaryDto?,
    @Json(name = "sourceSalesSummaries")
    val sourceSalesSummary: SummaryDto?,
    @Json(name = "statusSalesSummaries")
    val statusSalesSummary: SummaryDto?
)
