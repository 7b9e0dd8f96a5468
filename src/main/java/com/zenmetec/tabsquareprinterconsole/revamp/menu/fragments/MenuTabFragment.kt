/*
 * Shows one tab of the menu screen, listing either available or unavailable items as subcategories
 * that expand into dishes, chosen by an int passed through newInstance. onViewCreated reads that
 * status and builds a single ParentAdapter for it. It shows the matching RecyclerView and
 * subscribes to the matching LiveData in MenuViewModel. Both view models are activity-scoped, so
 * list state and stockOutItem are shared with other fragments of the same activity. Adapter
 * callbacks come back here: expand, collapse and stock switches go to MenuViewModel or open a
 * StockoutSelectorSheet, and dish taps and availability switches are also reported to
 * ProductUsageViewModel.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import com.zenmetec.console.feedback.domain.models.FeatureType
import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter
import com.zenmetec.console.menu.presentation.enums.ItemType
import com.zenmetec.console.usageMatrix.domain.models.AvailabilityState
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.FragmentMenusTabBinding
import com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters.ParentAdapter
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.enums.MenuStatus
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels.MenuViewModel
import com.zenmetec.tabsquareprinterconsole.ui.dialog.LoadingDialog
import com.zenmetec.tabsquareprinterconsole.ui.dialog.LoadingDialogListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MenuTabFragment @Inject constructor() : LoadingDialogListener, Hilt_MenuTabFragment() {

    companion object {
        /**
         * Bundle key for the menu status int, written by newInstance and read in onViewCreated.
         */
        private const val MENU_STATUS: String = "MENU_STATUS"

        /**
         * The status travels in the fragment arguments rather than a constructor field, so the
         * framework restores it when it re-creates the fragment.
         */
        fun newInstance(menuStatus: Int): MenuTabFragment {
            val fragment = MenuTabFragment()
            val bundle = Bundle()
            bundle.putInt(MENU_STATUS, menuStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentMenusTabBinding
    private val menuViewModel: MenuViewModel by activityViewModels()
    private var loadingDialog: LoadingDialog? = null
    /**
     * Only one of these two adapters is ever initialized, the one matching menuStatus, so every
     * access must go through the same status check as renderSubCategoryList.
     */
    private lateinit var availableParentAdapter: ParentAdapter
    private lateinit var unavailableParentAdapter: ParentAdapter
    /**
     * Kept when arguments are null; if a bundle exists but lacks the key, getInt returns 0
     * instead.
     */
    private var menuStatus: Int = MenuStatus.AVAILABLE.value

    private val productUsageViewModel: ProductUsageViewModel by activityViewModels()

    @Inject
    lateinit var feedbackRouter: FeatureFeedbackRouter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentMenusTabBinding.inflate(inflater, container, false).also {
        // Assigned here so that onViewCreated and every observer callback can reach the views.
        binding = it
        context ?: return@also
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is passed as the dialog's LoadingDialogListener, so a retry from the
        // dialog reaches onClickRetry.
        loadingDialog = LoadingDialog(requireContext(), this@MenuTabFragment, true)
        arguments?.let {
            menuStatus = it.getInt(MENU_STATUS)
        }
        // A status matching neither AVAILABLE nor UNAVAILABLE leaves both adapters uninitialized
        // and registers no list observer.
        if (menuStatus == MenuStatus.AVAILABLE.value) {
            availableParentAdapter = ParentAdapter(
                onItemClick = ::onParentClick,
                onChildClick = ::onChildClick,
                onCheckedParentChange = ::onParentSwitch,
                onCheckedChildChange = ::onChildSwitch,
                onDisableChildSwitch = ::onDisableChildSwitch
            )

            binding.apply {
                rvListMenuAvailable.apply {
                    visibility = View.VISIBLE
                    // Both lists live in the same layout, so the list for the other status is
                    // hidden explicitly.
                    rvListMenuUnavailable.visibility = View.GONE
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = availableParentAdapter

                    /** Initialize divider */
                    val itemDecoration = DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                    val dividerDrawable =
                        context.getDrawable(R.drawable.divider_expandable_group)
                    // If the drawable comes back null, the decoration keeps its default divider.
                    dividerDrawable?.let {
                        itemDecoration.setDrawable(it)
                    }
                    addItemDecoration(itemDecoration)
                }
            }

            // Observation starts only after the adapter exists, because each emission is handed to
            // the adapter through renderSubCategoryList.
            observeDataItemResponse(menuStatus)
        } else if (menuStatus == MenuStatus.UNAVAILABLE.value) {
            unavailableParentAdapter = ParentAdapter(
                onItemClick = ::onParentClick,
                onChildClick = ::onChildClick,
                onCheckedParentChange = ::onParentSwitch,
                onCheckedChildChange = ::onChildSwitch,
                onDisableChildSwitch = ::onDisableChildSwitch
            )

            binding.apply {
                rvListMenuUnavailable.apply {
                    visibility = View.VISIBLE
                    rvListMenuAvailable.visibility = View.GONE
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = unavailableParentAdapter

                    /** Initialize divider */
                    val itemDecoration = DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                    val dividerDrawable =
                        context.getDrawable(R.drawable.divider_expandable_group)
                    dividerDrawable?.let {
                        itemDecoration.setDrawable(it)
                    }
                    addItemDecoration(itemDecoration)
                }
            }

            observeDataItemResponse(menuStatus)
        }

        // Closing the info banner records false in the view model under the key for this tab's
        // status. Later non-empty emissions then read the banner visibility back from
        // displayAvailableMenuInfo or displayUnavailableMenuInfo.
        if (menuStatus == MenuStatus.AVAILABLE.value) {
            binding.ivCloseMenuInfo.setOnClickListener {
                menuViewModel.saveAvailableMenuInfo(false)
                binding.layoutMenuInfo.gone()
            }
        } else if (menuStatus == MenuStatus.UNAVAILABLE.value) {
            binding.ivCloseMenuInfo.setOnClickListener {
                menuViewModel.saveUnavailableMenuInfo(false)
                binding.layoutMenuInfo.gone()
            }
        }

        observeShouldShowFeedbackSheet()
    }

    private fun observeShouldShowFeedbackSheet() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view. Because LiveData
        // hands its latest value to a new observer, a true value already held is delivered again
        // when the view is recreated.
        menuViewModel.shouldShowMenuFeedbackSheet.observe(viewLifecycleOwner) { shouldShow ->
            Timber.tag("MenuFeedback").d("Hi I am observing!! Should I show feedback? -> $shouldShow")
            if (shouldShow) {
                showMenuFeedbackSheet()
            }
        }
    }

    private fun showMenuFeedbackSheet() {
        // The feature name is the enum constant's name in lower case, e.g. MENU gives "menu". The
        // sheet is hosted on childFragmentManager, so it belongs to this fragment.
        feedbackRouter.showFeedbackSheetFor(
            featureName = FeatureType.MENU.name.lowercase(),
            childFragmentManager
        )
    }

    /**
     * An empty list shows the empty-state layout with text for this status and hides the info
     * banner and both lists. A non-empty list hides the empty state, sets the banner from the view
     * model's visibility value, shows this status's list and submits the data.
     */
    private fun observeDataItemResponse(menuStatus: Int) {
        if (menuStatus == MenuStatus.UNAVAILABLE.value) {
            menuViewModel.obtainSubCategoryUnavailableItem.observe(viewLifecycleOwner) { data ->
                if (data.isEmpty()) {
                    binding.layoutEmptyDish.visible()
                    binding.tvLabelEmptyDishDesc.setText(R.string.menus_unavailable_empty_dish_description)
                    binding.layoutMenuInfo.gone()
                    binding.rvListMenuUnavailable.gone()
                    binding.rvListMenuAvailable.gone()
                } else {
                    binding.layoutEmptyDish.gone()
                    binding.layoutMenuInfo.visibility =
                        menuViewModel.displayUnavailableMenuInfo()
                    binding.rvListMenuUnavailable.visible()
                    binding.rvListMenuAvailable.gone()
                    renderSubCategoryList(data)
                }
            }
        } else if (menuStatus == MenuStatus.AVAILABLE.value) {
            menuViewModel.obtainSubCategoryAvailableItem.observe(viewLifecycleOwner) { data ->
                if (data.isEmpty()) {
                    binding.layoutEmptyDish.visible()
                    binding.tvLabelEmptyDishDesc.setText(R.string.menus_available_empty_dish_description)
                    binding.layoutMenuInfo.gone()
                    binding.rvListMenuAvailable.gone()
                    binding.rvListMenuUnavailable.gone()
                } else {
                    binding.layoutEmptyDish.gone()
                    binding.layoutMenuInfo.visibility =
                        menuViewModel.displayAvailableMenuInfo()
                    binding.rvListMenuAvailable.visible()
                    binding.rvListMenuUnavailable.gone()
                    renderSubCategoryList(data)
                }
            }
        }
    }

    private fun renderSubCategoryList(list: List<SubCategoriesItemModel>) {
        // Selected by the menuStatus field, which onViewCreated set before any observer could
        // fire.
        val adapter: ParentAdapter =
            if (menuStatus == MenuStatus.AVAILABLE.value) availableParentAdapter else unavailableParentAdapter
        adapter.submitList(list)
    }

    /**
     * Left empty, so a retry from the loading dialog triggers nothing.
     */
    override fun onClickRetry() {

    }

    /**
     * Resource id reported to the base class; the view itself is inflated through the binding in
     * onCreateView.
     */
    override fun layout(): Int {
        return R.layout.fragment_menus_tab
    }

    /* Listener from event */
    internal fun onParentClick(subCategory: SubCategoriesItemModel) {
        // The expanded state is checked first, so tapping an expanded add-on subcategory collapses
        // it rather than reloading. Collapsed add-on subcategories load uncategorized dishes; all
        // other collapsed ones load their dishes.
        if (subCategory.isExpand) {
            menuViewModel.clearChild(subCategory, menuStatus)
        } else if (subCategory.isAddOns) {
            menuViewModel.obtainUncategoryDish(subCategory, menuStatus)
        } else {
            menuViewModel.obtainDishes(subCategory, menuStatus)
        }
    }

    internal fun onChildClick(subCategory: SubCategoriesItemModel, dish: DishItemModel) {
        Timber.d("Clicked on dish ${dish.name}")
        productUsageViewModel.clickingMenuItems(
            subCategoryId = subCategory.id,
            dishId = dish.id,
            subCategoryName = subCategory.name,
            dishName = dish.name
        )
    }

    internal fun onParentSwitch(subCategory: SubCategoriesItemModel) {
        // With stockOut at 0, the switch opens the stock-out selector. Any other value updates the
        // subcategory stock at once, using the shared stockOutItem index.
        if (subCategory.stockOut == 0) {
            // Built with a null dish, SUBCATEGORY as the child type, 0 as the initial selection
            // and an empty string passed by position.
            StockoutSelectorSheet(
                title = requireContext().resources.getString(R.string.menus_label_out_of_stock),
                category = subCategory.name,
                stockOutList = menuViewModel.getStockOutList(requireContext()),
                subcategory = subCategory,
                menuStatus = menuStatus,
                childType = ItemType.SUBCATEGORY.value,
                stockOutIndex = menuViewModel.stockOutItem,
                selectStockOut = 0,
                "",
                null
            ).show(childFragmentManager, "Stockout")
        } else {
            menuViewModel.updateSubcategoryStock(
                menuStatus = menuStatus,
                childType = ItemType.SUBCATEGORY.value,
                stockOutIndex = menuViewModel.stockOutItem,
                subCategoryData = subCategory
            )
        }
    }

    internal fun onChildSwitch(subCategory: SubCategoriesItemModel, dish: DishItemModel) {
        // A dish that has stock is being switched off, so the usage event targets UNAVAILABLE and
        // the selector sheet opens for a stock-out option. A dish without stock is switched back
        // on, with the AVAILABLE event and a direct updateDishStock call.
        if (dish.hasStock) {
            // Reported before the sheet is shown, so the event is sent even if no option is picked
            // afterwards.
            productUsageViewModel.clickingMenuItemAvailability(
                subCategoryId = subCategory.id,
                dishId = dish.id,
                targetState = AvailabilityState.UNAVAILABLE
            )

            // Unlike the subcategory case, the sheet gets the dish, its name as the category label
            // and DISH as the child type.
            StockoutSelectorSheet(
                title = requireContext().resources.getString(R.string.menus_label_out_of_stock),
                category = dish.name,
                stockOutList = menuViewModel.getStockOutList(requireContext()),
                subcategory = subCategory,
                menuStatus = menuStatus,
                childType = ItemType.DISH.value,
                stockOutIndex = menuViewModel.stockOutItem,
                selectStockOut = 0,
                "",
                dishData = dish
            ).show(childFragmentManager, "Stockout")
        } else {
            productUsageViewModel.clickingMenuItemAvailability(
                subCategoryId = subCategory.id,
                dishId = dish.id,
                targetState = AvailabilityState.AVAILABLE
            )

            menuViewModel.updateDishStock(
                menuStatus = menuStatus,
                childType = ItemType.DISH.value,
                stockOutIndex = menuViewModel.stockOutItem,
                subCategoryData = subCategory,
                dishData = dish
            )
        }
    }

    /**
     * The adapter calls this with true to show the disabled-subcategory banner. A false value
     * leaves the banner as it is, and it only hides through its close button, whose listener is
     * set again on each call.
     */
    internal fun onDisableChildSwitch(displayInfo: Boolean) {
        if (displayInfo) {
            binding.layoutSubcategoryDisable.visible()
            binding.ivCloseSubcategoryDisable.setOnClickListener {
                binding.layoutSubcategoryDisable.gone()
            }
        }
    }
}
