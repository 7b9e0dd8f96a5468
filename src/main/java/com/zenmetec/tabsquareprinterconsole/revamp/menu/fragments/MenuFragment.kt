/*
 * Builds the menu screen: a ViewPager with "available" and "unavailable" tabs whose selection asks
 * MenuViewModel for category headers of the matching MenuStatus. The key used is the outlet key
 * (outletMK) when preferences mark a virtual kitchen, otherwise the merchant key. onViewCreated
 * sets the order of work: it creates the loading dialog, observes loading, requests the token and
 * the first fetch, and then wires the tabs, the toolbar outlet picker and search. Both view models
 * are activity-scoped and so are shared with other fragments of the same activity. Each tab change
 * is also reported to ProductUsageViewModel as an AvailabilityState.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenmetec.console.usageMatrix.domain.models.AvailabilityState
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.CustomTablayoutOldBinding
import com.zenmetec.tabsquareprinterconsole.databinding.MenuFragmentBinding
import com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters.ParentAdapter
import com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters.ViewPagerAdapter
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.enums.MenuStatus
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels.MenuViewModel
import com.zenmetec.tabsquareprinterconsole.ui.dialog.LoadingDialog
import com.zenmetec.tabsquareprinterconsole.ui.dialog.LoadingDialogListener
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@AndroidEntryPoint
class MenuFragment @Inject constructor() : Hilt_MenuFragment(), LoadingDialogListener, SelectOutletSheet.Listener {

    /**
     * Read again on every tab selection, so a changed outletMK or merchantKey is used on the next
     * fetch.
     */
    @Inject
    lateinit var preferenceManager: SharePreferenceManager

    private lateinit var binding: MenuFragmentBinding
    private val menuViewModel: MenuViewModel by activityViewModels()
    private val productUsageViewModel: ProductUsageViewModel by activityViewModels()
    /**
     * Created in onViewCreated, which must happen before any loading value reaches setLoading.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Both adapters get the same no-op callbacks built in onViewCreated.
     */
    private lateinit var availableParentAdapter: ParentAdapter
    private lateinit var unavailableParentAdapter: ParentAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MenuFragmentBinding.inflate(inflater, container, false)
        // Without a context the inflated root is returned as is, and the menu-section navigation
        // is not reported.
        if (context == null) return binding.root
        // This runs on every view creation, including when the user comes back from search.
        productUsageViewModel.navigateToMenuSection()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingDialog = LoadingDialog(requireContext(), this, true)
        // This must come after the dialog is assigned, because a LiveData that already holds a
        // value delivers it as soon as the view lifecycle starts.
        observeLoading()

        // All four callbacks ignore their arguments, so clicks on categories or dishes do nothing
        // here.
        val onClickParent = { _: SubCategoriesItemModel -> }
        val onClickChild = { _: SubCategoriesItemModel, _: DishItemModel -> }
        val onFetchMoreAvailableProducts = { _: SubCategoriesItemModel -> }
        val onProductClick = { _: SubCategoriesItemModel, _: DishItemModel -> }

        availableParentAdapter = ParentAdapter(
            onClickParent,
            onClickChild,
            onFetchMoreAvailableProducts,
            onProductClick,
            unavailableMenu = { _: Boolean -> }
        )

        unavailableParentAdapter = ParentAdapter(
            onClickParent,
            onClickChild,
            onFetchMoreAvailableProducts,
            onProductClick,
            unavailableMenu = { _: Boolean -> }
        )

        menuViewModel.getZenmetecToken()
        // A virtual kitchen with no stored outlet cannot fetch categories yet. It loads the outlet
        // list and shows the picker sheet instead of fetching.
        if (preferenceManager.isVirtualKitchen) {
            if (preferenceManager.outletMK.isEmpty()) {
                menuViewModel.getAllOutletPartner()
                val restaurantName =
                    resources.getString(R.string.menus_label_select_merchant)
                val bottomSheet = SelectOutletSheet(restaurantName)
                bottomSheet.show(childFragmentManager, "Merchant List")
            } else {
                // An outlet was picked before, so the available categories for that outlet load at
                // once.
                menuViewModel.obtainCategoriesHeader(
                    MenuStatus.AVAILABLE.value,
                    preferenceManager.outletMK
                )
            }
        } else {
            // For a kitchen that is not virtual, the merchant key is always used.
            menuViewModel.obtainCategoriesHeader(
                MenuStatus.AVAILABLE.value,
                preferenceManager.merchantKey
            )
        }

        // ViewPager2 pages are hosted by this fragment, so their lifecycle follows it.
        binding.viewPager.adapter = ViewPagerAdapter(this)
        displayOutletOption()
        // attach() needs the ViewPager2 adapter to be set already, which is why this comes after
        // the line above.
        TabLayoutMediator(
            binding.tabsMenu, binding.viewPager
        ) { tab, position ->
            tab.customView = getTabView(position)
        }.attach()

        // The tab that is selected at first does not fire onTabSelected, so the fetch in the
        // branch above covers the initial "available" page.
        binding.tabsMenu.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 maps to AVAILABLE and position 1 to UNAVAILABLE. A null tab or any
                // other position does nothing.
                when (tab?.position) {
                    0 -> {
                        productUsageViewModel.navigateBetweenAvailabilityStates(AvailabilityState.AVAILABLE)
                        // The outlet key is passed as stored, even if it is still empty.
                        if (preferenceManager.isVirtualKitchen) {
                            menuViewModel.obtainCategoriesHeader(
                                MenuStatus.AVAILABLE.value,
                                preferenceManager.outletMK
                            )
                        } else {
                            menuViewModel.obtainCategoriesHeader(
                                MenuStatus.AVAILABLE.value,
                                preferenceManager.merchantKey
                            )
                        }
                    }

                    1 -> {
                        productUsageViewModel.navigateBetweenAvailabilityStates(AvailabilityState.UNAVAILABLE)
                        if (preferenceManager.isVirtualKitchen) {
                            menuViewModel.obtainCategoriesHeader(
                                MenuStatus.UNAVAILABLE.value,
                                preferenceManager.outletMK
                            )
                        } else {
                            menuViewModel.obtainCategoriesHeader(
                                MenuStatus.UNAVAILABLE.value,
                                preferenceManager.merchantKey
                            )
                        }
                    }
                }
            }

            // Tapping the tab that is already selected does not refetch.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Search opens through the generated navigation direction from this fragment.
        binding.viewToolbarMenuOld.ivSearch.setOnClickListener {
            findNavController().navigate(MenuFragmentDirections.actionToMenusSearchFragment())
        }

    }

    /**
     * The tab view is inflated without a parent, which is what the suppressed lint check warns
     * about.
     */
    @SuppressLint("InflateParams")
    private fun getTabView(position: Int): View {
        val tabView = CustomTablayoutOldBinding.inflate(layoutInflater)
        when (position) {
            0 -> {
                tabView.tvTabLayoutName.text = getString(R.string.menus_label_available)
            }

            1 -> {
                tabView.tvTabLayoutName.text = getString(R.string.menus_label_unavailable)

                // The badge follows the unavailable-category total, for example total 3 shows "3"
                // and total 0 hides the badge. The observer lasts only as long as the view
                // lifecycle.
                menuViewModel.obtainUnavailableCategoryResponse.observe(viewLifecycleOwner) { unavailableCategory ->
                    if (unavailableCategory.total > 0) {
                        tabView.tvTabLayoutBadge.visibility = VISIBLE
                        tabView.tvTabLayoutBadge.text = unavailableCategory.total.toString()
                    } else {
                        tabView.tvTabLayoutBadge.visibility = GONE
                    }
                }
            }
        }

        return tabView.root
    }

    private fun observeLoading() {
        // Each emission switches the dialog, with true showing it and false hiding it.
        menuViewModel.loading.observe(viewLifecycleOwner) {
            setLoading(it)
        }
    }

    private fun setLoading(loading: Boolean) {
        if (loading) {
            loadingDialog.showLoading()
        } else {
            loadingDialog.hideDialog()
        }
    }

    /**
     * Nothing is done here when an outlet is picked. The toolbar name is updated only through
     * menuViewModel.outlet.
     */
    override fun onOutletClicked(merchantKey: String, restaurantName: String) {}

    /**
     * For a virtual kitchen this shows the outlet name and arrow, which act as a button that
     * reopens the picker. Otherwise both are hidden.
     */
    private fun displayOutletOption() {
        if (preferenceManager.isVirtualKitchen) {
            binding.viewToolbarMenuOld.apply {
                tvRestaurantName.visibility = VISIBLE
                ivDropDownArrow.visibility = VISIBLE

                // The stored outletName is a fallback used only while the label is blank. The
                // observer below replaces it whenever outlet emits.
                if (tvRestaurantName.text.isEmpty()) {
                    tvRestaurantName.text = preferenceManager.outletName
                }

                menuViewModel.outlet.observe(viewLifecycleOwner) {
                    tvRestaurantName.text = it
                }

                outletView.setOnClickListener {
                    // The outlet list is fetched again each time the sheet opens, the same way as
                    // on first load.
                    menuViewModel.getAllOutletPartner()
                    val restaurantName = resources.getString(R.string.menus_label_select_merchant)
                    val bottomSheet = SelectOutletSheet(restaurantName)
                    bottomSheet.show(childFragmentManager, "Merchant List")
                }
            }
        } else {
            binding.viewToolbarMenuOld.tvRestaurantName.visibility = GONE
            binding.viewToolbarMenuOld.ivDropDownArrow.visibility = GONE
        }
    }

    /**
     * This returns the same layout that MenuFragmentBinding inflates in onCreateView.
     */
    override fun layout(): Int {
        return R.layout.menu_fragment
    }

    /**
     * Retry from the loading dialog has no effect on this screen.
     */
    override fun onClickRetry() {}

}
