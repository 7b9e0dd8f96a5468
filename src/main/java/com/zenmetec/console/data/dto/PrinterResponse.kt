/*
 * Printer record decoded by Moshi, where the JSON key "ip" fills ipAddress and only label may be
 * null or absent.
 */
package com.zenmetec.console.data.dto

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
