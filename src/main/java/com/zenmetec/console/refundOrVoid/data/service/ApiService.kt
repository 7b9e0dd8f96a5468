/*
 * Declares the Retrofit endpoints for the refund and void flow as suspend functions, each
 * returning its payload wrapped in ResponseDTO. They cover the passcode check, requesting and
 * checking an OTP, refund updates in three body versions, voiding an order, looking up payments,
 * and starting a terminal refund. Every method sends the "Require-Authentication: true" header.
 * The interface holds no state, and no method here depends on another being called first.
 */
package com.zenmetec.console.refundOrVoid.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.refundOrVoid.data.dto.request.OtpBody
import com.zenmetec.console.refundOrVoid.data.dto.request.RefundRequestDto
import com.zenmetec.console.refundOrVoid.data.dto.response.RefundResultDto
import com.zenmetec.console.refundOrVoid.domain.model.CheckOtp
import com.zenmetec.console.refundOrVoid.domain.model.PasscodeBody
import com.zenmetec.console.refundOrVoid.domain.model.RefundUpdateBody
import com.zenmetec.console.refundOrVoid.domain.model.RefundUpdateBodyV3
import com.zenmetec.console.refundOrVoid.domain.model.RefundUpdateBodyV4
import com.zenmetec.console.refundOrVoid.domain.model.VoidRefund
import com.zenmetec.console.refundOrVoid.domain.model.response.CallResponse
import com.zenmetec.console.refundOrVoid.domain.model.response.PaymentResult
import com.zenmetec.console.refundOrVoid.domain.model.response.VoidResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @Headers("Require-Authentication: true")
    @POST("api/v1/orders/passcode/check")
    suspend fun checkPasscode(
        @Body body: PasscodeBody,
    ): ResponseDTO<CallResponse>

    @Headers("Require-Authentication: true")
    @POST("api/v1/orders/otp/request")
    suspend fun callOtp(
        @Body body: OtpBody,
    ): ResponseDTO<CallResponse>

    @Headers("Require-Authentication: true")
    @POST("api/v1/orders/otp/check")
    suspend fun checkOtp(
        @Body body: CheckOtp,
    ): ResponseDTO<CallResponse>

    @Headers("Require-Authentication: true")
    @POST("api/v2/orders/refund/update")
    suspend fun refundUpdate(
        @Body body: RefundUpdateBody,
    ): ResponseDTO<CallResponse>

    /**
     * The V3 and V4 paths start with "/", so Retrofit resolves them from the host root and drops
     * any path segment of the base URL; the other relative paths are appended to it.
     */
    @Headers("Require-Authentication: true")
    @POST("/api/v3/orders/refund/update")
    suspend fun refundUpdateV3(
        @Body body: RefundUpdateBodyV3,
    ): ResponseDTO<CallResponse>
    @Headers("Require-Authentication: true")
    @POST("/api/v4/orders/refund/update")
    suspend fun refundUpdateV4(
        @Body body: RefundUpdateBodyV4,
    ): ResponseDTO<CallResponse>

    /**
     * A single void request can come back with several VoidResponse entries, so the payload is a
     * list.
     */
    @Headers("Require-Authentication: true")
    @POST("api/v2/orders/void")
    suspend fun callVoidOrder(
        @Body body: VoidRefund,
    ): ResponseDTO<List<VoidResponse>>

    /**
     * Retrofit repeats a List query once per element, so status ["A","B"] becomes
     * status=A&status=B; merchantKey is URL-encoded into the path.
     */
    @GET("v2/merchants/{merchantKey}/payments/")
    @Headers("Require-Authentication: true")
    suspend fun getPaymentInfo(
        @Path("merchantKey") merchantKey: String,
        @Query("transactionId") transactionId: String,
        @Query("status") status: List<String>,
    ): ResponseDTO<List<PaymentResult>>



    /**
     * When a Kotlin caller omits the last two arguments, the event header is "refund" and the
     * paymentCode header copies the paymentCode of the request body.
     */
    @Headers("Require-Authentication: true")
    @POST("pc-backend/payment/terminal/refund/merchant/{merchant-key}")
    suspend fun initiateRefund(
        @Path("merchant-key") merchantKey: String,
        @Body request: RefundRequestDto,
        @Header("event") event: String = "refund",
        @Header("paymentCode") paymentCode: String = request.paymentCode
    ): ResponseDTO<List<RefundResultDto>>

}
