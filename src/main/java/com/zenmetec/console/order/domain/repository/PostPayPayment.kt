/*
 * Two suspending variants request a post-pay payment from a PaymentReqPostPay. Each returns a
 * DataResult whose PaymentData may be null.
 */
package com.zenmetec.console.order.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.PaymentData
import com.zenmetec.console.order.domain.model.PaymentReqPostPay

interface PostPayPayment {
    suspend fun getPostPayment(data: PaymentReqPostPay): DataResult<PaymentData?>
    suspend fun getPostPaymentV4(data: PaymentReqPostPay): DataResult<PaymentData?>
}
