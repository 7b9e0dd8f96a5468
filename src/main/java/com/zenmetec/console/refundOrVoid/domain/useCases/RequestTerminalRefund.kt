/*
 * Exposes the repository's refund call as a SuspensionUseCase that takes a RefundRequest and
 * yields a RefundResult.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.refundOrVoid.domain.model.RefundRequest
import com.zenmetec.console.refundOrVoid.domain.model.RefundResult
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository
import javax.inject.Inject

class RequestTerminalRefund @Inject constructor(
    private val repository: RefundVoidRepository
) : SuspensionUseCase<RefundRequest, RefundResult>() {
    /**
     * Forwards the request unchanged and returns the repository's DataResult without further
     * handling.
     */
    override suspend fun build(param: RefundRequest): DataResult<RefundResult> {
        return repository.refund(param)
    }
}
