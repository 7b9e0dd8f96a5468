/*
 * Draws a menu-stock screen in Compose: a list of sub-categories, each with a header row and its
 * dishes shown underneath when expanded, every row carrying a stock switch. AvailableMenuScreen
 * chooses between an empty placeholder and the list, and can show up to two alert boxes above the
 * list. MenuListView turns each SubCategory into a MenuViewColumn header and, while that
 * sub-category's isExpand is true, one DishViewColumn per dish. None of the rows change the
 * SubCategory or Dish objects; clicks and toggles are only reported through callbacks, and the
 * screen changes only when the caller supplies a new list through the State.
 */
package com.zenmetec.console.menu.presentation.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.colorPrimary80
import com.zenmetec.android.ui.theme.colorWarning10
import com.zenmetec.android.ui.theme.colorWarning60
import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.menustock.SubCategory
import com.zenmetec.console.menu.presentation.component.EmptyDishColumn
import com.zenmetec.console.menu.presentation.component.MenuAlertBox
import com.zenmetec.console.menu.presentation.component.MenuItemSwitch
import com.zenmetec.console.weblate.R

/**
 * Shows the empty-dish placeholder when the list is null or empty. Otherwise it shows each alert
 * whose flag is true, then the list. The alerts stay visible until the caller clears the matching
 * flag, for example from the close callbacks.
 */
@Composable
fun AvailableMenuScreen(
    subCategoryList: State<List<SubCategory>>? = null,
    availableMenuInfo: Boolean = false,
    isSubcategoryDisabled: Boolean = false,
    onParentClick: (SubCategory) -> Unit,
    onParentSwitch: (SubCategory) -> Unit,
    onChildSwitched: (SubCategory, Dish) -> Unit = { _, _ -> },
    onDisableChildSwitched: (Boolean) -> Unit,
    onCloseMenuInfoClick: (Boolean) -> Unit,
    onCloseSubcategoryDisableClick: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorNeutral10),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading subCategoryList.value here ties this composable to the State, so a later empty
        // list brings the placeholder back.
        if (subCategoryList != null && subCategoryList.value.isNotEmpty()) {
            if (availableMenuInfo) {
                MenuInfoRow(onCloseClick = onCloseMenuInfoClick)
            }

            // Both alerts can be shown at once, with the warning-coloured menu info box stacked
            // above the disable notice.
            if (isSubcategoryDisabled) {
                SubcategoryDisableRow(onCloseClick = onCloseSubcategoryDisableClick)
            }
            MenuListView(
                subCategoryList = subCategoryList,
                onParentClick = onParentClick,
                onParentSwitch = onParentSwitch,
                onChildSwitched = onChildSwitched,
                onDisableChildSwitched = onDisableChildSwitched
            )
        } else {
            EmptyDishColumn(
                stringResource(R.string.menus_available_empty_dish_description)
            )
        }
    }
}

@Composable
private fun MenuInfoRow(
    onCloseClick: (Boolean) -> Unit
) {
    MenuAlertBox(
        message = stringResource(R.string.menus_label_menu_info),
        textColor = colorWarning60,
        backgroundColor = colorWarning10,
        onCloseClick = onCloseClick
    )
}

@Composable
private fun SubcategoryDisableRow(
    onCloseClick: (Boolean) -> Unit
) {
    MenuAlertBox(
        message = stringResource(R.string.menus_label_disable_info),
        textColor = Color.White,
        backgroundColor = colorPrimary80,
        onCloseClick = onCloseClick
    )
}

/**
 * Each sub-category is a single lazy item, with its dishes drawn inside that same item. The 8.dp
 * spacing therefore separates sub-categories only, not dishes.
 */
@Composable
private fun MenuListView(
    subCategoryList: State<List<SubCategory>>,
    onParentClick: (SubCategory) -> Unit,
    onParentSwitch: (SubCategory) -> Unit,
    onChildSwitched: (SubCategory, Dish) -> Unit = { _, _ -> },
    onDisableChildSwitched: (Boolean) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(subCategoryList.value) { category ->
            MenuViewColumn(
                category = category,
                onItemClicked = onParentClick,
                onItemSwitched = onParentSwitch
            )
            // Dishes are only listed while the sub-category is expanded
            var expanded by remember { mutableStateOf(false) }
            // The remembered value is overwritten from the model on every recomposition, so
            // expansion always follows category.isExpand and never any local toggle.
            expanded = category.isExpand
            if (expanded) {
                category.dishes.forEach {
                    // The divider uses the screen background colour, so it shows as a thin gap
                    // between the white dish rows.
                    Divider(color = colorNeutral10)
                    DishViewColumn(
                        category = category,
                        dish = it,
                        onItemSwitched = onChildSwitched,
                        onDisableItemSwitched = onDisableChildSwitched
                    )
                }
            }
        }
    }
}

@Composable
private fun MenuViewColumn(
    category: SubCategory,
    onItemClicked: (SubCategory) -> Unit,
    onItemSwitched: (SubCategory) -> Unit
) {
    // On means fully in stock: stockOut 0 turns it on, and the preview's stockOut 1 turns it off.
    var subCategorySwitch by remember { mutableStateOf(false) }
    // Reassigned on each recomposition, so a value set by the switch lasts only until the next
    // recomposition re-reads category.stockOut.
    subCategorySwitch = (category.stockOut == 0)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row is clickable and reports the category to onItemClicked. The arrow
        // and the dish rows change only after the caller supplies a SubCategory with a different
        // isExpand.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clickable { onItemClicked(category) },
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(
                    if (category.isExpand) {
                        // The reversed arrow marks an expanded sub-category, and the plain arrow
                        // marks a collapsed one.
                        com.zenmetec.console.menu.presentation.R.drawable.ic_drop_down_arrow_reverse
                    } else {
                        com.zenmetec.console.menu.presentation.R.drawable.ic_drop_down_arrow
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                alignment = Alignment.Center
            )

            Text(
                text = category.name,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = colorNeutral60,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Default
                )
            )

            // The new checked value is kept locally but not passed on. onItemSwitched receives
            // only the category, so the caller must work out the new state from it.
            MenuItemSwitch(
                isChecked = subCategorySwitch,
                onCheckedChange = {
                    subCategorySwitch = it
                    onItemSwitched(category)
                }
            )
        }
    }
}

@Composable
private fun DishViewColumn(
    category: SubCategory,
    dish: Dish,
    onItemSwitched: (SubCategory, Dish) -> Unit = { _, _ -> },
    onDisableItemSwitched: (Boolean) -> Unit
) {
    // Dish switches are only active when the parent sub-category is fully in stock (stockOut 0).
    // This value is read when the row composes, not when the switch is tapped.
    val parentStatus = (category.stockOut == 0)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 40.dp start padding equals the header's 24.dp arrow plus 16.dp spacing, so each
            // dish name lines up under its sub-category name.
            Text(
                text = dish.name,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 40.dp),
                style = TextStyle(
                    color = colorNeutral80,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(
                        Font(com.zenmetec.console.component.ui.R.font.rubik_medium_500)
                    )
                )
            )

            // The switch shows dish.hasStock directly and keeps no local state, so it changes only
            // when the caller supplies an updated dish.
            MenuItemSwitch(
                isChecked = dish.hasStock,
                onCheckedChange = {
                    if (parentStatus) {
                        // With parentStatus true, both the dish and its sub-category go to the
                        // caller, which decides the new stock value.
                        onItemSwitched(category, dish)
                    } else {
                        // With parentStatus false (for example stockOut 1), the toggle has no
                        // other effect: the switch stays at dish.hasStock and the caller is told,
                        // with true, that a dish switch was used while its parent is off.
                        onDisableItemSwitched(true)
                    }
                }
            )
        }
    }
}

@Preview
@Composable
fun AvailableMenuScreenPreview() {
    // Builds sample data: one dish with a copy that has stock, under two sub-categories that both
    // have stockOut 1 and isExpand false. In this preview the headers therefore show switches off
    // and no dish rows.
    val childList =
        Dish(
            id = 1,
            subCategoryId = 1,
            categoryId = 1,
            categoryName = "CatName",
            subCategoryName = "SubCatName",
            name = "DishName",
            image = null,
            description = null,
            hasStock = false,
            isCombo = false,
            isMaxOrder = null,
            maxQtyOrderDay = null,
            skus = emptyList(),
            sequence = null,
            subCategoryStockOut = 1
        )
    val mutableList: MutableList<Dish> = mutableListOf()
    mutableList.add(childList)
    mutableList.add(childList.copy(hasStock = true))

    val parentListView =
        SubCategory(
            id = 1,
            categoryId = 1,
            name = "Item",
            image = null,
            viewType = 1,
            stockOut = 1,
            sectionLayout = null,
            sliderLayout = false,
            isExpand = false,
            sequence = 1,
            dishes = mutableList,
            firstItem = false,
            isAddOns = false
        )
    val hasStockList = listOf(
        parentListView,
        parentListView.copy(sequence = 0, firstItem = true)
    )
    val list = rememberSaveable {
        mutableStateOf(hasStockList)
    }
    // Only availableMenuInfo is true, so the preview shows the warning alert above the list and
    // not the disable notice.
    AvailableMenuScreen(
        subCategoryList = list,
        availableMenuInfo = true,
        isSubcategoryDisabled = false,
        onParentClick = {},
        onParentSwitch = {},
        onChildSwitched = { _, _ -> },
        onDisableChildSwitched = {},
        onCloseMenuInfoClick = {},
        onCloseSubcategoryDisableClick = {}
    )
}
