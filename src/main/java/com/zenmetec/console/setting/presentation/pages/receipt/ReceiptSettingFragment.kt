/*
 * Shows the receipt and printer configuration screen as a Compose list inside a view-binding
 * layout, and sends row clicks back to ReceiptSettingViewModel. The list follows the view model's
 * receiptState. A Loading state asks the view model to load the configuration, and a Ready state
 * replaces the displayed sections. An IsDataReset state with its flag set navigates to a restart
 * destination and finishes the activity. Toggle rows call a matching toggle method, while
 * drop-down rows open an option selector whose confirmed choice goes to a matching setter. Info
 * buttons open explanatory bottom sheets, and the toolbar is rebuilt each time a language value is
 * observed so its title uses that locale.
 */
package com.zenmetec.console.setting.presentation.pages.receipt

import android.view.LayoutInflater
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.android.ui.base.BaseFragment
import com.zenmetec.android.ui.base.BaseOptionSelectorBottomSheet
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.constant.ReceiptFontSize
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.setting.presentation.bottomsheet.ImageInfoBottomSheet
import com.zenmetec.console.setting.presentation.bottomsheet.InfoBottomSheet
import com.zenmetec.console.setting.presentation.databinding.FragmentSettingReceiptBinding
import com.zenmetec.console.setting.presentation.pages.composecomponent.AppBar
import com.zenmetec.console.setting.presentation.pages.composecomponent.DropDownItem
import com.zenmetec.console.setting.presentation.pages.composecomponent.ToggleItem
import com.zenmetec.console.setting.presentation.viewobject.DropDownType
import com.zenmetec.console.setting.presentation.viewobject.InfoSheetType
import com.zenmetec.console.setting.presentation.viewobject.RestartSettingSource
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.setting.presentation.viewobject.ToggleType
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so the view model below can be obtained through the Hilt-aware viewModels()
 * delegate.
 */
@AndroidEntryPoint
class ReceiptSettingFragment : Hilt_ReceiptSettingFragment(){

    /**
     * Scoped to this fragment, so the section state, language and reset flag live as long as this
     * screen's view model does.
     */
    private val viewModel: ReceiptSettingViewModel by viewModels()


    /**
     * Inflates the settings layout without a parent; the base class takes this binding and calls
     * initView on it.
     */
    override fun initBinding(inflater: LayoutInflater): FragmentSettingReceiptBinding {
        return FragmentSettingReceiptBinding.inflate(inflater)
    }

    /**
     * Sets the Compose content of the rvPrinterConfig view, so the whole settings list is drawn by
     * Compose rather than by an adapter.
     */
    override fun FragmentSettingReceiptBinding.initView() {
        rvPrinterConfig.setContent {
            // Collecting the state flow makes the content recompose, and the effect below re-run,
            // whenever the view model emits a new state.
            val uiState = viewModel.receiptState.collectAsState()
            // Local copy of the sections, so a Loading or IsDataReset state does not clear the
            // list already on screen.
            var sectionList by remember {
                // Starts empty, so the first frame shows no rows until a Ready state arrives.
                mutableStateOf<List<Section>>(mutableListOf())
            }

            // Keyed on the state value, so the block runs again only when the emitted state
            // changes, not on every recomposition.
            LaunchedEffect(uiState.value) {
                when (val state = uiState.value) {
                    is ReceiptState.Ready -> {
                        // Copies the sections into a new list instance, which assigns new state
                        // and triggers a redraw of the LazyColumn.
                        sectionList = state.sections.toMutableList()
                    }
                    is ReceiptState.Loading -> {
                        // Loading the configuration needs the fragment's resources, so label text
                        // resolves in the current locale.
                        viewModel.getReceiptConfiguration(resources)
                    }
                    is ReceiptState.IsDataReset -> {
                        // A reset state with check false is ignored and leaves the screen as it
                        // is.
                        if (state.check) {
                            restartActivity()
                        }
                    }
                }
            }

            LazyColumn {
                // Each section is one lazy item; its header, rows and divider are composed
                // together, so a section scrolls in and out as a block.
                items(sectionList) { data ->
                    if (data.title.isNotEmpty()) {
                        // Sections with an empty title get no header, and their rows start
                        // directly under the previous divider.
                        Text(
                            text = data.title,
                            modifier = Modifier.padding(16.dp),
                            fontWeight = FontWeight.W700,
                            style = MaterialTheme.typography.rubik.copy(
                                color = colorResource(com.zenmetec.android.ui.R.color.colorNeutral60),
                            )
                        )
                    }

                    // Rows within a section are laid out with a plain loop, not as separate lazy
                    // items.
                    for (item in data.item) {
                        // 3 = toggle row, 4 = drop-down row
                        when(item.viewID) {
                            // The cast relies on viewID matching the concrete subclass; a toggle
                            // viewID on another item type would throw ClassCastException.
                            SectionItem.ToggleViewID -> {
                                ToggleItem(
                                    toggleItem = item as SectionItem.ToggleItem,
                                    onItemClicked = ::onItemClicked,
                                    onInfoButtonClicked = ::onInfoButtonClicked
                                )
                            }
                            // Same rule as above: only SectionItem.DropDownItem instances may
                            // carry DropDownViewID. Any other viewID falls to the else branch and
                            // draws nothing.
                            SectionItem.DropDownViewID -> {
                                DropDownItem(
                                    item = item as SectionItem.DropDownItem,
                                    onItemClicked = ::onItemClicked,
                                    onInfoButtonClicked = ::onInfoButtonClicked
                                )
                            }
                            else -> {}
                        }
                    }

                    // The 8 dp above and below, plus the 12 dp thickness, give 28 dp of vertical
                    // space after every section, including the last one.
                    val separatorPadding = 8.dp
                    HorizontalDivider(
                        modifier = Modifier.padding(top = separatorPadding, bottom = separatorPadding),
                        thickness = 12.dp,
                        color = colorResource(com.zenmetec.android.ui.R.color.colorNeutral10)
                    )
                }
            }
        }
    }

    /**
     * Builds the Compose app bar; it is called from the language observer, so the title string
     * resolves after the locale has been applied.
     */
    private fun setToolbar() {
        // Does nothing when the binding is null, for example if the view is already gone when the
        // language arrives.
        binding?.printerConfigurationToolbar?.setContent {
            AppBar(
                title = R.string.settings_label_printer_configuration_new,
                icon = com.zenmetec.android.ui.R.drawable.ic_arrow_back,
                onNavigationClick = {
                    findNavController().popBackStack()
                }
            )
        }
    }

    /**
     * Registers the observer before calling getLanguage, so the value that call produces reaches
     * the observer bound to the view lifecycle.
     */
    override fun observeData() {
        viewModel.currentLanguage.observe(viewLifecycleOwner) { lang ->
            setLocaleBasedOnLanguage(lang!!, requireActivity())
            // The toolbar is created here rather than in initView, so it appears only after a
            // language value has been received and set.
            setToolbar()
        }
        viewModel.getLanguage()
    }

    /**
     * Sends a clicked row to the view model. Toggles flip a setting immediately. Drop-downs open a
     * selector and change the setting only when the user confirms. Types with no branch are
     * ignored.
     */
    private fun onItemClicked(item: SectionItem) {
        if (item is SectionItem.ToggleItem) {
            when (item.type) {
                ToggleType.AutoPrint -> {
                    // Each toggle call receives resources, so the view model can rebuild the
                    // section labels in the current locale.
                    viewModel.toggleAutomaticPrintEnabled(resources)
                }

                ToggleType.ItemSeparator -> {
                    viewModel.toggleItemSeparatorEnabled(resources)
                }

                ToggleType.ExtraLineSpaceReceiptEnabled -> {
                    viewModel.toggleExtraSpaceEnabled(resources)
                }

                ToggleType.OrderTypeInfoPrint -> {
                    viewModel.togglePrintOrderTypeInfoEnabled(resources)
                }

                ToggleType.PrintCustomerInfo -> {
                    viewModel.togglePrintCustomerInfoEnabled(resources)
                }
                ToggleType.AutoPrintConsolidatedReceipt -> {
                    viewModel.toggleAutoPrintConsolidatedReceiptEnabled(resources)
                }

                else -> Unit
            }

        } else if (item is SectionItem.DropDownItem) {
            // Each drop-down branch pairs an option list from a view model getter with a setter.
            // The payload cast in the callback must match the payload type of that option list, or
            // the cast throws when the user confirms.
            when (item.type) {
                DropDownType.PrintoutReceipt -> {
                    // The payload of every printout option is cast to ReceiptType before it is
                    // stored.
                    openOptionSelectorBottomSheet(
                        getString(R.string.settings_printer_conf_label_printout_receipt),
                        getString(R.string.settings_printer_conf_label_printout_receipt_subtitle),
                        viewModel.getPrintoutReceiptOption(resources),
                        onChangeSubmitted = { data ->
                            viewModel.setReceiptType(resources, data.payload as ReceiptType)
                        }
                    )
                }

                DropDownType.NumberOfCustomerReceipt -> {
                    // The copy-count options carry Int payloads. The same getter serves customer
                    // and kitchen receipts and tells them apart by the DropDownType passed in.
                    openOptionSelectorBottomSheet(
                        getString(R.string.settings_printer_conf_label_number_of_customer_receipt),
                        getString(R.string.settings_printer_conf_label_number_of_customer_receipt_subtitle),
                        viewModel.getNumberCopyOption(DropDownType.NumberOfCustomerReceipt),
                        onChangeSubmitted = { data ->
                            viewModel.setNumberOfReceipt(resources, data.payload as Int)
                        }
                    )
                }

                DropDownType.NumberOfKitchenReceipt -> {
                    openOptionSelectorBottomSheet(
                        getString(R.string.settings_printer_conf_label_number_of_kitchen_receipt),
                        getString(R.string.settings_printer_conf_label_number_of_kitchen_receipt_subtitle),
                        viewModel.getNumberCopyOption(DropDownType.NumberOfKitchenReceipt),
                        onChangeSubmitted = { data ->
                            viewModel.setNumberKitchenReceipt(resources, data.payload as Int)
                        }
                    )
                }

                // The font options carry ReceiptFontSize payloads; the DropDownType argument says
                // whether kitchen or customer options are built.
                DropDownType.KitchenReceiptFont -> {
                    openOptionSelectorBottomSheet(
                        getString(R.string.settings_printer_conf_label_kitchen_receipt),
                        getString(R.string.settings_printer_conf_label_kitchen_receipt_subtitle),
                        viewModel.getReceiptFontOption(
                            resources,
                            DropDownType.KitchenReceiptFont
                        ),
                        onChangeSubmitted = { data ->
                            viewModel.setKitchenFontReceipt(
                                resources,
                                data.payload as ReceiptFontSize
                            )
                        }
                    )
                }

                DropDownType.CustomerReceiptFont -> {
                    openOptionSelectorBottomSheet(
                        getString(R.string.settings_printer_conf_label_customer_receipt),
                        getString(R.string.settings_printer_conf_label_customer_receipt_subtitle),
                        viewModel.getReceiptFontOption(
                            resources,
                            DropDownType.CustomerReceiptFont
                        ),
                        onChangeSubmitted = { data ->
                            viewModel.setCustomerFontReceipt(
                                resources,
                                data.payload as ReceiptFontSize
                            )
                        }
                    )
                }

                // No selectedList is passed here, so the options come from the view model's
                // default for that parameter.
                DropDownType.DefaultOrderNumber -> {
                    openOptionSelectorBottomSheet(
                        getString(R.string.settings_printer_conf_label_default_order_number),
                        getString(R.string.settings_printer_conf_label_order_number_subtitle),
                        viewModel.getOrderNumberDisplayOption(
                            resources,
                            dropDownType = DropDownType.DefaultOrderNumber
                        ),
                        onChangeSubmitted = { data ->
                            viewModel.setDefaultOrderNumberType(
                                resources,
                                data.payload as OrderNumberType
                            )
                        }
                    )

                }

                // Dine-in is the only case offered TABLE_NUMBER. Take-away and delivery lists
                // below hold just ORDER_ID, BUZZER_NUMBER and QUEUE_NUMBER.
                DropDownType.DineInOrderNumberDisplay -> {
                    openOptionSelectorBottomSheet(
                        getString(R.string.settings_printer_conf_label_dine_in),
                        getString(R.string.settings_printer_conf_label_order_number_subtitle),
                        viewModel.getOrderNumberDisplayOption(
                            resources,
                            selectedList = listOf(
                                OrderNumberType.ORDER_ID,
                                OrderNumberType.TABLE_NUMBER,
                                OrderNumberType.BUZZER_NUMBER,
                                OrderNumberType.QUEUE_NUMBER
                            ),
                            dropDownType = DropDownType.DineInOrderNumberDisplay
                        ),
                        onChangeSubmitted = { data ->
                            viewModel.setDineInOrderNumberType(
                                resources,
                                data.payload as OrderNumberType
                            )
                        }
                    )
                }

                // Same three order-number types as delivery, stored through the take-away setter.
                DropDownType.TakeAwayOrderNumberDisplay -> {
                    openOptionSelectorBottomSheet(
                        getString(R.string.settings_printer_conf_label_take_away),
                        getString(R.string.settings_printer_conf_label_order_number_subtitle),
                        viewModel.getOrderNumberDisplayOption(
                            resources,
                            selectedList = listOf(
                                OrderNumberType.ORDER_ID,
                                OrderNumberType.BUZZER_NUMBER,
                                OrderNumberType.QUEUE_NUMBER
                            ),
                            dropDownType = DropDownType.TakeAwayOrderNumberDisplay
                        ),
                        onChangeSubmitted = { data ->
                            viewModel.setTakeAwayOrderNumberType(
                                resources,
                                data.payload as OrderNumberType
                            )
                        }
                    )
                }

                // Same list as take-away, but the choice is stored through the delivery setter.
                DropDownType.DeliveryOrderNumberDisplay -> {
                    openOptionSelectorBottomSheet(
                        getString(R.string.settings_printer_conf_label_delivery),
                        getString(R.string.settings_printer_conf_label_order_number_subtitle),
                        viewModel.getOrderNumberDisplayOption(
                            resources,
                            selectedList = listOf(
                                OrderNumberType.ORDER_ID,
                                OrderNumberType.BUZZER_NUMBER,
                                OrderNumberType.QUEUE_NUMBER
                            ),
                            dropDownType = DropDownType.DeliveryOrderNumberDisplay
                        ),
                        onChangeSubmitted = { data ->
                            viewModel.setDeliveryOrderNumberType(
                                resources,
                                data.payload as OrderNumberType
                            )
                        }
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Opens an explanation for the clicked row. Some toggles use a preset InfoBottomSheet type,
     * others build a title and message pair or an image sheet. Drop-down types without a branch
     * show nothing.
     */
    private fun onInfoButtonClicked(item: SectionItem) {
        if (item is SectionItem.ToggleItem) {
            when (item.type) {
                ToggleType.AutoPrint -> {
                    // Each sheet is shown on childFragmentManager with its own tag, so it is tied
                    // to this fragment and can be found by that tag.
                    val dialog = InfoBottomSheet(InfoSheetType.AUTOMATICALLY_PRINT_RECEIPT)
                    dialog.show(childFragmentManager, "Automatically Print Receipt")
                }

                ToggleType.ItemSeparator -> {
                    // Image sheets take a drawable plus three strings resolved here, so the text
                    // follows the locale set by observeData.
                    val image = com.zenmetec.console.setting.presentation.R.drawable.item_separator
                    val title = resources.getString(R.string.settings_printer_conf_label_item_separator)
                    val text = resources.getString(R.string.settings_printer_conf_label_item_separator_subtitle)
                    val ok = resources.getString(R.string.settings_label_button_understood)

                    val dialog = ImageInfoBottomSheet(detailImage = image, title = title, subtitle = text, buttonText = ok)
                    dialog.show(childFragmentManager, "Item separator")
                }

                ToggleType.ExtraLineSpaceReceiptEnabled -> {
                    // INFO_NOTIFICATION takes its header and body from the pair instead of a
                    // preset sheet type.
                    val dialog = InfoBottomSheet(
                        InfoSheetType.INFO_NOTIFICATION,
                        infoNotification = Pair<String, String>(
                            resources.getString(R.string.settings_printer_conf_label_extra_space_header_receipt),
                            resources.getString(R.string.settings_printer_conf_label_extra_space_header_receipt_subtitle)
                        )
                    )
                    dialog.show(childFragmentManager, "Extra Space Header Info")
                }

                ToggleType.OrderTypeInfoPrint -> {
                    val image = com.zenmetec.console.setting.presentation.R.drawable.order_type_info_print
                    val title = resources.getString(R.string.settings_printer_conf_label_order_type_info_print)
                    val text = resources.getString(R.string.settings_printer_conf_label_order_type_info_print_subtitle)
                    val ok = resources.getString(R.string.settings_label_button_understood)

                    val dialog = ImageInfoBottomSheet(detailImage = image, title = title, subtitle = text, buttonText = ok)
                    dialog.show(childFragmentManager, "Order type info print")
                }
                ToggleType.PrintCustomerInfo -> {
                    val dialog = InfoBottomSheet(InfoSheetType.PRINT_CUSTOMER_INFO)
                    dialog.show(childFragmentManager, "Print Customer Info")
                }
                ToggleType.AutoPrintConsolidatedReceipt -> {
                    // Uses getString rather than resources.getString; both resolve from this
                    // fragment's resources.
                    val dialog = InfoBottomSheet(InfoSheetType.INFO_NOTIFICATION, infoNotification = Pair<String, String>(
                        getString(R.string.auto_print_consolidated_receipt),
                        getString(R.string.auto_print_consolidated_receipt_message)
                    ))
                    dialog.show(childFragmentManager, "Auto Print Consolidated Receipt")
                }

                else -> Unit
            }
        } else if (item is SectionItem.DropDownItem) {
            when (item.type) {
                DropDownType.PrintoutReceipt -> {
                    // Drop-down info sheets use preset InfoSheetType values only; the font and
                    // order-number drop-downs have no info sheet.
                    val dialog = InfoBottomSheet(InfoSheetType.PRINTOUT_RECIPE)
                    dialog.show(childFragmentManager, "Printout Recipe")
                }

                DropDownType.NumberOfCustomerReceipt -> {
                    val dialog = InfoBottomSheet(InfoSheetType.NUMBER_OF_CUSTOMER_RECEIPT)
                    dialog.show(childFragmentManager, "Number of customer receipt")
                }

                DropDownType.NumberOfKitchenReceipt -> {
                    val dialog = InfoBottomSheet(InfoSheetType.NUMBER_OF_KITCHEN_RECEIPT)
                    dialog.show(childFragmentManager, "Number of kitchen receipt")
                }

                else -> Unit
            }
        }
    }

    /**
     * Used only when the state reports a data reset. The flag in RestartSettingSource tells the
     * destination that the restart came from receipt configuration.
     */
    private fun restartActivity() {
        // Navigation is requested first, while this fragment still has its nav controller.
        // Finishing afterwards closes the current activity.
        findNavController().navigate(
            ReceiptSettingFragmentDirections.actionReceiptSettingFragmentRestartMainactivity(
                RestartSettingSource(
                    isFromReceiptConfiguration = true
                )
            )
        )
        requireActivity().finish()
    }

    /**
     * Wraps the simple selector so every drop-down shows the same kind of sheet on
     * childFragmentManager. The callback runs only when the user confirms a choice.
     */
    private fun openOptionSelectorBottomSheet(
        title: String,
        subtitle: String,
        items: List<OptionItem>,
        onChangeSubmitted: (OptionItem) -> Unit
    ) {
        // The confirmed OptionItem is passed unchanged to onChangeSubmitted, whose caller casts
        // its payload to the type it expects.
        BaseOptionSelectorBottomSheet.showSimpleSelector(
            titleSelector = title,
            subtitleSelector = subtitle,
            items = items,
            onItemChangeConfirmed = onChangeSubmitted,
            manager = childFragmentManager
        )
    }
}
