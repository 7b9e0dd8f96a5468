package com.zenmetec.console.order

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.weblate.R
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCustomCashTypeInSheet
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The pending page of the orders tab with hold-pay on: unpaid hold-pay orders
 * the back end holds are listed, and payment is collected in cash (exact change or a keyed amount),
 * on the paired card terminal or by a manual (offline) method; the payment reaches the back end and
 * the order leaves the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class, qualifiers = TABLET)
class PendingOrderScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    private fun string(id: Int) = device.app.getString(id)

    private fun order(id: String) = backend.server.order(id)!!

    /**
     * An onboarded console with hold-pay and manual payment on and the back end's terminal TERM-01
     * paired (as the console features page stores them), on its orders tab, where an unpaid
     * hold-pay order (of [items], else the back end's default one) has arrived; [block] gets the
     * screens and the order's id.
     */
    private fun onHoldPay(items: JSONArray? = null, block: (OrderScreens, String) -> Unit) = device.onOrdersTab(backend.server, {
        setValue(PrefKey.Merchant.keyHoldPayEnabled, true)
        setValue(PrefKey.Merchant.keyManualPaymentEnabled, true)
        setValue(PrefKey.SmartPay.isTerminalEnabled, true)
        setValue(PrefKey.SmartPay.connectedTerminalId, "TERM-01")
    }) { screens ->
        val orderId = backend.server.placeOrder(JSONObject().put("tableNo", "T3").put("status", "STATUS_NOT_CONFIRM").putOpt("items", items))
            .getInt("id").toString()
        device.await { backend.server.orderAcks().any { it.getString("orderId") == orderId } }
        block(screens, orderId)
    }

    /** The same, opened on the pending page where the order is listed. */
    private fun onPendingOrder(items: JSONArray? = null, block: (OrderScreens, String) -> Unit) = onHoldPay(items) { screens, orderId ->
        screens.tap(string(R.string.pending_orders))
        screens.awaitText("#$orderId")
        block(screens, orderId)
    }

    /** Taps Pay now and the cash method on the payment sheet. */
    private fun OrderScreens.payInCash() {
        tap("Pay now")
        tap(string(R.string.payment_method_cash))
        awaitText(string(R.string.label_order_bill))
    }

    /**
     * The order was paid [amount] by [type] at the back end (the console bills the order's amount
     * before charges), confirmed, and is gone from the page.
     */
    private fun OrderScreens.paid(orderId: String, amount: Double, type: String) {
        device.await { order(orderId).getJSONArray("orderPayments").length() == 1 }
        val payment = order(orderId).getJSONArray("orderPayments").getJSONObject(0)
        assertEquals(type, payment.getString("paymentType"))
        assertEquals(amount, payment.getDouble("amount"), 0.001)
        device.await { !shows("#$orderId") }
        assertEquals("STATUS_NEW", order(orderId).getString("status"))
    }

    @Test
    fun anUnpaidHoldPayOrderIsListedOnThePendingPageNotTheLivePage() = onHoldPay { screens, orderId ->
        device.settle()
        assertFalse(screens.shows("#$orderId"))

        screens.tap(string(R.string.pending_orders))
        screens.awaitText("#$orderId")
        assertTrue(screens.shows("Pay now"))
    }

    @Test
    fun aPendingOrderIsPaidInCashWithExactChange() = onPendingOrder { screens, orderId ->
        val bill = order(orderId).getDouble("orderAmount")
        screens.payInCash()

        screens.tapOption("%.2f".format(bill))
        screens.tap(string(R.string.confirm_payment).uppercase())
        screens.awaitText(string(R.string.changes))

        screens.paid(orderId, bill, "CASH")
        // printing the receipt closes the success sheet, and the page tells which order was paid
        screens.tap(string(R.string.print_receipt))
        screens.awaitText("QUE ${order(orderId).getString("queueNo")}")
    }

    @Test
    fun aBillJustAboveFiftyOffersTheNextFiftyAsACashOption() = onPendingOrder(JSONArray()
        .put(JSONObject().put("dishId", 1002).put("quantity", 3)).put(JSONObject().put("dishId", 2001).put("quantity", 3))
    ) { screens, orderId ->
        assertEquals(50.36, order(orderId).getDouble("orderAmount"), 0.001) // 42.00 + 10% charge + 9% tax
        screens.payInCash()

        screens.tapOption("100.00")
        screens.tap(string(R.string.confirm_payment).uppercase())
        screens.awaitText(string(R.string.changes))

        screens.paid(orderId, 100.0, "CASH")
    }

    @Test
    fun aBillJustBelowFifteenOffersFifteenAsACashOption() = onPendingOrder { screens, orderId ->
        assertEquals(14.99, order(orderId).getDouble("orderAmount"), 0.001)
        screens.payInCash()

        screens.tapOption("15.00")
        screens.tap(string(R.string.confirm_payment).uppercase())
        screens.awaitText(string(R.string.changes))

        screens.paid(orderId, 15.0, "CASH")
    }

    @Test
    fun aPendingOrderIsPaidInCashWithAKeyedAmount() = onPendingOrder { screens, orderId ->
        screens.payInCash()

        screens.tap("2")
        screens.tap("0")
        screens.tap(string(R.string.confirm_payment).uppercase())
        screens.awaitText(string(R.string.changes))
        screens.awaitText("%.2f".format(20 - order(orderId).getDouble("orderAmount")))

        screens.paid(orderId, 20.0, "CASH")
    }

    @Test
    fun aPendingOrderIsPaidByCardOnThePairedTerminal() = onPendingOrder { screens, orderId ->
        screens.tap("Pay now")
        screens.tap(string(R.string.label_smartpay_terminal_payment))

        device.await { backend.server.requests.any { it.method == "POST" && it.path.endsWith("/payment-terminals/TERM-01/payment") } }
        screens.paid(orderId, order(orderId).getDouble("orderAmount"), "CARD")
    }

    @Test
    fun aPendingOrderIsPaidByAManualMethod() = onPendingOrder { screens, orderId ->
        screens.tap("Pay now")
        screens.tap(string(R.string.collect_manual))
        screens.tap("Nets (offline)")
        screens.tap(string(R.string.confirm_payment).uppercase())

        screens.paid(orderId, order(orderId).getDouble("orderAmount"), "NETS")
    }
}

/**
 * Taps the cash amount option [amount] of the shown cash sheet (the bill above it shows the same
 * text, not as a button).
 */
private fun OrderScreens.tapOption(amount: String) {
    val sheet = device.awaitValue { fragment<NewCustomCashTypeInSheet>()?.takeIf { it.dialog?.isShowing == true } }
    onActivity {
        val root = (sheet.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.endsWith(" $amount") } }
            .firstNotNullOf { it.parent?.takeIf { p -> SemanticsActions.OnClick in p.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
    device.settle(500)
}
