/*
 * Immutable record of a labelled tax amount per transaction and order.
 */
package com.zenmetec.tabsquareprinterconsole.db

data class ItemLevelTax(
    val id: Long = 0,
    val transactionId: Long = 0,
    val orderNo: String = "0",
    val taxLabel: String = "",
    val taxAmount: Double = 0.0
)
