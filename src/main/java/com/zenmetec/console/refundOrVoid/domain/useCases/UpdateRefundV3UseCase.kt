/*
 * Exposes the V3 refund-update call as a SuspensionUseCase. UpdateRefundV4UseCase also reaches
 * this call for payments that have a payment code.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.refundOrVoid.domain.model.RefundUpdateBodyV3
import com.zenmetec.console.refundOrVoid.domain.model.response.CallResponse
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository
import javax.inject.Inject

class UpdateRefundV3UseCase @Inject constructor(
    private val refundVoidRepository: RefundVoidRepository
): SuspensionUseCase<RefundUpdateBodyV3, CallResponse>() {
    /**
     * Sends the RefundUpdateBodyV3 unchanged and returns the repository's DataResult as is.
     */
    override suspend fun build(param: RefundUpdateBodyV3): DataResult<CallResponse> {
        return refundVoidRepository.callUpdateRefundV3(param)
    }
}
