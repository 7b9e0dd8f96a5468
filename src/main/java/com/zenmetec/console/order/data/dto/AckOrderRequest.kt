/*
 * Holds an order acknowledgement's fields as JSON through a Moshi adapter generated at compile
 * time; every field is non-null with no default, so each must be present when JSON is read.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AckOrderRequest(
    val orderId: String,
    val pcId: String,
    val merchantKey: String,
    val receiptType: Int,
    val mode: String,
    val usedPrinter: Boolean,
    val deviceModel: String,
    val remark: String,
    val receivedFirestoreTimestamp: Long,
    val versionNumber: String
)
