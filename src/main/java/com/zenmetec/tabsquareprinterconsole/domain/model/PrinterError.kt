/*
 * Describes one printer error record.
 */
package com.zenmetec.tabsquareprinterconsole.domain.model

/**
 * Every field defaults to null, so PrinterError() with no arguments builds an empty record.
 */
data class PrinterError(
    val id: Long? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
    val orderId: String? = null,
    val receiptType: Int? = null
)
