/*
 * Reduces a post-pay response list to one PaymentData built from its first element only, or to
 * null when the list is null or empty.
 */
package com.zenmetec.console.order.data.mapper

import com.zenmetec.console.order.data.dto.response.detail.PostPayDto
import com.zenmetec.console.order.data.dto.response.detail.PostPayPaymentDto
import com.zenmetec.console.order.domain.model.Payment
import com.zenmetec.console.order.domain.model.PaymentData

object MapperPayment{
    fun mapData(data: List<PostPayDto>?): PaymentData? {
        return data?.firstOrNull()?.let {
            PaymentData(
                orderTime = it.orderTime,
                payment = mapPayment(it.payment),
                sessionId = it.sessionId,
                tableNumber = it.tableNumber,
                tableStatus = it.tableStatus
            )
        }
    }
    /**
     * Always returns a Payment: a null DTO gives one whose balance, currency and payment amount
     * are all null.
     */
    private fun mapPayment(payment: PostPayPaymentDto?): Payment {
        return Payment(
            balanceAmount = payment?.balanceAmount,
            currency = payment?.currency,
            paymentAmount = payment?.paymentAmount
        )
    }

}
