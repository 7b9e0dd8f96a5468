/*
 * Loads a page of SMARTPAY payment transactions, choosing between the repository's V4 and V2
 * history calls each time it is invoked, based on the "postpay-api-v4" LaunchDarkly flag.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.payment.domain.model.PageAndLimit
import com.zenmetec.console.payment.domain.model.PaymentSource
import com.zenmetec.console.payment.domain.model.PaymentTransaction
import com.zenmetec.console.payment.domain.repository.PaymentsRepository
import javax.inject.Inject

class GetPostPayTransactions @Inject constructor(
    private val repository: PaymentsRepository,
    private val launchDarklyInstance: LaunchDarklyInstance
) {
    /**
     * This is a plain function rather than an operator, so callers must call invoke by name.
     */
    suspend fun invoke(param: PageAndLimit): DataResult<List<PaymentTransaction>> {
        // The flag is read on every call, so toggling it switches endpoints for the next request.
        // Both branches send the same page, limit and SMARTPAY source.
        return if (launchDarklyInstance.isFeatureEnabled("postpay-api-v4")) {
            repository.getTransactionsHistoryV4(
                page = param.page,
                limit = param.limit,
                source = PaymentSource.SMARTPAY
            )
        } else {
            repository.getTransactionsHistoryV2(
                page = param.page,
                limit = param.limit,
                source = PaymentSource.SMARTPAY
            )
        }
    }
}
