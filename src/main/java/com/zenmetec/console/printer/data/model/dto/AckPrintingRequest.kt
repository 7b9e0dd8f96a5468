/*
 * Defines the fields of a print acknowledgement, mapped to JSON by Moshi; every field is required
 * and non-null, and multiPrinter travels under the lowercase JSON key multiprinter.
 */
package com.zenmetec.console.printer.data.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AckPrintingRequest(
    val orderId: String,
    val pcId: String,
    val receiptType: Int,
    val printType: String,
    val printerModel: String,
    val connectingType: String,
    val ipAddr: String,
    val remark: String,
    val printingStatus: String,
    @Json(name = "multiprinter") val multiPrinter: Boolean,
    val versionNumber: String,
    val orderReceivingTime: Long,
    val orderUpdatedTime: Long,
    val printingTime: Long
)
