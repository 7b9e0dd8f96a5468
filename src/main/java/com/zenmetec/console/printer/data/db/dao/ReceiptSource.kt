package com.zenmetec.console.printer.data.db.dao

/**
 * Receipt sources that PrintingQueueDao queries by, as compile-time constants for its SQL. Both
 * stand for receipts the queue printed on its own (the printer domain's ReceiptSource.AUTOMATIC):
 * kitchen tickets are printed from the automatic print of an order.
 */
object ReceiptSource {
    const val AUTOMATCH = 1
    const val KITCHEN = 1
}
