/*
 * Both tests onboard against the rule's server, fetch the QR config in ECMS settings and open the
 * QR tab's table grid. They then drive the table's sheets through Compose nodes, found by the
 * empty compose rule, and through fragment tags. The first test places an unpaid order on T1, pays
 * its bill in cash for the exact amount, and checks the /pay request's path and body and that T1
 * leaves the grid. The second places a paid order, creates T1's QR through CreateQRViewModel,
 * closes the table and checks that the deactivate request names that QR's token.
 */
package com.zenmetec.console.qr

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.zenmetec.console.ConsoleScreens.Companion.click
import com.zenmetec.console.component.ui.button.ButtonPrimary
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrActivity
import com.zenmetec.console.qr.presentation.pages.postpay.ui.OrdersDetailsPostFragment
import com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.PostPayViewModel
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import com.zenmetec.console.ConsoleScreens
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.console.qr.presentation.pages.postpay.ui.PaidConfirmationPostFragment
import com.zenmetec.console.qr.presentation.pages.tableview.TableListFragment
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.R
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
import com.zenmetec.console.qr.presentation.R as QrR
import com.zenmetec.android.ui.R as UiR

/**
 * Post-pay on the QR tab: a table with an order on it is opened from the table grid and its
 * bill paid in cash; a paid table is closed and its QR deactivated, against the stand-in back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class PostPayScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    /**
     * An empty rule launches nothing; it lets the tests query the Compose nodes of the activity
     * that device.launch() starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    @Test
    fun aTablesBillIsPaidInCashAndTheTableClosed() {
        device.onboard(backend.server)
        // Placed before launch, so the grid shows T1 with an open order when it first loads.
        val order = backend.server.placeOrder(JSONObject().put("tableNo", "T1"))
        device.launch().use {
            val main = ConsoleScreens(device, it)
            // Settings > ECMS settings: the merchant's QR config (dynamic, post-pay) is fetched
            main.openSetting(MenuType.EcmsSetting)
            device.await { backend.server.requests.any { call -> call.path.endsWith("/qrconfigs") && call.code == 200 } }
            device.settle()
            main.openTab(R.id.nav_qr_graph)
            val tables = main.awaitPage<TableListFragment>()
            // T1 may not show at once, so the test waits for its node before tapping.
            device.await { compose.onAllNodesWithText("T1").fetchSemanticsNodes().isNotEmpty() }
            main.tap(tables, "T1")

            // the bill sheet: pay the bill, select the payment, cash, the exact amount, confirm
            val total = "%.2f".format(order.getDouble("orderAmount"))
            // The total is orderAmount at two decimals, e.g. 12.5 becomes "12.50", the form both
            // the amount button and the request body use.
            device.await { compose.onAllNodesWithText("Pay bill").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Pay bill").performClick()
            // The payment confirmation is a child fragment of the table list, looked up by its
            // tag.
            val confirm = device.awaitValue {
                (tables.childFragmentManager.findFragmentByTag("payment confirmation") as? PaidConfirmationPostFragment)?.view
            }
            confirm.findViewById<View>(QrR.id.selectPaymentBtn).performClick()
            device.settle()
            compose.onNodeWithText("Cash").performClick()
            device.settle()
            // The exact-amount button: a clickable node containing the total, leaving out nodes
            // that also show T1.
            compose.onAllNodes(hasText(total, substring = true) and hasClickAction() and !hasText("T1")).onFirst().performClick()
            // the confirm button lies below the small test screen: its click action is run directly
            compose.onNodeWithText("Confirm payment".uppercase()).performSemanticsAction(SemanticsActions.OnClick)
            val paid = device.awaitValue { backend.server.requests.firstOrNull { call -> call.path.endsWith("/pay") } }
            assertEquals(200, paid.code)
            // The path names table T1 and the order's posSessionId, so the payment is bound to the
            // table's open session.
            assertTrue(paid.path, paid.path.contains("/table/T1/session/${order.getString("posSessionId")}/"))
            // The body sends the tender as CASH with the same two-decimal amount.
            assertTrue(paid.body, paid.body.contains("""{"type":"CASH","amount":"$total"}"""))

            // the success sheet's way back to the tables: the bill is settled, T1's session closed and
            // the table gone from the grid of open tables
            compose.onNodeWithText("Back to QR").performSemanticsAction(SemanticsActions.OnClick)
            // The test waits until no node shows T1.
            device.await { compose.onAllNodesWithText("T1").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun aPaidTablesQrIsDeactivatedWhenTheTableIsClosed() {
        // the customer's order on T1, paid at the table's QR
        backend.server.placeOrder(JSONObject().put("tableNo", "T1").put("payment", JSONObject().put("paymentType", "CASH")))
        // The order was placed with a cash payment, so T1 is already paid when the terminal loads
        // it.
        device.onboard(backend.server)
        device.launch().use {
            val main = ConsoleScreens(device, it)
            main.openSetting(MenuType.EcmsSetting)
            device.await { backend.server.requests.any { call -> call.path.endsWith("/qrconfigs") && call.code == 200 } }
            main.useTheEpsonForQrs()
            // T1's post-pay QR, made on the create-QR page of the QR list
            main.openQrList().click(QrR.id.btnAddQr)
            // Robolectric records started intents instead of launching them, so the create page's
            // intent is launched in its own scenario.
            val create = device.startedActivities().single { intent -> intent.component?.className == CreateQrActivity::class.java.name }
            ActivityScenario.launch<CreateQrActivity>(Intent(create)).use { page ->
                device.settle()
                page.onActivity { activity ->
                    ViewModelProvider(activity)[CreateQRViewModel::class.java].run {
                        // Mode, table and pax are set on the view model and createQrCodes is
                        // called directly, in place of tapping the page's controls.
                        setMode(OrderType.DineIn); setTableNumber("T1"); usePredefinedPaxSize(2); createQrCodes()
                    }
                }
                device.await { backend.server.requests.any { call -> call.path.endsWith("/tokens/createbulk") && call.code == 200 } }
            }
            // Back leaves the QR list for the table grid.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            val tables = main.awaitPage<TableListFragment>()
            device.await { compose.onAllNodesWithText("T1").fetchSemanticsNodes().isNotEmpty() }
            main.tap(tables, "T1")

            // the paid table's sheet: close the table and confirm
            device.await { compose.onAllNodesWithText("Table T1 \u00B7 Paid").fetchSemanticsNodes().isNotEmpty() }
            // Close table opens the orders details sheet, whose delete-qr dialog asks for
            // confirmation.
            compose.onNodeWithText("Close table").performSemanticsAction(SemanticsActions.OnClick)
            val sheet = device.awaitValue { tables.childFragmentManager.findFragmentByTag("orders details") as? OrdersDetailsPostFragment }
            val confirm = device.awaitValue { sheet.childFragmentManager.findFragmentByTag("delete-qr")?.view }
            // onClick runs on the main thread through onActivity.
            it.onActivity { confirm.findViewById<ButtonPrimary>(UiR.id.primaryButton).onClick() }
            // The activity-scoped PostPayViewModel holds the QR of the sheet's table, whose token
            // the deactivate path must contain.
            val qr = ViewModelProvider(sheet.requireActivity())[PostPayViewModel::class.java].qrData.value!!
            assertEquals("T1", qr.tableNo)
            val closed = device.awaitValue { backend.server.requests.firstOrNull { call -> call.path.endsWith("/deactivate") } }
            assertEquals(200, closed.code)
            assertTrue(closed.path, closed.path.endsWith("/tokens/${qr.token}/deactivate"))
        }
    }
}
