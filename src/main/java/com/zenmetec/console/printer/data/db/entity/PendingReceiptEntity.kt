/*
 * Stores one pending receipt per unique id with its order, request time and pending time.
 */
package com.zenmetec.console.printer.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("pending_receipts")
data class PendingReceiptEntity(
    @PrimaryKey
    val id: String,
    val orderId: String,
    val requestTime: Long,
    val pendingTime: Long
)
