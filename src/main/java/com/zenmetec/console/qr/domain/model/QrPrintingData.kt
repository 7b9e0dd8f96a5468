/*
 * One QR print job: id and qrString are required, other texts may be null, isReprinted defaults
 * false.
 */
package com.zenmetec.console.qr.domain.model

data class QrPrintingData(val id: String, val header: String?, val subHeader: String?, val qrString: String, val instruction: String?,
                          val footer: String?, val pax: String?, val tableNumber: String?, val expirationTime: String?,
                          val isReprinted: Boolean = false)
