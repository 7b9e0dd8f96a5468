/*
 * Holds one transaction's order fields, each nullable, so code reading it must handle any field
 * being absent.
 */
package com.zenmetec.console.domainMerchant.model.responce

data class TransactionDetailsItem(
    val orderId: Int?,
    val orderStatus: String?,
    val isVoid: Int?,
    val orderType: String?,
    val appType: Int?,
    val source: String?,
    val totalPayment: Double?,
    val orderTime: String?,
    val queueNo: String?,
    val paymentType: String?
)
