/*
 * Room access to the payment_method table. It can read every row, bulk insert rows with replace on
 * conflict, clear the table, or run a transactional wipe-and-reload.
 */
package com.zenmetec.console.payment.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class PaymentMethodDao {

    @Query("SELECT * FROM payment_method")
    abstract fun getPaymentMethods(): List<PaymentMethodEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPaymentMethods(entities: List<PaymentMethodEntity>): List<Long>

    @Query("DELETE FROM payment_method")
    abstract fun removeAllPaymentMethods(): Int

    @Transaction
    open suspend fun deleteAndInsertPaymentMethods(entities: List<PaymentMethodEntity>) {
        // Deleting first drops rows missing from the new list, and the transaction rolls the
        // delete back if the insert fails.
        removeAllPaymentMethods()
        insertPaymentMethods(entities)
    }

}
