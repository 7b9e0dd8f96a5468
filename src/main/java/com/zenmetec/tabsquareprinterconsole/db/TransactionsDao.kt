/*
 * Room data-access interface for the transaction database. It saves orders with their items, item
 * details, charges, taxes, discounts, printers and restaurant rows, and reads them back by order
 * number or row id. It also updates single columns of orders and items as printing and pickup move
 * forward. Every insert uses REPLACE, so a row whose key already exists is overwritten instead of
 * failing. Queries that return LiveData re-emit when their tables change. The other methods are
 * blocking calls and belong off the main thread.
 */
package com.zenmetec.tabsquareprinterconsole.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TransactionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAllTransactions(transactions: List<Transactions>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRestaurant(restaurant: Restaurant)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAllCharges(charges: List<Charge>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTransactionsItemDetails(transactionItemDetails: List<TransactionItemDetailsV1>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTransactionsCustomisationPrinter(printerList: List<CustomisationPrinters>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTransactionsItemPrinter(printerList: List<Printers>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTransactionDiscount(transactionDiscount: List<Discount>)


    /**
     * Updates every row with this order number, not just one.
     */
    @Query("update transaction_table set status = :orderStatus where orderNo = :orderNumber")
    fun updateOrderStatus(orderStatus: String, orderNumber: String)

    /**
     * Returns the row id of the written row, which can then be stored as transactionId on child
     * items. An entity with a non-zero id replaces the row that has that id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTransaction(transactions: Transactions): Long

    @Query("SELECT * FROM charge WHERE orderNo = :orderNo")
    fun fetchTransactionCharges(orderNo: String): List<Charge>

    /**
     * Writes to the transactionItems table mapped by TransactionItemsV1. The returned row id is
     * the value that the detail queries later match against transactionItemId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTransactionsItem(transactionItem: TransactionItemsV1): Long


    @Query(
        "SELECT * FROM transactionItems where orderNo = :orderNo"
    )
    fun fetchTransactionItems(orderNo: String): List<TransactionItemsV1>

    @Query(
        "SELECT * FROM printers where transactionId = :transactionId"
    )
    fun fetchTransactionPrinters(transactionId: Long): List<Printers>

    @Query(
        "SELECT * FROM customisationPrinters where dishCustomisationId = :id"
    )
    fun fetchTransactionCustomisationPrinters(id: Long): List<CustomisationPrinters>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTransactionsItemDetail(transactionItemDetail: TransactionItemDetailsV1): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAllItemLevelTaxes(
        itemLevelTaxes: List<ItemLevelTax>
    )

    /**
     * Restricts an item's details to the children of one customisation, so nested customisations
     * can be read one level at a time. fetchTransactionItemDetails returns every level at once.
     */
    @Query("SELECT * FROM transactionItemDetails where transactionItemId = :transactionItemId AND parentCustomisationId = :parentCustomizationId")
    fun fetchTransactionItemInnerCustomizations(transactionItemId: Long, parentCustomizationId: Long): List<TransactionItemDetailsV1>

    @Query("SELECT * FROM transactionItemDetails where transactionItemId = :transactionItemId")
    fun fetchTransactionItemDetails(transactionItemId: Long): List<TransactionItemDetailsV1>

    @Query("SELECT * FROM itemLevelTax where orderNo = :orderNo")
    fun fetchTransactionItemLevelTaxes(orderNo: String): List<ItemLevelTax>

    /**
     * A single-entity return takes the first matching row, so duplicate order numbers yield just
     * one of them. getTransactionByOrderNo states this with LIMIT 1.
     */
    @Query("SELECT * FROM transaction_table WHERE orderNo = :orderNo")
    fun fetchTransaction(orderNo: String): Transactions

    /**
     * Orders by descending id, so the highest id comes first. The LiveData re-emits whenever
     * transaction_table changes.
     */
    @Query("select * from transaction_table order by id desc")
    fun fetchAllTransactions(): LiveData<List<Transactions>>

    @Query("select * from transaction_table order by id desc limit :limit")
    fun fetchLatestTransactions(limit: Long): LiveData<List<Transactions>>

    @Query("select * from restaurant where restaurantId = :restaurantId")
    fun fetchRestaurant(restaurantId: Long): Restaurant

    @Query("select * from discount where orderNo = :orderNo")
    fun fetchTransactionDiscounts(orderNo: String): List<Discount>

    @Query("DELETE FROM transaction_table")
    fun deleteAll()

    // Keeps only the newest :limit transactions
    @Query(
        "DELETE FROM transaction_table WHERE id NOT IN (SELECT id FROM transaction_table ORDER BY id DESC LIMIT :limit)"
    )
    /**
     * Example: with ids 1 to 10 and a limit of 3, the subquery yields 10, 9 and 8, so rows 1 to 7
     * are deleted and their transactionItems rows cascade with them. A limit of 0 empties the
     * table. A negative limit means no bound in SQLite, so nothing is deleted.
     */
    fun deleteOldTransactions(limit: Long)

    /**
     * Writes the same status and message to every item of the order in one statement.
     */
    @Query("UPDATE transactionItems SET printStatus = :printStatus, remarks = :printMessage WHERE orderNo = :orderNo")
    fun updatePrintStatus(printStatus: Int, printMessage: String, orderNo: String)

    /**
     * Returns orders created at or after date whose printStatus equals the given value. The caller
     * chooses which status counts as pending.
     */
    @Query("SELECT * FROM transaction_table WHERE createdFullDate >= :date AND printStatus = :printing")
    fun fetchAllPendingFailedTransactions(date: String, printing: Int): MutableList<Transactions>

    @Query("update transaction_table set smartConnectPickupTime = :smartConnectPickupTime where orderNo = :orderNo")
    fun updatePickupTime(orderNo: String, smartConnectPickupTime: String)

    @Query("update transaction_table set printCount = :printCount where orderNo = :orderNo")
    fun updatePrintCount(printCount: Int, orderNo: String)

    @Query(
        """
        select * from transaction_table 
        where orderType = :orderType 
        and pickUpAlertShown = :alertShown 
        and isDeliveredToKitchen = 0 
        and status NOT IN ('delivered', 'canceled', 'collected', 'completed')
        and isMovedToLiveOrder = 0
        and serverId=0
    """
    )
    /**
     * Finds orders of the given type that have not been alerted, sent to the kitchen, moved to
     * live or given a server id. The status list is matched case-sensitively, so only these exact
     * lowercase spellings are excluded.
     */
    fun fetchPickUpLaterTransaction(orderType: String = "Pickup Later", alertShown: Boolean = false): List<Transactions>


    /**
     * Substring match on orderNo. An empty search matches every order, LIKE ignores ASCII case,
     * and % or _ inside search act as wildcards.
     */
    @Query("select * from transaction_table where orderNo like '%' || :search || '%' order by id desc limit :limit")
    fun fetchLatestTransactions(search: String, limit: Long): LiveData<List<Transactions>>

    /**
     * Room stores the Boolean as 1 or 0. Setting it to true removes the order from
     * fetchPickUpLaterTransaction, which requires isDeliveredToKitchen = 0.
     */
    @Query("update transaction_table set isDeliveredToKitchen = :isPrintedFirstTime where orderNo = :orderNumber")
    fun updatePrintFirstTime(isPrintedFirstTime: Boolean = true, orderNumber: String)

    @Query("update transaction_table set isMovedToLiveOrder = :isMovedToLiveOrder where orderNo = :orderNumber")
    fun updateLiveOrderStatus(isMovedToLiveOrder: Boolean = true, orderNumber: String)

    /**
     * Keyed by row id, unlike most updates here, which match on orderNo.
     */
    @Query("update transaction_table set items= :orderItemsCount where id = :id")
    fun updateOrderItemsCount(orderItemsCount: Int, id: Long)

    /**
     * Also keyed by id: the String orderId is compared with the id column.
     */
    @Query("update transaction_table set pickUpAlertShown= :pickUpAlertShown where id = :orderId")
    fun updatePickUpAlertShown(pickUpAlertShown: Boolean = true, orderId: String)


    /**
     * Resets serverId to 0 and sets activate to 1. With the default of true, the order stays out
     * of fetchPickUpLaterTransaction, which needs isMovedToLiveOrder = 0.
     */
    @Query("update transaction_table set serverId= 0, activate = 1, isMovedToLiveOrder= :isMovedToLiveOrder where orderNo = :orderNumber")
    fun updateAdvanceOrder(isMovedToLiveOrder: Boolean = true, orderNumber: String)

    @Query("update transaction_table set driverName= :driverName, driverPhoneNo= :driverPhone, serviceType= :serviceType where orderNo = :orderNumber")
    fun updateDriverDetails(driverName: String, driverPhone: String, orderNumber: String, serviceType: String)

    /**
     * Keyed by id like updatePickUpAlertShown. It overwrites the counter with the given value
     * rather than incrementing it.
     */
    @Query("update transaction_table set pickUpAlertCounter= :counter where id= :orderId")
    fun updatePickUpAlertCounter(orderId: String, counter: Int)

    @Query("select * from transaction_table where orderNo = :orderNumber LIMIT 1")
    fun getTransactionByOrderNo(orderNumber: String): Transactions
}
