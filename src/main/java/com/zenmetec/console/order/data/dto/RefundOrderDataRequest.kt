/*
 * Refund request payload; omitting status yields "FULL", which the generated adapter also honours.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundOrderDataRequest (
    val merchantKey: String,
    val status : String = "FULL",
    val orderId : String,
    val amount: Double
)
