/*
 * Models the rows of the transaction history list: a day title, a payment transaction with
 * optional details, and a QR order entry.
 */
package com.zenmetec.console.qr.presentation.pages.history.adapter

import com.zenmetec.console.payment.domain.model.PaymentStatus

import java.util.Date

/**
 * These are plain classes, so two instances are equal only when they are the same object.
 */
sealed class TransactionQRViewItem {
    class Title(val title: String) : TransactionQRViewItem()
    class Transactions(
        val orderId: Int?,
        val orderStatus: PaymentStatus?,
        val tableNo: String?,
        val totalPaid: Double?,
        val totalCharged: Double?,
        val orderTime: Date?,
        val paymentType: String?,
        val paymentDisplayName: String?,
        val referenceNo: String?
    ) : TransactionQRViewItem()

    class HistoryQr(
        val orderId: Int?,
        val orderType: String?,
        val tableNo: Int?
    ): TransactionQRViewItem()
}
