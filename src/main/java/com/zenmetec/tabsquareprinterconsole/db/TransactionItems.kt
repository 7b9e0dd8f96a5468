/*
 * Room entity mapped to a table named after the class. Each row holds one line of an order: its
 * dish and SKU, the quantity, the printer it went to and the print result. The cascading foreign
 * key removes these rows when their parent transaction row is deleted.
 */
package com.zenmetec.tabsquareprinterconsole.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintStatus

/**
 * Data object representing a transaction item in the database.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = Transactions::class,
        parentColumns = ["id"],
        childColumns = ["transactionId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class TransactionItems(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val transactionId: Long = 0,
    val orderNo: String = "0",
    val dishId: Long = 0,
    val skuId: Long = 0,
    val dishName: String? = "",
    val skuName: String? = "",
    val quantity: Long = 0,
    val printStatus: Int = PrintStatus.PRINTING.value,
    val printerName: String? = "",
    val printerReference: String? = "",
    val printerType: String? = "",
    val remarks: String? = ""
)
