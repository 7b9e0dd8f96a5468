/*
 * The test seeds the merchant with table K2, a second price tier and post-pay off, onboards,
 * fetches the QR config in ECMS settings and opens the QR tab's table grid. Tapping K2 opens the
 * create sheet, whose Compose content is driven through semantics. A confirm without pax must send
 * no createbulk request, while pax 2, the tier and confirm must store a token for K2, print it and
 * mark K2's card Allocated.
 */
package com.zenmetec.console.qr

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import com.zenmetec.console.ConsoleScreens
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrTableNumberBottomSheet
import com.zenmetec.console.qr.presentation.pages.tableview.TableListFragment
import com.zenmetec.console.setting.presentation.viewobject.MenuType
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
import standin.printer.PrinterDevice
import com.zenmetec.console.qr.presentation.R as QrR

/**
 * The QR tab's create-QR sheet (a vacant table of the grid), reached from MainActivity's bottom
 * navigation, against the stand-in back end and printer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class, qualifiers = "w800dp-h2400dp")
class CreateQrScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    /** Taps, in the Compose view [view], the first enabled tappable element that shows [text]. */
    private fun ConsoleScreens.tap(view: View, text: String) {
        // awaitValue retries until the lookup is non-null, so the tap waits for the element to
        // appear; the click action then runs on the main thread through onActivity.
        val node = device.awaitValue { elements(view).firstOrNull { text in it.second }?.first }
        main.onActivity { node.config[SemanticsActions.OnClick].action!!() }
    }

    @Test
    fun aVacantTablesQrIsCreatedWithItsPaxAndTierAndPrinted() {
        // a merchant whose QR config has post-pay off, with a table K2 and a second price tier
        backend.server.state.merchant(backend.server.merchantKey)!!.run {
            getJSONArray("qrConfigs").getJSONObject(0).put("post_pay", 0)
            getJSONArray("tables").put(JSONObject().put("id", 90).put("tableNo", "K2").put("tableSectionId", 1).put("capacity", 4))
            getJSONObject("config").getJSONArray("chainPriceTiers").put(JSONObject().put("id", 3).put("name", "Happy Hour"))
        }
        device.onboard(backend.server)
        device.launch().use {
            val main = ConsoleScreens(device, it)
            main.openSetting(MenuType.EcmsSetting)
            // Waits for a successful /qrconfigs response, so the config is on the terminal before
            // the QR tab opens.
            device.await { backend.server.requests.any { call -> call.path.endsWith("/qrconfigs") && call.code == 200 } }
            main.useTheEpsonForQrs()
            main.openTab(R.id.nav_qr_graph)
            val tables = main.awaitPage<TableListFragment>()
            main.tap(tables, "K2")
            val sheet = device.awaitValue { tables.childFragmentManager.findFragmentByTag("Create Table QR") as? CreateQrTableNumberBottomSheet }
            val content = device.awaitValue { sheet.view?.findViewById<View>(QrR.id.composeView) }

            // confirm with no pax: a dynamic QR needs one, nothing is created
            main.tap(content, "Confirm")
            // Settling first gives any request time to go out, so the none() check that follows
            // means something.
            device.settle()
            assertTrue(backend.server.requests.none { call -> call.path.endsWith("/tokens/createbulk") })

            // pax 2, the Happy Hour tier, confirm
            main.tap(content, "2")
            main.tap(content, "Happy Hour")
            main.tap(content, "Confirm")
            device.await { PrinterDevice.get("epson").jobs == 1 }
            // single() fails if there is no token, or more than one token, for K2.
            val qr = backend.server.state.qrTokens.single { token -> token.getString("tableNo") == "K2" }
            assertEquals(2, qr.getInt("pax"))
            // 3 is the id given to the tier seeded above.
            assertEquals(3, qr.getInt("tierPriceId"))
            val printed = PrinterDevice.get("epson").text
            assertTrue(printed, printed.contains("Table K2") && printed.contains("2 Pax") && printed.contains("[image]"))
            // The grid card for K2 now shows Allocated.
            device.await { main.elements(tables.view).any { card -> "K2" in card.second && "Allocated" in card.second } }
        }
    }
}
