/*
 * Shows the available-menu list: sub-categories from the activity-shared MenuViewModel are
 * rendered in an expandable RecyclerView, with an empty-state layout when the list is empty. Taps
 * on a group row expand or collapse it by asking the view model to load or clear that group's
 * dishes. Stock switches on groups or dishes either open a StockoutSelectorSheet or call the view
 * model's stock update directly. The info banner depends on both the availableMenuInfo flag and a
 * non-empty list, so both observers recompute its visibility.
 */
package com.zenmetec.console.menu.presentation.pages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.common.util.ext.visible
import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.menustock.SubCategory
import com.zenmetec.console.menu.presentation.R
import com.zenmetec.console.menu.presentation.adapter.ParentAdapter
import com.zenmetec.console.menu.presentation.bottomsheet.StockoutSelectorSheet
import com.zenmetec.console.menu.presentation.databinding.FragmentMenuAvailabilityBinding
import com.zenmetec.console.menu.presentation.enums.DishStatus
import com.zenmetec.console.menu.presentation.enums.ItemType
import com.zenmetec.console.menu.presentation.enums.MenuStatus
import com.zenmetec.console.menu.presentation.enums.StockOutType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AvailableMenuFragment @Inject constructor(): BaseBindingFragment<FragmentMenuAvailabilityBinding>() {

    /**
     * Assigned in initView; renderSubCategoryList uses it, so the list observer must not fire
     * before initView has run.
     */
    private lateinit var parentAdapter: ParentAdapter
    /**
     * Scoped to the activity, so the list and banner state are shared with any other fragment in
     * the same activity using MenuViewModel.
     */
    private val viewModel by activityViewModels<MenuViewModel>()

    override fun initBinding(inflater: LayoutInflater): FragmentMenuAvailabilityBinding = FragmentMenuAvailabilityBinding.inflate(inflater)

    override fun FragmentMenuAvailabilityBinding.initView() {
        // The adapter receives these four function references and calls back into this fragment
        // for row taps and switch changes.
        parentAdapter = ParentAdapter(
            ::onParentClick,
            ::onParentSwitch,
            ::onChildSwitch,
            ::onDisableChildSwitch
        )

        binding?.rvListMenuAvailable?.apply {
            visibility = View.VISIBLE
            // Only one of the two lists is shown at a time; this fragment always hides the
            // unavailable one.
            binding?.rvListMenuUnavailable?.visibility = View.GONE
            layoutManager = LinearLayoutManager(requireContext())
            adapter = parentAdapter
            val divider = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
            // If the drawable cannot be resolved, the decoration keeps its default divider.
            divider.apply {
                val drawable = context.getDrawable(R.drawable.divider_expandable_group)
                if (drawable != null) {
                    setDrawable(drawable)
                }
            }
            addItemDecoration(divider)
        }

        // Stores the closed state through the view model and hides the banner at once instead of
        // waiting for the observer.
        binding?.ivCloseMenuInfo?.setOnClickListener{
            viewModel.setAvailableMenuInfo(false)
            layoutMenuInfo.visibility = View.GONE
        }
    }

    override fun observeData() {
        // Triggers loading of the banner flag that the observer below reacts to.
        viewModel.getAvailableMenuInfo()
        // Example: with the flag true but an empty list, the banner stays hidden.
        viewModel.availableMenuInfo.observe(viewLifecycleOwner){ isShow ->
            binding?.layoutMenuInfo?.isVisible = isShow && viewModel.availableSubCategory.value?.isNotEmpty() == true
        }
        viewModel.availableSubCategory.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding?.layoutEmptyDish?.visibility = View.GONE
                // Recomputed here because the list may arrive after the flag, whose observer would
                // have seen an empty list.
                binding?.layoutMenuInfo?.isVisible = viewModel.availableMenuInfo.value == true

                binding?.rvListMenuAvailable?.visibility = View.VISIBLE
                binding?.rvListMenuUnavailable?.visibility = View.GONE

                renderSubCategoryList(it)
            } else {
                binding?.layoutEmptyDish?.visibility = View.VISIBLE
                binding?.tvLabelEmptyDishDesc?.setText(R.string.menus_available_empty_dish_description)
                binding?.layoutMenuInfo?.visibility = View.GONE

                binding?.rvListMenuAvailable?.visibility = View.GONE
                binding?.rvListMenuUnavailable?.visibility = View.GONE
            }
        }
    }

    private fun renderSubCategoryList(subCategoryList : List<SubCategory>){
        parentAdapter.submitList(subCategoryList)
    }

    fun onParentClick(subCategory: SubCategory) {
        // An expanded group is collapsed by clearing its children. Otherwise the dishes are
        // loaded: groups with isAddOns == true use obtainUncategoryDish, and all others, including
        // a null isAddOns, use getDishes.
        if (subCategory.isExpand) {
            viewModel.clearChild(subCategory, MenuStatus.AVAILABLE.value)
        }else{
            if (subCategory.isAddOns != true) {
                viewModel.getDishes(subCategory, MenuStatus.AVAILABLE.value)
            } else {
                viewModel.obtainUncategoryDish(subCategory, MenuStatus.AVAILABLE.value)
            }
        }
    }

    fun onParentSwitch(subCategory: SubCategory) {
        // When stockOut is 0 a sheet lets the user choose the out-of-stock option; for any other
        // value the update is sent directly with OUT status, the TODAY return type, zero hide
        // stock and an empty restock date.
        if (subCategory.stockOut == 0) {
            val title: String = requireContext().resources.getString(R.string.menus_label_out_of_stock)
            val subtitle = subCategory.name
            val context: Context = requireContext()
            val optionList = viewModel.getStockOutList(context)

            // The positional slot that carries the dish in onChildSwitch is null here, since the
            // sheet targets the whole sub-category.
            val stockoutSelector = StockoutSelectorSheet(
                title = title,
                subTitle = subtitle,
                optionList = optionList,
                subCategory = subCategory,
                productStatus = DishStatus.OUT.value,
                stockType = ItemType.SUBCATEGORY.value,
                "",
                0,
                "",
                null,
                null,
                null
            )
            stockoutSelector.show(childFragmentManager, "Stockout")
        } else {
            viewModel.updateSubcategoryStock(
                status = DishStatus.OUT.value,
                stockType = ItemType.SUBCATEGORY.value,
                returnStockToday = StockOutType.TODAY.value,
                newHideStock = 0,
                restockDate = "",
                subCategory = subCategory
            )
        }
    }

    fun onChildSwitch(subCategory: SubCategory, dish: Dish) {
        // A dish with stock gets the option sheet; one without stock is updated directly with the
        // same fixed values as the sub-category branch, plus its id.
        if (dish.hasStock) {
            val title: String = requireContext().resources.getString(R.string.menus_label_out_of_stock)
            val subtitle = dish.name
            val context: Context = requireContext()
            val optionList = viewModel.getStockOutList(context)

            val stockoutSelector = StockoutSelectorSheet(
                title = title,
                subTitle = subtitle,
                optionList = optionList,
                subCategory = subCategory,
                productStatus = DishStatus.OUT.value,
                stockType = ItemType.DISH.value,
                "",
                0,
                "",
                dish,
                null,
                null
            )
            stockoutSelector.show(childFragmentManager, "Stockout")
        } else {
            viewModel.updateDishStock(
                status = DishStatus.OUT.value,
                productID = dish.id,
                stockType = ItemType.DISH.value,
                returnStockToday = StockOutType.TODAY.value,
                newHideStock = 0,
                restockDate = "",
                subCategory = subCategory
            )
        }
    }

    /**
     * Only a true value acts: the disable banner is shown and its close listener is set again on
     * each call; false leaves the banner as it is.
     */
    fun onDisableChildSwitch(isShow: Boolean) {
        if (isShow){
            binding?.layoutSubcategoryDisable?.visible()
            binding?.ivCloseSubcategoryDisable?.setOnClickListener {
                binding?.layoutSubcategoryDisable?.visibility = View.GONE
            }
        }
    }
}
