/*
 * Drives the orders tab on a landscape tablet screen under Robolectric while a rule-provided
 * server holds the orders. Each test places orders through place, waits until their ids appear,
 * then acts through taps, long presses, text entry and the confirm helper. Results are checked on
 * the server's order records, its printer's jobs or the text on screen. Most checks come after
 * device.await, which polls a condition, because a tap only starts work that finishes later.
 */
package com.zenmetec.console.order

import android.view.ViewGroup
import com.zenmetec.android.ui.base.ConfirmationBottomSheet
import com.zenmetec.console.order.presentation.page.DeliveryActionDialog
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
import standin.printer.PrinterDevice

/**
 * The live orders page of the orders tab, on an onboarded terminal against the
 * stand-in back end: orders the back end holds are listed, moved on, cancelled, printed together,
 * and a rider is allocated and the allocation cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class, qualifiers = TABLET)
class LiveOrderScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    /**
     * Places an order for table T7 of the given type and returns its numeric id as a string, the
     * form the list shows after a hash sign.
     */
    private fun place(orderType: String = "DINE_IN") =
        backend.server.placeOrder(JSONObject().put("tableNo", "T7").put("orderType", orderType)).getInt("id").toString()

    /**
     * The !! fails the test at once if the server has no order with this id.
     */
    private fun status(orderId: String) = backend.server.order(orderId)!!.getString("status")

    @Test
    fun anOrderIsListedAndMovedFromNewToReadyToCompleted() = device.onOrdersTab(backend.server) { screens ->
        val orderId = place()
        screens.awaitText("#$orderId")

        screens.tap("Ready")
        // The tap only starts the update, so the server is polled until the status changes.
        device.await { status(orderId) == "STATUS_READY" }
        screens.tap("Completed")
        device.await { status(orderId) == "STATUS_CLOSED" }
    }

    @Test
    fun aStatusUpdateTheBackEndRefusesShowsAnError() = device.onOrdersTab(backend.server) { screens ->
        val orderId = place()
        screens.awaitText("#$orderId")
        // closed at the back end (say on another console) before this console hears of it
        backend.server.order(orderId)!!.put("status", "STATUS_CLOSED")

        // The server already holds this order as closed, so it refuses the move to ready and the
        // screen must show the error.
        screens.tap("Ready")
        screens.awaitText("Failed to update order status")
    }

    @Test
    fun aSearchShortenedBelowThreeCharactersListsEveryOrderAgain() = device.onOrdersTab(backend.server) { screens ->
        val first = place()
        val second = place()
        screens.awaitText("#$second")

        screens.tap("search")
        screens.enter(first)
        // A full id matches only the first order, so the second card leaves the list.
        device.await { !screens.shows("#$second") }
        // Two characters is below the three the search needs, so the filter is dropped and the
        // second order comes back.
        screens.enter(first.take(2))
        screens.awaitText("#$second")
    }

    @Test
    fun selectedOrdersArePrintedTogether() = device.onOrdersTab(backend.server) { screens ->
        val first = place()
        val second = place()
        screens.awaitText("#$second")
        // Both new orders are acknowledged for printing and the device is settled before the
        // baseline is taken, so prints they cause on their own are not counted as the selection's.
        device.await { backend.server.printingAcks().size >= 2 }
        device.settle()
        val paper = PrinterDevice.get("epson")
        // Baseline count; the check below needs at least two jobs beyond it, one for each selected
        // order.
        val jobsBefore = paper.jobs

        screens.longPress("#$first")
        screens.longPress("#$second")
        screens.tap("Print")

        device.await { paper.jobs >= jobsBefore + 2 }
        assertTrue(paper.text.contains("Order#$first") && paper.text.contains("Order#$second"))
    }

    @Test
    fun aDeliveryOrderIsCancelled() = device.onOrdersTab(backend.server) { screens ->
        val orderId = place("DELIVERY")
        screens.awaitText("#$orderId")

        screens.tap("Mark as ready")
        // On a delivery order, Mark as ready opens the delivery action dialog, and its cancel
        // button is clicked by view id.
        screens.click<DeliveryActionDialog>(com.zenmetec.console.order.presentation.R.id.btn_cancel_delivery_order)
        screens.confirm()
        screens.awaitText("Order cancelled")

        // the back end rejects it and refunds what the card shows (the order's amount with its charge and tax) in full
        device.await { status(orderId) == "STATUS_REFUNDED" && backend.server.order(orderId)!!.getJSONArray("orderRefunds").length() == 1 }
        // The amount is read as a double, so it is compared with a tolerance of 0.001.
        assertEquals(14.99, backend.server.order(orderId)!!.getJSONArray("orderRefunds").getJSONObject(0).getDouble("amount"), 0.001)
        screens.awaitText("Rejected")
    }

    @Test
    fun aRiderIsAllocatedAndTheAllocationCancelled() = device.onOrdersTab(backend.server) { screens ->
        val orderId = place("DELIVERY")
        screens.awaitText("#$orderId")

        screens.tap("Allocate rider")
        device.await { status(orderId) == "ASSIGNING_DRIVER" }
        assertTrue(backend.server.order(orderId)!!.has("orderDeliveryPartner"))
        screens.awaitText("Allocating driver label")

        screens.tap("Cancel allocating driver label")
        screens.confirm()
        device.await { !backend.server.order(orderId)!!.has("orderDeliveryPartner") }
    }

    @Test
    fun aCancelOfTheAllocationThatFailsSaysItWasNotCancelled() = device.onOrdersTab(backend.server) { screens ->
        val orderId = place("DELIVERY")
        screens.awaitText("#$orderId")

        screens.tap("Allocate rider")
        screens.awaitText("Allocating driver label")

        screens.tap("Cancel allocating driver label")
        // the back end can't be reached when the cancel is confirmed
        backend.server.stop()
        screens.confirm()
        screens.awaitText("Driver allocation could not be cancelled")
    }
}

/** A console terminal's screen: a landscape tablet. */
const val TABLET = "w1280dp-h800dp-land-mdpi"

/** Confirms the shown confirmation sheet with its primary button. */
fun OrderScreens.confirm() {
    // awaitValue keeps polling: takeIf gives null until a ConfirmationBottomSheet fragment exists
    // and its dialog is showing.
    val sheet = device.awaitValue { fragment<ConfirmationBottomSheet>()?.takeIf { it.dialog?.isShowing == true } }
    // The primary button is a ViewGroup, and the click goes to its first child.
    onActivity { (sheet.requireDialog().findViewById<ViewGroup>(com.zenmetec.android.ui.R.id.primaryButton)!!.getChildAt(0)).performClick() }
    // Settling for 500 lets the confirmation's work run before the caller's next step.
    device.settle(500)
}
