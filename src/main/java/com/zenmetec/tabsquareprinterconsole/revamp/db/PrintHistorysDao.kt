/*
 * Room DAO that saves PrintHistory rows and queries them by order, order status, receipt type and
 * print status. Print statuses are the literal strings SUCCESS, ERROR and PRINTING, matched in
 * SQL, so callers must store exactly these spellings. Every method is non-suspending and blocks
 * its caller.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface PrintHistorysDao {

    /**
     * Room's default ABORT conflict strategy applies here, so saving an orderId that already
     * exists throws instead of replacing the row. Returns the new rowid.
     */
    @Insert
    fun saveHistory(printHistory: PrintHistory): Long

    @Query(
        "SELECT * FROM PrintHistory " +
            "WHERE orderId =:orderId " +
            "AND orderStatus =:orderStatus " +
            "AND printStatus IN ('SUCCESS') " +
            "AND receiptType =:receiptTypeValue "
    )
    fun getHistoryByOrderId(orderId: String, receiptTypeValue: Int, orderStatus: String): List<PrintHistory>

    @Query(
        "SELECT * FROM PrintHistory " +
            "WHERE orderId =:orderId " +
            "AND orderStatus =:orderStatus " +
            "AND printStatus IN ('SUCCESS','ERROR') " +
            "AND receiptType =:receiptTypeValue "
    )
    /**
     * Also matches ERROR, so any completed attempt counts, whether it succeeded or failed.
     */
    fun getHistoryByOrderIdWithStatus(orderId: String, receiptTypeValue: Int, orderStatus: String): List<PrintHistory>

    @Query(
        "SELECT * FROM PrintHistory " +
            "WHERE orderId =:orderId " +
            "AND orderStatus =:orderStatus " +
            "AND printStatus IN ('PRINTING') " +
            "AND receiptType =:receiptTypeValue "
    )
    fun getHistoryWithStatusPrinting(orderId: String, receiptTypeValue: Int, orderStatus: String): List<PrintHistory>

    @Query(
        "SELECT * FROM PrintHistory " +
            "WHERE printStatus IN ('PRINTING') " +
            "ORDER BY orderId "
    )
    /**
     * Ignores order status and receipt type, and sorts orderId as text.
     */
    fun fetchAllHistoryPrints(): List<PrintHistory>

    @Query(
        "UPDATE PrintHistory " +
            "SET printStatus =:printStatus " +
            "WHERE orderId =:orderId "
    )
    /**
     * Filters on orderId only. Because orderId is the primary key, this changes at most one row.
     */
    fun updateStatusPrint(orderId: String, printStatus: String)
}
