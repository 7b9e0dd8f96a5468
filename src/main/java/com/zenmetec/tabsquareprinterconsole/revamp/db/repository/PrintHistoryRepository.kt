/*
 * Implements the print-history contract over the DAO taken from the app database, converting
 * stored PrintHistory rows to PrintHistoryModel objects and back. Each call goes straight to one
 * DAO method and never switches threads itself, so the caller decides where it runs.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.db.repository

import com.zenmetec.tabsquareprinterconsole.db.AppDatabase
import com.zenmetec.tabsquareprinterconsole.revamp.db.PrintHistory
import com.zenmetec.tabsquareprinterconsole.revamp.db.PrintHistorysDao
import com.zenmetec.tabsquareprinterconsole.revamp.db.model.PrintHistoryModel
import javax.inject.Inject

class PrintHistoryRepository @Inject constructor(appDatabase: AppDatabase) :
    PrintHistoryContract {

    /**
     * Fetched once at construction and reused for every call.
     */
    private val printHistoryDao: PrintHistorysDao = appDatabase.printHistoryDao
    override fun loadPrintHistoryByOrderId(
        orderId: String,
        receiptType: Int,
        orderStatus: String
    ): List<PrintHistoryModel> {
        return printHistoryDao.getHistoryByOrderId(orderId, receiptType, orderStatus)
            .map { it.toPrintHistory() }.toList()
    }

    override fun loadPrintHistoryWithStatusPrinting(
        orderId: String,
        receiptType: Int,
        orderStatus: String
    ): List<PrintHistoryModel> {
        return printHistoryDao.getHistoryWithStatusPrinting(
            orderId,
            receiptType,
            orderStatus
        ).map { it.toPrintHistory() }.toList()
    }

    override fun savePrintHistory(printHistoryModels: PrintHistoryModel): Long {
        return printHistoryDao.saveHistory(printHistoryModels.toPrintHistoryModels())
    }

    override fun updatePrintHistory(orderId: String, status: String) {
        return printHistoryDao.updateStatusPrint(orderId, status)
    }

    /**
     * Arguments are positional, so their order must match the PrintHistoryModel constructor; here
     * orderNo is passed first.
     */
    fun PrintHistory.toPrintHistory() = PrintHistoryModel(
        orderNo,
        orderId,
        orderStatus,
        receiptType,
        printStatus
    )

    /**
     * Passes orderId before orderNo, the reverse of the mapping above, so it must follow
     * PrintHistory's own constructor parameter order.
     */
    fun PrintHistoryModel.toPrintHistoryModels() = PrintHistory(
        orderId,
        orderNo,
        orderStatus,
        receiptType,
        printStatus
    )

}
