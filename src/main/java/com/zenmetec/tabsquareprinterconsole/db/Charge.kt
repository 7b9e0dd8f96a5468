/*
 * Immutable record of a named charge amount per transaction and order; orderNo defaults to "0".
 */
package com.zenmetec.tabsquareprinterconsole.db

data class Charge(
    val id: Long = 0,
    val transactionId: Long = 0,
    val orderNo: String = "0",
    val chargeName: String = "",
    val totalCharge: Double = 0.0
)
