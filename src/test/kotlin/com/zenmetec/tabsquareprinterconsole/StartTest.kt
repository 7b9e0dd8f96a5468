package com.zenmetec.tabsquareprinterconsole

import com.zenmetec.console.onboarding.presentation.OnBoardingActivity
import com.zenmetec.stubs.server.StandInServerRule
import java.util.concurrent.TimeUnit
import android.view.View
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer.State
import standin.printer.PrinterDevice

/**
 * The program's start (MainActivity through the launcher, in the real ZenmeTecApplication and its
 * Dagger component) against the stand-in back end and printer: where a terminal lands, which tabs
 * it shows, the forced logout on a 401, and an order's way from the feed to the printer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class StartTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    @Test
    fun aTerminalNotOnboardedOpensOnboarding() {
        device.launch().use { scenario ->
            assertEquals(setOf(OnBoardingActivity.actionIntent), device.startedActivities().map { it.action }.toSet())
            scenario.onActivity { assertEquals(true, it.isFinishing) }
        }
    }

    @Test
    fun anOnboardedTerminalShowsTheTabsItsConfigurationAllows() {
        device.onboard(backend.server)
        device.launch().use { scenario ->
            val tabs = device.awaitValue {
                var titles: List<String>? = null
                scenario.onActivity { activity ->
                    val menu = activity.binding.bottomNavigation.menu
                    titles = (0 until menu.size()).map { menu.getItem(it).title.toString() }.takeIf { it.isNotEmpty() }
                }
                titles
            }
            // the seeded merchant is an ECMS one, not in food court mode, with dynamic QR on
            assertEquals(listOf("Orders", "Menu", "QR", "Settings"), tabs)
            assertEquals(emptyList<String>(), device.startedActivities().map { it.action })
        }
    }

    @Test
    fun aRefusedTokenLogsTheTerminalOutToOnboarding() {
        device.onboard(backend.server)
        device.launch().use {
            device.await { backend.server.feedConnections() > 0 }
            device.settle(3000)
            // the session runs out on the server; the next fetch the feed asks for is refused
            backend.server.advanceClock(TimeUnit.DAYS.toSeconds(2))
            backend.server.sendInvalidOrderUpdate()

            device.await { device.startedActivities().any { it.action == OnBoardingActivity.actionIntent } }
            assertEquals(401, backend.server.requests.last { it.path.endsWith("/orders") }.code)
        }
        // logged out: the terminal starts on onboarding again
        device.launch().close()
        assertEquals(setOf(OnBoardingActivity.actionIntent), device.startedActivities().map { it.action }.toSet())
    }

    @Test
    fun anOrderArrivesIsPrintedWithTheNewOrderSoundAndAcknowledged() {
        device.onboard(backend.server)
        device.launch().use {
            device.await { backend.server.feedConnections() > 0 }
            device.settle(3000)
            val soundsBefore = device.sounds.size
            val order = backend.server.placeOrder(JSONObject().put("tableNo", "T7")
                .put("items", JSONArray().put(JSONObject().put("dishId", 1001).put("quantity", 2))))
            val orderId = order.getInt("id").toString()

            // the feed's push and the fetch it starts store the order; the service acknowledges it
            device.await { backend.server.orderAcks().any { it.getString("orderId") == orderId } }
            // it is printed on the terminal's printer, and the printing is reported
            val printed = device.awaitValue { backend.server.printingAcks().firstOrNull { it.getString("orderId") == orderId } }
            assertEquals("Success", printed.getString("printingStatus"))
            assertEquals(ConsoleDevice.PRINTER_ADDRESS, printed.getString("ipAddr"))
            val paper = PrinterDevice.get("epson")
            assertEquals("TCP:${ConsoleDevice.PRINTER_ADDRESS}", paper.address)
            assertTrue(paper.text, paper.text.contains("Order#$orderId"))
            assertTrue(paper.jobs >= 1)
            // the new-order sound rang (the only sound of a printed order)
            assertTrue(device.sounds.drop(soundsBefore).any { shadowOf(it).state in setOf(State.STARTED, State.PLAYBACK_COMPLETED) })
        }
    }

    @Test
    fun aLostNetworkRingsTheAlarmUntilItIsStopped() {
        device.onboard(backend.server)
        device.launch().use { scenario ->
            device.await { backend.server.feedConnections() > 0 }
            val soundsBefore = device.sounds.size
            device.network(up = false)

            scenario.onActivity { activity ->
                assertEquals(View.VISIBLE, activity.binding.networkAlarm.root.visibility)
                assertEquals(View.GONE, activity.binding.bottomNavigation.visibility)
            }
            val alarm = device.sounds.drop(soundsBefore).single()
            assertEquals(State.STARTED, shadowOf(alarm).state)

            // the stop button silences the alarm; the warning stays until the network is back
            scenario.onActivity { it.binding.networkAlarm.btnStopAlarm.performClick() }
            assertEquals(State.END, shadowOf(alarm).state)
            scenario.onActivity { assertEquals(View.VISIBLE, it.binding.networkAlarm.root.visibility) }

            device.network(up = true)
            scenario.onActivity { activity ->
                assertEquals(View.GONE, activity.binding.networkAlarm.root.visibility)
                assertEquals(View.VISIBLE, activity.binding.bottomNavigation.visibility)
            }
        }
    }
}
