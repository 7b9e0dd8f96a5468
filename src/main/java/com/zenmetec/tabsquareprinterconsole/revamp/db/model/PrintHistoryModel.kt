/*
 * Carries the same fields as PrintHistory, without Room annotations or defaults.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.db.model

data class PrintHistoryModel(
    val orderNo: String,
    val orderId: String,
    val orderStatus: String,
    val receiptType: Int,
    val printStatus: String,
)
