/*
 * A sealed hierarchy of list row kinds, so a `when` over it can cover both cases without an else
 * branch.
 */
package com.zenmetec.console.presentationMerchant.adapter

sealed class TransactionOrdersItems {
    /**
     * Every order field is nullable, so callers must handle absent values.
     */
    data class Transactions(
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
    ) : TransactionOrdersItems()
    data class Title(val title: String) : TransactionOrdersItems()
}
