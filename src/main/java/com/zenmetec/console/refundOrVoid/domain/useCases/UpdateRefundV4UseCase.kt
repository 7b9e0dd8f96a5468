/*
 * Sends a refund update, choosing the endpoint at call time. When the "implement-refund-v4" flag
 * is on, the V4 body goes straight to callUpdateRefundV4. Otherwise it is converted to the older
 * body shape: the basic form when there is no payment code, the V3 form when there is one. Callers
 * always pass a V4 body, whichever endpoint is used.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.refundOrVoid.domain.model.RefundUpdateBody
import com.zenmetec.console.refundOrVoid.domain.model.RefundUpdateBodyV3
import com.zenmetec.console.refundOrVoid.domain.model.RefundUpdateBodyV4
import com.zenmetec.console.refundOrVoid.domain.model.response.CallResponse
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository
import javax.inject.Inject

class UpdateRefundV4UseCase @Inject constructor(
    private val refundVoidRepository: RefundVoidRepository,
    private val launchDarklyInstance: LaunchDarklyInstance
): SuspensionUseCase<RefundUpdateBodyV4, CallResponse>() {
    override suspend fun build(param: RefundUpdateBodyV4): DataResult<CallResponse> {
        // The flag is read on every build call, so a change takes effect on the next update
        // without recreating the use case.
        val isImplementV4Enabled = launchDarklyInstance.isFeatureEnabled("implement-refund-v4")
        if (isImplementV4Enabled) {
            return refundVoidRepository.callUpdateRefundV4(param)
        }else {

            // Both null and "" count as no payment code and go to the basic update. Any other
            // value, such as "P1", goes to V3.
            return if (param.paymentCode.isNullOrEmpty())
                refundVoidRepository.callUpdateRefund(param.toRefundUpdateBody())
            else refundVoidRepository.callUpdateRefundV3(param.toRefundUpdateBodyV3())
        }
    }

    /**
     * Maps the V4 fields onto the basic body. orderId must parse as an Int: "42" gives 42, while a
     * value like "A42" makes toInt throw NumberFormatException. The amount is sent as its string
     * form.
     */
    private fun RefundUpdateBodyV4.toRefundUpdateBody():RefundUpdateBody {
        return RefundUpdateBody(merchantKey, orderId.toInt(), reason, status, amount.toString())
    }

    /**
     * Keeps orderId and amount in their V4 types and reorders the fields to the V3 constructor's
     * order. A null paymentCode becomes "".
     */
    private fun RefundUpdateBodyV4.toRefundUpdateBodyV3(): RefundUpdateBodyV3 {
        return RefundUpdateBodyV3(merchantKey, orderId, status, amount, reason, paymentCode?: "")
    }
}
