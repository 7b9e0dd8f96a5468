/*
 * Shows a settings page of console feature switches and drop-downs, drawn with Compose inside a
 * view-binding layout, and sends every tap to ConsoleFeatureViewModel. The Compose content watches
 * the view model's console state, config and food court name, and turns each change into a rebuilt
 * section list, a configuration load, or an activity restart. Row taps go through onItemClicked,
 * which calls a view model toggle or opens a bottom sheet whose result goes back to the view
 * model. Info taps open explanation sheets. The toolbar is rebuilt whenever the observed language
 * changes, so its title follows the locale.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.android.ui.base.BaseOptionSelectorBottomSheet
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.core.constant.SoundDuration
import com.zenmetec.console.setting.presentation.bottomsheet.ImageInfoBottomSheet
import com.zenmetec.console.setting.presentation.bottomsheet.InfoBottomSheet
import com.zenmetec.console.setting.presentation.databinding.FragmentSettingConsoleFeatureBinding
import com.zenmetec.console.setting.presentation.pages.composecomponent.AppBar
import com.zenmetec.console.setting.presentation.pages.composecomponent.DropDownItem
import com.zenmetec.console.setting.presentation.pages.composecomponent.ToggleItem
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.StoreIdFormBottomSheet
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionBottomSheet
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories.FoodCourtCategorySelectorBottomSheet
import com.zenmetec.console.setting.presentation.viewobject.DropDownType
import com.zenmetec.console.setting.presentation.viewobject.InfoSheetType
import com.zenmetec.console.setting.presentation.viewobject.RestartSettingSource
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.setting.presentation.viewobject.ToggleType
import com.zenmetec.console.weblate.R
import com.zenmetec.android.ui.R as UiR
import com.zenmetec.console.setting.presentation.R as SettingR
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen fragment whose generic base receives the binding and view model types. The base drives
 * the initBinding, initView and observeData hooks.
 */
@AndroidEntryPoint
class ConsoleFeaturesFragment :
    Hilt_ConsoleFeaturesFragment<FragmentSettingConsoleFeatureBinding, ConsoleFeatureViewModel>() {

    /**
     * Scoped to this fragment by viewModels(). initViewModel hands the same instance to the base,
     * so the viewModel used below is this object.
     */
    private val consoleViewModel: ConsoleFeatureViewModel by viewModels()
    override fun initViewModel() = consoleViewModel

    override fun initBinding(inflater: LayoutInflater) =
        FragmentSettingConsoleFeatureBinding.inflate(inflater)

    /**
     * Identifies this page to the base class through the PAGE_NAME constant.
     */
    override var pageName = PAGE_NAME

    override fun FragmentSettingConsoleFeatureBinding.initView() {
        // All feature rows render in this one Compose host. Row and info clicks call back into the
        // fragment's private handlers.
        rvConsoleFeaturesOptions.setContent {
            // Each collectAsState subscribes to a view model flow, so any new emission recomposes
            // this content and may re-key the effects below.
            val uiState = viewModel.consoleState.collectAsState()
            val foodCourtName = viewModel.foodCourtName.collectAsState()
            val config = viewModel.config.collectAsState()
            // Kept across recompositions and empty at first, so the list shows nothing until a
            // Ready state copies its sections in.
            val sectionList = remember { mutableStateOf<List<Section>>(arrayListOf()) }

            // Re-runs whenever the console state value changes. Loading starts a configuration
            // load, which is expected to move the state on to one of the other branches.
            LaunchedEffect(uiState.value) {
                when (uiState.value) {
                    is ConsoleState.Loading -> viewModel.loadConsoleConfiguration(resources)
                    is ConsoleState.Ready -> {
                        // The cast is safe here because the when branch already matched Ready.
                        with(uiState.value as ConsoleState.Ready) {
                            sectionList.value = this.sections.toMutableList()
                        }
                    }

                    is ConsoleState.IsNeedRestart -> {
                        with(uiState.value as ConsoleState.IsNeedRestart) {
                            // A restart state whose flag is false is ignored.
                            if (this.value) {
                                restartActivity()
                            }
                        }
                    }

                    is ConsoleState.IsDataReset -> {
                        with(uiState.value as ConsoleState.IsDataReset) {
                            // The message field is a string resource id and is resolved here. The
                            // toast is shown before the restart, so it is queued before the
                            // activity finishes.
                            if (this.value) {
                                Toast.makeText(
                                    requireContext(),
                                    resources.getString(this.message),
                                    Toast.LENGTH_LONG
                                ).show()
                                restartActivity()
                            }
                        }
                    }
                }
            }

            // Rebuilds the sections from each non-null config. A null config, such as before the
            // first load, does nothing.
            LaunchedEffect(config.value) {
                config.value?.let {
                    viewModel.dispatchConsoleConfig(resources, it)
                }
            }

            // Keyed on the food court name but reading the config's current value, so a new name
            // re-dispatches the existing config and the sections show it. On first composition
            // this and the effect above both run, so dispatch can happen twice.
            LaunchedEffect(foodCourtName.value) {
                viewModel.config.value?.let {
                    viewModel.dispatchConsoleConfig(resources, it)
                }
            }

            LazyColumn {
                // Items are counted from the list size and fetched by index. A new list assigned
                // to sectionList recomposes the whole column.
                items(sectionList.value.size) { index ->
                    sectionList.value[index].let { section ->
                        if (section.title.isNotEmpty()) {
                            // A header is drawn only for sections with a non-empty title. Untitled
                            // sections start straight with their rows.
                            Text(
                                text = section.title,
                                modifier = Modifier.padding(16.dp),
                                fontWeight = FontWeight.W700,
                                style = MaterialTheme.typography.rubik.copy(color = colorResource(UiR.color.colorNeutral60))
                            )
                        }

                        // Every row of a section sits inside one lazy item. Hidden rows are
                        // skipped, and any viewID other than the toggle and drop-down ids draws
                        // nothing.
                        section.item.forEach { sectionItem ->
                            if (!sectionItem.hidden) {
                                // viewID 3 renders a toggle row, 4 a drop-down row
                                when (sectionItem.viewID) {
                                    SectionItem.ToggleViewID -> {
                                        ToggleItem(
                                            toggleItem = sectionItem as SectionItem.ToggleItem,
                                            onItemClicked = { onItemClicked(it) },
                                            onInfoButtonClicked = { onInfoButtonClicked(it) }
                                        )
                                    }

                                    SectionItem.DropDownViewID -> {
                                        DropDownItem(
                                            item = sectionItem as SectionItem.DropDownItem,
                                            onItemClicked = { onItemClicked(it) },
                                            onInfoButtonClicked = { onInfoButtonClicked(it) },
                                        )
                                    }
                                }
                            }
                        }
                        // A divider follows every section, the last one too, and works as a 12 dp
                        // band between groups.
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                            thickness = (12).dp,
                            color = colorResource(id = UiR.color.colorNeutral10)
                        )
                    }
                }
            }
        }
    }

    /**
     * Called from the language observer, so the title string is re-resolved under the newly
     * applied locale.
     */
    private fun setToolbar() {
        binding.consoleFeaturesToolbar.setContent {
            AppBar(
                title = R.string.settings_label_console_features,
                icon = UiR.drawable.ic_arrow_back,
                onNavigationClick = {
                    findNavController().popBackStack()
                })
        }
    }

    override fun observeData() {
        // Acts only while the loading overlay is visible. It hides the overlay, reloads the
        // configuration, and shows a toast with the order count. A response that arrives while the
        // overlay is hidden is ignored.
        viewModel.backFillResponse.observe(viewLifecycleOwner) { totalOrders ->

            if (binding.loadingState.isVisible) {
                toggleLoading(false)
                viewModel.loadConsoleConfiguration(resources)
                val message = getString(R.string.backfill_response, totalOrders.toString())
                showToast(message)
            }
        }

        viewModel.currentLanguage.observe(viewLifecycleOwner) { language ->
            setLocaleBasedOnLanguage(language, requireActivity())
            // The toolbar is set here and not in initView, so it is drawn only after the locale
            // has been applied at least once.
            setToolbar()
        }


        // Starts the language lookup. Its result arrives through the currentLanguage observer
        // registered above.
        viewModel.getLanguage()
    }

    private fun toggleLoading(isLoading: Boolean) {
        binding.loadingState.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Navigates to the restart destination, tagged as coming from console settings, then finishes
     * this activity. Navigating first lets the new activity launch before the current one closes.
     */
    private fun restartActivity() {
        val controller = findNavController()
        val action = ConsoleFeaturesFragmentDirections.actionSettingsFragmentRestartMainactivity(
            RestartSettingSource(
                isFromConsoleSetting = true
            )
        )
        controller.navigate(action)
        requireActivity().finish()
    }

    /**
     * Routes a row tap by its item type. Types not listed here do nothing.
     */
    private fun onItemClicked(item: SectionItem) {

        if (item is SectionItem.ToggleItem) {

            when (item.type) {
                ToggleType.FoodCourtMode -> {
                    // The callback reports whether a store id exists. If it does, the category
                    // selector opens. If not, the data is reset, which is expected to reach the
                    // IsDataReset restart path.
                    viewModel.toggleFoodCourtMode(resources) { hasStoreId ->
                        if (hasStoreId) showFoodCourtCategories()
                        else viewModel.resetData()
                    }
                }

                ToggleType.OnlyPrintSmartConnect -> viewModel.toggleOnlyPrintSmartConnect(resources)
                ToggleType.DynamicQRCode -> viewModel.toggleDynamicQr()
                ToggleType.ItemLevelCut -> viewModel.toggleItemLevelCut(resources)
                ToggleType.ConnectTerminal -> viewModel.toggleConnectTerminal(resources)
                ToggleType.PostpayAutoCloseTable -> viewModel.togglePostpayAutoCloseTable(resources)
                // Here item.enabled is the row as it was drawn when tapped. A tap on a disabled
                // row first shows the auto-rotate explanation and restarts the UI only when that
                // sheet is dismissed. Turning it off restarts the UI at once.
                ToggleType.LandscapeMode -> {
                    viewModel.toggleLandscapeMode(resources)
                    if (!item.enabled) {
                        ImageInfoBottomSheet(
                            detailImage = SettingR.drawable.enable_auto_rotate,
                            title = getString(R.string.landscape_mode_info_title),
                            subtitle = getString(R.string.landscape_mode_info_content),
                            buttonText = getString(R.string.settings_label_button_understood),
                            onDismiss = {
                                viewModel.restartUI()
                            }
                        ).show(childFragmentManager, "heading-info")
                    } else {
                        viewModel.restartUI()
                    }
                }

                ToggleType.QSROrdering -> viewModel.toggleQSROrdering(resources)
                ToggleType.NewOrderSound -> viewModel.toggleNewOrderSoundEnabled(resources)
                ToggleType.HoldPayMode -> viewModel.toggleHoldPayMode(resources)
                ToggleType.PendingSoundEnabled -> viewModel.togglePendingSound(resources)
                ToggleType.ManualPaymentEnabled -> viewModel.toggleManualPayment(resources)
                ToggleType.PrintingErrorSound -> viewModel.toggleErrorPrintingSound(resources)
                else -> {}
            }

        } else if (item is SectionItem.DropDownItem) {
            when (item.type) {
                DropDownType.FoodCourtId -> showFoodCourtCategories()
                // The terminal sheet cannot be cancelled, so it closes only through submission. A
                // null device is sent as an empty id.
                DropDownType.ConnectedTerminal -> {
                    val title = resources.getString(R.string.settings_console_features_label_select_terminal)
                    TerminalDeviceOptionBottomSheet(title,
                        isPaddingAlreadyApplied = true,
                        onItemChangeSubmitted = { terminalDevice ->
                            viewModel.submitTerminalID(terminalDevice?.id ?: "", requireContext().resources)
                        }).apply {
                        isCancelable = false
                    }.show(childFragmentManager, "TERMINAL ID")
                }

                // Gateway options must carry a String payload, because the cast fails on any other
                // type.
                DropDownType.TerminalPaymentGateway -> {
                    openOptionSelectorBottomSheet(
                        title = getString(R.string.settings_console_features_label_payment_gateway),
                        items = viewModel.getPaymentGatewayOptions(),
                        onChangeSubmitted = {
                            viewModel.setPaymentGateway((it.payload as String), resources)
                        })
                }

                // Sound-length options must carry a SoundDuration payload for this cast to
                // succeed.
                DropDownType.NewOrderSound -> {
                    openOptionSelectorBottomSheet(
                        title = getString(R.string.settings_console_features_label_choose_sound_length),
                        items = viewModel.getNewSoundOrderOptions(),
                        onChangeSubmitted = { data ->
                            viewModel.setSoundDuration(data.payload as SoundDuration, resources)
                        })
                }

                else -> {}
            }
        }
    }

    private fun showActiveTerminalOption() {
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens a category picker that cannot be cancelled. A null choice calls the food court toggle
     * again with an empty callback, which flips the mode back. A chosen category submits its
     * categoryId as the store id.
     */
    private fun showFoodCourtCategories() {
        val title = resources.getString(R.string.choose_store_id)
        FoodCourtCategorySelectorBottomSheet(title, isPaddingAlreadyApplied = true) { foodCourtCategory ->
            if (foodCourtCategory == null) {
                viewModel.toggleFoodCourtMode(requireContext().resources) {}
            } else {
                viewModel.submitStoreId(foodCourtCategory.categoryId, requireContext().resources)
            }
        }.apply {
            isCancelable = false
        }.show(childFragmentManager, "Store ID")
    }

    /**
     * Marks the store id as being edited in the view model before showing the form that starts
     * from the given value. It shares the "Store ID" tag with the category picker.
     */
    private fun openStoreIdForm(value: Long) {
        viewModel.startEditingStoreId()
        StoreIdFormBottomSheet(value).show(childFragmentManager, "Store ID")
    }

    /**
     * Only five toggle types have explanation sheets, and each shows a title and body pair.
     * Drop-down rows and other toggles do nothing on an info tap.
     */
    private fun onInfoButtonClicked(item: SectionItem) {
        if (item is SectionItem.ToggleItem) {
            when (item.type) {

                ToggleType.FoodCourtMode -> {
                    InfoBottomSheet(
                        infoSheetType = InfoSheetType.INFO_NOTIFICATION,
                        infoNotification = Pair(
                            resources.getString(R.string.settings_console_features_label_foodcourt_mode),
                            resources.getString(R.string.settings_console_features_label_notify_info)
                        )
                    ).show(childFragmentManager, INFO_BOTTOM_SHEET_TAG)
                }

                ToggleType.ItemLevelCut -> {
                    InfoBottomSheet(
                        infoSheetType = InfoSheetType.INFO_NOTIFICATION,
                        infoNotification = Pair(
                            resources.getString(R.string.settings_console_features_label_item_level_cut),
                            resources.getString(R.string.settings_console_features_info_item_level_cut)
                        )
                    ).show(childFragmentManager, INFO_BOTTOM_SHEET_TAG)
                }

                ToggleType.PostpayAutoCloseTable -> {
                    InfoBottomSheet(
                        infoSheetType = InfoSheetType.INFO_NOTIFICATION,
                        infoNotification = Pair(
                            resources.getString(R.string.postpay_auto_close_table),
                            getString(R.string.postpay_auto_close_table_message)
                        )
                    ).show(childFragmentManager, INFO_BOTTOM_SHEET_TAG)
                }

                ToggleType.NewOrderSound -> {
                    InfoBottomSheet(
                        infoSheetType = InfoSheetType.INFO_NOTIFICATION,
                        infoNotification = Pair(
                            getString(R.string.settings_console_features_label_new_order_sound),
                            getString(R.string.settings_console_features_desc_new_order_sound)
                        )
                    ).show(childFragmentManager, INFO_BOTTOM_SHEET_TAG)
                }

                ToggleType.PrintingErrorSound -> {
                    InfoBottomSheet(
                        infoSheetType = InfoSheetType.INFO_NOTIFICATION,
                        infoNotification = Pair(
                            resources.getString(R.string.settings_console_features_label_printing_error_sound),
                            resources.getString(R.string.settings_console_features_info_printing_error)
                        )
                    ).show(childFragmentManager, INFO_BOTTOM_SHEET_TAG)
                }

                else -> {}


            }
        }
    }

    /**
     * Wraps the shared simple selector and passes the confirmed option to the caller. Padding
     * defaults to false here, while the food court and terminal sheets pass true.
     */
    private fun openOptionSelectorBottomSheet(
        title: String,
        items: List<OptionItem>,
        isPaddingAlreadyApplied: Boolean = false,
        onChangeSubmitted: (OptionItem) -> Unit
    ) {
        BaseOptionSelectorBottomSheet.showSimpleSelector(
            titleSelector = title,
            items = items,
            onItemChangeConfirmed = onChangeSubmitted,
            isPaddingAlreadyApplied = isPaddingAlreadyApplied,
            manager = childFragmentManager,
        )
    }

    /**
     * PAGE_NAME feeds pageName, and every info sheet shares INFO_BOTTOM_SHEET_TAG.
     */
    companion object {
        const val PAGE_NAME = "console_feature"
        const val INFO_BOTTOM_SHEET_TAG = "Info Notification"
    }
}
