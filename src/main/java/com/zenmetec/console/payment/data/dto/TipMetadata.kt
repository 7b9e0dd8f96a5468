/*
 * Holds tip details parsed by Moshi; every field is nullable, and value stays a string rather than
 * a number.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipMetadata(
    val billAmount: Double?,
    val chargeTipFeesToStaff: Boolean?,
    val roundingRule: String?,
    val staffName: String?,
    val staffSelectionType: String?,
    val type: String?,
    val value: String?
)
