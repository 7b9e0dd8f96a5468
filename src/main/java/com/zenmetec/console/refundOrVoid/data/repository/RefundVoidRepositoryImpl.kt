/*
 * Wraps each refund, void, OTP and passcode call of ApiService in ApiDataSource's safe-call
 * helpers and converts the returned DTOs into domain results through RefundVoidMapper or
 * PaymentInfoMapper. Most methods write the merchant key from getMerchantId into the caller's
 * request body inside the apiCall lambda, so the key is resolved when the helper runs the call and
 * the caller's object is changed. getPaymentInfo sends the key carried in its param, and refund
 * reads configDataStore.getMerchantKey() instead, so neither goes through the outlet lookup.
 */
package com.zenmetec.console.refundOrVoid.data.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.refundOrVoid.data.dto.request.OtpBody
import com.zenmetec.console.refundOrVoid.data.dto.request.RefundRequestDto
import com.zenmetec.console.refundOrVoid.data.mapper.PaymentInfoMapper
import com.zenmetec.console.refundOrVoid.data.mapper.RefundVoidMapper
import com.zenmetec.console.refundOrVoid.data.service.ApiService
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
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository
import javax.inject.Inject

class RefundVoidRepositoryImpl @Inject constructor(private val api: ApiDataSource<ApiService>, private val configDataStore: ConfigDataStore) :
    RefundVoidRepository {

    // Merchant keys starting with "VK" are resolved to the outlet merchant key
    private suspend fun getMerchantId(): String {
        // A missing key defaults to "", which does not start with "VK", so the else branch runs
        // and the result is "" as well.
        val merchantKey = configDataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")

        // Example: a stored key "vk42" matches because case is ignored, and the outlet merchant
        // key is returned, while "M001" returns "M001" unchanged.
        val resultMerchantKey = if (merchantKey.startsWith("VK", ignoreCase = true)) {
            configDataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")
        } else {
            configDataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        }
        return resultMerchantKey
    }


    /**
     * Builds a new OtpBody on each call, so no caller object is modified, unlike the methods
     * below.
     */
    override suspend fun callOtp(
        orderId: String,
        paymentCode: String
    ): DataResult<CallResponse> = api.safelyGetDataWithParentResponse(
        apiCall = { callOtp(
            body = OtpBody(
            merchantKey = getMerchantId(),
            orderId = orderId,
            paymentCode = paymentCode,
        )
        )},
        mapper = { RefundVoidMapper.mapOtpDTO(it) })

    /**
     * Any merchantKey the caller set on body is overwritten with the resolved key before checkOtp
     * is sent.
     */
    override suspend fun checkOtp(
        body: CheckOtp
    ): DataResult<CallResponse> = api.safelyGetDataWithParentResponse(
        apiCall = { body.merchantKey = getMerchantId(); checkOtp(body) },
        mapper = { RefundVoidMapper.mapOtpDTO(it) })

    /**
     * Only this call maps its response with mapVoidDTO; the other CallResponse methods here use
     * mapOtpDTO.
     */
    override suspend fun callVoidOrder(
        body: VoidRefund
    ): DataResult<CallResponse> = api.safelyGetDataWithParentResponse(
        apiCall = { body.merchantKey = getMerchantId(); callVoidOrder(body) },
        mapper = { RefundVoidMapper.mapVoidDTO(it) })

    /**
     * The caller's RefundUpdateBody is modified in place, and its merchantKey stays set after the
     * call returns.
     */
    override suspend fun callUpdateRefund(
        body: RefundUpdateBody
    ): DataResult<CallResponse> = api.safelyGetDataWithParentResponse(
        apiCall = { body.merchantKey = getMerchantId(); refundUpdate(body) },
        mapper = { RefundVoidMapper.mapOtpDTO(it) })

    /**
     * The resolved key is written onto passcodeBody before the request goes out.
     */
    override suspend fun checkPasscode(
        passcodeBody: PasscodeBody
    ): DataResult<CallResponse> = api.safelyGetDataWithParentResponse(
        apiCall = { passcodeBody.merchantKey = getMerchantId(); checkPasscode(passcodeBody) },
        mapper = { RefundVoidMapper.mapOtpDTO(it) })

    /**
     * A null DTO list becomes an empty list through orEmpty, so callers never receive null data
     * from this method.
     */
    override suspend fun getPaymentInfo(
        param: PaymentInfoParam
    ): DataResult<List<PaymentResult>> = api.safelyGetDataOnly(
        apiCall = { getPaymentInfo(param.merchantKey, param.transactionId,param.statusList)},
        mapper = { dto ->
            dto?.map { PaymentInfoMapper.mapPaymentResultDTO(it) }.orEmpty()
        })

    /**
     * The return type is inferred from safelyGetDataWithParentResponse, and the V3 body gets the
     * same merchant key overwrite.
     */
    override suspend fun callUpdateRefundV3(body: RefundUpdateBodyV3) = api.safelyGetDataWithParentResponse(
        apiCall = { body.merchantKey = getMerchantId(); refundUpdateV3(body) },
        mapper = { RefundVoidMapper.mapOtpDTO(it) })

    /**
     * Same flow as V3, sent to the refundUpdateV4 endpoint.
     */
    override suspend fun callUpdateRefundV4(body: RefundUpdateBodyV4) = api.safelyGetDataWithParentResponse(
        apiCall = { body.merchantKey = getMerchantId(); refundUpdateV4(body) },
        mapper = { RefundVoidMapper.mapOtpDTO(it) })

    /**
     * The device key is the stored terminal id, or "" if none is stored. The mapper reads only the
     * first element of the response list, so a null or empty list yields a RefundResult whose
     * three fields are all "".
     */
    override suspend fun refund(request: RefundRequest): DataResult<RefundResult> {
        return api.safelyGetDataOnly(
            apiCall = {
                val merchantKey = configDataStore.getMerchantKey()
                val refundRequest = RefundRequestDto(
                    paymentCode = request.paymentCode,
                    refundAmount = request.refundAmount,
                    refundReason = request.refundReason,
                    deviceKey = configDataStore.getValue(PrefKey.Device.keyTerminalId, "")
                )
                initiateRefund(merchantKey, refundRequest)
            },
            mapper = { dto ->
                val responseDto = dto?.firstOrNull()
                RefundResult(
                    refundCode = responseDto?.refundCode ?: "",
                    message = responseDto?.message ?: "",
                    status = responseDto?.refundStatus ?: ""
                )
            })
    }
}
