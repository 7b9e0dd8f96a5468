/*
 * Room table of print attempts, keyed by orderId alone, with a default for every column.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PrintHistory(
    @PrimaryKey
    val orderId: String = "0",
    val orderNo: String = "0",
    val orderStatus: String = "",
    val receiptType: Int = 0,
    val printStatus: String = "",
)
