/*
 * Holds one row of a transaction-details list; every field is nullable, so readers must handle any
 * absent value.
 */
package com.zenmetec.console.report.domain.model.response

data class TransactionDetailsItem(
    val orderId: Int?,
    val orderStatus: String?,
    val isVoid: Boolean?,
    val orderType: String?,
    val appType: String?,
    val source: String?,
    val totalPayment: Double?,
    val orderTime: String?,
    val queueNo: String?,
    val paymentType: String?
)
