/*
 * Describes one printable part of a transaction item: its dish, SKU, quantity and target printer,
 * with printStatus holding a PrintStatus entry's integer value.
 */
package com.zenmetec.tabsquareprinterconsole.db

import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintStatus

/**
 * Only transactionItemId is required, and a new instance starts with the PRINTING status value.
 */
data class TransactionItemDetails(
    val transactionItemId: Long,
    val customisationId: Long = 0L,
    val dishId: Long = 0L,
    val skuId: Long = 0L,
    val dishName: String? = "",
    val skuName: String? = "",
    val quantity: Long = 0L,
    val printStatus: Int = PrintStatus.PRINTING.value,
    val printerName: String? = "",
    val printerReference: String? = "",
    val printerType: String? = "",
)
