/*
 * Exposes the repository's void-order call as a SuspensionUseCase, so callers can run it through
 * the shared use-case base.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.refundOrVoid.domain.model.VoidRefund
import com.zenmetec.console.refundOrVoid.domain.model.response.CallResponse
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository
import javax.inject.Inject

class CallVoidOrderUseCase @Inject constructor(
    private val refundVoidRepository: RefundVoidRepository
): SuspensionUseCase<VoidRefund, CallResponse>() {
    /**
     * Passes the VoidRefund body through unchanged and returns the repository's DataResult as is.
     */
    override suspend fun build(param: VoidRefund): DataResult<CallResponse> {
        return refundVoidRepository.callVoidOrder(param)
    }
}
