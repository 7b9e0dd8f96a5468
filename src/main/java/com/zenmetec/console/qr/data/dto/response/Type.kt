package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonClass

/**
 * The QR code type a QR configuration belongs to, by id and name.
 */
@JsonClass(generateAdapter = true)
data class Type(
    val id: Int,
    val name: String
)
