/*
 * Holds a tax entry's id, amount and name, each nullable.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxDto(
    val id: Int?,
    val amount: Double?,
    val name: String?
)
