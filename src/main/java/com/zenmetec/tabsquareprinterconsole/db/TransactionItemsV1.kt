/*
 * Room entity for the transactionItems table that the DAO reads and writes. Each row is one order
 * item with its dish, SKU, quantity, printer and print result, plus price and category. Deleting
 * the parent transaction also deletes these rows.
 */
package com.zenmetec.tabsquareprinterconsole.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintStatus

@Entity(
    tableName = "transactionItems",
    foreignKeys = [ForeignKey(
        entity = Transactions::class,
        parentColumns = ["id"],
        childColumns = ["transactionId"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * printerName and printerReference are var, so they can be reassigned after a row is loaded. An id
 * of 0 lets SQLite assign the key on insert.
 */
data class TransactionItemsV1(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val transactionId: Long = 0,
    val orderNo: String = "0",
    val dishId: Long = 0,
    val skuId: Long = 0,
    val dishName: String? = "",
    val skuName: String? = "",
    val quantity: Long = 0,
    val printStatus: Int = PrintStatus.PRINTING.value,
    var printerName: String? = "",
    var printerReference: String? = "",
    val printerType: String? = "",
    val remarks: String? = "",
    val price: Double = 0.0,
    val categoryId: String? = ""
)
