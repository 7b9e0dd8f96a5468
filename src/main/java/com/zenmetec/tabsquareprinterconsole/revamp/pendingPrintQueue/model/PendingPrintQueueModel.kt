/*
 * Holds one pending print job: order ids, order status, receipt type and a data string.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.pendingPrintQueue.model

import com.zenmetec.tabsquareprinterconsole.util.ReceiptType

data class PendingPrintQueueModel (
    val orderId: String,
    val orderNo: String,
    val receiptType: ReceiptType,
    val orderStatus: String,
    val data: String
)
