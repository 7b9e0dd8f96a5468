/*
 * Holds two string name constants for data converters.
 */
package com.zenmetec.console.printer.domain.extension

object Ext {
    const val TRANSACTION_DATA_CONVERTER = "TransactionDataConverter"
    const val QR_DATA_CONVERTER = "QrDataConverter"
}
