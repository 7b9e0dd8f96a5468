package com.zenmetec.console.pauseorder

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.ConsoleScreens
import com.zenmetec.console.ConsoleScreens.Companion.click
import com.zenmetec.console.pauseorder.domain.models.PauseDuration
import com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel
import com.zenmetec.console.pauseorder.presentation.R
import com.zenmetec.console.pauseorder.presentation.pages.PauseOrdersBottomSheet
import com.zenmetec.console.pauseorder.presentation.pages.PauseReasonBottomSheet
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import com.zenmetec.tabsquareprinterconsole.ui.order.ComposedPrinterConsoleFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Pausing orders (jobs P1, P2) from the orders page's status chip on an onboarded terminal,
 * against the stand-in back end: an order type's SmartWeb ordering and a delivery partner (with a
 * reason) are paused and resumed through the pause sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class PauseScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    /** The pause sheet, as the orders page's status chip opens it, and the activity's view model it lists from. */
    private fun ConsoleScreens.openPauseSheet(): Pair<PauseOrdersBottomSheet, PauseOrdersViewModel> {
        val orders = awaitPage<ComposedPrinterConsoleFragment>()
        val sheet = PauseOrdersBottomSheet {}
        main.onActivity { sheet.show(orders.childFragmentManager, "pauseOrder") }
        device.await { sheet.view != null }
        return sheet to ViewModelProvider(orders.requireActivity())[PauseOrdersViewModel::class.java]
    }

    private fun pauseCalls(path: String) = backend.server.requests.filter { it.path.endsWith(path) }.map { JSONObject(it.body) }

    @Test
    fun anOrderTypeIsPausedAndResumed() {
        device.onboard(backend.server)
        device.launch().use {
            val screens = ConsoleScreens(device, it)
            for (paused in listOf(true, false)) {
                val (sheet, model) = screens.openPauseSheet()
                val types = device.awaitValue { model.orderTypes.value?.takeIf { it.isNotEmpty() } }
                assertEquals(!paused, types.single { it.orderTypeName == "Take Away" }.isPaused)
                // the Take Away switch, then the update button
                it.onActivity {
                    model.setOrderTypes(types.map { type -> type.copy(isPaused = type.orderTypeName == "Take Away" && paused) })
                    sheet.click(R.id.btn_update_changes)
                }
                device.await { pauseCalls("/pause_smartweb_ordering").size == if (paused) 1 else 2 }
                device.await { sheet.isRemoving || sheet.view == null || model.allUpdatesDone.value == true }
                it.onActivity { if (sheet.isAdded) sheet.dismiss() }
            }
            assertEquals(listOf(true, false), pauseCalls("/pause_smartweb_ordering").map { it.getBoolean("pause") })
        }
    }

    @Test
    fun aDeliveryPartnerIsPausedWithAReasonAndResumed() {
        device.onboard(backend.server)
        device.launch().use {
            val screens = ConsoleScreens(device, it)
            val (sheet, model) = screens.openPauseSheet()
            val partners = device.awaitValue { model.deliveryPartners.value?.takeIf { it.isNotEmpty() } }
            // Grab's switch, a pause of 30 minutes, then the update button
            it.onActivity {
                partners.first { it.partnerId == 31 }.apply { isPaused = true; wasPausedByUser = true; temporaryDuration = PauseDuration.Minutes30 }
                model.setDeliveryPartners(partners)
                sheet.click(R.id.btn_update_changes)
            }
            val reasons = device.awaitValue { sheet.childFragmentManager.findFragmentByTag("PauseReasonBottomSheet") as? PauseReasonBottomSheet }
            device.await { reasons.view != null }
            it.onActivity {
                val list = reasons.requireView().findViewById<RecyclerView>(R.id.rv_pause_reasons)
                list.measure(0, 0); list.layout(0, 0, 1000, 2000)
                list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                reasons.click(R.id.btn_confirm_reason)
            }
            val pause = device.awaitValue { pauseCalls("/pause").firstOrNull() }
            assertEquals(true, pause.getBoolean("isPause"))
            assertEquals("30m", pause.getString("duration"))
            assertEquals("Busy kitchen", pause.getString("reasonText"))

            // the sheet opened again lists Grab paused; its switch back on, then the update button
            it.onActivity { if (sheet.isAdded) sheet.dismiss() }
            val (again, reloaded) = screens.openPauseSheet()
            val listed = device.awaitValue { reloaded.deliveryPartners.value?.takeIf { it.isNotEmpty() } }
            assertEquals(true, listed.first { it.partnerId == 31 }.isPaused)
            it.onActivity {
                listed.first { it.partnerId == 31 }.isPaused = false
                reloaded.setDeliveryPartners(listed)
                again.click(R.id.btn_update_changes)
            }
            device.await { pauseCalls("/pause").size == 2 }
            assertEquals(false, pauseCalls("/pause")[1].getBoolean("isPause"))
        }
    }
}
