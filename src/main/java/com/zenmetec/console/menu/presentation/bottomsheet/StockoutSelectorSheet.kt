/*
 * Shows a bottom sheet for choosing how a menu subcategory or dish goes out of stock, and sends
 * the chosen option to a view model. The companion factory passes the target's data to
 * OptionSelectorBottomSheet. On confirm, the handler reads those values back from the superclass
 * fields by reflection. It then picks the menu or search view model by whether a SubCategory was
 * given, and the subcategory or dish update by itemType.
 */
package com.zenmetec.console.menu.presentation.bottomsheet

import androidx.fragment.app.viewModels
import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.menustock.SubCategory
import com.zenmetec.console.menu.domain.model.search.SearchDish
import com.zenmetec.console.menu.domain.model.search.SearchSubCategory
import com.zenmetec.console.menu.presentation.enums.ItemType
import com.zenmetec.console.menu.presentation.pages.MenuViewModel
import com.zenmetec.console.menu.presentation.pages.SearchViewModel
import com.zenmetec.console.menu.presentation.viewobject.DropDownItem

class StockoutSelectorSheet private constructor(
    title: String,
    subTitle: String,
    items: List<DropDownItem>,
    subCategory: SubCategory?,
    status: String,
    itemType: String,
    stockOutType: String,
    snoozeTimeFrame: Int,
    untilDate: String,
    dish: Dish?,
    searchSubCategory: SearchSubCategory?,
    searchDish: SearchDish?,
    ) : OptionSelectorBottomSheet(
    title,
    subTitle,
    items,
    subCategory,
    status,
    itemType,
    stockOutType,
    snoozeTimeFrame,
    untilDate,
    dish,
    searchSubCategory,
    searchDish
) {

    /**
     * Android restores fragments through a public no-arg constructor, so this one fills every
     * argument with empty strings, zero or null.
     */
    constructor() : this("", "", emptyList(), null, "", "", "", 0, "", null, null, null)

    /**
     * Scoped to the activity, so this instance is shared with other screens of the same activity
     * that hold a MenuViewModel.
     */
    private val viewModel: MenuViewModel by viewModels(ownerProducer = {requireActivity()})
    /**
     * Scoped to the parent fragment and resolved lazily, so requireParentFragment runs only when
     * the search branch first touches it.
     */
    private val searchViewModel: SearchViewModel by viewModels(ownerProducer = {requireParentFragment()})

    override fun onButtonConfirmClicked(item: DropDownItem) {
        // The confirmed item must be a StockOut; any other DropDownItem makes this cast throw. Its
        // type value, not the stockOutType argument, becomes the stock-out type sent below.
        val type = item as DropDownItem.StockOut

        // Access superclass fields using reflection
        val superClass = this::class.java.superclass
        // The superclass must declare a field with each of these exact names, or getDeclaredField
        // throws. A field of the wrong type yields null or the fallback through as?.
        val subCategory = superClass?.getDeclaredField("subCategory")?.apply { isAccessible = true }?.get(this) as? SubCategory
        val itemType = superClass?.getDeclaredField("itemType")?.apply { isAccessible = true }?.get(this) as? String ?: ""
        val status = superClass?.getDeclaredField("status")?.apply { isAccessible = true }?.get(this) as? String ?: ""
        val snoozeTimeFrame = superClass?.getDeclaredField("snoozeTimeFrame")?.apply { isAccessible = true }?.get(this) as? Int ?: 0
        val untilDate = superClass?.getDeclaredField("untilDate")?.apply { isAccessible = true }?.get(this) as? String ?: ""
        val dish = superClass?.getDeclaredField("dish")?.apply { isAccessible = true }?.get(this) as? Dish
        val searchSubCategory = superClass?.getDeclaredField("searchSubCategory")?.apply { isAccessible = true }?.get(this) as? SearchSubCategory
        val searchDish = superClass?.getDeclaredField("searchDish")?.apply { isAccessible = true }?.get(this) as? SearchDish

        // A menu subcategory means the update goes through the menu view model
        if (subCategory != null) {
            // Compared ignoring case, so an itemType differing from ItemType.SUBCATEGORY.value
            // only in letter case still counts as a subcategory.
            if (itemType.equals(ItemType.SUBCATEGORY.value, ignoreCase = true)) {
                viewModel.updateSubcategoryStock(
                    status,
                    itemType,
                    type.type.value,
                    snoozeTimeFrame,
                    untilDate,
                    subCategory
                )
            } else {
                // With a subcategory but no dish, the return inside the argument list ends the
                // handler and no update is sent.
                viewModel.updateDishStock(
                    status,
                    (dish ?: return).id,
                    itemType,
                    type.type.value,
                    snoozeTimeFrame,
                    untilDate,
                    subCategory,
                    dish.name
                )
            }
        } else {
            // Otherwise the update goes through the search view model
            if (itemType.equals(ItemType.SUBCATEGORY.value, ignoreCase = true)) {
                // The search path needs a SearchSubCategory; when it is null, the handler returns
                // without calling the view model.
                searchViewModel.updateSubcategoryStock(
                    status,
                    itemType,
                    type.type.value,
                    snoozeTimeFrame,
                    untilDate,
                    searchSubCategory ?: return
                )
            } else {
                // Unlike the menu dish update, this call receives only the dish id, with no
                // subcategory or dish name.
                searchViewModel.updateDishStock(
                    status,
                    (searchDish ?: return).id,
                    itemType,
                    type.type.value,
                    snoozeTimeFrame,
                    untilDate
                )
            }
        }
    }

    companion object {
        /**
         * Callers choose the menu path by passing subCategory, plus dish for dish updates. For the
         * search path they leave subCategory null and pass searchSubCategory or searchDish.
         */
        fun newInstance(
            title: String,
            subTitle: String,
            items: List<DropDownItem>,
            subCategory: SubCategory? = null,
            status: String,
            itemType: String,
            stockOutType: String,
            snoozeTimeFrame: Int,
            untilDate: String,
            dish: Dish? = null,
            searchSubCategory: SearchSubCategory? = null,
            searchDish: SearchDish? = null,
        ): StockoutSelectorSheet {
            return StockoutSelectorSheet(
                title, subTitle, items, subCategory, status, itemType,
                stockOutType, snoozeTimeFrame, untilDate, dish, searchSubCategory, searchDish
            )
        }
    }
}
