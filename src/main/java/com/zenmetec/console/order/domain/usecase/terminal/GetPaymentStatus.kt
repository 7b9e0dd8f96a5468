/*
 * Looks up a terminal payment's state by passing the string parameter straight to the repository
 * and returning its result as is, with no checks or mapping.
 */
package com.zenmetec.console.order.domain.usecase.terminal

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.terminal.TerminalPaymentDetail
import com.zenmetec.console.order.domain.repository.TerminalPaymentRepository
import javax.inject.Inject

class GetPaymentStatus @Inject constructor(
    private val repository: TerminalPaymentRepository
) : SuspensionUseCase<String, TerminalPaymentDetail?>() {

    override suspend fun build(param: String): DataResult<TerminalPaymentDetail?> {
        return repository.getPaymentStatus(param)
    }
}
