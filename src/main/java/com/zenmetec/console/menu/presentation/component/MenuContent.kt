/*
 * Shows a menu split into available and unavailable tabs: a tab row with the unavailable count
 * sits above the screen for whichever tab is selected. The selected tab and one "subcategory
 * disabled" flag per tab live in local remembered state. The subcategory lists, info-banner flags
 * and the count come from the caller as State holders. Every action from either tab screen goes to
 * the caller's callbacks tagged with its MenuTab, so one set of handlers serves both tabs. A
 * preview builds sample dishes and subcategories to drive it.
 */
package com.zenmetec.console.menu.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.menustock.SubCategory
import com.zenmetec.console.menu.presentation.enums.MenuTab
import com.zenmetec.console.menu.presentation.pages.AvailableMenuScreen
import com.zenmetec.console.menu.presentation.pages.UnavailableMenuScreen

@Composable
fun MenuContent(
    totalUnavailableState: State<Int> = mutableIntStateOf(0),
    availableSubCategoryState: State<List<SubCategory>>? = null,
    isAvailableMenuInfo: State<Boolean>? = null,
    unAvailableSubCategoryState: State<List<SubCategory>>? = null,
    isUnavailableMenuInfo: State<Boolean>? = null,
    onTabSelected: (Int) -> Unit,
    onParentClick: (SubCategory, MenuTab) -> Unit,
    onParentSwitch: (SubCategory, MenuTab) -> Unit,
    onChildSwitch: (SubCategory, Dish, MenuTab) -> Unit = {_,_,_ ->},
    onCloseMenuInfoClick : (Boolean, MenuTab) -> Unit
) {
    // This composable owns the tab index and starts on the available tab; the caller is only told
    // of changes through onTabSelected and cannot set it. Since it uses remember rather than
    // rememberSaveable, the index is lost when this composable leaves the composition.
    var selectedTabIndex by remember { mutableIntStateOf(MenuTab.AVAILABLE.value) }
    // Each tab has its own disabled flag, so setting it on one tab leaves the other tab's flag
    // untouched.
    var isAvailableSubcategoryDisabled by remember { mutableStateOf(false) }
    var isUnavailableSubcategoryDisabled by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MenuTabRow(
            selectedTabIndex = selectedTabIndex, // From state
            unavailableCount = totalUnavailableState.value,
            onTabSelected = { index ->
                onTabSelected(index)
                selectedTabIndex = index
            }
        )
        Divider(color = colorNeutral10)
        // Only the selected tab's screen is composed, so switching tabs removes the other screen
        // from the composition.
        when (MenuTab.fromInt(selectedTabIndex)) {
            MenuTab.AVAILABLE -> {
                AvailableMenuScreen(
                    subCategoryList = availableSubCategoryState,
                    availableMenuInfo = isAvailableMenuInfo?.value ?: false ,
                    isSubcategoryDisabled = isAvailableSubcategoryDisabled,
                    onParentClick = { onParentClick(it, MenuTab.AVAILABLE) },
                    onParentSwitch = { onParentSwitch(it, MenuTab.AVAILABLE) },
                    onChildSwitched = {
                                   subCategory, dish ->
                        onChildSwitch(subCategory,dish, MenuTab.AVAILABLE)
                    },
                    onDisableChildSwitched = {isAvailableSubcategoryDisabled = it},
                    onCloseMenuInfoClick = {onCloseMenuInfoClick(it, MenuTab.AVAILABLE)},
                    onCloseSubcategoryDisableClick = {isAvailableSubcategoryDisabled = it}
                )
            }

            MenuTab.UNAVAILABLE -> {
                UnavailableMenuScreen(
                    subCategoryList = unAvailableSubCategoryState,
                    availableMenuInfo = isUnavailableMenuInfo?.value ?: false,
                    isSubcategoryDisabled = isUnavailableSubcategoryDisabled,
                    onParentClick = { onParentClick(it, MenuTab.UNAVAILABLE) },
                    onParentSwitch = { onParentSwitch(it, MenuTab.UNAVAILABLE) },
                    onChildSwitched = {
                                   subcategory, dish ->
                        onChildSwitch(subcategory, dish, MenuTab.UNAVAILABLE)
                    },
                    onDisableChildSwitched = {isUnavailableSubcategoryDisabled = it},
                    onCloseMenuInfoClick = {onCloseMenuInfoClick(it, MenuTab.UNAVAILABLE)},
                    onCloseSubcategoryDisableClick = {isUnavailableSubcategoryDisabled = it}

                )
            }
        }
    }
}

@ThemePreview
@Composable
private fun MenuContentPreview() {
    // Sample dish for the preview; the 15 positional arguments must match Dish's constructor
    // order.
    val dish =
        Dish(
            1,
            1,
            1,
            "CatName",
            "SubCatName",
            "DishName",
            null,
            null,
            false,
            false,
            null,
            null,
            listOf(),
            null,
            1
        )
    // Two dishes that differ only in hasStock, so both stock states appear.
    val list = mutableListOf(
        dish,
        dish.copy(hasStock = true)
    )
    val category = SubCategory(
        1,
        1,
        "Item",
        null,
        1,
        1,
        null,
        false,
        false,
        1,
        dishes = list,
        false,
        false
    )
    // Two subcategories that differ only in stockOut, one of them set to zero.
    val dummyMenuCategories = listOf(
        category,
        category.copy(stockOut = 0)
    )
    // The same state feeds both tabs, so both show identical data, while totalUnavailableState
    // keeps its default of 0.
    val dummyCategories = rememberSaveable { mutableStateOf(dummyMenuCategories) }
    MenuContent(
        availableSubCategoryState = dummyCategories,
        unAvailableSubCategoryState = dummyCategories,
        onTabSelected = { _ -> },
        onParentClick = { _, _ -> },
        onParentSwitch = { _, _ -> },
        onChildSwitch = {_,_,_ ->},
        onCloseMenuInfoClick = {_,_->}
    )
}
