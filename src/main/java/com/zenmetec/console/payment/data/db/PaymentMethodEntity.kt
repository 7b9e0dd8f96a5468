package com.zenmetec.console.payment.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by id; an id of 0 is generated on insert, and inserting a stored id replaces that row.
 */
@Entity(tableName = "payment_method")
data class PaymentMethodEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val categoryName: String,
    val categorySequence: Int,
    val paymentType: String
)
