/*
 * Submits a post-payment request through the repository. A feature flag, read on each call, picks
 * which of two repository methods is used, and the repository's result is returned unchanged
 * either way.
 */
package com.zenmetec.console.order.domain.usecase.postPayment

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.PaymentData
import com.zenmetec.console.order.domain.model.PaymentReqPostPay
import com.zenmetec.console.order.domain.repository.PostPayPayment
import javax.inject.Inject

class PostPaymentUseCase @Inject constructor(
    private val repository: PostPayPayment,
    private val launchDarklyInstance: LaunchDarklyInstance,
) : SuspensionUseCase<PaymentReqPostPay, PaymentData?>() {
    override suspend fun build(param: PaymentReqPostPay): DataResult<PaymentData?> {
        // Because the flag is checked inside build, a change in its value applies from the next
        // execution without recreating the use case.
        return if (launchDarklyInstance.isFeatureEnabled("postpay-api-v4")) {
            repository.getPostPaymentV4(param)
        } else {
            repository.getPostPayment(param)
        }
    }
}
