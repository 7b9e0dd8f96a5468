/*
 * Same fields as CustomisationPrinters: transaction id plus printer id, IP and name.
 */
package com.zenmetec.tabsquareprinterconsole.db

data class Printers(
    val id: Long = 0,
    val transactionId: Long = 0,
    val printerId: Long = 0,
    val printerIp: String = "",
    val printerName: String = ""
)
