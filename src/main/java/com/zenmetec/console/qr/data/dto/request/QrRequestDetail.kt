/*
 * One QR code entry inside CreateQrRequest, carrying its table, type, config, price tier and
 * ordering flags.
 */
package com.zenmetec.console.qr.data.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only pax and subTypes may be left out, defaulting to null; the priceTier property is sent under
 * the JSON key priceTierId.
 */
@JsonClass(generateAdapter = true)
data class QrRequestDetail(
    @field:Json(name = "pax")
    val pax: String? = null,
    @field:Json(name = "configId")
    val configId: Int,
    @field:Json(name = "type")
    val type: String,
    @field:Json(name = "tableNo")
    val tableNo: String,
    @field:Json(name = "isActive")
    val isActive: Boolean,
    @field:Json(name = "preOrdering")
    val preOrdering: Boolean,
    @field:Json(name = "postPayment")
    val postPayment: Boolean,
    @field:Json(name = "sessionReferenceId")
    val sessionReferenceId: String,
    @field:Json(name = "priceTierId")
    val priceTier: Int,
    @field:Json(name = "subTypes")
    val subTypes: Array<String>? = null
)
