/*
 * Carries the text and QR string for one QR printout; only id is required.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this JSON adapter at build time.
 */
@JsonClass(generateAdapter = true)
data class QrDataModel(
    val id: String,
    val header: String? = null,
    val subHeader: String? = null,
    val qrString: String? = null,
    val footer: String? = null,
    val instruction: String? = null,
    val tableNumber: String? = null,
    val pax: String? = null,
    val expirationTime: String? = null,
)
