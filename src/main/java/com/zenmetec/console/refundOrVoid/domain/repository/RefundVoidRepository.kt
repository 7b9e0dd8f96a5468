/*
 * Declares the suspend calls the refund and void use cases depend on: requesting and checking an
 * OTP, checking a passcode, voiding an order, three refund-update variants, looking up payment
 * info and requesting a terminal refund. Every call returns a DataResult, so callers read success
 * or failure from one type.
 */
package com.zenmetec.console.refundOrVoid.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.refundOrVoid.domain.model.CheckOtp
import com.zenmetec.console.refundOrVoid.domain.model.PasscodeBody
import com.zenmetec.console.refundOrVoid.domain.model.PaymentInfoParam
import com.zenmetec.console.refundOrVoid.domain.model.RefundRequest
import com.zenmetec.console.refundOrVoid.domain.model.RefundResult
import com.zenmetec.console.refundOrVoid.domain.model.RefundUpdateBody
import com.zenmetec.console.refundOrVoid.domain.model.RefundUpdateBodyV3
import com.zenmetec.console.refundOrVoid.domain.model.RefundUpdateBodyV4
import com.zenmetec.console.refundOrVoid.domain.model.VoidRefund
import com.zenmetec.console.refundOrVoid.domain.model.response.CallResponse
import com.zenmetec.console.refundOrVoid.domain.model.response.PaymentResult

interface RefundVoidRepository {
    /**
     * GetOtpResponseUseCase passes an empty orderId whenever paymentCode is non-empty, so only one
     * of the two identifiers is meant to be filled.
     */
    suspend fun callOtp(orderId: String, paymentCode: String): DataResult<CallResponse>
    suspend fun checkOtp(body: CheckOtp): DataResult<CallResponse>
    suspend fun checkPasscode(passcodeBody: PasscodeBody): DataResult<CallResponse>
    suspend fun callVoidOrder(body: VoidRefund): DataResult<CallResponse>
    /**
     * UpdateRefundV4UseCase chooses among these three update calls based on a feature flag and the
     * payment code.
     */
    suspend fun callUpdateRefund(body: RefundUpdateBody): DataResult<CallResponse>
    suspend fun callUpdateRefundV3(body: RefundUpdateBodyV3): DataResult<CallResponse>
    suspend fun callUpdateRefundV4(body: RefundUpdateBodyV4): DataResult<CallResponse>
    suspend fun getPaymentInfo(param: PaymentInfoParam): DataResult<List<PaymentResult>>
    suspend fun refund(request: RefundRequest): DataResult<RefundResult>

}
