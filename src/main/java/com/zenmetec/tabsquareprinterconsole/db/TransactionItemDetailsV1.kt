/*
 * Carries the same printable item data as TransactionItemDetails, plus its own id, a price and
 * parent and inner customization ids.
 */
package com.zenmetec.tabsquareprinterconsole.db

import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintStatus

/**
 * Only transactionItemId is required; the numeric fields default to zero and printStatus defaults
 * to the PRINTING value.
 */
data class TransactionItemDetailsV1(
    val id: Long = 0L,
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
    val price: Double = 0.0,
    val parentCustomizationId: Long = 0L,
    val innerCustomizationId: Int = 0
)
