/*
 * Shows the menu stock screen: a Compose app bar and a two-tab list are hosted in the binding's
 * ComposeView, and every piece of UI state is read from an activity-scoped MenuViewModel. Taps and
 * switches in the Compose tree come back to private handlers here. These handlers turn the tab
 * into a menu or dish status and then either call the view model or open a bottom sheet. On view
 * setup the view model is started in a fixed order, and the first category-header load waits on
 * isVK: when it is true, the load also waits on a non-empty outlet name. Errors show as toasts,
 * and pausing resets the outlet.
 */
package com.zenmetec.console.menu.presentation.pages

import android.view.LayoutInflater
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletSelectorSheet
import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.menustock.SubCategory
import com.zenmetec.console.menu.presentation.bottomsheet.StockoutSelectorSheet
import com.zenmetec.console.menu.presentation.component.MenuAppBar
import com.zenmetec.console.menu.presentation.component.MenuContent
import com.zenmetec.console.menu.presentation.databinding.FragmentMenuBinding
import com.zenmetec.console.menu.presentation.enums.DishStatus
import com.zenmetec.console.menu.presentation.enums.ItemType
import com.zenmetec.console.menu.presentation.enums.MenuStatus
import com.zenmetec.console.menu.presentation.enums.MenuTab
import com.zenmetec.console.menu.presentation.enums.StockOutType
import com.zenmetec.console.weblate.R
import com.zenmetec.android.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Singleton

@AndroidEntryPoint
@Singleton
class MenuFragment @Inject constructor() : Hilt_MenuFragment() {

    /**
     * The view model is scoped to the activity rather than this fragment, so its state outlives
     * this fragment's view and can be shared with other fragments in the same activity.
     */
    private val viewModel : MenuViewModel by activityViewModels()

    override fun initBinding(inflater: LayoutInflater): FragmentMenuBinding {
        return FragmentMenuBinding.inflate(inflater)
    }

    override fun FragmentMenuBinding.initView() {
        // Each collectAsState call turns a view model flow into Compose state, so the bar and list
        // recompose whenever the view model emits a new value.
        composeViewMenu.setContent {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                MenuAppBar(
                    title = viewModel.outletNameState.collectAsState(),
                    isVirtualKitchenState = viewModel.isVirtualKitchenState.collectAsState(),
                    onDropDownClick = {
                        showOutletSelectorBottomSheet()
                    },
                    onSearchClick = {
                        val action = MenuFragmentDirections.actionToMenusSearchFragment()
                        findNavController().navigate(action)
                    }
                )

                MenuContent(
                    totalUnavailableState = viewModel.totalUnavailableState.collectAsState(),
                    availableSubCategoryState = viewModel.availableSubCategoryState.collectAsState(),
                    isAvailableMenuInfo = viewModel.availableMenuInfoState.collectAsState(),
                    unAvailableSubCategoryState = viewModel.unavailableSubCategoryState.collectAsState(),
                    isUnavailableMenuInfo = viewModel.unavailableMenuInfoState.collectAsState(),
                    onTabSelected = { tabPosition -> getCategoryHeader(tabPosition) },
                    onParentClick = { subCategory, menuTab ->
                        onParentClick(
                            subCategory,
                            menuTab
                        )
                    },
                    onParentSwitch = { subCategory, menuTab ->
                        onParentSwitch(
                            subCategory,
                            menuTab
                        )
                    },
                    onChildSwitch = { subCategory, dish, menuTab ->
                        onChildSwitch(
                            subCategory,
                            dish,
                            menuTab
                        )
                    },
                    onCloseMenuInfoClick = { isMenuInformationShown, menTab ->
                        setMenuInfo(
                            isMenuInformationShown,
                            menTab
                        )
                    }
                )
            }
        }

        // These calls run every time the view is created, before isVK is observed; none of them
        // loads category headers, which waits for the isVK observer below.
        viewModel.loadConfig()
        viewModel.getMK()
        viewModel.observeOutletName()
        viewModel.getOutletMK()
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed. Each
        // emission chooses the path again: true goes through outlet observation, and false loads
        // the available headers at once.
        viewModel.isVK.observe(viewLifecycleOwner) {
            if (it)
                observeOutlet()
            else
                viewModel.getCategoryHeader(MenuStatus.AVAILABLE.value, false)
        }
    }

    override fun observeData() {
        // An empty message is skipped, so clearing the error in the view model never shows a blank
        // toast.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeOutlet() {
        // For every outlet name emitted, an empty name opens the selector, and a non-empty one
        // loads the available tab's headers.
        viewModel.outletName.observe(viewLifecycleOwner) { outletName ->
            if(outletName.isEmpty()) {
                showOutletSelectorBottomSheet()
            } else {
                viewModel.getCategoryHeader(MenuStatus.AVAILABLE.value, false)
            }
        }
    }

    private fun showOutletSelectorBottomSheet() {
        // The tag lookup keeps a second selector from stacking when both the dropdown click and
        // the empty-outlet observer ask for one.
        if (childFragmentManager.findFragmentByTag("outlet-selector") == null) {
            OutletSelectorSheet(
                getString(R.string.menus_label_select_merchant)
            ) {
                // The chosen outlet is stored first, so the header load that follows runs against
                // the new selection.
                viewModel.setOutletName(it)
                viewModel.getCategoryHeader(MenuStatus.AVAILABLE.value, false)
            }.show(childFragmentManager, "outlet-selector")
        }
    }

    /**
     * Tab switches call getCategoryHeader with only the status, leaving the second argument that
     * the initial loads pass as false at its default.
     */
    private fun getCategoryHeader(index: Int) {
        when (MenuTab.fromInt(index)) {
            MenuTab.AVAILABLE -> {
                viewModel.getCategoryHeader(MenuStatus.AVAILABLE.value)
            }

            MenuTab.UNAVAILABLE -> {
                viewModel.getCategoryHeader(MenuStatus.UNAVAILABLE.value)
            }
        }
    }

    /**
     * Branch order matters: an expanded subcategory is always collapsed first, even if it is an
     * add-on group. Only collapsed ones load content, with add-ons going through
     * obtainUncategoryDish and the rest through getDishes.
     */
    private fun onParentClick(subCategory: SubCategory, menuTab: MenuTab) {
        val dishCall = toMenuStatus(menuTab).value
        when {
            subCategory.isExpand -> viewModel.clearChild(subCategory, dishCall)
            subCategory.isAddOns -> viewModel.obtainUncategoryDish(subCategory, dishCall)
            else -> viewModel.getDishes(subCategory, dishCall)
        }
    }

    /**
     * A subcategory with stockOut of 0 opens the stock-out sheet so the user picks a type. Any
     * other value updates straight away with the TODAY type, 0 and an empty string, skipping the
     * sheet.
     */
    private fun onParentSwitch(subCategory: SubCategory, menuTab: MenuTab) {
        val dishStatus = toDishStatus(menuTab).value
        if (subCategory.stockOut == 0) {
            StockoutSelectorSheet.newInstance(
                title = requireContext().resources.getString(R.string.menus_label_out_of_stock),
                subTitle = subCategory.name,
                items = viewModel.getStockOutList(requireContext()),
                subCategory = subCategory,
                status = dishStatus,
                itemType = ItemType.SUBCATEGORY.value,
                "",
                0,
                ""
            ).show(childFragmentManager, "Stockout")
        } else {
            viewModel.updateSubcategoryStock(dishStatus, ItemType.SUBCATEGORY.value, StockOutType.TODAY.value, 0, "", subCategory)
        }
    }

    /**
     * Same split as onParentSwitch but keyed on dish.hasStock. A dish with stock opens the sheet,
     * and one without updates directly with the TODAY type, its id and its name.
     */
    private fun onChildSwitch(subCategory: SubCategory, dish: Dish, menuTab: MenuTab) {
        val dishStatus = toDishStatus(menuTab).value
        if (dish.hasStock) {
            StockoutSelectorSheet.newInstance(
                title = requireContext().resources.getString(R.string.menus_label_out_of_stock),
                subTitle = dish.name,
                items = viewModel.getStockOutList(requireContext()),
                subCategory = subCategory,
                status = dishStatus,
                itemType = ItemType.DISH.value,
                "",
                0,
                "",
                dish = dish
            ).show(childFragmentManager, "Stockout")
        } else {
            viewModel.updateDishStock(dishStatus, dish.id, ItemType.DISH.value, StockOutType.TODAY.value, 0, "", subCategory, dish.name)
        }
    }

    /**
     * Whether the info banner is shown is kept separately for each tab, so closing it on one tab
     * leaves the other unchanged.
     */
    private fun setMenuInfo(isMenuInformationShown: Boolean, menTab: MenuTab) {
        when (menTab) {
            MenuTab.AVAILABLE -> {
                viewModel.setAvailableMenuInfo(isMenuInformationShown)
            }
            MenuTab.UNAVAILABLE -> {
                viewModel.setUnavailableMenuInfo(isMenuInformationShown)
            }
        }
    }

    /**
     * Used to tag dish loads with the tab they belong to, so the view model can tell which list to
     * fill.
     */
    private fun toMenuStatus(menuTab: MenuTab): MenuStatus {
        return when (menuTab) {
            MenuTab.AVAILABLE -> MenuStatus.AVAILABLE
            MenuTab.UNAVAILABLE -> MenuStatus.UNAVAILABLE
        }
    }

    /**
     * The status is the opposite of the tab. A switch on an item in the Available tab sends OUT,
     * and one in the Unavailable tab sends IN.
     */
    private fun toDishStatus(menuTab: MenuTab): DishStatus {
        return when (menuTab) {
            MenuTab.AVAILABLE -> DishStatus.OUT
            MenuTab.UNAVAILABLE -> DishStatus.IN
        }
    }

    /**
     * This runs on every pause, including navigation to the search screen and the app going to the
     * background, not only when the fragment is closed.
     */
    override fun onPause() {
        viewModel.resetOutlet()
        super.onPause()
    }
}
