/*
 * Drives the console's settings tab under Robolectric, as a user would. Each test starts from a
 * terminal onboarded in onboard() against backend.server. settings() launches MainActivity,
 * selects the settings tab and waits until the merchant key shows. Tests then tap Compose nodes by
 * their text through tap() and check the effect in one of four places: the server's requests, the
 * activities the app started, the PrinterDevice that received a print, or the page now shown by
 * page(). The device and server are new for each test, and stopServices() runs after every test,
 * whether it passed or not.
 */
package com.zenmetec.console.setting

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import com.zenmetec.console.onboarding.presentation.OnBoardingActivity
import com.zenmetec.console.setting.presentation.pages.appversion.AppVersionActivity
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingFragment
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingsFragment
import com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets.IPAddressFormBottomSheet
import com.zenmetec.console.setting.presentation.pages.privacypolicy.PrivacyPolicyActivity
import com.zenmetec.console.setting.presentation.pages.receipt.ReceiptSettingFragment
import com.zenmetec.console.core.constant.PrinterType
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText as textIs
import androidx.compose.ui.test.onLast
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.BluetoothSelectorFragment
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.SunmiCloudSelectorFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.setting.presentation.R as SettingR
import androidx.compose.ui.test.isToggleable
import com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeaturesFragment
import androidx.compose.ui.test.onNodeWithText
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationFragment
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSettingMiddlewarePreviewBottomSheet
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSettingPreviewBottomSheet
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.printer.PrinterDevice
import com.zenmetec.console.weblate.R as WeblateR

/**
 * The settings tab of MainActivity and the setting pages and activities it opens, on an onboarded
 * terminal against the stand-in back end and printer; the Compose pages are driven through their
 * nodes as a user taps them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class, qualifiers = "w800dp-h2400dp")
class SettingScreensTest {
    /**
     * Gives each test its server through backend.server; the tests read its merchantKey, its
     * recorded requests and its feed connections, and place orders on it.
     */
    @get:Rule
    val backend = StandInServerRule()

    /**
     * An empty compose rule sets no content of its own; it reads the Compose hierarchy of
     * whichever activity a scenario launches, so every node found belongs to MainActivity or a
     * page it opened.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new test instance for every test method, so each test gets a fresh
     * ConsoleDevice.
     */
    private val device = ConsoleDevice()
    /**
     * A getter rather than a stored value: backend.server is read each time it is used, so nothing
     * is captured while the instance is built, before the rule has run.
     */
    private val server get() = backend.server

    @Before
    fun onboard() = device.onboard(server)

    @After
    fun stopServices() = device.stopServices()

    /**
     * Formats args into the resource's placeholders using the app's context, so expected text
     * matches what the app shows in its current configuration.
     */
    private fun string(id: Int, vararg args: Any) = device.app.getString(id, *args)

    /** The page the console's navigation host shows. */
    private fun ActivityScenario<MainActivity>.page(): Fragment? {
        // onActivity returns the scenario, not a value, so the result is passed out through this
        // local.
        var page: Fragment? = null
        // The navigation host's child fragment manager marks the shown page as its primary
        // navigation fragment. A null at any step, such as a host that is not yet attached, yields
        // null.
        onActivity { page = it.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment }
        return page
    }

    /**
     * The as? cast turns any other page, or none, into null, so awaitValue keeps polling until a
     * page of type T is shown.
     */
    private inline fun <reified T : Fragment> ActivityScenario<MainActivity>.awaitPage(): T =
        device.awaitValue { page() as? T }

    /** Opens the console and taps its Settings tab. */
    private fun settings(intent: Intent = device.launcherIntent): ActivityScenario<MainActivity> =
        ActivityScenario.launch<MainActivity>(intent).also { scenario ->
            device.settle()
            // Setting selectedItemId goes through the bottom navigation's selection handling, as a
            // tap on the Settings tab would.
            scenario.onActivity { it.binding.bottomNavigation.selectedItemId = R.id.nav_graph_settings }
            scenario.awaitPage<SettingFragment>()
            // The wait also needs the merchant key text, so a test's first tap finds the page's
            // Compose content already drawn and not only its fragment attached.
            device.await { scenario.page() is SettingFragment && hasText(server.merchantKey) }
        }

    /**
     * hasText matches a node's whole text by default. Collecting nodes instead of asserting on
     * them returns false when nothing matches rather than throwing, which lets await poll on it.
     */
    private fun hasText(text: String) = compose.onAllNodes(textIs(text)).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) {
        // Indexing [0] below fails when no node matches, so the text must be present before the
        // click.
        device.await { hasText(text) }
        // When several nodes carry the same text, the first one is clicked.
        compose.onAllNodesWithText(text)[0].performClick()
        // Lets the device settle, so the navigation, dialog or request the click starts is in
        // place before the next step.
        device.settle(500)
    }

    /** The activity the page restarts into; the Compose clock runs (it moves as the test reads nodes). */
    private fun restarted(): Intent = device.awaitValue { compose.waitForIdle(); device.startedActivities().lastOrNull() }

    @Test
    fun settingsHomeShowsTheMerchantAndItsPages() {
        settings().use {
            // Each expected label must be on the settings home; the assertion message is the
            // missing text itself.
            listOf(
                server.merchantKey, string(WeblateR.string.region_apac), string(WeblateR.string.settings_get_settings_update),
                string(WeblateR.string.settings_label_printer_configuration_new), string(WeblateR.string.settings_label_printer_settings_new),
                string(WeblateR.string.settings_label_console_features), string(WeblateR.string.settings_label_about_the_apps),
                string(WeblateR.string.settings_label_privacy_policy), string(WeblateR.string.logout),
            ).forEach { assertTrue(it, hasText(it)) }
            // the app environment page is for developers only
            assertTrue(!hasText(string(WeblateR.string.settings_label_app_environment)))
        }
    }

    @Test
    fun gettingTheSettingsUpdateReloadsTheMerchantConfiguration() {
        settings().use {
            // Merchant requests made before the tap, during onboarding and page load, are counted
            // first, so the wait below needs a new one.
            val before = server.requests.count { it.path.endsWith("users/merchant") }
            tap(string(WeblateR.string.settings_get_settings_update))
            // Only successful merchant requests count after the tap, and they must exceed every
            // merchant request seen before it. At least one new request therefore has to answer
            // 200.
            device.await { server.requests.count { it.path.endsWith("users/merchant") && it.code == 200 } > before }
        }
    }

    @Test
    fun aboutShowsTheAppVersionAndPrivacyPolicyOpensThePolicy() {
        settings().use {
            tap(string(WeblateR.string.settings_label_about_the_apps))
            // single() fails unless exactly one started activity is listed here.
            val about = device.startedActivities().single()
            assertEquals(AppVersionActivity::class.java.name, about.component?.className)
            // The recorded intent is launched in a scenario of its own, so the activity is really
            // created and its views can be read.
            ActivityScenario.launch<AppVersionActivity>(about).use { page ->
                page.onActivity { activity ->
                    val version = activity.findViewById<android.widget.TextView>(com.zenmetec.console.setting.presentation.R.id.tv_label_version)
                    assertEquals(string(WeblateR.string.settings_app_version_label_version, "11.9.1"), version.text.toString())
                }
            }
            tap(string(WeblateR.string.settings_label_privacy_policy))
            val policy = device.startedActivities().single()
            assertEquals(PrivacyPolicyActivity::class.java.name, policy.component?.className)
            ActivityScenario.launch<PrivacyPolicyActivity>(policy).use { page ->
                page.onActivity { activity ->
                    val web = activity.findViewById<android.webkit.WebView>(com.zenmetec.console.setting.presentation.R.id.privacy_policy_webview)
                    // Robolectric's WebView shadow records the URL it was asked to load instead of
                    // fetching it, so only the URL's ending is checked.
                    assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/Privacy_policy.html"))
                }
            }
        }
    }

    @Test
    fun aPrinterAddressSetInPrinterSettingsIsWhereOrdersPrint() {
        settings().use { scenario ->
            tap(string(WeblateR.string.settings_label_printer_settings_new))
            // The page is kept so the test can look into its child fragment manager, where the
            // address form sheet opens.
            val printers = scenario.awaitPage<PrinterSettingsFragment>()
            // The row showing the printer's current address is what opens the address form.
            tap(ConsoleDevice.PRINTER_ADDRESS)
            // The sheet must be attached and also have a binding, which is null until its view
            // exists; otherwise the binding!! calls below would fail.
            val sheet = device.awaitValue { printers.childFragmentManager.fragments.filterIsInstance<IPAddressFormBottomSheet>().firstOrNull()?.takeIf { it.binding != null } }
            sheet.binding!!.tiStandardText.setText("192.168.1.60")
            sheet.binding!!.btnConfirm.performClick()
            // The settings page shows the address once the form's value is saved.
            device.await { hasText("192.168.1.60") }

            // an order now prints on the printer at the new address
            device.await { server.feedConnections() > 0 }
            device.settle(3000)
            // An order with one dish. The id in the server's reply is the number the printed
            // ticket must show.
            val order = server.placeOrder(JSONObject().put("tableNo", "T3")
                .put("items", JSONArray().put(JSONObject().put("dishId", 1001).put("quantity", 1))))
            // PrinterDevice.get is keyed by family name; an EPSON_TM_M30_TCP printer prints to the
            // "epson" device.
            val paper = PrinterDevice.get("epson")
            device.await { paper.text.contains("Order#${order.getInt("id")}") }
            // The device records the target with a TCP: prefix before the saved address, as
            // PrinterFamiliesTest also expects.
            assertEquals("TCP:192.168.1.60", paper.address)
        }
    }

    @Test
    fun anXprinterOnTheNetworkChosenInPrinterSettingsPrintsNewOrders() {
        settings().use { scenario ->
            tap(string(WeblateR.string.settings_label_printer_settings_new))
            val printers = scenario.awaitPage<PrinterSettingsFragment>()
            // The default printer starts as EPSON_TM_M30_TCP; tapping that label opens the type
            // chooser.
            tap(PrinterType.EPSON_TM_M30_TCP.label)
            // onLast takes the last node with the Xprinter label, which is the chooser's entry.
            compose.onAllNodesWithText(PrinterType.XPRINTER_TCP.label).onLast().performClick()
            tap(string(WeblateR.string.button_confirm_label))
            tap(ConsoleDevice.PRINTER_ADDRESS)
            // As in the Epson test, the wait needs both the sheet and its binding before setText.
            val sheet = device.awaitValue { printers.childFragmentManager.fragments.filterIsInstance<IPAddressFormBottomSheet>().firstOrNull()?.takeIf { it.binding != null } }
            sheet.binding!!.tiStandardText.setText("192.168.1.80")
            sheet.binding!!.btnConfirm.performClick()
            device.await { hasText("192.168.1.80") }

            // a new order prints on the Xprinter, through the port service the driver binds
            device.await { server.feedConnections() > 0 }
            device.settle(3000)
            val order = server.placeOrder(JSONObject().put("tableNo", "T4")
                .put("items", JSONArray().put(JSONObject().put("dishId", 1001).put("quantity", 1))))
            val paper = PrinterDevice.get("xprinter")
            // The ticket must name the order's id from the server's reply before the address is
            // checked.
            device.await { paper.text.contains("Order#${order.getInt("id")}") }
            // the driver hands the SDK the app's TCP target, port 9100
            assertTrue(paper.address, paper.address!!.endsWith("192.168.1.80:9100"))
        }
    }

    @Test
    fun loggingOutUnregistersTheTerminalAndRestartsIntoOnboarding() {
        settings().use {
            tap(string(WeblateR.string.logout))
            // Robolectric keeps the most recently shown dialog; the logout confirmation is an
            // AppCompat AlertDialog.
            val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            // In this dialog the negative button is the one that goes on to unregister, as the
            // wait below checks.
            confirm.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
            device.await { server.requests.any { it.path.endsWith("devices/unreg") } }
            // The app restarts into MainActivity rather than opening onboarding directly.
            val restart = restarted()
            assertEquals(MainActivity::class.java.name, restart.component?.className)
            // the restarted console finds the terminal logged out and opens onboarding
            ActivityScenario.launch<MainActivity>(restart).use { device.settle() }
        }
        // Checked after the relaunched console has closed: the only action among the activities
        // now listed as started is the onboarding action.
        assertEquals(setOf(OnBoardingActivity.actionIntent), device.startedActivities().map { it.action }.toSet())
    }

    @Test
    fun aLanguageChosenInSettingsRestartsTheConsoleInThatLanguage() {
        settings().use {
            // The current language shows as ENG; tapping it opens the language choices.
            tap("ENG")
            tap("中文")
            tap(string(WeblateR.string.button_confirm_label))
            // Confirming a language restarts the app into MainActivity.
            assertEquals(MainActivity::class.java.name, restarted().component?.className)
        }
        // A fresh launch shows the chosen language in place of ENG, so the choice outlives the
        // restart.
        settings().use { device.await { hasText("中文") && !hasText("ENG") } }
    }

    /**
     * The number of nodes whose whole text equals text; used where the same label shows in more
     * than one box.
     */
    private fun count(text: String) = compose.onAllNodes(textIs(text)).fetchSemanticsNodes().size

    @Test
    fun receiptSettingsChangeTheNumberOfCustomerReceipts() {
        settings().use { scenario ->
            tap(string(WeblateR.string.settings_label_printer_configuration_new))
            scenario.awaitPage<ReceiptSettingFragment>()
            // the customer copies' box, then the kitchen copies'
            device.await { count("1x") == 2 }
            // tap() clicks the first 1x, which is the customer copies' box.
            tap("1x")
            tap("2x")
            tap(string(WeblateR.string.button_confirm_label))
            // After confirming, one box reads 2x and the other still reads 1x, so only the
            // customer copies changed.
            device.await { count("2x") == 1 && count("1x") == 1 }
        }
    }

    @Test
    fun qrReceiptSettingsPreviewAndPrintATestQrOnTheQrPrinter() {
        settings().use { scenario ->
            // QR codes print on a printer of their own (QR printing is on), chosen in printer settings
            tap(string(WeblateR.string.settings_label_printer_settings_new))
            val printers = scenario.awaitPage<PrinterSettingsFragment>()
            // The QR printer section must be on screen before its printer type can be chosen.
            device.await { hasText(string(WeblateR.string.settings_printer_settings_label_qr_printer_title)) }
            device.await { hasText(PrinterType.NONE.label) }
            // The QR printer starts with type NONE; clicking its last NONE node opens the chooser
            // for the QR printer.
            compose.onAllNodesWithText(PrinterType.NONE.label).onLast().performClick()
            device.settle(500)
            // The default printer's row also shows the EPSON_TM_M30_TCP label, so onLast picks the
            // chooser's entry.
            compose.onAllNodesWithText(PrinterType.EPSON_TM_M30_TCP.label).onLast().performClick()
            tap(string(WeblateR.string.button_confirm_label))
            // The new QR printer has no address yet, so its address row is matched as a clickable
            // node with empty text. The wait requires exactly one such node, so onNode below finds
            // a single match.
            val qrAddress = hasClickAction() and textIs("")
            device.await { compose.onAllNodes(qrAddress).fetchSemanticsNodes().size == 1 }
            compose.onNode(qrAddress).performClick()
            val sheet = device.awaitValue { printers.childFragmentManager.fragments.filterIsInstance<IPAddressFormBottomSheet>().firstOrNull()?.takeIf { it.binding != null } }
            sheet.binding!!.tiStandardText.setText("192.168.1.70")
            sheet.binding!!.btnConfirm.performClick()
            device.await { hasText("192.168.1.70") }
            // Back returns to the settings home, where the QR configuration row is.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

            tap(string(WeblateR.string.settings_label_qr_configuration))
            val qr = scenario.awaitPage<QrConfigurationFragment>()
            tap(string(WeblateR.string.qr_print_setting_preview))
            // Either of the two preview sheets is accepted as the preview.
            val preview = device.awaitValue { qr.childFragmentManager.fragments.firstOrNull { it is QrSettingPreviewBottomSheet || it is QrSettingMiddlewarePreviewBottomSheet } as? androidx.fragment.app.DialogFragment }
            // The preview is closed before the test print is tapped on the page.
            preview.dismiss()
            tap(string(WeblateR.string.qr_print_setting_test_print))
            // a sample QR ticket (its code drawn as an image) prints on the QR printer
            val paper = PrinterDevice.get("epson")
            // The test print gets a longer wait than the other steps.
            device.await(30000) { paper.text.contains("Table A02") }
            // images counts the pictures the printer received; the QR code is drawn as one.
            assertEquals(1, paper.images)
            // The ticket went to the QR printer's address, not the default printer's.
            assertEquals("TCP:192.168.1.70", paper.address)
        }
    }

    /** Flips the switch on the row of [label]. */
    private fun toggle(label: String) {
        device.await { hasText(label) }
        // The label's bounds locate its row.
        val row = compose.onNodeWithText(label).fetchSemanticsNode().boundsInRoot
        val switches = compose.onAllNodes(isToggleable())
        // Clicks the switch whose vertical centre lies between the label's top and bottom.
        // indexOfFirst gives -1 when no switch is level with the label, and indexing with -1 then
        // fails.
        switches[switches.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in row.top..row.bottom }].performClick()
        device.settle(500)
    }

    @Test
    fun turningOffDynamicQrRestartsTheConsoleOnConsoleFeaturesWithoutTheQrTab() {
        // use returns the block's result, so the restart intent is kept after the scenario closes.
        val restart = settings().use { scenario ->
            tap(string(WeblateR.string.settings_label_console_features))
            scenario.awaitPage<ConsoleFeaturesFragment>()
            toggle(string(WeblateR.string.settings_console_features_label_dynamic_qr))
            // Flipping dynamic QR restarts the app; the intent it started is returned.
            restarted()
        }
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        ActivityScenario.launch<MainActivity>(restart).use { scenario ->
            // the console reopens on the settings tab and goes on to the page it restarted from
            device.awaitValue { compose.waitForIdle(); scenario.page() as? ConsoleFeaturesFragment }
            scenario.onActivity { activity ->
                val menu = activity.binding.bottomNavigation.menu
                // The console reopens with the settings tab selected.
                assertEquals(R.id.nav_graph_settings, activity.binding.bottomNavigation.selectedItemId)
                // Only three tabs remain, and the titles are compared as literal English text.
                assertEquals(listOf("Orders", "Menu", "Settings"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
            }
        }
    }

    /**
     * Printer settings: the default printer becomes [type], whose picker (returned) lists
     * [deviceName]; it is chosen there and the settings show the printer paired as [pairedAs].
     */
    private fun ActivityScenario<MainActivity>.pairThroughPicker(type: PrinterType, deviceName: String, pairedAs: String): Fragment {
        // Opens printer settings, where the default printer's type is changed and then paired.
        tap(string(WeblateR.string.settings_label_printer_settings_new))
        awaitPage<PrinterSettingsFragment>()
        tap(PrinterType.EPSON_TM_M30_TCP.label)
        compose.onAllNodesWithText(type.label).onLast().performClick()
        tap(string(WeblateR.string.button_confirm_label))
        // With the new type chosen, the row reads as not paired; tapping it opens the picker page.
        tap(string(WeblateR.string.label_not_paired))
        // The picker is whatever page replaces PrinterSettingsFragment in the navigation host;
        // each poll first lets Compose go idle.
        val picker = device.awaitValue { compose.waitForIdle(); page()?.takeIf { it !is PrinterSettingsFragment } }
        val list = picker.requireView().findViewById<RecyclerView>(SettingR.id.listBluetoothDevice)
        // Scans the list's laid-out rows for one whose text, in the row or any view inside it, is
        // deviceName. Rows without a view holder yet are skipped, so the wait repeats until the
        // row is bound.
        device.awaitValue { (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.firstOrNull { it.hasText(deviceName) } }.performClick()
        device.settle(500)
        // The picker's back button returns to printer settings, where the pairing text is checked.
        picker.requireView().findViewById<android.view.View>(SettingR.id.iv_go_back).performClick()
        awaitPage<PrinterSettingsFragment>()
        // The row now reads as paired with pairedAs, which is the device's address or name
        // depending on the type.
        device.await { hasText(string(WeblateR.string.label_paired_with, pairedAs)) }
        // The picker is returned even though it is no longer shown, so callers can check which
        // picker it was.
        return picker
    }

    @Test
    fun aBluetoothPrinterIsPairedThroughTheBluetoothPicker() {
        // the terminal's Bluetooth is on and bonded to a receipt printer
        val bluetooth = device.app.getSystemService(android.bluetooth.BluetoothManager::class.java).adapter
        // Robolectric's adapter shadow is turned on, given one bonded device with this name and
        // address, and nothing else.
        shadowOf(bluetooth).setEnabled(true)
        val printer = bluetooth.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(printer).setName("XP-58")
        shadowOf(bluetooth).setBondedDevices(setOf(printer))
        settings().use { scenario ->
            val picker = scenario.pairThroughPicker(PrinterType.EPSON_TM_M30_BT, "XP-58", "00:11:22:33:44:55")
            // A Bluetooth type opens BluetoothSelectorFragment.
            assertTrue(picker is BluetoothSelectorFragment)
        }
    }

    @Test
    fun aSunmiCloudPrinterIsPairedThroughTheSunmiCloudPicker() {
        settings().use { scenario ->
            // the Sunmi search finds the stand-in cloud printer on USB; a USB one is shown by name
            val picker = scenario.pairThroughPicker(PrinterType.SUNMI_CLOUD_USB, "CloudPrinter-StandIn", "CloudPrinter-StandIn")
            // SUNMI_CLOUD_USB opens SunmiCloudSelectorFragment.
            assertTrue(picker is SunmiCloudSelectorFragment)
        }
    }

    /**
     * Searches depth first: a TextView matches on its whole text, and a ViewGroup matches when any
     * child does. The trailing == true turns the null from a view that is neither into false.
     */
    private fun android.view.View.hasText(text: String): Boolean =
        (this as? android.widget.TextView)?.text?.toString() == text ||
            (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).any { group.getChildAt(it).hasText(text) } } == true
}
