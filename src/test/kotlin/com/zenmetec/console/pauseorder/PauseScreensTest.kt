package com.zenmetec.console.pauseorder

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.ConsoleScreens
import com.zenmetec.console.ConsoleScreens.Companion.click
import com.zenmetec.console.core.config.impl.PauseOrdersConfigImpl
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel
import com.zenmetec.console.pauseorder.presentation.R
import com.zenmetec.console.pauseorder.presentation.pages.PauseOrdersBottomSheet
import com.zenmetec.console.pauseorder.presentation.pages.PauseReasonBottomSheet
import com.zenmetec.console.pauseorder.presentation.pages.SelectOutletBottomSheet
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import com.zenmetec.tabsquareprinterconsole.ui.order.ComposedPrinterConsoleFragment
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Pausing orders from the orders page's status chip on an onboarded terminal,
 * against the stand-in back end: an order type's SmartWeb ordering and a delivery partner (with a
 * reason) are paused and resumed through the pause sheet, and a virtual kitchen picks the outlet it pauses.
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

    /** The row of the delivery partner named [name] in the pause sheet's list. */
    private fun PauseOrdersBottomSheet.partnerRow(name: String): View = device.awaitValue {
        // laid out at a tablet's height, so that the list shows the partners below the order types
        requireView().apply { measure(exactly(1000), exactly(2000)); layout(0, 0, 1000, 2000) }
        requireView().descendants().firstOrNull { it.id == R.id.tv_partner_name && (it as TextView).text == name }?.parent as View?
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** A finger's tap on [view]: down, then up (the partner switch acts only on a touch). */
    private fun tap(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width / 2f, view.height / 2f, 0))
        }
    }

    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.descendants() } ?: emptySequence())

    /** In [sheet]: [partner]'s switch, its pause of [duration], the update button, then the first reason and its confirm button. */
    private fun ConsoleScreens.pause(sheet: PauseOrdersBottomSheet, partner: String, duration: Int) {
        val row = sheet.partnerRow(partner)
        main.onActivity { tap(row.findViewById(R.id.sw_pause_partner)) }
        device.settle(500)
        val choice = sheet.partnerRow(partner).findViewById<View>(duration)
        main.onActivity {
            choice.performClick()
            sheet.click(R.id.btn_update_changes)
        }
        val reasons = device.awaitValue { sheet.childFragmentManager.findFragmentByTag("PauseReasonBottomSheet") as? PauseReasonBottomSheet }
        device.await { reasons.view != null }
        main.onActivity {
            val list = reasons.requireView().findViewById<RecyclerView>(R.id.rv_pause_reasons)
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            reasons.click(R.id.btn_confirm_reason)
        }
    }

    @Test
    fun aDeliveryPartnerIsPausedWithAReasonAndResumed() {
        device.onboard(backend.server)
        device.launch().use {
            val screens = ConsoleScreens(device, it)
            val (sheet, _) = screens.openPauseSheet()
            screens.pause(sheet, "Grab", R.id.rb_thirty_minutes)
            val pause = device.awaitValue { pauseCalls("/pause").firstOrNull() }
            assertEquals(true, pause.getBoolean("isPause"))
            assertEquals(31, pause.getJSONArray("partner_id").getInt(0))
            assertEquals("30m", pause.getString("duration"))
            assertEquals("Busy kitchen", pause.getString("reasonText"))

            // the sheet closes itself once the pause is done (opened again before that, the new one would close);
            // opened again it lists Grab paused; its switch back on, then the update button
            device.await { !sheet.isAdded }
            val (again, reloaded) = screens.openPauseSheet()
            val listed = device.awaitValue { reloaded.deliveryPartners.value?.takeIf { it.isNotEmpty() } }
            assertEquals(true, listed.first { it.partnerId == 31 }.isPaused)
            assertEquals(false, listed.first { it.partnerId == 32 }.isPaused)
            it.onActivity {
                listed.first { it.partnerId == 31 }.isPaused = false
                reloaded.setDeliveryPartners(listed)
                again.click(R.id.btn_update_changes)
            }
            device.await { pauseCalls("/pause").size == 2 }
            assertEquals(false, pauseCalls("/pause")[1].getBoolean("isPause"))
            assertEquals(31, pauseCalls("/pause")[1].getJSONArray("partner_id").getInt(0))
        }
    }

    @Test
    fun theStatusChipCountsDownAPartnersPause() {
        device.onboard(backend.server)
        device.launch().use {
            val screens = ConsoleScreens(device, it)
            // the orders page's status chip opens the pause sheet; Foodpanda paused for 1 hour
            val orders = screens.awaitPage<ComposedPrinterConsoleFragment>()
            screens.tap(orders, "All stores online")
            val sheet = device.awaitValue { orders.childFragmentManager.findFragmentByTag("pauseOrder") as? PauseOrdersBottomSheet }
            device.await { sheet.view != null }
            screens.pause(sheet, "foodpanda", R.id.rb_one_hour)
            device.await { pauseCalls("/pause").isNotEmpty() && !sheet.isAdded }
            device.settle(2000)
            val chip = screens.elements(orders.view).flatMap { it.second }.single { "Foodpanda paused" in it }
            val (minutes, seconds) = Regex("resuming in (-?\\d+):(-?\\d+)").find(chip)!!.destructured
            assertTrue(chip, minutes.toInt() * 60 + seconds.toInt() in 59 * 60..60 * 60)
        }
    }

    @Test
    fun aVirtualKitchenPicksTheOutletToPause() {
        device.onboard(backend.server)
        // the terminal is signed in as one of the merchant's virtual kitchens, which chose its first outlet here before
        // (written off the main thread, which keeps running meanwhile: the app's own writes queued before these run on it)
        val saved = CompletableFuture.runAsync {
            runBlocking {
                device.app.configDataStore.setValue(PrefKey.Merchant.keyMerchantKey, "VK10001")
                PauseOrdersConfigImpl(device.app.configDataStore).setVirtualKitchenOutletName("Harbour Noodles Kitchen A")
            }
        }
        device.await { saved.isDone }
        saved.get()
        device.launch().use {
            val screens = ConsoleScreens(device, it)
            val (sheet, _) = screens.openPauseSheet()
            val picker = sheet.requireView().findViewById<View>(R.id.iv_select_outlet)
            val title = sheet.requireView().findViewById<TextView>(R.id.tv_order_store_title)
            device.await { picker.isShown && title.text == "Harbour Noodles Kitchen A" }
            val before = backend.server.requests.size
            it.onActivity { picker.performClick() }
            val outlets = device.awaitValue { sheet.childFragmentManager.findFragmentByTag("SelectOutletBottomSheet") as? SelectOutletBottomSheet }
            device.await { outlets.view != null }
            it.onActivity {
                outlets.requireView().descendants().single { it.id == R.id.rb_outlet && (it as TextView).text == "Harbour Noodles Kitchen B" }.performClick()
            }
            device.await { title.text == "Harbour Noodles Kitchen B" }
            device.await { backend.server.requests.drop(before).any { call -> "VK10002" in call.path + call.query + call.body } }
        }
    }
}
