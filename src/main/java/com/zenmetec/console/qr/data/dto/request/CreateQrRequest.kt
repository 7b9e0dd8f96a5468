/*
 * Request body wrapping the list of QR code entries to create.
 */
package com.zenmetec.console.qr.data.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateQrRequest(
    val qrCodes: List<QrRequestDetail>
)
