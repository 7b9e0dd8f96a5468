/*
 * Renders a stock screen for menu subcategories and their dishes, where each subcategory row has
 * an expand arrow and an on/off switch, and expanded rows list their dishes with their own
 * switches. UnavailableMenuScreen shows either an empty-state column or the optional alert boxes
 * followed by MenuListView. MenuListView emits one MenuViewColumn per SubCategory, plus a
 * DishViewColumn for each dish when that category's isExpand is true. No expansion or stock state
 * is owned here. Taps are only reported through callbacks, so the caller must supply an updated
 * subCategoryList for arrows, switches or expanded rows to change. A category counts as enabled
 * only when its stockOut is 0.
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
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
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
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral50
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
import com.zenmetec.console.menu.presentation.R

/**
 * Both alert boxes can appear together, stacked above the list. They are only shown when the list
 * has at least one subcategory.
 */
@Composable
fun UnavailableMenuScreen(
    subCategoryList: State<List<SubCategory>>? = null,
    availableMenuInfo: Boolean = false,
    isSubcategoryDisabled: Boolean = false,
    onParentClick: (SubCategory) -> Unit,
    onParentSwitch: (SubCategory) -> Unit,
    onChildSwitched: (SubCategory, Dish) -> Unit = { _, _ -> },
    onDisableChildSwitched: (Boolean) -> Unit,
    // Close menu info box
    onCloseMenuInfoClick: (Boolean) -> Unit,
    // Close subcategory disable box
    onCloseSubcategoryDisableClick: (Boolean) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorNeutral10)
    ) {

        // isNullOrEmpty is true both for a null State and for an empty list, so the empty-state
        // column covers both cases.
        if (subCategoryList?.value.isNullOrEmpty()) {
            EmptyDishColumn(
                stringResource(id = com.zenmetec.console.weblate.R.string.menus_unavailable_empty_dish_description)
            )
        } else {
            if (availableMenuInfo) {
                MenuInfoRow(
                    onCloseClick = onCloseMenuInfoClick
                )
            }
            if (isSubcategoryDisabled) {
                SubcategoryDisableRow(
                    onCloseClick = onCloseSubcategoryDisableClick
                )
            }
            // The !! cannot fail here, because a null subCategoryList always takes the empty-state
            // branch above.
            MenuListView(
                subCategoryList = subCategoryList!!,
                onParentClick = onParentClick,
                onParentSwitch = onParentSwitch,
                onChildSwitched = onChildSwitched,
                onDisableChildSwitched = onDisableChildSwitched
            )
        }
    }
}

/**
 * Shows the menu info message in warning colours and passes the close callback straight through to
 * MenuAlertBox.
 */
@Composable
private fun MenuInfoRow(onCloseClick: (Boolean) -> Unit) {
    MenuAlertBox(
        message = stringResource(id = com.zenmetec.console.weblate.R.string.menus_label_menu_info),
        textColor = colorWarning60,
        backgroundColor = colorWarning10,
        onCloseClick = onCloseClick
    )
}

/**
 * Uses the same alert box as MenuInfoRow, but with the disable message in white on colorPrimary80.
 */
@Composable
private fun SubcategoryDisableRow(onCloseClick: (Boolean) -> Unit) {
    MenuAlertBox(
        message = stringResource(id = com.zenmetec.console.weblate.R.string.menus_label_disable_info),
        textColor = Color.White,
        backgroundColor = colorPrimary80,
        onCloseClick = onCloseClick
    )
}

/**
 * Each lazy item holds a whole category block, with its header row and any dish rows. The 8.dp
 * spacing therefore separates categories, not the dishes inside one.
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
            //Show category row
            MenuViewColumn(category, onParentClick, onParentSwitch)
            //Show child items of an category if parent is expandable
            var isExpand = remember {
                mutableStateOf(false)
            }
            isExpand.value = category.isExpand
            //Expandable items
            if (isExpand.value) {
                // Each dish gets a divider and then its row, in list order. The divider uses the
                // screen background colour, so it shows as a thin gap between white rows.
                category.dishes.map { dish ->
                    Divider(
                        color = colorNeutral10
                    )
                    DishViewColumn(
                        category,
                        dish,
                        onChildSwitched,
                        onDisableChildSwitched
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
    // Reset from the model on every recomposition. For example, stockOut 0 turns the switch on and
    // stockOut 3 turns it off, so the value set by a tap lasts only until the next recomposition.
    var subCategorySwitch by remember {
        mutableStateOf(false)
    }
    subCategorySwitch = category.stockOut == 0
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Tapping anywhere in the padded row reports the category through onItemClicked. The arrow
        // image below follows category.isExpand, not a local flag.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                .clickable {
                    onItemClicked(category)
                }, horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            //Arrow - expand
            Image(
                painter = painterResource(
                    id = if (category.isExpand) {
                        // The reversed arrow comes from this module's resources, while the default
                        // arrow comes from the shared UI library's resources.
                        R.drawable.ic_drop_down_arrow_reverse
                    } else {
                        com.zenmetec.android.ui.R.drawable.ic_drop_down_arrow
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                alignment = Alignment.Center
            )
            //Category name
            Text(
                text = category.name,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = colorNeutral60,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(com.zenmetec.console.component.ui.R.font.rubik_bold_700))
                )
            )
            //Switch
            MenuItemSwitch(isChecked = subCategorySwitch, category.stockOut == 0) {
                // The local value changes at once, so the switch reflects the tap before the
                // caller's updated list arrives. Then the category is reported through
                // onItemSwitched.
                subCategorySwitch = it
                onItemSwitched(category)
            }

        }
    }
}

/**
 * When the parent category has a non-zero stockOut, the row is drawn on colorNeutral20 with
 * colorNeutral50 text instead of white with colorNeutral80.
 */
@Composable
private fun DishViewColumn(
    category: SubCategory,
    dish: Dish,
    onItemSwitched: (SubCategory, Dish) -> Unit = { _, _ -> },
    onDisableItemSwitched: (Boolean) -> Unit
) {
    //The dish switch only works while the parent category is enabled
    val isParentEnable = category.stockOut == 0
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isParentEnable) Color.White else colorNeutral20),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 8.dp
                ), horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            //Dish name
            Text(
                text = dish.name,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 40.dp),
                style = TextStyle(
                    color = if (isParentEnable) colorNeutral80 else colorNeutral50,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(com.zenmetec.console.component.ui.R.font.rubik_medium_500))
                )
            )

            // The switch shows dish.hasStock directly, with no local state, so a dish's switch
            // only moves when the caller supplies a Dish with a changed hasStock.
            MenuItemSwitch(isChecked = dish.hasStock, false, !isParentEnable) {
                // With the parent enabled, the tap reports the category and dish together. With
                // the parent disabled, the dish is not reported, and onDisableItemSwitched
                // receives true instead.
                if (isParentEnable) {
                    onItemSwitched(category, dish)
                } else {
                    onDisableItemSwitched(true)
                }
            }

        }
    }
}

/**
 * Builds sample data with two dishes, one out of stock and one in stock, inside two categories.
 * The second category is a copy that is expanded with stockOut 0, so it shows enabled with both
 * dish rows beneath it.
 */
@Preview
@Composable
fun UnavailableMenuScreenPreview() {
    val dish = Dish(
        1, 1, 1, "CatName", "SubCatName", "DishName", null, null, false, false, null, null,
        emptyList(), null, 1
    )
    val dishList = mutableListOf(
        dish,
        dish.copy(hasStock = true)
    )
    val category = SubCategory(1, 1, "Item", null, 1, 1, null, false, false, 1, dishList, false, false)
    val menuList = listOf(
        category,
        category.copy(
            isExpand = true,
            stockOut = 0
        )
    )
    // The list is wrapped in a State because UnavailableMenuScreen reads subCategoryList as State
    // rather than as a plain list.
    val subCategoryList = rememberSaveable {
        mutableStateOf(menuList)
    }
    // Arguments are positional. The menu info box is turned on and the subcategory disable box is
    // turned off, and every callback is a no-op.
    UnavailableMenuScreen(
        subCategoryList,
        true,
        false,
        {},
        {},
        { _, _ -> },
        {},
        {},
        {}
    )
}
