package com.zenmetec.printer.core.request

/**
 * Payment of an order as the terminal reported it. When responseText is set it is printed as the
 * terminal's own slip (cut into responseWidth-character lines when responseWidth is set);
 * otherwise the separate fields are listed.
 */
data class PaymentDetail(
    var acquirerBank: String?,
    var paymentType: String?,
    var isPrintPaymentDetail: Boolean?,
    var stan: String?,
    var merchantId: String?,
    var terminalId: String?,
    var bankDateTime: String?,
    var txnRef: String?,
    var cardPan: String?,
    var cardType: String?,
    var authCode: String?,
    var status: String?,
    var id: String?,
    var result: String?,
    var rrn: String?,
    var cardBalance: String?,
    var responseText: String?,
    var responseWidth: Int?,
    var surcharge: String?,
    var isCardPayment: Boolean? = true
)
