/*
 * Checks an OTP through the repository, first clearing the order id when a payment code identifies
 * the payment.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.refundOrVoid.domain.model.CheckOtp
import com.zenmetec.console.refundOrVoid.domain.model.response.CallResponse
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository
import javax.inject.Inject

class CheckOtpUseCase @Inject constructor(
    private val refundVoidRepository: RefundVoidRepository
): SuspensionUseCase<CheckOtp, CallResponse>() {
    override suspend fun build(param: CheckOtp): DataResult<CallResponse> {
        // Keeps only one identifier. With an empty paymentCode and orderId "42", "42" is sent.
        // With any non-empty paymentCode, the copy's orderId is blank.
        return refundVoidRepository.checkOtp(param.copy(
            orderId = if (param.paymentCode.isEmpty()) param.orderId else ""
        ))
    }
}
