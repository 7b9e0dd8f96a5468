/*
 * Declares two print operations: adding order receipt data to a pending queue, and printing a QR
 * slip whose text parts all default to empty strings.
 */
package com.zenmetec.console.printer.core

interface PrintManagement {
    fun addToPendingQueue(orderNo: String, orderId: String, receiptType: Int, orderStatus: String, data: String)

    fun printQr(
        id: String, header: String = "",
        subHeader: String = "", qrString: String = "", instruction: String = "",
        footer: String = "", table: String = "", pax: String = ""
    )
}
