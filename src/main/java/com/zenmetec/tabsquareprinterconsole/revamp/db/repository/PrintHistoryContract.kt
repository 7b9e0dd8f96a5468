/*
 * Declares print-history storage operations: two lookups filtered by order id, receipt type and
 * order status, inserting one record, and updating an order's status.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.db.repository

import com.zenmetec.tabsquareprinterconsole.revamp.db.model.PrintHistoryModel

interface PrintHistoryContract {
    fun loadPrintHistoryByOrderId(orderId: String,receiptType: Int, orderStatus:String): List<PrintHistoryModel>
    fun loadPrintHistoryWithStatusPrinting(orderId: String,receiptType: Int, orderStatus:String): List<PrintHistoryModel>
    fun savePrintHistory(printHistoryModels: PrintHistoryModel): Long
    fun updatePrintHistory(orderId: String, status: String)
}
