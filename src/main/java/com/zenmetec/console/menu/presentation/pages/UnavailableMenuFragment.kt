/*
 * Lists the menu subcategories that are currently unavailable, in a list whose groups expand to
 * show their dishes, and lets the user change their stock state. initView builds a ParentAdapter
 * with four callbacks and the UNAVAILABLE status, then shows only the unavailable RecyclerView.
 * observeData loads the info-banner flag and observes unavailableSubCategory to switch between the
 * list and the empty state. Group clicks and switches call MenuViewModel, which is scoped to the
 * host activity, so any fragment of that activity using activityViewModels gets the same instance
 * and its data.
 */
package com.zenmetec.console.menu.presentation.pages

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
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
class UnavailableMenuFragment @Inject constructor() :
    BaseFragment<FragmentMenuAvailabilityBinding>() {
    private lateinit var parentAdapter: ParentAdapter
    /**
     * Scoped to the host activity rather than this fragment, so its state outlives this fragment's
     * view.
     */
    private val viewModel: MenuViewModel by activityViewModels()

    override fun initBinding(inflater: LayoutInflater): FragmentMenuAvailabilityBinding {
        return FragmentMenuAvailabilityBinding.inflate(inflater)
    }

    /**
     * parentAdapter is lateinit, so this must run before renderSubCategoryList is reached, or that
     * call throws.
     */
    override fun FragmentMenuAvailabilityBinding.initView() {
        // Setup Adapter
        parentAdapter = ParentAdapter(
            ::onParentClick,
            ::onParentSwitch,
            ::onChildSwitch,
            ::onDisableChildSwitch,
            MenuStatus.UNAVAILABLE.value
        )

        // Setup RecyclerView
        binding?.rvListMenuUnavailable?.apply {
            // The binding holds both the available and the unavailable list, and this fragment
            // shows only the unavailable one.
            visibility = View.VISIBLE
            binding?.rvListMenuAvailable?.visibility = View.GONE

            layoutManager = LinearLayoutManager(requireContext())
            adapter = parentAdapter

            // Adding boundary between parent
            val divider = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            // If the drawable cannot be loaded, the divider keeps its default drawable.
            context.getDrawable(R.drawable.divider_expandable_group)?.let { divider.setDrawable(it) }

            addItemDecoration(divider)
        }

        binding?.ivCloseMenuInfo?.setOnClickListener {
            // The dismissal goes to the view model as well as hiding the layout, so the flag
            // observed in observeData also reads false.
            viewModel.setUnavailableMenuInfo(false)
            layoutMenuInfo.visibility = View.GONE
        }
    }

    override fun observeData() {
        with(viewModel) {
            getUnavailableMenuInfo()

            unavailableSubCategory.observe(viewLifecycleOwner) {
                binding?.apply {
                    if (it.isNotEmpty()) {
                        layoutEmptyDish.visibility = View.GONE
                        // Every non-empty emission reaches this branch, so earlier banner
                        // observers are removed first. Without this, each emission would add
                        // another observer on the same owner.
                        unavailableMenuInfo.removeObservers(viewLifecycleOwner)
                        unavailableMenuInfo.observe(viewLifecycleOwner){isShow ->
                            layoutMenuInfo.isVisible = isShow
                        }
                        rvListMenuAvailable.visibility = View.GONE
                        rvListMenuUnavailable.visibility = View.VISIBLE

                        // Render Parent
                        renderSubCategoryList(it)
                    } else {
                        // In the empty case the banner is hidden too, even when the saved flag
                        // says to show it.
                        layoutEmptyDish.visibility = View.VISIBLE
                        tvLabelEmptyDishDesc.setText(R.string.menus_unavailable_empty_dish_description)

                        layoutMenuInfo.visibility = View.GONE
                        rvListMenuAvailable.visibility = View.GONE
                        rvListMenuUnavailable.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun renderSubCategoryList(it: List<SubCategory>) {
        parentAdapter.submitList(it)
    }

    private fun onParentClick(subCategory: SubCategory) {
        // Expansion is checked first, so an expanded add-on group also collapses through
        // clearChild instead of reloading.
        if (subCategory.isExpand) {
            viewModel.clearChild(subCategory, MenuStatus.UNAVAILABLE.value)
        } else if (subCategory.isAddOns()) {
            viewModel.obtainUncategoryDish(subCategory, MenuStatus.UNAVAILABLE.value)
        } else {
            viewModel.getDishes(subCategory, MenuStatus.UNAVAILABLE.value)
        }
    }

    private fun onParentSwitch(subCategory: SubCategory) {
        // When stockOut is 0, the user picks a stock-out option in StockoutSelectorSheet, which
        // gets the subcategory and a null dish. Any other value sends DishStatus.IN with the TODAY
        // type straight to updateSubcategoryStock, with no sheet.
        if (subCategory.stockOut == 0) {
            // In Stock
            val modalOutStock = StockoutSelectorSheet(
                requireContext().resources.getString(R.string.menus_label_out_of_stock),
                subCategory.name,
                viewModel.getStockOutList(requireContext()),
                subCategory,
                DishStatus.IN.value,
                ItemType.SUBCATEGORY.value,
                "",
                0,
                "",
                null,
                null,
                null
            )

            // The dish switch shows its sheet under the same tag.
            modalOutStock.show(childFragmentManager, "Stockout")
        } else {
            // Out of Stock
            viewModel.updateSubcategoryStock(
                DishStatus.IN.value,
                ItemType.SUBCATEGORY.value,
                StockOutType.TODAY.value,
                0,
                "",
                subCategory
            )
        }
    }

    private fun onChildSwitch(parent: SubCategory, child: Dish) {
        // This mirrors onParentSwitch but is keyed by hasStock. The sheet gets both the parent and
        // the dish, and the direct update passes child.id together with its parent subcategory.
        if (child.hasStock) {
            // In Stock
            val modalOutStock = StockoutSelectorSheet(
                requireContext().resources.getString(R.string.menus_label_out_of_stock),
                child.name,
                viewModel.getStockOutList(requireContext()),
                parent,
                DishStatus.IN.value,
                ItemType.DISH.value,
                "",
                0,
                "",
                child,
                null,
                null
            )

            modalOutStock.show(childFragmentManager, "Stockout")
        } else {
            // Out of Stock
            viewModel.updateDishStock(
                DishStatus.IN.value,
                child.id,
                ItemType.DISH.value,
                StockOutType.TODAY.value,
                0,
                "",
                parent
            )
        }
    }

    private fun onDisableChildSwitch(show: Boolean) {
        // Only true has an effect; false leaves the banner as it is. Each call sets a new close
        // listener in place of the previous one.
        if (show) {
            binding?.apply {
                layoutSubcategoryDisable.visibility = View.VISIBLE

                ivCloseSubcategoryDisable.setOnClickListener {
                    layoutSubcategoryDisable.visibility = View.GONE
                }
            }
        }
    }


}
