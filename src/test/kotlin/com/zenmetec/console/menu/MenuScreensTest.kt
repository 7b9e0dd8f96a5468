package com.zenmetec.console.menu

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zenmetec.console.ConsoleScreens
import com.zenmetec.console.menu.domain.model.menustock.SubCategory
import com.zenmetec.console.menu.presentation.enums.DishStatus
import com.zenmetec.console.menu.presentation.enums.ItemType
import com.zenmetec.console.menu.presentation.enums.MenuStatus
import com.zenmetec.console.menu.presentation.enums.StockOutType
import com.zenmetec.console.menu.presentation.pages.MenuFragment
import com.zenmetec.console.menu.presentation.pages.MenuFragmentDirections
import com.zenmetec.console.menu.presentation.pages.MenuViewModel
import com.zenmetec.console.menu.presentation.pages.SearchMenuFragment
import com.zenmetec.console.menu.presentation.pages.SearchViewModel
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The menu tab of an onboarded terminal (jobs M1-M3), reached from MainActivity's bottom navigation,
 * against the stand-in back end: the menu is browsed, a dish stocked out and back,
 * and the menu searched. The Compose page is driven through the activity's MenuViewModel, as the page uses it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class MenuScreensTest {
    @get:Rule
    val backend = StandInServerRule()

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
        getDishes(shown(status).single { it.name == name }, status.value)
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

    @Test
    fun aDishIsStockedOutForAWhileAndBack() {
        device.onboard(backend.server)
        device.launch().use {
            val menu = ConsoleScreens(device, it).openMenu()
            val soup = menu.expand("Soup Noodles", MenuStatus.AVAILABLE)
            val dish = soup.dishes.single()

            // its switch on the available tab, then a snooze of 60 minutes in the stock-out sheet
            it.onActivity { menu.updateDishStock(DishStatus.OUT.value, dish.id, ItemType.DISH.value, StockOutType.SNOOZE.value, 60, "", soup, dish.name) }
            device.await { menu.shown(MenuStatus.AVAILABLE).none { it.name == "Soup Noodles" } }
            it.onActivity { menu.getCategoryHeader(MenuStatus.UNAVAILABLE.value) }
            val out = menu.expand("Soup Noodles", MenuStatus.UNAVAILABLE)
            assertEquals(listOf("Beef Noodle Soup"), out.dishes.map { it.name })

            // its switch on the unavailable tab brings it back
            it.onActivity { menu.updateDishStock(DishStatus.IN.value, dish.id, ItemType.DISH.value, StockOutType.TODAY.value, 0, "", out, dish.name) }
            device.await { menu.shown(MenuStatus.UNAVAILABLE).none { it.name == "Soup Noodles" } }
            it.onActivity { menu.getCategoryHeader(MenuStatus.AVAILABLE.value) }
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
