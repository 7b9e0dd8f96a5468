package com.zenmetec.console.order

import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The future and past orders pages of the orders tab: an order booked yesterday for
 * tomorrow is listed under future orders; today's completed orders and older ones (the next page)
 * under past orders, searched by order id and filtered by status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class, qualifiers = TABLET)
class OrderTabsScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    private fun place(spec: JSONObject) = backend.server.placeOrder(spec.put("tableNo", "T3")).getInt("id").toString()

    /**
     * Returns an ISO-8601 instant string; a negative count points forward, so daysAgo(-1) is this
     * moment tomorrow.
     */
    private fun daysAgo(days: Long) = Instant.now().minus(days, ChronoUnit.DAYS).toString()

    /** Past orders showing an order completed now and one refunded yesterday (ids handed to [block]). */
    private fun onPastOrders(block: (OrderScreens, String, String) -> Unit) = device.onOrdersTab(backend.server) { screens ->
        val completed = place(JSONObject().put("status", "STATUS_CLOSED"))
        // Created one day back, this order stands for the older ones, while the completed one
        // carries only a status.
        val refunded = place(JSONObject().put("status", "STATUS_REFUNDED").put("createdDate", daysAgo(1)))
        screens.tap("Past Orders")
        block(screens, completed, refunded)
    }

    @Test
    fun anOrderForTomorrowIsListedUnderFutureOrders() = device.onOrdersTab(backend.server) { screens ->
        val booked = place(JSONObject().put("advanceOrderDate", daysAgo(-1)).put("createdDate", daysAgo(1)))
        // Placed now as a contrast: it is awaited on the live page first, then must be gone once
        // Future Orders is shown.
        val now = place(JSONObject())
        screens.awaitText("#$now")
        screens.tap("Future Orders")
        screens.awaitText("#$booked")
        assertHidden(screens, "#$now")
    }

    @Test
    fun completedAndOlderOrdersAreListedUnderPastOrders() = onPastOrders { screens, completed, refunded ->
        screens.awaitText("#$completed")
        screens.awaitText("#$refunded")
    }

    @Test
    fun pastOrdersAreSearchedByOrderId() = onPastOrders { screens, completed, refunded ->
        screens.awaitText("#$refunded")
        screens.tap("search")
        // enter types into the topmost text field, which the search tap opened; the query is the
        // completed order's id.
        screens.enter(completed)
        assertHidden(screens, "#$refunded")
        screens.awaitText("#$completed")
    }

    @Test
    fun pastOrdersAreFilteredByStatus() = onPastOrders { screens, completed, refunded ->
        screens.awaitText("#$completed")
        // Opens the filter, picks the Refunded status and applies it, after which only the
        // refunded order should stay listed.
        screens.tap("filter")
        screens.tap("Refunded")
        screens.tap("Apply")
        assertHidden(screens, "#$completed")
        screens.awaitText("#$refunded")
    }

    /**
     * Waits for the text to go; on timeout it fails with every text still shown.
     */
    private fun assertHidden(screens: OrderScreens, text: String) =
        runCatching { device.await { !screens.shows(text) } }.getOrElse { throw AssertionError("\"$text\" still shown in ${screens.texts()}") }
}
