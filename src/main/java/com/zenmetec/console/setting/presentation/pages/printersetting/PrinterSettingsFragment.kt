/*
 * Shows the printer settings screen by putting Compose content into view-binding containers, and
 * turns taps on its items into navigation, view-model calls or bottom sheets. initView collects
 * printerSettingSections from the view model, hands each new list to loadSectionsFromState
 * together with a remembered local state, and draws that state through SectionListContent inside a
 * LazyColumn. The same Compose content can start a GPS request when isUseSunmiCloud is true, and a
 * Connect button is drawn only while isUseSamasTCP is true. observeData applies the locale and
 * builds the toolbar each time currentLanguage emits, so the toolbar appears only once a language
 * value arrives. onItemClicked and onInfoClicked dispatch on the SectionItem subtype and its type
 * enum, and items with unlisted types do nothing.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.permissionx.guolindev.PermissionX
import com.zenmetec.android.ui.base.BaseOptionSelectorBottomSheet
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.setting.presentation.bottomsheet.InfoBottomSheet
import com.zenmetec.console.setting.presentation.databinding.FragmentSettingPrinterBinding
import com.zenmetec.console.setting.presentation.pages.composecomponent.AppBar
import com.zenmetec.console.setting.presentation.pages.composecomponent.ChipItem
import com.zenmetec.console.setting.presentation.pages.composecomponent.InputTextItemView
import com.zenmetec.console.setting.presentation.pages.composecomponent.MenuItemView
import com.zenmetec.console.setting.presentation.pages.composecomponent.PrimaryButton
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.SelectorMode
import com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets.IPAddressFormBottomSheet
import com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets.PortAddressFormBottomSheet
import com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets.SerialNumberFormBottomSheet
import com.zenmetec.console.setting.presentation.utils.GpsUtils
import com.zenmetec.console.setting.presentation.viewobject.DropDownType
import com.zenmetec.console.setting.presentation.viewobject.InfoSheetType
import com.zenmetec.console.setting.presentation.viewobject.InputTextType
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.setting.presentation.viewobject.ToggleType
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import com.zenmetec.android.ui.R as UiR

@AndroidEntryPoint
class PrinterSettingsFragment : Hilt_PrinterSettingsFragment<FragmentSettingPrinterBinding>() {

    /**
     * viewModels scopes the view model to this fragment, so it outlives configuration changes. It
     * is internal so the helpers in this module that receive this fragment can reach it.
     */
    internal val viewModel by viewModels<PrinterSettingViewModel>()

    /**
     * Inflates the layout with no parent container and returns the binding whose views initView
     * and setToolbar use.
     */
    override fun initBinding(inflater: LayoutInflater): FragmentSettingPrinterBinding {
        return FragmentSettingPrinterBinding.inflate(inflater)
    }

    /**
     * Declared as an extension on the binding, so rvPrinterSettingsOptions and btnConnectSamas
     * resolve directly on it.
     */
    override fun FragmentSettingPrinterBinding.initView() {
        rvPrinterSettingsOptions.setContent {
            // collectAsState recomposes this content each time the sections flow emits a new list.
            val list = viewModel.printerSettingSections.collectAsState()
            // remember keeps this list across recompositions. It starts as an empty ArrayList and
            // is the same state object passed to both loadSectionsFromState and
            // SectionListContent.
            val menuOptionsState = remember { mutableStateOf<List<Section>>(ArrayList()) }
            // A null key never changes, so this effect is set up once when the content enters
            // composition and disposed only when the content leaves it.
            DisposableEffect(null, effect = ResetOnDisposeEffect(this@PrinterSettingsFragment))
            // The effect runs once each time isUseSunmiCloud becomes true, not on every
            // recomposition while it stays true.
            if (viewModel.isUseSunmiCloud.collectAsState().value) {
                // If the flag turns false, this LaunchedEffect leaves composition and its
                // coroutine is cancelled. A later true value starts it again.
                LaunchedEffect(Unit) {
                    // Builds a new GpsUtils from the host activity on each launch and passes a
                    // GpsStatusLogger to turnGPSOn.
                    GpsUtils(requireActivity()).turnGPSOn(GpsStatusLogger())
                }
            }
            // Keyed on the current list value, so each new sections list restarts the effect and
            // cancels a run that is still in progress.
            LaunchedEffect(list.value) {
                loadSectionsFromState(this@PrinterSettingsFragment, list, menuOptionsState)
            }
            LazyColumn {
                 // SectionListContent(...) yields a function that takes a LazyListScope, and it is
                 // invoked here with the LazyColumn's scope as the receiver.
                 SectionListContent(menuOptionsState, this@PrinterSettingsFragment)(this)
            }
        }

        btnConnectSamas.setContent {
            // While the flag is false this ComposeView has no content at all. It is not just a
            // disabled button.
            if (viewModel.isUseSamasTCP.collectAsState().value){
                PrimaryButton(
                    title = "Connect",
                    onClick = PrinterSettingsInitViewAction
                )
            }
        }
    }

    /**
     * The ?. calls skip the work when binding is null. This is called only from the language
     * observer, so the title string is resolved again after each locale change.
     */
    private fun setToolbar(){
        binding?.printerSettingsToolbar?.setContent {
            AppBar(
                R.string.settings_label_printer_settings_new,
                UiR.drawable.ic_arrow_back,
                ToolbarBackAction(this@PrinterSettingsFragment)
            )
        }
    }
    /**
     * Draws nothing for a null item. Otherwise it draws the row followed by a 16dp spacer.
     */
    @Composable
    fun MenuItem(item: SectionItem.MenuItem?, onItemClick: (SectionItem) -> Unit) {
        item?.let {
            MenuItemView(item, onItemClick)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    /**
     * ExperimentalLayoutApi opt-in is required because FlowRow is used here.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun PrinterChipItem(sectionItem: SectionItem.PrinterChipItems, onItemClick: (String) -> Unit) {
        // An empty printer list draws nothing, including no padding.
        if (sectionItem.printerList.isNotEmpty()) {
            // The chips wrap onto new lines with 8dp gaps in both directions. Each chip is
            // labelled with the printer's IP address and receives the String callback unchanged.
            FlowRow(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                sectionItem.printerList.forEach { printer ->
                    ChipItem(
                        label = printer.ipAddress,
                        printerStatus = printer.printerStatus,
                        onClick = onItemClick
                    )
                }
            }
        }
    }

    /**
     * Thin composable wrapper that forwards everything to InputTextItemView. The info icon
     * defaults to the ui module's info drawable.
     */
    @Composable
    internal fun InputTextItem(
        item: SectionItem.InputTextItem,
        onItemClicked: (SectionItem) -> Unit,
        onInfoButtonClicked: (SectionItem) -> Unit,
        infoIcon: Int = UiR.drawable.ic_info_icon
    ) {
        InputTextItemView(item, onItemClicked, onInfoButtonClicked, infoIcon)
    }

    override fun observeData() {
        // The observer is bound to viewLifecycleOwner, so it stops receiving values once the view
        // is destroyed.
        viewModel.currentLanguage.observe(viewLifecycleOwner) { language ->
            setLocaleBasedOnLanguage(language, requireActivity())
            setToolbar()
        }
        // This runs after the observer is registered, so the value produced by the call reaches
        // the locale and toolbar code above.
        viewModel.getLanguage()
    }

    /**
     * Dispatches on the runtime subtype of the item, and then on its type enum. Any type not
     * listed falls into an empty else branch and is ignored.
     */
    internal fun onItemClicked(item: SectionItem){
        if (item is SectionItem.MenuItem) {
            when (item.type) {
                MenuType.PrinterBluetooth -> {
                    // Maps the item's stored printer code to a PrinterType. The three Sunmi cloud
                    // types open the Sunmi selector in order mode, and every other type opens the
                    // Bluetooth selector.
                    when(PrinterType.fromCode(item.printerType)){
                        PrinterType.SUNMI_CLOUD_BT ->{
                            // From Android 12 (API 31), Bluetooth discovery and connection need
                            // the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions. Older
                            // versions use the legacy BLUETOOTH and BLUETOOTH_ADMIN permissions
                            // plus both location permissions.
                            val permissions = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                                listOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.BLUETOOTH_SCAN,
                                    Manifest.permission.BLUETOOTH_CONNECT
                                )
                            }else{
                                listOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.BLUETOOTH,
                                    Manifest.permission.BLUETOOTH_ADMIN
                                )
                            }
                            // PermissionX first shows a rationale dialog for denied permissions.
                            // For permissions that can no longer be requested, it offers a dialog
                            // pointing to the app settings, and then reports the outcome to the
                            // request callback.
                            PermissionX.init(requireActivity())
                                .permissions(permissions)
                                .onExplainRequestReason { scope, deniedList ->
                                    val message = getString(R.string.sunmi_cloud_permission_message)
                                    val okText = getString(R.string.button_ok)
                                    val cancelText = getString(R.string.cancel)
                                    scope.showRequestReasonDialog(deniedList, message, okText, cancelText)
                                }
                                .onForwardToSettings { scope, deniedList ->
                                    val message = getString(R.string.permission_tosetting_message)
                                    val okText = getString(R.string.button_ok)
                                    val cancelText = getString(R.string.cancel)
                                    scope.showForwardToSettingsDialog(deniedList, message, okText, cancelText)
                                }
                                .request { allGranted, _, deniedList ->
                                    if (allGranted) {
                                        findNavController().navigate(
                                            PrinterSettingsFragmentDirections.actionSettingsFragmentToSunmiSelectorFragment(
                                                SelectorMode.Order.code,
                                                true
                                            )
                                        )
                                    } else {
                                        findNavController().navigate(
                                            PrinterSettingsFragmentDirections.actionSettingsFragmentToSunmiSelectorFragment(
                                                SelectorMode.Order.code,
                                                true
                                            )
                                        )
                                        Toast.makeText(requireContext(), "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                                    }
                                }
                        }
                        // Wi-Fi and USB cloud printers go straight to the Sunmi selector without
                        // any permission request.
                        PrinterType.SUNMI_CLOUD_WIFI,PrinterType.SUNMI_CLOUD_USB->{
                            findNavController().navigate(
                                PrinterSettingsFragmentDirections.actionSettingsFragmentToSunmiSelectorFragment(
                                    SelectorMode.Order.code,
                                    true
                                )
                            )
                        }

                        else -> {
                            // Any other printer type goes to the Bluetooth selector in order mode,
                            // with no permission request made here.
                            findNavController().navigate(
                                PrinterSettingsFragmentDirections.actionSettingsFragmentToBluetoothSelectorFragment(
                                    SelectorMode.Order.code
                                )
                            )
                        }
                    }
                }
                // Same split as above but in QR mode. Here even the Bluetooth cloud type navigates
                // without a permission request.
                MenuType.QRBluetooth ->{
                    when(PrinterType.fromCode(item.printerType)){
                        PrinterType.SUNMI_CLOUD_BT,PrinterType.SUNMI_CLOUD_WIFI,PrinterType.SUNMI_CLOUD_USB->{
                            findNavController().navigate(
                                PrinterSettingsFragmentDirections.actionSettingsFragmentToSunmiSelectorFragment(
                                    SelectorMode.QR.code,
                                    true
                                )
                            )
                        }

                        else -> {
                            findNavController().navigate(
                                PrinterSettingsFragmentDirections.actionSettingsFragmentToBluetoothSelectorFragment(
                                    SelectorMode.QR.code
                                )
                            )
                        }
                    }
                }
                else ->{}
            }

        } else if (item is SectionItem.ToggleItem) {
            // Each toggle is delegated to the view model. The two keep-connected toggles also
            // receive a Context, while the other two get only resources.
            when (item.type) {
                ToggleType.KeepDefaultPrinterConnected ->{
                    viewModel.toggleKeepDefaultPrinterConnected(resources,requireContext())
                }
                ToggleType.KeepMultiPrinterConnected -> {
                    viewModel.toggleKeepMultiPrinterConnected(resources,requireContext())
                }
                ToggleType.MultiStationPrint -> {
                    viewModel.toggleMultiPrinterEnabled(resources)
                }
                ToggleType.QRCodePrint -> {
                    viewModel.toggleQRPrinterEnabled(resources)
                }
                else -> {}
            }

        } else if (item is SectionItem.DropDownItem) {
            when (item.type) {
                // Lists the options from getPrinterOptions(false). The confirmed option's payload
                // is cast to PrinterType, so a payload of any other type would throw
                // ClassCastException.
                DropDownType.DefaultPrinter -> {
                    val title = getString(R.string.settings_printer_settings_label_choose_printer)
                    openOptionSelectorBottomSheet(
                        title,
                        viewModel.getPrinterOptions(false),
                        isPaddingAlreadyApplied = true
                    ) {
                        viewModel.setDefaultPrinter(it.payload as PrinterType,resources)
                    }
                }
                DropDownType.MultiPrinter -> {
                    val title =
                        getString(R.string.settings_printer_settings_label_choose_multi_printer)
                    // The payloads of the multi-printer options must be MultiPrinterType for this
                    // cast to succeed.
                    openOptionSelectorBottomSheet(title, viewModel.getMultiPrinterOptions()) {
                        viewModel.setMultiPrinter(it.payload as MultiPrinterType,resources)
                    }
                }

                // Uses the same title as the default printer but builds its list with
                // getPrinterOptions(true), and the chosen type is stored through setQRPrinter.
                DropDownType.QRPrinter -> {
                    val title = getString(R.string.settings_printer_settings_label_choose_printer)
                    openOptionSelectorBottomSheet(
                        title,
                        viewModel.getPrinterOptions(true),
                        isPaddingAlreadyApplied = true
                    ) {
                        viewModel.setQRPrinter(it.payload as PrinterType)
                    }
                }
                DropDownType.EpsonLanguage ->{
                    val title = getString(R.string.settings_printer_settings_label_choose_receipt_language)
                    // Each Epson language option's payload must be a String for this cast to
                    // succeed.
                    openOptionSelectorBottomSheet(title, viewModel.getEpsonLangOptions()) {
                        viewModel.setEpsonLanguage((it.payload as String),resources)
                    }
                }
                else -> {}
            }

        } else if (item is SectionItem.InputTextItem) {
            // Each input type opens its form sheet pre-filled with the item's defaultValue. The QR
            // variants reuse the same sheet classes and are told apart only by inputType. For all
            // six types, printerLabel comes from qrPrinterType, or is an empty string when config
            // or that type is null.
            when (item.type) {
                InputTextType.IpAddress ->{
                    IPAddressFormBottomSheet(
                        value = item.defaultValue,
                        printerLabel = viewModel.config.value?.qrPrinterType?.label ?: "",
                        inputType = item.type
                    ).show(childFragmentManager, "Input IP")
                }
                InputTextType.Port ->{
                    PortAddressFormBottomSheet(
                        value = item.defaultValue,
                        printerLabel = viewModel.config.value?.qrPrinterType?.label ?: "",
                        inputType = item.type
                    ).show(childFragmentManager, "Input Port")
                }
                InputTextType.SerialNumber -> {
                    SerialNumberFormBottomSheet(
                        value = item.defaultValue,
                        printerLabel = viewModel.config.value?.qrPrinterType?.label ?: "",
                        inputType = item.type
                    ).show(childFragmentManager, "Input Serial Number")
                }
                InputTextType.QRIPAddress ->{
                    IPAddressFormBottomSheet(
                        value = item.defaultValue,
                        printerLabel = viewModel.config.value?.qrPrinterType?.label ?: "",
                        inputType = item.type
                    ).show(childFragmentManager, "Input IP")
                }
                InputTextType.QRPort ->{
                    PortAddressFormBottomSheet(
                        value = item.defaultValue,
                        printerLabel = viewModel.config.value?.qrPrinterType?.label ?: "",
                        inputType = item.type
                    ).show(childFragmentManager, "Input Port")
                }
                InputTextType.QRSerialNumber -> {
                    SerialNumberFormBottomSheet(
                        value = item.defaultValue,
                        printerLabel = viewModel.config.value?.qrPrinterType?.label ?: "",
                        inputType = item.type
                    ).show(childFragmentManager, "Input Serial Number")
                }
                else -> {}
            }
        }
    }

    /**
     * Only logs the tapped chip's label under the "doPrint" tag and takes no other action.
     */
    internal fun onItemChipClicked(label: String) {
        Timber.tag("doPrint").d("label: $label")
    }

    /**
     * Only ToggleItems of the listed types show an info sheet, and every other item is ignored.
     */
    internal fun onInfoClicked(item: SectionItem) {
        if (item is SectionItem.ToggleItem) {
            when (item.type) {
                // Both keep-connected toggles share one title and description, so they show the
                // same sheet.
                ToggleType.KeepDefaultPrinterConnected,ToggleType.KeepMultiPrinterConnected -> {
                    InfoBottomSheet(
                        infoSheetType = InfoSheetType.INFO_NOTIFICATION,
                        infoNotification = Pair(
                            resources.getString(R.string.settings_printer_keep_printer_connected_label),
                            resources.getString(R.string.settings_printer_keep_printer_connected_desc),
                        )
                    ).show(childFragmentManager, "Info Notification")
                }

                // Pairs the multi-station title with the description string taken from the console
                // features notify-info resource.
                ToggleType.MultiStationPrint -> {
                    InfoBottomSheet(
                        infoSheetType = InfoSheetType.INFO_NOTIFICATION,
                        infoNotification = Pair(
                            resources.getString(R.string.settings_printer_settings_label_multi_station_printing),
                            resources.getString(R.string.settings_console_features_label_notify_info)
                        )
                    ).show(childFragmentManager, "Info Notification")
                }

                else -> {}
            }
        }
    }

    /**
     * Shows a simple single-choice sheet on childFragmentManager, so the sheet belongs to this
     * fragment. onChangeSubmitted receives the option that the user confirms.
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
            isPaddingAlreadyApplied = isPaddingAlreadyApplied,
            onItemChangeConfirmed = onChangeSubmitted,
            manager = childFragmentManager
        )
    }
}
