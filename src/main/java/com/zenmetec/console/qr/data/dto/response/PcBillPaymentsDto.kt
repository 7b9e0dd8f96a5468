/*
 * Holds one bill payment, mapped from camelCase JSON keys that match the property names; every
 * field is nullable.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PcBillPaymentsDto(
    val paymentDate: String?,
    val paymentType: String?,
    val paymentDisplayName: String?,
    val paymentAmount: Double?
)
