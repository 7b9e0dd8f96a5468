/*
 * Pages through the SMARTPAY payment transaction history, choosing the V4 or V2 repository
 * endpoint by the same postpay-api-v4 flag that OrdersOnTable uses.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.core.domain.base.PagingUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.payment.domain.model.PaymentSource
import com.zenmetec.console.payment.domain.model.PaymentTransaction
import com.zenmetec.console.payment.domain.repository.PaymentsRepository
import javax.inject.Inject

class PaymentTransactionUseCase @Inject constructor(
    private val repository: PaymentsRepository,
    private val launchDarklyInstance: LaunchDarklyInstance
) : PagingUseCase<Unit, PaymentTransaction>() {

    override suspend fun build(param: PagingParam<Unit>): DataResult<List<PaymentTransaction>> {
        // The flag is read on every build call, so successive pages can come from different
        // endpoints if the flag changes between requests.
        if (launchDarklyInstance.isFeatureEnabled("postpay-api-v4")) {
            return repository.getTransactionsHistoryV4(
                page = param.offset.toInt(),
                limit = param.limit,
                source = PaymentSource.SMARTPAY
            )
        }
        // Both endpoints get the same arguments: the offset narrowed to Int as the page, the
        // limit, and the SMARTPAY source.
        return repository.getTransactionsHistoryV2(
            page = param.offset.toInt(),
            limit = param.limit,
            source = PaymentSource.SMARTPAY
        )
    }
}
