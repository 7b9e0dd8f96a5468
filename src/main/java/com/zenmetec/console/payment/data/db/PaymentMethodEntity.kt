package com.zenmetec.console.payment.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by id; inserting a duplicate id replaces that row.
 */
@Entity(tableName = "payment_methods")
data class PaymentMethodEntity(
    @PrimaryKey
    val id: Int,
    val categoryName: String,
    val categorySequence: Int,
    val paymentType: String
)
