/*
 * Wraps a non-null Order payload together with a message, a numeric status and a Long timestamp.
 */
package com.zenmetec.console.domainMerchant.model.responce

data class SalesReportResponse(
    val data: Order,
    val message: String,
    val status: Int,
    val timestamp: Long
)
