/*
 * Requests an OTP from the repository, identifying the payment either by order id or by payment
 * code, never by both.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.refundOrVoid.domain.model.response.CallResponse
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository
import javax.inject.Inject

class GetOtpResponseUseCase @Inject constructor(
    private val refundVoidRepository: RefundVoidRepository
): SuspensionUseCase<OtpParam, CallResponse>() {
    override suspend fun build(param: OtpParam): DataResult<CallResponse> {
        // The order id is sent only when paymentCode is empty. For example, ("42", "") sends "42"
        // and "", while ("42", "P1") sends "" and "P1".
        return refundVoidRepository.callOtp(
            if (param.paymentCode.isEmpty()) param.orderId else "",
            param.paymentCode
        )
    }
}
