/*
 * Each test onboards the terminal against the rule's server, launches MainActivity through
 * ConsoleDevice and drives the QR tab with ConsoleScreens helpers. QRs are created by launching
 * the create page's started intent in its own scenario and calling CreateQRViewModel directly.
 * Each creation is awaited through the job count of the epson printer device. Requests are checked
 * in the server's request log and printouts in the device's recorded text; the tests cover
 * printing, listing, reprint, deletion, history, search, preview, payment announcements,
 * pull-to-refresh and the grid's per-table sheet.
 */
package com.zenmetec.console.qr

import android.content.Intent
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.SnackbarContentLayout
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zenmetec.console.component.ui.textview.TextBodyBold
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.component.ui.button.ButtonPrimary
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrActivity
import com.zenmetec.console.qr.presentation.pages.history.HistoryQrListFragment
import com.zenmetec.console.qr.presentation.pages.qrlistview.ActiveQrViewModel
import com.zenmetec.console.qr.presentation.pages.qrlistview.MainQrListFragment
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import com.zenmetec.console.qr.presentation.pages.tableview.QrListOnTableBottomSheet
import com.zenmetec.console.qr.presentation.pages.tableview.TableListFragment
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.console.setting.presentation.pages.mainsetting.FoodpandaSupportActivity
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import com.zenmetec.console.ConsoleScreens
import com.zenmetec.console.ConsoleScreens.Companion.click
import com.zenmetec.console.order.OrderScreens
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale
import standin.printer.PrinterDevice
import com.zenmetec.console.qr.presentation.R as QrR
import com.zenmetec.android.ui.R as UiR

/**
 * The QR tab of an onboarded terminal, reached from MainActivity's bottom navigation,
 * against the stand-in back end and printer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class, qualifiers = "w800dp-h2400dp")
class QrScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    /** The QR tab, opened from the bottom navigation; the seeded merchant shows its tables. */
    private fun ConsoleScreens.openQrTab(): TableListFragment {
        openTab(R.id.nav_qr_graph)
        // The return type fixes awaitPage's type, so it waits for a TableListFragment.
        return awaitPage()
    }

    /** The create-QR page the list view's add button opens, with the view model it creates QRs through. */
    private fun ConsoleScreens.openCreateQr(): ActivityScenario<CreateQrActivity> {
        awaitPage<MainQrListFragment>().click(QrR.id.btnAddQr)
        // Robolectric records started activities instead of launching them, so the add button's
        // intent is taken and launched in its own scenario; single() fails unless exactly one
        // create page was started.
        val opened = device.startedActivities().single { it.component?.className == CreateQrActivity::class.java.name }
        return ActivityScenario.launch<CreateQrActivity>(Intent(opened)).also { device.settle() }
    }

    /**
     * The defaults, an empty table and pax 0, are what the take-away QR is created with.
     */
    private fun ActivityScenario<CreateQrActivity>.create(mode: OrderType, table: String = "", pax: Int = 0) {
        onActivity { activity ->
            val model = ViewModelProvider(activity)[CreateQRViewModel::class.java]
            model.setMode(mode)
            model.setTableNumber(table)
            model.usePredefinedPaxSize(pax)
            // createQrCodes runs after mode, table and pax are set, so it sees all three.
            model.createQrCodes()
        }
    }

    @Test
    fun aDineInAndATakeAwayQrAreCreatedAndPrinted() {
        device.onboard(backend.server)
        device.launch().use {
            val main = ConsoleScreens(device, it)
            main.useTheEpsonForQrs()
            main.openQrList()
            main.openCreateQr().use { page ->
                page.create(OrderType.DineIn, table = "T3", pax = 2)
                // The wait is on the print job, which follows the QR's creation.
                device.await { PrinterDevice.get("epson").jobs > 0 }
            }
            val dineIn = PrinterDevice.get("epson").text
            assertTrue(dineIn, dineIn.contains("Table T3") && dineIn.contains("2 Pax") && dineIn.contains("[image]"))

            main.openCreateQr().use { page ->
                page.create(OrderType.TakeAway)
                device.await { PrinterDevice.get("epson").jobs > 1 }
            }
            val created = backend.server.requests.filter { it.path.endsWith("/tokens/createbulk") }
            // Both createbulk calls must have succeeded.
            assertEquals(listOf(200, 200), created.map { it.code })
            assertTrue(created[1].body, created[1].body.contains("TAKEAWAY"))
            // The text after the first [cut] marker is the take-away printout, which must hold a
            // QR image and no table line.
            val takeAway = PrinterDevice.get("epson").text.substringAfter("[cut]")
            assertTrue(takeAway, takeAway.contains("[image]") && !takeAway.contains("Table"))
        }
    }

    @Test
    fun anActiveQrIsListedReprintedDeletedAndKeptInTheHistory() {
        // A cash payment of 12.5 at T1 with transaction TXN-T1 is recorded before onboarding; the
        // history later lists it under today.
        backend.server.state.recordPayment(backend.server.merchantKey, 12.5, "CASH", "qr", tableNo = "T1", transactionId = "TXN-T1")
        device.onboard(backend.server)
        device.launch().use {
            val main = ConsoleScreens(device, it)
            main.useTheEpsonForQrs()
            main.openQrList()
            main.openCreateQr().use { page ->
                page.create(OrderType.DineIn, table = "T2", pax = 4)
                device.await { PrinterDevice.get("epson").jobs == 1 }
            }
            // pulled to refresh, the list shows the table's QR
            val list = main.awaitPage<MainQrListFragment>()
            // refreshData does what a pull would, so the list loads the new QR.
            it.onActivity { ViewModelProvider(list)[ActiveQrViewModel::class.java].refreshData() }
            val rows = list.requireView().findViewById<RecyclerView>(QrR.id.qrList)
            val row = device.awaitValue { rows.getChildAt(0) }
            assertTrue(row.findViewById<TextBodyBold>(QrR.id.tableNo).text.contains("T2"))

            row.findViewById<View>(QrR.id.btnPrint).performClick()
            // The reprint is a second job, and the text after the first cut shows T2 again.
            device.await { PrinterDevice.get("epson").jobs == 2 }
            assertTrue(PrinterDevice.get("epson").text.substringAfter("[cut]").contains("Table T2"))

            row.findViewById<View>(QrR.id.btnDelete).performClick()
            val confirm = device.awaitValue { list.childFragmentManager.findFragmentByTag("delete-qr")?.view }
            it.onActivity { confirm.findViewById<ButtonPrimary>(UiR.id.primaryButton).onClick() }
            device.await { backend.server.requests.any { call -> call.path.endsWith("/deactivate") && call.code == 200 } }
            // Once its only QR is deleted, the list either hides or has no rows.
            device.await { !rows.isShown || rows.childCount == 0 }

            // the history icon: today's payment at T1, and the deleted QR under the history's QR tab
            list.click(QrR.id.actionHistory)
            val history = main.awaitPage<HistoryQrListFragment>()
            val screen = OrderScreens(device, it)
            screen.awaitText("#TXN-T1")
            // The payment history shows T1's payment for today and no entry for T2, which had no
            // payment.
            assertTrue(screen.texts().toString(), screen.shows("Today") && screen.shows("Table T1") && !screen.shows("Table T2"))
            // The history's QR tab lists the deleted T2 QR.
            main.tap(history, "Created QR orders")
            screen.awaitText("Table T2")
        }
    }

    @Test
    fun theQrListIsSearchedByTableAndAQrPreviewed() {
        device.onboard(backend.server)
        device.launch().use {
            val main = ConsoleScreens(device, it)
            main.useTheEpsonForQrs()
            main.openQrList()
            for ((n, table) in listOf("T2", "T3").withIndex()) main.openCreateQr().use { page ->
                page.create(OrderType.DineIn, table = table, pax = 2)
                // For the (n+1)th table the wait is for n+1 jobs: T2 waits for 1, T3 for 2.
                device.await { PrinterDevice.get("epson").jobs == n + 1 }
            }
            val list = main.awaitPage<MainQrListFragment>()
            it.onActivity { ViewModelProvider(list)[ActiveQrViewModel::class.java].refreshData() }
            val rows = list.requireView().findViewById<RecyclerView>(QrR.id.qrList)
            device.await { rows.childCount == 2 }

            // the search icon, "T3" and the keyboard's search key
            list.click(QrR.id.actionSearch)
            val search = list.requireView().findViewById<EditText>(QrR.id.searchInput)
            // Setting the text and sending the search action on the main thread, as the keyboard
            // would.
            it.onActivity { search.setText("T3"); search.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
            device.await { rows.childCount == 1 && rows.getChildAt(0).findViewById<TextBodyBold>(QrR.id.tableNo).text.contains("T3") }
            // The search goes to the server as a tableNumber=T3 query on /tokens.
            assertTrue(backend.server.requests.any { call -> call.path.endsWith("/tokens") && call.query.orEmpty().contains("tableNumber=T3") })

            // the row's QR icon: the preview sheet with the table's QR
            rows.getChildAt(0).findViewById<View>(QrR.id.btnViewQr).performClick()
            val preview = device.awaitValue { list.childFragmentManager.findFragmentByTag("qr-preview")?.view }
            device.await { preview.findViewById<TextView>(QrR.id.tableNumber).text.contains("T3") }
            // The preview's image view holds a drawable, the rendered QR.
            assertNotNull(preview.findViewById<ImageView>(QrR.id.qrImage).drawable)
        }
    }

    /** Pulls the Compose page [page] down from its upper third, as a finger does. */
    private fun ConsoleScreens.pull(page: Fragment) {
        val view = page.requireView()
        val start = SystemClock.uptimeMillis()
        // Thirteen events, 20 ms apart: down at step 0, up at step 12 and moves between, from the
        // page's horizontal middle at a third of its height, each 50 px lower, so the finger
        // travels 600 px in 240 ms.
        for (step in 0..12) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 12 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            main.onActivity { view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20L, action, view.width / 2f, view.height / 3f + step * 50f, 0)) }
            // Settling 20 ms after each event lets the page handle the gesture as it goes.
            device.settle(20)
        }
    }

    /** The message of the snackbar shown in this view tree. */
    private fun View.snackbarText(): String? = when (this) {
        is SnackbarContentLayout -> messageView.text.toString()
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).snackbarText() }
        else -> null
    }

    @Test
    fun aPaymentIsAnnouncedAndSpokenOnTheTableViewAndAPullRefreshesAnEmptyPage() {
        // the merchant's payment notifications in Firestore, with two earlier payments
        val store = FirebaseFirestore.getInstance().apply { clearPersistence() }
        // Payments are read from the merchant's document under payment_notification, whose
        // ts_notification_data collection holds one document per payment.
        val merchant = store.collection("payment_notification").document(backend.server.merchantKey)
        merchant.set(mapOf("merchantKey" to backend.server.merchantKey))
        // Builds a payment entry for a table with the given datetime; its other fields are the
        // same for every entry.
        fun paid(table: String, at: Long) = mapOf("datetime" to at, "data" to mapOf("status" to 1),
            "bill" to mapOf("tableNumber" to table, "currency" to "SGD", "orderDetails" to mapOf("grandTotal" to "14.99")))
        merchant.collection("ts_notification_data").document("p1").set(paid("T1", 1))
        // Two payments, with datetimes 1 and 2, exist before launch.
        merchant.collection("ts_notification_data").document("p2").set(paid("P1", 2))
        device.onboard(backend.server)
        device.launch().use {
            val main = ConsoleScreens(device, it)
            val tables = main.openQrTab()
            // the terminal's text-to-speech engine, with a voice for its language, comes up
            val voice = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
            ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
            // The recorded engine is told that initialisation succeeded, with the default locale's
            // language marked available, so it can speak.
            it.onActivity { voice.onInitListener.onInit(TextToSpeech.SUCCESS) }
            device.settle()
            assertNull(tables.requireActivity().window.decorView.snackbarText()) // earlier payments are not announced

            // a customer pays at table T2
            merchant.collection("ts_notification_data").document("p3").set(paid("T2", 3))
            // snackbarText searches the window's views depth-first and returns the first snackbar
            // message, or null if none is shown.
            val snackbar = device.awaitValue { tables.requireActivity().window.decorView.snackbarText() }
            assertEquals("Table T2 paid the bill", snackbar)
            // The same sentence is spoken through text-to-speech.
            assertEquals("Table T2 paid the bill", voice.lastSpokenText)

            // the empty Allocated page, pulled after a table was seated at the back end, shows the table
            val screen = OrderScreens(device, it)
            main.tap(tables, "Allocated")
            // The Allocated page starts empty.
            screen.awaitText("No QR codes yet")
            // Opens a session for T1 at the server while holding the state's lock around the
            // change.
            synchronized(backend.server.state) { backend.server.state.tableSession(backend.server.merchantKey, "T1") }
            main.pull(tables)
            // After the pull the page shows T1's card.
            device.await { main.elements(tables.view).any { card -> "T1" in card.second } }
        }
    }

    @Test
    fun aTablesQrsAreListedFromTheGridAndOpenStaffOrdering() {
        // a merchant whose QR config has post-pay off, as the terminal fetches it in Settings > ECMS settings
        backend.server.state.run { merchant(backend.server.merchantKey)!!.getJSONArray("qrConfigs").getJSONObject(0).put("post_pay", 0) }
        device.onboard(backend.server)
        device.launch().use {
            val main = ConsoleScreens(device, it)
            main.openSetting(MenuType.EcmsSetting)
            // Waits for the fetched config before the QR is created.
            device.await { backend.server.requests.any { call -> call.path.endsWith("/qrconfigs") && call.code == 200 } }
            main.useTheEpsonForQrs()
            main.openQrList()
            main.openCreateQr().use { page ->
                page.create(OrderType.DineIn, table = "T2", pax = 2)
                device.await { PrinterDevice.get("epson").jobs == 1 }
            }
            // Back leaves the QR list for the table grid.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }

            // the grid's T2, allocated: the sheet of its QRs, and staff ordering on the table's ordering page
            val tables = main.awaitPage<TableListFragment>()
            device.await { main.elements(tables.view).any { card -> "T2" in card.second && "Allocated" in card.second } }
            main.tap(tables, "T2")
            val sheet = device.awaitValue { tables.childFragmentManager.findFragmentByTag("table qr list") as? QrListOnTableBottomSheet }
            // Waits until the sheet's active list holds exactly one row, T2's QR.
            val row = device.awaitValue { sheet.view?.findViewById<RecyclerView>(QrR.id.activeQrList)?.takeIf { list -> list.childCount == 1 }?.getChildAt(0) }
            // no payment at T2: no payment texts shown
            assertTrue(listOf(QrR.id.paymentAmount, QrR.id.paymentId).none { id -> sheet.requireView().findViewById<View>(id).isShown })
            // the row's print icon prints the QR
            row.findViewById<View>(QrR.id.btnPrint).performClick()
            device.await { PrinterDevice.get("epson").jobs == 2 }
            // The reprint is a second job, and its text shows T2.
            assertTrue(PrinterDevice.get("epson").text.substringAfter("[cut]").contains("Table T2"))

            sheet.click(QrR.id.btnAddNewOrder)
            val opened = device.startedActivities().single { intent -> intent.component?.className == FoodpandaSupportActivity::class.java.name }
            val url = opened.getStringExtra(FoodpandaSupportActivity.EXTRA_URL)!!
            // The ordering page's address carries the merchant key, table T2, the dine-in order
            // type and a STAFF terminal id.
            assertTrue(url, url.startsWith("https://clientapi.apac-console.example/merchants/${backend.server.merchantKey}/tables/T2?order_type=DINE_IN") && url.contains("terminalId=STAFF"))
            // Once launched, the activity loads exactly that address in its WebView.
            ActivityScenario.launch<FoodpandaSupportActivity>(Intent(opened)).use { page ->
                page.onActivity { activity -> assertEquals(url, shadowOf(activity.findViewById<WebView>(com.zenmetec.console.setting.presentation.R.id.foodpanda_support_webview)).lastLoadedUrl) }
            }

            // the row's delete icon, confirmed: the grid shows T2 no longer allocated
            row.findViewById<View>(QrR.id.btnDelete).performClick()
            val confirm = device.awaitValue { sheet.childFragmentManager.findFragmentByTag("delete-qr")?.view }
            it.onActivity { confirm.findViewById<ButtonPrimary>(UiR.id.primaryButton).onClick() }
            // After deletion T2's card remains but no longer shows Allocated.
            device.await { main.elements(tables.view).any { card -> "T2" in card.second && "Allocated" !in card.second } }
        }
    }
}
