/*
 * Supplies transaction, printer, customisation, discount, charge, tax, restaurant and pick-up data
 * by forwarding each call to the TransactionsDao, which is taken from AppDatabase once at
 * construction. Each method is a thin pass-through, and its only logic is the fixed arguments it
 * adds: the constants 100 and 200, the value from Utils.getToday() and the PRINTING status value.
 * Only the two loadTransactions overloads return LiveData, while every other read returns its
 * result directly. No method here switches threads, so those reads and all writes run on the
 * caller's thread.
 */
package com.zenmetec.tabsquareprinterconsole.db.repository

import androidx.lifecycle.LiveData
import com.zenmetec.tabsquareprinterconsole.db.AppDatabase
import com.zenmetec.tabsquareprinterconsole.db.Charge
import com.zenmetec.tabsquareprinterconsole.db.CustomisationPrinters
import com.zenmetec.tabsquareprinterconsole.db.Discount
import com.zenmetec.tabsquareprinterconsole.db.ItemLevelTax
import com.zenmetec.tabsquareprinterconsole.db.Printers
import com.zenmetec.tabsquareprinterconsole.db.Restaurant
import com.zenmetec.tabsquareprinterconsole.db.TransactionItemDetailsV1
import com.zenmetec.tabsquareprinterconsole.db.TransactionItemsV1
import com.zenmetec.tabsquareprinterconsole.db.Transactions
import com.zenmetec.tabsquareprinterconsole.db.TransactionsDao
import com.zenmetec.tabsquareprinterconsole.util.Utils
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintStatus
import javax.inject.Inject

class TransactionRepository @Inject
constructor(appDatabase: AppDatabase){
    // Only the DAO is kept from the injected database; the database reference itself is not
    // stored.
    private val  transactionsDao:TransactionsDao = appDatabase.transactionsDao

    // Transactions starts

    fun loadTransactions(): LiveData<List<Transactions>> {
        // The 100 is fixed here, so every caller gets the DAO's result for that same value, and
        // the search overload below passes the same 100 alongside the query.
        return transactionsDao.fetchLatestTransactions(100)
    }

    fun loadTransactions(search:String): LiveData<List<Transactions>>{
        return transactionsDao.fetchLatestTransactions(search, 100)
    }

    fun loadTransaction(orderNo: String): Transactions {
        return transactionsDao.fetchTransaction(orderNo)
    }

    fun loadTransactionItems(orderNo: String): List<TransactionItemsV1> {
        return transactionsDao.fetchTransactionItems(orderNo)
    }

    fun loadTransactionPrinter(transactionId: Long):List<Printers>{
        return transactionsDao.fetchTransactionPrinters(transactionId)
    }

    fun loadTransactionCustomisationPrinter(customisationId:Long):List<CustomisationPrinters>{
        return transactionsDao.fetchTransactionCustomisationPrinters(customisationId)
    }

    fun loadTransactionItemDetails(transactionItemId:Long):List<TransactionItemDetailsV1>{
        return transactionsDao.fetchTransactionItemDetails(transactionItemId)
    }

    fun loadTransactionItemInnerCustomizations(transactionItemId:Long, parentId:Long):List<TransactionItemDetailsV1>{
        return transactionsDao.fetchTransactionItemInnerCustomizations(transactionItemId, parentId)
    }

    fun loadTransactionDiscounts(orderNo:String):List<Discount>{
        return transactionsDao.fetchTransactionDiscounts(orderNo)
    }

    fun loadTransactionCharges(orderNo:String):List<Charge>{
        return transactionsDao.fetchTransactionCharges(orderNo)
    }

    fun loadTransactionItemLevelTaxes(orderNo:String):List<ItemLevelTax>{
        return transactionsDao.fetchTransactionItemLevelTaxes(orderNo)
    }

    fun updateOrderStatus(orderStatus:String, orderNumber:String){
        transactionsDao.updateOrderStatus(orderStatus, orderNumber)
    }

    // Status, message and order number are forwarded in the order the DAO expects, and
    // updatePrintCount below writes the count as a separate call.
    fun updatePrintStatus(printStatus:Int, printMessage:String, orderNo:String){
        transactionsDao.updatePrintStatus(printStatus, printMessage, orderNo)
    }
    fun updatePrintCount(printCount:Int, orderNo: String){
        transactionsDao.updatePrintCount(printCount, orderNo)
    }

    fun loadPendingFailedPrintTransactions():List<Transactions>{
        // Utils.getToday() and the PRINTING status value are evaluated afresh on every call and
        // never cached, so repeated calls can see a different day value.
        return transactionsDao.fetchAllPendingFailedTransactions(Utils.getToday(), PrintStatus.PRINTING.value)
    }

    // Transactions ends

    fun deleteAll(){
        transactionsDao.deleteAll()
    }

    fun deleteOldTransactions(){
        // A fixed 200 is passed to the DAO, so callers cannot choose this value; deleteAll above
        // takes no argument at all.
        transactionsDao.deleteOldTransactions(200)
    }

    fun loadPickUpLaterTransactions():List<Transactions>{
        return transactionsDao.fetchPickUpLaterTransaction()
    }

    fun updatePickUpLaterAlertShown(orderId:String){
        transactionsDao.updatePickUpAlertShown(orderId = orderId)
    }

    fun updatePickUpLaterAlertCounter(orderId: String, counter:Int){
        transactionsDao.updatePickUpAlertCounter(orderId, counter)
    }

    fun loadRestaurantById(id:Long): Restaurant {
        return transactionsDao.fetchRestaurant(id)
    }

    fun loadTodayTransaction(dayStart:Long, dayEnd:Long):List<Transactions>{
        // The caller chooses the start and end of the day, and the 100 is added here, the same
        // value loadTransactions uses.
        return transactionsDao.fetchTodayTransaction(dayStart, dayEnd, 100)
    }

    fun updateAdvanceOrder(orderNo: String){
        transactionsDao.updateAdvanceOrder(orderNo = orderNo)
    }

}
