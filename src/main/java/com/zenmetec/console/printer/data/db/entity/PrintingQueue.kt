package com.zenmetec.console.printer.data.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by orderId rather than id, so the table holds at most one row per order. id only defaults
 * to the creation time in milliseconds, and nothing keeps it unique.
 */
@Keep
@Entity(tableName = "printing_queue")
data class PrintingQueue(
    @PrimaryKey(autoGenerate = false)
    val orderId: String,
    val id: Long = System.currentTimeMillis(),
    val status: Int = 1,
    val receiptType: Int = 0,
    val receiptSource: Int = 0,
    val printerResponseCode : Int = 0,
    val printerResponseMessage : String = "",
    val printerName : String = "",
    val printerTarget : String = "",
    val message : String = "",
    val tableNo: String,
    val vehicleType: String,
    val cutlery: Boolean?,
    val orderStatus: String,
    val customerName: String,
    val customerEmail: String,
    val paymentOption: String,
    val data: String,
    val isReprint: Boolean = false,
    val timestamp: Long,
    val isShown: Boolean = false,
    val customerPhone : String,
    val orderUpdateDate : Long,
    val paymentCode : String?,
    val refundAmount : Double?
)
