package com.zenmetec.console

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ActivityScenario
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.qr.presentation.pages.qrlistview.MainQrListFragment
import com.zenmetec.console.qr.presentation.pages.tableview.TableListFragment
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingFragment
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingViewModel
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingsFragment
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import org.robolectric.shadows.ShadowChoreographer

/**
 * Test helper for the screen tests: MainActivity's pages as the user reaches them, through the
 * bottom navigation tabs and the settings page's entries.
 */
class ConsoleScreens(val device: ConsoleDevice, val main: ActivityScenario<MainActivity>) {

    /** The page the navigation host shows, once its view is up. */
    fun page(): Fragment? {
        var page: Fragment? = null
        main.onActivity { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            page = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null && it.isResumed }
        }
        return page
    }

    inline fun <reified T : Fragment> awaitPage(): T = device.awaitValue { page() as? T }

    /** Taps a bottom navigation tab ([tab] is the id of its item). */
    fun openTab(tab: Int) {
        device.await { page() != null }
        main.onActivity { it.binding.bottomNavigation.selectedItemId = tab }
    }

    /** Opens the settings tab and taps its entry of [type]. */
    fun openSetting(type: MenuType) {
        openTab(R.id.nav_graph_settings)
        val settings = awaitPage<SettingFragment>()
        val model = ViewModelProvider(settings.requireActivity())[SettingViewModel::class.java]
        val item = device.awaitValue {
            model.settingList.value.flatMap { it.item }.filterIsInstance<SectionItem.MenuItem>().firstOrNull { it.type == type }
        }
        main.onActivity { settings.onItemClicked(item) }
    }

    /** Settings > Printer: the terminal's Epson prints the QR receipts too. */
    fun useTheEpsonForQrs() {
        // the printer page's endless progress animation: its frames come only as the clock moves
        ShadowChoreographer.setPaused(true)
        openSetting(MenuType.Printer)
        val page = awaitPage<PrinterSettingsFragment>()
        main.onActivity {
            page.viewModel.setQRPrinter(PrinterType.EPSON_TM_M30_TCP)
            page.viewModel.setQRPrinterIpAddress(ConsoleDevice.PRINTER_ADDRESS, page.resources)
        }
        device.settle()
        main.onActivity { page.findNavController().popBackStack() }
        awaitPage<SettingFragment>()
        ShadowChoreographer.setPaused(false)
    }

    /**
     * Taps, on the Compose page [page], the [n]th enabled tappable element (in the page's order) of
     * those that show [text] (all of them when null), once it is shown.
     */
    fun tap(page: Fragment, text: String? = null, n: Int = 0) {
        val node = device.awaitValue { elements(page.view).filter { text == null || text in it.second }.getOrNull(n)?.first }
        main.onActivity { node.config[SemanticsActions.OnClick].action!!() }
    }

    /**
     * The elements the Compose view [view] shows (only its enabled tappable ones when [tappable]),
     * in its order, each with the texts it shows.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun elements(view: View?, tappable: Boolean = true): List<Pair<SemanticsNode, List<String>>> {
        val found = mutableListOf<Pair<SemanticsNode, List<String>>>()
        fun walk(node: SemanticsNode) {
            if (!tappable || SemanticsActions.OnClick in node.config && SemanticsProperties.Disabled !in node.config)
                found += node to node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            node.children.forEach(::walk)
        }
        // laid out first, as Compose's test rule does: a lazy grid composes its items only when measured
        main.onActivity {
            ((view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest)?.let { it.measureAndLayoutForTest(); walk(it.semanticsOwner.rootSemanticsNode) }
        }
        return found
    }

    /** The QR tab's table view, then its QR list icon (the second of its bar, after search): the active QR list. */
    fun openQrList(): MainQrListFragment {
        openTab(R.id.nav_qr_graph)
        tap(awaitPage<TableListFragment>(), n = 1)
        return awaitPage()
    }

    companion object {
        fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()
    }
}
