/*
 * Exposes the basic refund-update call as a SuspensionUseCase. UpdateRefundV4UseCase also reaches
 * this call when the v4 flag is off.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.refundOrVoid.domain.model.RefundUpdateBody
import com.zenmetec.console.refundOrVoid.domain.model.response.CallResponse
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository
import javax.inject.Inject

class UpdateRefundUseCase @Inject constructor(
    private val refundVoidRepository: RefundVoidRepository
): SuspensionUseCase<RefundUpdateBody, CallResponse>() {
    /**
     * Sends the RefundUpdateBody unchanged and returns the repository's DataResult as is.
     */
    override suspend fun build(param: RefundUpdateBody): DataResult<CallResponse> {
        return refundVoidRepository.callUpdateRefund(param)
    }
}
