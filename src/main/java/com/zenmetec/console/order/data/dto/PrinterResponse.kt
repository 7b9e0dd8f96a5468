/*
 * Printer record with required fields except label, which defaults to an empty string; ipAddress
 * reads the JSON key "ip".
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrinterResponse(
    val id: Int,
    val name: String,
    val label: String? = "",
    val printerType: String,
    val status: String,
    val storeName: String,
    @Json(name = "ip") val ipAddress: String
)
