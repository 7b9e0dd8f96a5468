/*
 * Drives each sheet through its Compose nodes or views and checks the callback value and whether
 * the sheet closed. Each test launches the console lazily through consoleFragments, which first
 * onboards the ConsoleDevice against the backend rule's server, and stopServices tears both down
 * afterwards. Data loaded from the backend is awaited with device.await, while settle gives a
 * shown sheet time to appear. The selector tests reopen their sheet to check that the saved choice
 * is marked.
 */
package com.zenmetec.android.ui

import android.widget.TextView
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ActivityScenario
import com.zenmetec.android.ui.base.BaseOptionSelectorBottomSheet
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletSelectorSheet
import com.zenmetec.android.ui.bottomSheet.payment.PaymentDetailsBottomSheet
import com.zenmetec.android.ui.bottomSheet.payment.model.TransactionsPayment
import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorBottomSheet
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import com.zenmetec.console.refundOrVoid.presentation.R as RefundR
import com.zenmetec.console.weblate.R as WeblateR

/**
 * The shared sheets that are Hilt entry points, each shown as its callers show it on the console
 * (MainActivity of an onboarded terminal, in the real ZenmeTecApplication) and driven through its views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class HiltSheetsTest {
    @get:Rule
    val backend = StandInServerRule()

    /**
     * An empty rule starts no activity of its own; it finds the Compose content of the console
     * that the test launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val device = ConsoleDevice()
    private lateinit var console: ActivityScenario<MainActivity>

    /**
     * Every test here reaches consoleFragments, so console is initialised by the time this runs.
     */
    @After
    fun stopServices() {
        console.close()
        device.stopServices()
    }

    /** The console's fragment manager, launching the console on first use. */
    private fun consoleFragments(): FragmentManager {
        // Onboarding has to happen before the launch. Later calls in the same test reuse the
        // running console.
        if (!::console.isInitialized) {
            device.onboard(backend.server)
            console = device.launch()
        }
        lateinit var manager: FragmentManager
        // onActivity runs the block on the main thread and returns after it, so manager is set
        // when this returns.
        console.onActivity { manager = it.supportFragmentManager }
        return manager
    }

    private fun show(sheet: DialogFragment) {
        sheet.show(consoleFragments(), "sheet")
        // Settling lets the sheet attach and draw before the test looks for its nodes.
        device.settle(500)
    }

    /**
     * Returns a Boolean instead of asserting, so it can be polled inside device.await without
     * throwing while content loads.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * The selected node is a sibling of the label's text node, not the text itself, so the match
     * runs on the unmerged tree.
     */
    private fun chosen(label: String) =
        compose.onNode(isSelected() and hasAnySibling(hasText(label)), useUnmergedTree = true).assertExists()

    @Test
    fun outletSelectorListsTheMerchantsOutletsAndKeepsTheChosenOne() {
        var outlet: String? = null
        val sheet = OutletSelectorSheet("Select merchant") { outlet = it }
        show(sheet)
        // The outlet list comes from the backend, so the test waits until it appears.
        device.await { shown("Harbour Noodles Kitchen B") }
        compose.onNodeWithText("Harbour Noodles Kitchen B").performClick()
        device.await { outlet != null }
        assertEquals("Harbour Noodles Kitchen B", outlet)
        // Picking an outlet also closes the sheet.
        assertFalse(sheet.isAdded)

        // opened again, the sheet marks the saved outlet
        show(OutletSelectorSheet("Select merchant") {})
        // Waiting for a different outlet shows the list has loaded before the test checks that
        // Kitchen B, saved above, is marked.
        device.await { shown("Harbour Noodles Kitchen A") }
        chosen("Harbour Noodles Kitchen B")
    }

    @Test
    fun regionSelectorSavesTheConfirmedRegion() {
        var region: String? = null
        // Labels come from string resources, so they match whatever text the sheet shows.
        val emea = device.app.getString(WeblateR.string.region_emea)
        val sheet = RegionSelectorBottomSheet("Region") { region = it }
        show(sheet)
        device.await { shown(emea) }
        // Before any choice, APAC is the selected region.
        chosen(device.app.getString(WeblateR.string.region_apac))
        compose.onNodeWithText(emea).performClick()
        assertEquals(null, region) // a tap only selects
        compose.onNodeWithText(device.app.getString(WeblateR.string.button_confirm_label)).performClick()
        device.await { region != null }
        // The callback receives the region code, not its translated label.
        assertEquals("EMEA", region)
        assertFalse(sheet.isAdded)

        show(RegionSelectorBottomSheet("Region") {})
        device.await { shown(emea) }
        // When reopened, the sheet marks the region saved above.
        chosen(emea)
    }

    @Test
    fun paymentDetailsShowThePaymentAndOpenTheRefundOptions() {
        val payment = TransactionsPayment(
            orderId = "70012", orderStatus = "fulfilled", tableNo = "T7", totalPaid = "25.90", orderTime = Date(),
            paymentType = "CASH", email = "guest@example.test", referenceNo = "R-88", source = null
        )
        val sheet = PaymentDetailsBottomSheet(payment, "SGD", "CASH", {})
        show(sheet)
        val view = sheet.requireView()
        // The order id is shown with a leading #, and the total as currency code, a space and the
        // amount.
        assertEquals("#70012", view.findViewById<TextView>(R.id.idNumber).text.toString())
        assertEquals("SGD 25.90", view.findViewById<TextView>(R.id.totalAmount).text.toString())

        // The redeem button closes this sheet and opens the refund options dialog, tagged "Refund
        // options", which shows the same amount.
        view.findViewById<android.view.View>(R.id.redeemBtn).performClick()
        device.settle(500)
        assertFalse(sheet.isAdded)
        lateinit var refund: DialogFragment
        console.onActivity { refund = it.supportFragmentManager.findFragmentByTag("Refund options") as DialogFragment }
        assertEquals("SGD 25.90", refund.requireView().findViewById<TextView>(RefundR.id.amount).text.toString())
    }

    @Test
    fun optionSelectorReturnsTheChosenOption() {
        val items = listOf(
            OptionItem(label = "English", isActive = true, payload = "en"),
            OptionItem(label = "Bahasa Indonesia", isActive = false, payload = "id"),
        )
        var chosen: OptionItem? = null
        // showSimpleSelector puts its sheet on the given manager. The callback runs with the
        // chosen OptionItem as its receiver, so this is the item.
        BaseOptionSelectorBottomSheet.showSimpleSelector(
            titleSelector = "Language",
            items = items,
            onItemChangeConfirmed = { chosen = this },
            manager = consoleFragments(),
        )
        device.settle(500)
        compose.onNodeWithText("Language").assertExists()
        compose.onNodeWithText("Bahasa Indonesia").performClick()
        assertNull(chosen) // with a confirm button, a tap only selects
        compose.onNodeWithText(device.app.getString(WeblateR.string.button_confirm_label)).performClick()
        assertEquals("id", chosen?.payload)
        device.settle(500)
        // Confirming also removes the sheet, which is looked up by its tag "selector-dialog".
        assertNull(consoleFragments().findFragmentByTag("selector-dialog"))

        // Without a confirm button the tap itself confirms.
        BaseOptionSelectorBottomSheet.showSimpleSelector(
            titleSelector = "Printer",
            items = items,
            hasConfirmButton = false,
            onItemChangeConfirmed = { chosen = this },
            manager = consoleFragments(),
        )
        device.settle(500)
        compose.onNodeWithText("English").performClick()
        assertEquals("en", chosen?.payload)
    }
}
