/*
 * Bottom sheet for picking a stock-out option for a subcategory or dish, passing every constructor
 * argument straight to OptionSelectorBottomSheet. When a choice is confirmed, its label is stored
 * on MenuViewModel, turned into an unavailability time for ProductUsageViewModel, and then sent as
 * a subcategory or dish stock update, depending on itemType.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zenmetec.console.menu.presentation.enums.ItemType
import com.zenmetec.console.usageMatrix.domain.models.UnavailabilityTime
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.bottomsheet.OptionSelectorBottomSheet
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels.MenuViewModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewobject.DropDownItem

class StockoutSelectorSheet(
    title: String,
    subTitle: String,
    items: List<DropDownItem>,
    val subCategory: SubCategoriesItemModel?,
    val menuStatus: Int,
    val itemType: String,
    val stockOutType: String,
    private val snoozeTimeFrame: Int,
    private val untilDate: String,
    val dish: DishItemModel?
) : OptionSelectorBottomSheet(
    title = title,
    subTitle = subTitle,
    items = items,
    subCategory = subCategory,
    menuStatus = menuStatus,
    itemType = itemType,
    stockOutType = stockOutType,
    snoozeTimeFrame = snoozeTimeFrame,
    untilDate = untilDate,
    dish = dish
) {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", "", listOf(), null, 0, "", "", 0, "", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first display savedInstanceState is null, so the sheet stays open.
        if (savedInstanceState != null) dismiss()
    }

    // Scoped to the hosting activity so the menu screen shares the same instance
    private val viewModel: MenuViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Activity-scoped, so usage data set here outlives the sheet.
     */
    private val productUsageViewModel: ProductUsageViewModel by activityViewModels()

    override fun onButtonConfirmClicked(item: DropDownItem) {
        // Every item given to this sheet must be a StockOut; any other subtype makes this cast
        // throw.
        val stockItem = item as DropDownItem.StockOut
        viewModel.setStockOutType(stockItem.type.value)
        // A null subcategory or dish is sent as id 0, and the chosen option's label is mapped to
        // an UnavailabilityTime.
        productUsageViewModel.setMenuItemUnavailableTime(
            subCategory?.id ?: 0,
            dish?.id ?: 0,
            UnavailabilityTime.getUnavailabilityTimeFromLabel(stockItem.type.value)
        )

        // The match ignores case, and every itemType other than the subcategory value takes the
        // dish path.
        if (itemType.equals(ItemType.SUBCATEGORY.value, true)) {
            // subCategory must be non-null here, or the !! throws.
            viewModel.updateSubcategoryStock(
                menuStatus,
                itemType,
                stockItem.type.value,
                snoozeTimeFrame,
                untilDate,
                subCategory!!
            )
        } else {
            // Both subCategory and dish must be non-null on this path, or the !! throws.
            viewModel.updateDishStock(
                menuStatus,
                itemType,
                stockItem.type.value,
                snoozeTimeFrame,
                untilDate,
                subCategory!!,
                dish!!
            )
        }
    }
}
