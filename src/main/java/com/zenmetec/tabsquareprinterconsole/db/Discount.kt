/*
 * Immutable record of a named discount amount per transaction and order.
 */
package com.zenmetec.tabsquareprinterconsole.db

data class Discount(
    val id: Long = 0,
    val transactionId: Long = 0,
    val orderNo: String = "0",
    val discountName: String = "",
    val totalDiscount: Double = 0.0
)
