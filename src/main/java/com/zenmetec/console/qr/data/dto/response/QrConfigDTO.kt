/*
 * Maps a JSON response object onto Kotlin properties, renaming the snake_case keys; only
 * instructions may be null or absent.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with QrConfigDTOJsonAdapter below.
 */
@JsonClass(generateAdapter = true)
data class QrConfigDTO(
    val id: Int,
    @Json(name = "qrcode_type_id")
    val typeId: Int,
    @Json(name = "is_print_instruction")
    val isPrintInstruction: Boolean,
    @Json(name = "print_from_middleware")
    val isPrintFromMiddleware: Boolean,
    @Json(name = "post_pay")
    val postPay: Int,
    val instructions: String?,
    val type: Type,
)
