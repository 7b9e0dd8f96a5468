/*
 * Row models for a transaction list: a Title header row or a Transactions row with order fields,
 * every one of them nullable.
 */
package com.zenmetec.console.report.presentation.adapter

sealed class TransactionOrdersItems {
    data class Title(val title: String): TransactionOrdersItems()
    data class Transactions(
        val orderId: Int?,
        val orderStatus: String?,
        val isVoid: Boolean?,
        val orderType: String?,
        val appType: String?,
        val source: String?,
        val totalPayment: Double?,
        val orderTime: String?,
        val queueNo: String?,
        val paymentType: String?,
    ): TransactionOrdersItems()
}
