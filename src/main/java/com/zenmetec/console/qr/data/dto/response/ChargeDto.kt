/*
 * Holds one charge entry: name, amount and percentage, all nullable strings.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeDto(
    val name: String?,
    val amount: String?,
    val percentage: String?
)
