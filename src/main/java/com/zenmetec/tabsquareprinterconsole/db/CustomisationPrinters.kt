/*
 * Immutable record pairing a transaction id with a printer's id, IP and name.
 */
package com.zenmetec.tabsquareprinterconsole.db

data class CustomisationPrinters(
    val id: Long = 0,
    val transactionId: Long = 0,
    val printerId: Long = 0,
    val printerIp: String = "",
    val printerName: String = ""
)
