package com.zenmetec.console.order

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.zenmetec.android.ui.bottomSheet.payment.PaymentDetailsBottomSheet
import com.zenmetec.console.refundOrVoid.presentation.R
import com.zenmetec.console.refundOrVoid.presentation.ui.refund.OtpVerificationBottomSheet
import com.zenmetec.console.refundOrVoid.presentation.ui.refund.PasscodeVerificationBottomSheet
import com.zenmetec.console.refundOrVoid.presentation.ui.refund.RefundOptionBottomSheet
import com.zenmetec.console.refundOrVoid.presentation.ui.voidBottomSheet.PinVerificationFragment
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Refund and void from a live order's detail sheet: the refund button leads through
 * the payment details, the refund options and the passcode or OTP check to the back end's refund;
 * the void button through the PIN check to its void.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class, qualifiers = TABLET)
class RefundVoidScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    private fun order(id: String) = backend.server.order(id)!!

    /** An order (paid by [payment], or by QR when null) shown on its card, its detail sheet opened. */
    private fun OrderScreens.openDetail(payment: JSONObject? = null): String {
        val spec = JSONObject().put("tableNo", "T2").put("items", JSONArray().put(JSONObject().put("dishId", 1002).put("quantity", 2)))
        val orderId = backend.server.placeOrder(spec.putOpt("payment", payment)).getInt("id").toString()
        awaitText("#$orderId")
        tap("#$orderId")
        awaitText("Dan Dan Noodles (Regular)")
        return orderId
    }

    /** Taps Refund, then the payment details' refund, and chooses a full or a [partial] refund. */
    private fun OrderScreens.refund(partial: String? = null) {
        tap("Refund")
        click<PaymentDetailsBottomSheet>(com.zenmetec.android.ui.R.id.redeemBtn)
        if (partial != null) {
            click<RefundOptionBottomSheet>(R.id.partiallyRefund)
            type<RefundOptionBottomSheet>(R.id.enteredAmountText, partial, within = R.id.partiallyRefund)
        }
        click<RefundOptionBottomSheet>(R.id.continueBtn)
    }

    /** Presses the view [id] of the shown refund options as a finger does: a disabled view takes no press. */
    private fun OrderScreens.press(id: Int) {
        val sheet = device.awaitValue { fragment<RefundOptionBottomSheet>()?.takeIf { it.dialog?.isShowing == true } }
        onActivity {
            val view = sheet.requireDialog().findViewById<View>(id)
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                MotionEvent.obtain(0L, 0L, action, view.width / 2f, view.height / 2f, 0).apply { view.dispatchTouchEvent(this) }.recycle()
        }
        device.settle(500)
    }

    @Test
    fun anOrderIsRefundedInFullWithThePasscode() = device.onOrdersTab(backend.server) { screens ->
        val orderId = screens.openDetail()

        screens.refund()
        screens.type<PasscodeVerificationBottomSheet>(R.id.otp_view, "432100")
        screens.click<PasscodeVerificationBottomSheet>(R.id.verifyBtn)

        // the back end refunds what the sheet offered in full: the order's amount with its charge and tax
        device.await { order(orderId).getJSONArray("orderRefunds").length() == 1 }
        assertEquals(23.98, order(orderId).getJSONArray("orderRefunds").getJSONObject(0).getDouble("amount"), 0.001)
    }

    @Test
    fun anOrderIsRefundedInPartWithThePasscode() = device.onOrdersTab(backend.server) { screens ->
        val orderId = screens.openDetail()

        screens.refund(partial = "5.50")
        screens.type<PasscodeVerificationBottomSheet>(R.id.otp_view, "432100")
        screens.click<PasscodeVerificationBottomSheet>(R.id.verifyBtn)

        device.await { order(orderId).getJSONArray("orderRefunds").length() == 1 }
        val refund = order(orderId).getJSONArray("orderRefunds").getJSONObject(0)
        assertEquals(5.5, refund.getDouble("amount"), 0.001)
        assertEquals("partial", refund.getString("refundType"))
    }

    @Test
    fun aHiddenPartialAmountIsNotRefundedWhenNeitherOptionIsChosen() = device.onOrdersTab(backend.server) { screens ->
        val orderId = screens.openDetail()

        // a partial amount typed, then the full refund chosen and tapped off again: neither is chosen
        screens.tap("Refund")
        screens.click<PaymentDetailsBottomSheet>(com.zenmetec.android.ui.R.id.redeemBtn)
        screens.click<RefundOptionBottomSheet>(R.id.partiallyRefund)
        screens.type<RefundOptionBottomSheet>(R.id.enteredAmountText, "5.50", within = R.id.partiallyRefund)
        screens.click<RefundOptionBottomSheet>(R.id.fullyRefund)
        screens.click<RefundOptionBottomSheet>(R.id.fullyRefund)
        // Continue takes no press: no check is asked for a refund of the hidden amount
        screens.press(R.id.continueBtn)
        assertNull(screens.fragment<PasscodeVerificationBottomSheet>())

        // the full refund chosen again refunds the order's whole amount
        screens.click<RefundOptionBottomSheet>(R.id.fullyRefund)
        screens.click<RefundOptionBottomSheet>(R.id.continueBtn)
        screens.type<PasscodeVerificationBottomSheet>(R.id.otp_view, "432100")
        screens.click<PasscodeVerificationBottomSheet>(R.id.verifyBtn)
        device.await { order(orderId).getJSONArray("orderRefunds").length() == 1 }
        assertEquals(23.98, order(orderId).getJSONArray("orderRefunds").getJSONObject(0).getDouble("amount"), 0.001)
    }

    @Test
    fun anOrderIsRefundedWithAnOtp() {
        // the merchant authorises refunds by OTP
        backend.server.state.run { config(merchant(backend.server.merchantKey)!!).put("refund_authentication_type", 0) }
        device.onOrdersTab(backend.server) { screens -> refundedWithAnOtp(screens) }
    }

    private fun refundedWithAnOtp(screens: OrderScreens) {
        val orderId = screens.openDetail()

        screens.refund()
        screens.type<OtpVerificationBottomSheet>(R.id.otp_view, "246810")
        screens.click<OtpVerificationBottomSheet>(R.id.verifyBtn)

        device.await { order(orderId).getJSONArray("orderRefunds").length() == 1 }
    }

    @Test
    fun aCashOrderIsVoidedWithThePin() = device.onOrdersTab(backend.server) { screens ->
        val orderId = screens.openDetail(JSONObject().put("paymentType", "CASH"))

        screens.tap("Void")
        screens.type<PinVerificationFragment>(R.id.otp_view, "1234")
        screens.click<PinVerificationFragment>(R.id.verifyBtn)

        device.await { order(orderId).getBoolean("isVoid") }
        assertTrue(order(orderId).has("voidDate"))
    }
}

/** Types [text] into the field [id] (inside the view [within], if given) of the shown sheet [F]. */
inline fun <reified F : DialogFragment> OrderScreens.type(id: Int, text: String, within: Int? = null) {
    val sheet = device.awaitValue { fragment<F>()?.takeIf { it.dialog?.isShowing == true } }
    onActivity {
        val root = sheet.requireDialog().window!!.decorView.let { if (within == null) it else it.findViewById<View>(within) }
        root.findViewById<EditText>(id).setText(text)
    }
    device.settle(300)
}
