/*
 * Request body naming a QR code by merchantKey and token, with a flag sent as is_active.
 */
package com.zenmetec.console.qr.data.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteQrRequest(
    val merchantKey: String,
    val token: String,
    @field:Json(name = "is_active")
    val isActive: Boolean
)
