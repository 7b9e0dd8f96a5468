package com.zenmetec.console.order.data.service

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenmetec.console.order.data.entity.NewTransactionEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object (DAO) for new transaction records.
 *
 * This DAO handles all database operations for new transactions,
 * providing queries for display, filtering, and status management.
 *
 * @see NewTransactionEntity
 */
@Dao
abstract class NewTransactionDao {
    /**
     * Gets the latest order created before a given timestamp that is pending or downloaded.
     *
     * @param lastTimeStamp The timestamp boundary.
     * @return [Flow] emitting the latest matching order.
     */
    @Query(
    """
            SELECT * FROM orders 
            WHERE (order_status = "pending" OR order_status = "downloaded") 
            AND created_at <= :lastTimeStamp
            ORDER BY created_at DESC
            LIMIT 1
        """
    )
    /**
     * The created_at bound is inclusive (<=), unlike the exclusive (>) bound used by the list
     * queries below. An order created exactly at lastTimeStamp is found here but left out of those
     * lists. DESC with LIMIT 1 yields only the newest pending or downloaded row.
     */
    abstract fun getLatestTransaction(lastTimeStamp: Long) : Flow<NewTransactionEntity>

    /**
     * Listens for newly inserted transactions.
     *
     * @return [Flow] emitting the most recently inserted order entity.
     */
    @Query(
    """
            SELECT * FROM orders 
            ORDER BY uid DESC
        """
    )
    /**
     * Nothing filters on status here. The single-entity Flow reads only the first row, which is
     * the row with the highest uid whatever its order_status. Room re-runs the query and emits
     * again whenever the orders table changes.
     */
    abstract fun listenNewPendingOrder(): Flow<NewTransactionEntity>

    /**
     * Listens for downloaded orders.
     *
     * @return [Flow] emitting each downloaded order.
     */
    @Query("SELECT * FROM orders WHERE is_downloaded = 1")
    abstract fun listenDownloadedOrder() : Flow<NewTransactionEntity>

    /**
     * Listens for orders marked for direct printing.
     *
     * @return [Flow] emitting each order marked for printing.
     */
    @Query("SELECT * FROM orders WHERE is_printed = 1")
    abstract fun listenDirectPrintOrder() : Flow<NewTransactionEntity>

    /**
     * Inserts transaction records into the database.
     *
     * @param entities The transaction data to insert.
     * @return The row IDs of the inserted entities.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTransaction(entities: List<NewTransactionEntity>): List<Long>

    /**
     * Retrieves a transaction by order ID.
     *
     * @param orderId The order identifier.
     * @return The matching [NewTransactionEntity].
     */
    @Query("SELECT * FROM orders WHERE order_id = :orderId")
    abstract suspend fun getTransaction(orderId: String): NewTransactionEntity

    /**
     * Retrieves multiple transactions by their order IDs.
     *
     * @param orderIds List of order identifiers.
     * @return List of matching [NewTransactionEntity] records.
     */
    @Query("SELECT * FROM orders WHERE order_id IN (:orderIds)")
    abstract suspend fun getOrders(orderIds: List<String>?): List<NewTransactionEntity>

    /**
     * Updates the cash paid flag of an order.
     *
     * @param cashPaid Whether the cash has been paid.
     * @param orderId The order identifier.
     */
    @Query("UPDATE orders SET is_cash_paid = :cashPaid WHERE order_id = :orderId")
    abstract suspend fun updateCashPaidStatus(cashPaid: Boolean, orderId: String)

    /**
     * Updates the print status of an order.
     *
     * @param orderId The order identifier.
     * @param status The print status.
     * @param timestamp The timestamp of the print attempt.
     */
    @Query("UPDATE orders SET is_printed = :status, print_time = :timestamp WHERE order_id = :orderId")
    abstract suspend fun updatePrintStatusOnOrder(orderId: String, status: Int, timestamp: Long)

    /**
     * Updates the order status of an order.
     *
     * @param orderId The order identifier.
     * @param orderStatus The new order status string.
     * @return Number of rows updated.
     */
    @Query("UPDATE orders SET order_status = :orderStatus WHERE order_id = :orderId")
    abstract suspend fun updateOrderStatus(orderId: String, orderStatus: String): Int

    /**
     * Deletes all transaction records.
     */
    @Query("DELETE FROM orders")
    abstract suspend fun deleteAllTransaction()

    /**
     * Deletes transaction records older than the given timestamp.
     *
     * @param olderThan The cutoff timestamp in milliseconds.
     */
    @Query("DELETE FROM orders WHERE created_at < :olderThan")
    abstract suspend fun deleteOldTransactions(olderThan: Long)

    /**
     * Observes all transactions newer than a given timestamp, optionally filtered by order IDs.
     *
     * @param lastTimeStamp Minimum creation timestamp (exclusive).
     * @param ordersToDisplay Optional list of order IDs to include.
     * @return [Flow] emitting matching transactions.
     */
    @Query(
    """
            SELECT * FROM orders 
            WHERE created_at > :lastTimeStamp
            AND (:ordersToDisplay IS NULL OR order_id IN (:ordersToDisplay))
            ORDER BY created_at DESC
        """
    )
    /**
     * created_at must be strictly greater than lastTimeStamp, so the boundary row belongs to
     * getLatestTransaction rather than to this list. Results are ordered newest first, and Room
     * emits a fresh list on every change to orders.
     */
    abstract fun getAllTransaction(lastTimeStamp: Long, ordersToDisplay: List<String> = emptyList()): Flow<List<NewTransactionEntity>>

    /**
     * Observes confirmed transactions newer than a given timestamp.
     *
     * @param lastTimeStamp Minimum creation timestamp (exclusive).
     * @param ordersToDisplay List of order IDs to include.
     * @return [Flow] emitting matching confirmed transactions.
     */
    @Query(
    """
            SELECT * FROM orders 
            WHERE created_at > :lastTimeStamp
            AND order_id IN (:ordersToDisplay)
            AND is_confirmed = TRUE
            ORDER BY created_at DESC
        """
    )
    /**
     * Unlike the unconfirmed queries, there is no IS NULL escape. Only ids present in
     * ordersToDisplay can match, and an empty list gives IN (), which SQLite treats as false, so
     * nothing is returned.
     */
    abstract fun getAllConfirmedTransaction(lastTimeStamp: Long, ordersToDisplay: List<String>): Flow<List<NewTransactionEntity>>

    /**
     * Observes order IDs of confirmed transactions newer than a given timestamp.
     *
     * @param lastTimeStamp Minimum creation timestamp (exclusive).
     * @param ordersToDisplay List of order IDs to include.
     * @return [Flow] emitting matching order ID strings.
     */
    @Query(
    """
            SELECT order_id FROM orders 
            WHERE created_at > :lastTimeStamp
            AND order_id IN (:ordersToDisplay)
            AND is_confirmed = TRUE
            ORDER BY created_at DESC
        """
    )
    /**
     * This returns the matching order ids rather than a number, and the list size serves as the
     * count. Its WHERE clause repeats getAllConfirmedTransaction, so the two must change together
     * or the count will disagree with the list.
     */
    abstract fun getAllConfirmedTransactionCount(lastTimeStamp: Long, ordersToDisplay: List<String>): Flow<List<String>>

    /**
     * Observes unconfirmed transactions newer than a given timestamp.
     *
     * @param lastTimeStamp Minimum creation timestamp (exclusive).
     * @param ordersToDisplay List of order IDs to include.
     * @return [Flow] emitting matching unconfirmed transactions.
     */
    @Query(
    """
            SELECT * FROM orders 
            WHERE created_at > :lastTimeStamp
            AND (:ordersToDisplay IS NULL OR order_id IN (:ordersToDisplay))
            AND is_confirmed = FALSE
            ORDER BY created_at DESC
        """
    )
    /**
     * SQLite stores FALSE as 0 and TRUE as 1. A row whose is_confirmed is neither value appears in
     * neither the confirmed nor the unconfirmed results.
     */
    abstract fun getAllUnConfirmedTransaction(lastTimeStamp: Long, ordersToDisplay: List<String>): Flow<List<NewTransactionEntity>>

    /**
     * Observes order IDs of unconfirmed transactions newer than a given timestamp.
     *
     * @param lastTimeStamp Minimum creation timestamp (exclusive).
     * @param ordersToDisplay List of order IDs to include.
     * @return [Flow] emitting matching order ID strings.
     */
    @Query(
    """
            SELECT order_id FROM orders 
            WHERE created_at > :lastTimeStamp
            AND (:ordersToDisplay IS NULL OR order_id IN (:ordersToDisplay))
            AND is_confirmed = FALSE
            ORDER BY created_at DESC
        """
    )
    /**
     * This repeats the filter of getAllUnConfirmedTransaction but returns only order ids, whose
     * list size is the count. Keep both WHERE clauses identical.
     */
    abstract fun getAllUnConfirmedTransactionCount(lastTimeStamp: Long, ordersToDisplay: List<String>): Flow<List<String>>
}
