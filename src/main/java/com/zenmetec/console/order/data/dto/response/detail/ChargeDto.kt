/*
 * Holds one charge read from JSON; every field is nullable, so missing or null keys simply become
 * null.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeDto(
    val changedDate: String?,
    val createdDate: String?,
    val id: Int?,
    val name: String?,
    val taxRuleId: Int?,
    val totalCharge: Double?,
    val totalTax: Double?,
    val type: String?,
    val value: Double?
)
