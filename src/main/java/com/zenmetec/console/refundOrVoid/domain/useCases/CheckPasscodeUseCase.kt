/*
 * Exposes the repository's passcode check as a SuspensionUseCase, so callers can run it through
 * the shared use-case base.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.refundOrVoid.domain.model.PasscodeBody
import com.zenmetec.console.refundOrVoid.domain.model.response.CallResponse
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository
import javax.inject.Inject

class CheckPasscodeUseCase @Inject constructor(
    private val refundVoidRepository: RefundVoidRepository
): SuspensionUseCase<PasscodeBody, CallResponse>() {
    /**
     * Sends the PasscodeBody unchanged and returns the repository's DataResult without looking at
     * it.
     */
    override suspend fun build(param: PasscodeBody): DataResult<CallResponse> {
        return refundVoidRepository.checkPasscode(param)
    }
}
