/*
 * Loads one page of transaction history limited to the SMARTPAY source, choosing between two
 * repository calls each time it is invoked. The flag is read on every call, so if it is toggled,
 * later pages come from the other call without rebuilding the use case.
 */
package com.zenmetec.console.payment.domain.usecases

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.payment.domain.model.PageAndLimit
import com.zenmetec.console.payment.domain.model.PaymentSource
import com.zenmetec.console.payment.domain.model.PaymentTransaction
import com.zenmetec.console.payment.domain.repository.PaymentsRepository

import javax.inject.Inject

class GetSmartpayTransactions @Inject constructor(
    private val repository: PaymentsRepository,
    private val launchDarklyInstance: LaunchDarklyInstance
) {

    /**
     * Fetch smartpay transactions from endpoints /v2 and /v4.
     * Use LaunchDarkly feature flag to switch between them.
     */
    suspend operator fun invoke(
        param: PageAndLimit
    ): DataResult<List<PaymentTransaction>> {

        // When "postpay-api-v4" reports enabled, the V4 result is returned directly, with page and
        // limit passed through unchanged.
        if (launchDarklyInstance.isFeatureEnabled("postpay-api-v4")) {
            return repository.getTransactionsHistoryV4(
                page = param.page,
                limit = param.limit,
                source = PaymentSource.SMARTPAY
            )
        }

        // Any other flag result falls back to V2 with identical arguments, so callers see the same
        // result type either way.
        return repository.getTransactionsHistoryV2(
            page = param.page,
            limit = param.limit,
            source = PaymentSource.SMARTPAY
        )
    }
}
