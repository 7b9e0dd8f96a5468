/*
 * Lets the user search menu items and switch the stock state of subcategories and dishes from the
 * results. initView creates the list adapter with three callbacks and starts a search when Enter
 * is pressed. observeData calls getMK and getOutletMK, then observes errorMessage and
 * searchResult. searchResult toggles between the result list and a state layout holding an image
 * and two texts. Turning an item out of stock opens StockoutSelectorSheet, while turning it back
 * in calls the view model directly. parentAdapter is created in initView and used inside the
 * searchResult observer, so it must be set before a result arrives.
 */
package com.zenmetec.console.menu.presentation.pages

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.console.menu.domain.model.search.SearchDish
import com.zenmetec.console.menu.domain.model.search.SearchSubCategory
import com.zenmetec.console.menu.presentation.R
import com.zenmetec.console.menu.presentation.adapter.SearchParentAdapter
import com.zenmetec.console.menu.presentation.bottomsheet.StockoutSelectorSheet
import com.zenmetec.console.menu.presentation.databinding.FragmentMenuSearchBinding
import com.zenmetec.console.menu.presentation.enums.DishStatus
import com.zenmetec.console.menu.presentation.enums.ItemType
import com.zenmetec.console.menu.presentation.enums.StockOutType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.zenmetec.android.ui.R as UiR
import com.zenmetec.console.weblate.R as WeblateR

@AndroidEntryPoint
class SearchMenuFragment : Hilt_SearchMenuFragment<FragmentMenuSearchBinding> {

    private val viewModel: SearchViewModel by viewModels()
    private lateinit var parentAdapter: SearchParentAdapter

    @Inject
    constructor() : super()

    override fun initBinding(inflater: LayoutInflater): FragmentMenuSearchBinding = FragmentMenuSearchBinding.inflate(inflater)

    override fun FragmentMenuSearchBinding.initView() {
        // The adapter passes these three callbacks back for subcategory switches, dish switches
        // and the disabled-subcategory notice.
        parentAdapter = SearchParentAdapter(::onParentSwitch, ::onChildSwitch, ::onDisableChildSwitch)

        // Initial state
        viewSearch.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }
        // Initial state shows the start-search prompt. The searchResult observer replaces it with
        // empty-result content and never restores it.
        ivSearch.setImageResource(R.drawable.ic_start_search_dish)
        tvLabelSearch.setText(WeblateR.string.menus_label_start_search)
        tvSearchDesc.setText(WeblateR.string.menus_label_start_search_desc)

        // Enter returns true for both key-down and key-up so the field never handles it itself.
        // Only ACTION_DOWN calls search, so one press gives one search. Other keys return false
        // and typing goes through normally.
        viewSearch.etSearch.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    viewModel.search(viewSearch.etSearch.text.toString())
                }
                true
            } else {
                false
            }
        }

        rvListMenu.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = parentAdapter
            val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // If the drawable can't be loaded, the decoration keeps its default divider.
                context.getDrawable(UiR.drawable.divider_expandable_group)?.let { drawable -> setDrawable(drawable) }
            }
            addItemDecoration(divider)
        }
    }

    override fun observeData() {
        with(viewModel) {
            getMK()
            getOutletMK()

            errorMessage.observe(viewLifecycleOwner) {
                // An empty message shows no toast.
                if (it.isNotEmpty()) {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
            }

            searchResult.observe(viewLifecycleOwner) {
                // A non-empty list shows the scroll view and hides the state layout. An empty list
                // reverses this and swaps in the empty-result image and texts.
                if (it.isNotEmpty()) {
                    // binding is nullable, so these updates are skipped when the view binding is
                    // absent.
                    binding?.nestedScrollView?.visibility = View.VISIBLE
                    binding?.layoutSearchState?.visibility = View.GONE
                    parentAdapter.submitList(it)
                } else {
                    binding?.nestedScrollView?.visibility = View.GONE
                    binding?.layoutSearchState?.visibility = View.VISIBLE
                    binding?.ivSearch?.setImageResource(R.drawable.ic_empty_search_dish)
                    binding?.tvLabelSearch?.setText(WeblateR.string.menus_label_search_empty)
                    binding?.tvSearchDesc?.setText(WeblateR.string.menus_label_search_empty_desc)
                }
            }
        }
    }

    private fun onParentSwitch(subCategory: SearchSubCategory) {
        // A stockOut of 0 opens the out-of-stock sheet with this subcategory. Any other value
        // marks it back in straight away with TODAY, 0 and an empty date.
        if (subCategory.stockOut == 0) {
            StockoutSelectorSheet.newInstance(
                title = requireContext().resources.getString(WeblateR.string.menus_label_out_of_stock),
                subTitle = subCategory.subCategoryName,
                items = viewModel.getStockOutList(requireContext()),
                status = DishStatus.OUT.value,
                itemType = ItemType.SUBCATEGORY.value,
                stockOutType = "",
                snoozeTimeFrame = 0,
                untilDate = "",
                searchSubCategory = subCategory
            )
                .show(childFragmentManager, "Stockout")
        } else {
            // The subcategory object is passed so the view model can update it.
            viewModel.updateSubcategoryStock(
                DishStatus.IN.value,
                ItemType.SUBCATEGORY.value,
                StockOutType.TODAY.value,
                0,
                "",
                subCategory = subCategory
            )
        }
    }

    private fun onChildSwitch(subCategory: SearchSubCategory, dish: SearchDish) {
        // A dish with stock opens the sheet to mark it out. Without stock, the dish is marked back
        // in directly by its id.
        if (dish.hasStock) {
            StockoutSelectorSheet.newInstance(
                title = requireContext().resources.getString(WeblateR.string.menus_label_out_of_stock),
                subTitle = dish.name,
                items = viewModel.getStockOutList(requireContext()),
                status = DishStatus.OUT.value,
                itemType = ItemType.DISH.value,
                stockOutType = "",
                snoozeTimeFrame = 0,
                untilDate = "",
                searchSubCategory = subCategory,
                searchDish = dish
            )
                .show(childFragmentManager, "Stockout")
        } else {
            viewModel.updateDishStock(
                DishStatus.IN.value,
                dish.id,
                ItemType.DISH.value,
                StockOutType.TODAY.value,
                0,
                ""
            )
        }
    }

    private fun onDisableChildSwitch(state: Boolean) {
        // Only true shows the notice; false changes nothing. The close listener is set again on
        // each call, and it only hides the layout.
        if (state) {
            binding?.layoutSubcategoryDisable?.visibility = View.VISIBLE
            binding?.ivCloseSubcategoryDisable?.setOnClickListener {
                binding?.layoutSubcategoryDisable?.visibility = View.GONE
            }
        }
    }
}
