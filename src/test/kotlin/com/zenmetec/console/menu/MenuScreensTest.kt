package com.zenmetec.console.menu

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import com.zenmetec.console.ConsoleScreens
import com.zenmetec.console.menu.domain.model.menustock.SubCategory
import com.zenmetec.console.menu.presentation.bottomsheet.StockoutSelectorSheet
import com.zenmetec.console.menu.presentation.enums.MenuStatus
import com.zenmetec.console.menu.presentation.pages.MenuFragment
import com.zenmetec.console.menu.presentation.pages.MenuFragmentDirections
import com.zenmetec.console.menu.presentation.pages.MenuViewModel
import com.zenmetec.console.menu.presentation.pages.SearchMenuFragment
import com.zenmetec.console.menu.presentation.pages.SearchViewModel
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The menu tab of an onboarded terminal, reached from MainActivity's bottom navigation,
 * against the stand-in back end: the menu is browsed, a dish stocked out and back,
 * and the menu searched. The Compose page is tapped as a user does and read through the activity's MenuViewModel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class MenuScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    /** Opens the menu tab: the page loads the available categories into the activity's MenuViewModel. */
    private fun ConsoleScreens.openMenu(): MenuViewModel {
        openTab(R.id.nav_graph_menus)
        val page = awaitPage<MenuFragment>()
        return ViewModelProvider(page.requireActivity())[MenuViewModel::class.java]
    }

    /** The sub-categories a tab lists once loaded, by name. */
    private fun MenuViewModel.shown(status: MenuStatus): List<SubCategory> =
        (if (status == MenuStatus.AVAILABLE) availableSubCategoryState else unavailableSubCategoryState).value

    /** Expands [name] on a tab (a tap on its row) and returns the dishes it shows. */
    private fun MenuViewModel.expand(name: String, status: MenuStatus): SubCategory {
        device.await { shown(status).any { it.name == name } }
        compose.onNodeWithText(name).performClick()
        return device.awaitValue { shown(status).firstOrNull { it.name == name && it.isExpand } }
    }

    @Test
    fun theMenuIsBrowsed() {
        device.onboard(backend.server)
        device.launch().use {
            val menu = ConsoleScreens(device, it).openMenu()

            device.await { menu.shown(MenuStatus.AVAILABLE).isNotEmpty() }
            assertEquals(listOf("Soup Noodles", "Dry Noodles", "Hot Drinks"), menu.shown(MenuStatus.AVAILABLE).map { it.name })
            assertEquals(listOf("Dan Dan Noodles"), menu.expand("Dry Noodles", MenuStatus.AVAILABLE).dishes.map { it.name })
        }
    }

    /** Taps the switch in the row of [dish] (a dish of an expanded category). */
    private fun tapSwitchOf(dish: String) {
        compose.onNode(isToggleable() and hasAnySibling(hasText(dish)), useUnmergedTree = true).performClick()
        device.settle(500)
    }

    @Test
    fun aDishIsStockedOutUntilRestockedAndBack() {
        device.onboard(backend.server)
        device.launch().use {
            val screens = ConsoleScreens(device, it)
            val menu = screens.openMenu()
            menu.expand("Soup Noodles", MenuStatus.AVAILABLE)

            // its switch on the available tab opens the stock-out sheet: "Until restocked", then Confirm
            tapSwitchOf("Beef Noodle Soup")
            val page = screens.awaitPage<MenuFragment>()
            val sheet = device.awaitValue { page.childFragmentManager.findFragmentByTag("Stockout") as? StockoutSelectorSheet }
            device.await { sheet.dialog?.isShowing == true }
            it.onActivity {
                val options = sheet.requireDialog().findViewById<RecyclerView>(R.id.rv_options)
                options.children.single { row -> row.findViewById<TextView>(R.id.tv_option_title).text == "Until restocked" }.performClick()
            }
            device.settle(500)
            it.onActivity { sheet.requireDialog().findViewById<View>(R.id.btn_confirm).performClick() }
            device.await { menu.shown(MenuStatus.AVAILABLE).none { it.name == "Soup Noodles" } }
            val out = backend.server.requests.single { it.path == "/pc-backend/api/dish/out" }
            assertEquals("UNTIL_RESTOCK", JSONObject(out.body).getString("stockOutType"))

            // its switch on the unavailable tab brings it back
            compose.onNodeWithText("Unavailable", substring = true).performClick()
            menu.expand("Soup Noodles", MenuStatus.UNAVAILABLE)
            tapSwitchOf("Beef Noodle Soup")
            device.await { menu.shown(MenuStatus.UNAVAILABLE).none { it.name == "Soup Noodles" } }
            compose.onNodeWithText("Available", substring = false).performClick()
            assertEquals(listOf("Beef Noodle Soup"), menu.expand("Soup Noodles", MenuStatus.AVAILABLE).dishes.map { it.name })
            assertEquals(listOf("/pc-backend/api/dish/out", "/pc-backend/api/dish/in"),
                backend.server.requests.filter { it.path.startsWith("/pc-backend/api/dish/") }.map { it.path })
        }
    }

    @Test
    fun theMenuIsSearched() {
        device.onboard(backend.server)
        device.launch().use {
            val screens = ConsoleScreens(device, it)
            screens.openMenu()
            val menuPage = screens.awaitPage<MenuFragment>()
            // the app bar's search icon
            it.onActivity { menuPage.findNavController().navigate(MenuFragmentDirections.actionToMenusSearchFragment()) }
            val search = ViewModelProvider(screens.awaitPage<SearchMenuFragment>())[SearchViewModel::class.java]
            it.onActivity { search.search("noodle") }

            val found = device.awaitValue { search.searchResult.value }
            assertEquals(listOf("Beef Noodle Soup", "Dan Dan Noodles"), found.flatMap { sub -> sub.dish.map { it.name } })
        }
    }
}
