package com.zenmetec.console.order.data.service

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenmetec.console.order.data.entity.OrderDisplayTimeEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object (DAO) for order display time tracking.
 *
 * Manages records that track when each order should be shown in the UI.
 *
 * @see OrderDisplayTimeEntity
 */
@Dao
abstract class OrderDisplayDao {
    /**
     * Inserts order display records, replacing existing entries.
     *
     * @param entities The list of order display entities to insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertToDisplay(entities: List<OrderDisplayTimeEntity>)

    /**
     * Observes all order IDs marked for display.
     *
     * @return [Flow] emitting the list of order IDs that should be displayed.
     */
    @Query("SELECT orderId FROM display_order")
    abstract fun fetchOrderToDisplay(): Flow<List<String>>

    /**
     * Deletes all order display records.
     */
    @Query("DELETE FROM display_order")
    abstract suspend fun deleteAll()

    /**
     * Retrieves all order display records (synchronous).
     */
    @Query("SELECT * FROM display_order")
    abstract fun getOrder(): List<OrderDisplayTimeEntity>

    /**
     * Deletes a display record for a specific order.
     *
     * @param orderId The order identifier to remove from display tracking.
     */
    @Query("DELETE FROM display_order WHERE orderId = :orderId")
    abstract fun deleteOrder(orderId: String)

    /**
     * Retrieves the display record for a specific order.
     *
     * @param orderId The order identifier to look up.
     * @return The matching [OrderDisplayTimeEntity], or null if not found.
     */
    @Query("SELECT * FROM display_order WHERE orderId = :orderId")
    abstract fun getOrder(orderId: String): OrderDisplayTimeEntity?

    /**
     * Updates the display time for a specific order.
     *
     * @param orderId The order identifier.
     * @param time The new display timestamp in milliseconds.
     */
    @Query("UPDATE display_order SET displayTimeInMs = :time WHERE orderId = :orderId")
    abstract fun updateDisplayTime(orderId: String, time: Long)
}
