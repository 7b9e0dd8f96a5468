/*
 * Exposes the repository's payment-info lookup as a SuspensionUseCase that yields a list of
 * PaymentResult.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.refundOrVoid.domain.model.PaymentInfoParam
import com.zenmetec.console.refundOrVoid.domain.model.response.PaymentResult
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository
import javax.inject.Inject

class GetPaymentInfo @Inject constructor(
    private val repository: RefundVoidRepository
) : SuspensionUseCase<PaymentInfoParam, List<PaymentResult>>() {
    /**
     * Forwards the PaymentInfoParam unchanged. The list and any failure come straight from the
     * repository's DataResult.
     */
    override suspend fun build(param: PaymentInfoParam): DataResult<List<PaymentResult>> {
        return repository.getPaymentInfo(param)
    }
}
