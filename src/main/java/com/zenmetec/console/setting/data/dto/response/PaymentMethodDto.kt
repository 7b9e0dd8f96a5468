/*
 * Payment types grouped under a category, where absent keys default to null or an empty list.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodDto(
    val categoryName: String?=null,
    val paymentType: List<PaymentTypeDto> = emptyList(),
    val categorySequence: Int?=null
)
