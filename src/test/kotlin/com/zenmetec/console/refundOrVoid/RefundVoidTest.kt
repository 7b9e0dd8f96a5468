package com.zenmetec.console.refundOrVoid

import com.zenmetec.console.ConsoleGraph
import com.zenmetec.console.refundOrVoid.data.di.ApiModule
import com.zenmetec.console.refundOrVoid.data.repository.RefundVoidRepositoryImpl
import com.zenmetec.console.refundOrVoid.domain.model.CheckOtp
import com.zenmetec.console.refundOrVoid.domain.model.PasscodeBody
import com.zenmetec.console.refundOrVoid.domain.model.RefundUpdateBodyV4
import com.zenmetec.console.refundOrVoid.domain.model.VoidRefund
import com.zenmetec.console.refundOrVoid.domain.useCases.CallVoidOrderUseCase
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckOtpUseCase
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckPasscodeUseCase
import com.zenmetec.console.refundOrVoid.domain.useCases.GetOtpResponseUseCase
import com.zenmetec.console.refundOrVoid.domain.useCases.OtpParam
import com.zenmetec.console.refundOrVoid.domain.useCases.UpdateRefundV4UseCase
import com.zenmetec.console.run
import com.zenmetec.stubs.server.StandInServerRule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Refund and void through the refund/void use cases as the component wires them,
 * against the stand-in back end: an OTP is requested and checked, a passcode checked, an order
 * refunded in full and another voided; wrong secrets are refused.
 */
@RunWith(RobolectricTestRunner::class)
class RefundVoidTest {
    @get:Rule
    val backend = StandInServerRule()

    private val graph = ConsoleGraph()
    /**
     * Lazy, so it is built on first use inside a test, after signIn has run against that test's
     * server.
     */
    private val repository by lazy {
        val module = ApiModule()
        RefundVoidRepositoryImpl(module.provideApiServiceDataSource(module.getApiService(graph.backendRetrofit)), graph.dataStore)
    }

    @Before
    fun signIn() = graph.signIn(backend.server)

    /**
     * The server returns the new order as JSON; its numeric id is passed on as a string, as the
     * OTP and refund bodies take it.
     */
    private fun order(): String = backend.server.placeOrder(JSONObject().put("tableNo", "T1")).getInt("id").toString()

    @Test
    fun anOrderIsRefundedAfterItsOtpAndPasscodeAreChecked() {
        val orderId = order()

        // getOrThrow turns a failed Result into an exception, which fails the test.
        assertEquals("OTP sent", GetOtpResponseUseCase(repository).run(OtpParam(orderId, "")).getOrThrow().message)
        assertTrue(CheckOtpUseCase(repository).run(CheckOtp(orderId = orderId, otp = "000000", paymentCode = "")).isFailure)
        assertEquals("OTP verified", CheckOtpUseCase(repository).run(CheckOtp(orderId = orderId, otp = "246810", paymentCode = "")).getOrThrow().message)

        assertTrue(CheckPasscodeUseCase(repository).run(PasscodeBody(passcode = "0000")).isFailure)
        assertEquals("Passcode verified", CheckPasscodeUseCase(repository).run(PasscodeBody(passcode = "432100")).getOrThrow().message)

        // The passcode sent with the refund is the one just verified; otp and paymentCode stay
        // null.
        UpdateRefundV4UseCase(repository, graph.launchDarkly).run(
            RefundUpdateBodyV4(orderId = orderId, status = "FULL", reason = "Cold food", paymentCode = null, passcode = "432100", otp = null)
        ).getOrThrow()
        // The !! fails the test if the server no longer knows the order.
        val refunded = backend.server.order(orderId)!!
        assertEquals("STATUS_REFUNDED", refunded.getString("status"))
        assertEquals("Cold food", refunded.getJSONArray("orderRefunds").getJSONObject(0).getString("refundReason"))
    }

    @Test
    fun anOrderIsVoidedWithThePinOnly() {
        val orderId = order()

        // VoidRefund takes the id as an Int, unlike the string id in the refund bodies.
        assertTrue(CallVoidOrderUseCase(repository).run(VoidRefund(orderId = orderId.toInt(), pin = "0000", paymentCode = "")).isFailure)
        CallVoidOrderUseCase(repository).run(VoidRefund(orderId = orderId.toInt(), pin = "1234", paymentCode = "")).getOrThrow()

        assertTrue(backend.server.order(orderId)!!.getBoolean("isVoid"))
        // a voided order can no longer be refunded
        assertTrue(UpdateRefundV4UseCase(repository, graph.launchDarkly).run(
            RefundUpdateBodyV4(orderId = orderId, status = "FULL", reason = "x", paymentCode = null, passcode = null, otp = null)
        ).isFailure)
    }
}
