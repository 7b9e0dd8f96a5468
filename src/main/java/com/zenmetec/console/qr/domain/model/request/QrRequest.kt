/*
 * Wraps a list of QrDataRequest entries so several QR codes go in one request.
 */
package com.zenmetec.console.qr.domain.model.request

data class QrRequest(
    val qrCodes: List<QrDataRequest>
)
