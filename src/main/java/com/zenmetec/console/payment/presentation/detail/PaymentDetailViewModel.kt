/*
 * Records a refund-button tap on the payment detail screen as a Datadog log event. The logging
 * runs in viewModelScope, so the click handler returns at once, and a pending log is cancelled if
 * the ViewModel is cleared first.
 */
package com.zenmetec.console.payment.presentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.payment.domain.model.Payment

import javax.inject.Inject

import kotlinx.coroutines.launch

class PaymentDetailViewModel @Inject constructor(private val logToDataDog: LogToDataDog) : ViewModel() {

    fun logClickRefund(payment: Payment) {
        viewModelScope.launch {
            // transactionId appears both in the message text and as orderId in the data map, next
            // to the payment code and amount.
            logToDataDog.execute(
                LoggerData(
                    event = "click_refund",
                    action = "payment_detail",
                    message = "Click Refund on Order ID ${payment.transactionId}",
                    data = mapOf(
                        "orderId" to payment.transactionId,
                        "paymentCode" to payment.code,
                        "paidAmount" to payment.amount
                    )
                )
            )
        }
    }
}
