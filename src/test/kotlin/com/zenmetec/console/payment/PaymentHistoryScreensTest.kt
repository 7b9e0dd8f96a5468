package com.zenmetec.console.payment

import android.widget.TextView
import com.zenmetec.console.ConsoleScreens
import com.zenmetec.console.core.util.DatePattern
import com.zenmetec.console.core.util.toString
import com.zenmetec.console.order.OrderScreens
import com.zenmetec.console.order.TABLET
import com.zenmetec.console.payment.presentation.detail.PaymentDetailBottomSheet
import com.zenmetec.console.payment.presentation.history.PaymentHistoryFragment
import com.zenmetec.console.refundOrVoid.presentation.ui.refund.RefundOptionBottomSheet
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.util.Date
import com.zenmetec.console.refundOrVoid.presentation.R as RefundR

/**
 * Settings › Payment history: the payments the back end holds, under their day, and a
 * payment's detail sheet, whose refund button opens the refund options.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class, qualifiers = TABLET)
class PaymentHistoryScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    /**
     * Runs even when the test fails, so frames paused at the Refund step never stay paused for the
     * next test.
     */
    @After
    fun stopServices() {
        ShadowChoreographer.setPaused(false)
        device.stopServices()
    }

    @Test
    fun aPaidOrdersPaymentIsListedAndItsRefundStartsFromItsDetail() {
        // The order carries a VISA payment, which the back end records in its state's payments
        // list.
        val order = backend.server.placeOrder(JSONObject().put("payment", JSONObject().put("paymentType", "VISA")))
        // The test takes the last entry of that list as this order's payment.
        val payment = backend.server.state.payments.last()
        // Onboarding comes before launch, so the app starts signed in to this server.
        device.onboard(backend.server)
        device.launch().use { scenario ->
            ConsoleScreens(device, scenario).run {
                openSetting(MenuType.PaymentHistory)
                awaitPage<PaymentHistoryFragment>()
            }
            val screens = OrderScreens(device, scenario)
            val code = payment.getString("paymentCode")
            screens.awaitText(code)
            // The day heading is today's date in DatePattern.Simple, because the payment was just
            // made.
            assertTrue(screens.shows(Date().toString(pattern = DatePattern.Simple)))
            assertTrue(screens.shows("Success"))

            screens.tap(code)
            device.await { screens.fragment<PaymentDetailBottomSheet>()?.dialog?.isShowing == true }
            screens.awaitText("Payment details")
            // The message argument dumps every visible text if the transaction id is missing.
            assertTrue(screens.texts().toString(), screens.shows(order.getJSONArray("orderPayments").getJSONObject(0).getString("transactionId")))

            // From here frame callbacks stay paused until the @After step turns them back on.
            ShadowChoreographer.setPaused(true)
            screens.tap("Refund")
            val options = device.awaitValue { screens.fragment<RefundOptionBottomSheet>()?.takeIf { it.dialog?.isShowing == true } }
            // it offers the payment's amount
            val amount = screens.onActivity { options.requireDialog().findViewById<TextView>(RefundR.id.amount).text.toString() }
            // The expected text is the currency, a space, then the amount to two decimals; for
            // example a paymentAmount of 12.5 gives "12.50" after the currency.
            assertEquals("${payment.getString("currency")} ${"%.2f".format(payment.getDouble("paymentAmount"))}", amount)
        }
    }
}
