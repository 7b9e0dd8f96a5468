/*
 * Builds and holds the printer-settings screen state for three areas: the default printer,
 * multi-station printers and the QR printer. Each setter runs its use case on viewModelScope and,
 * on success, reloads the configuration through loadPrinterConfiguration. That reload stores the
 * result in _config, merges connection status into _printerList and calls
 * dispatchPrinterConfiguration, which rebuilds the three Section lists into PrinterState.Ready.
 * Live connection status is kept in _isDefaultPrinterConnected and _printerList, apart from the
 * saved configuration, and is read back each time the sections are built. Until a configuration
 * has loaded, the section builders have nothing to read and the state stays Loading.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.console.core.constant.EpsonLanguage
import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.PrinterConnection
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage
import com.zenmetec.console.setting.domain.mapper.toPrinterTarget
import com.zenmetec.console.setting.domain.model.PrinterConfiguration
import com.zenmetec.console.setting.domain.model.PrinterStatus
import com.zenmetec.console.setting.domain.model.StorePrinter
import com.zenmetec.console.setting.domain.model.StorePrinter.Companion.isConnectingInProgress
import com.zenmetec.console.setting.domain.model.StorePrinter.Companion.updateMultiplePrinterStatus
import com.zenmetec.console.setting.domain.model.StorePrinter.Companion.updatePrinterStatus
import com.zenmetec.console.setting.domain.usecases.printersetting.ClosePrinterConnection
import com.zenmetec.console.setting.domain.usecases.printersetting.GetPrinterConfiguration
import com.zenmetec.console.setting.domain.usecases.printersetting.OpenPrinterConnection
import com.zenmetec.console.setting.domain.usecases.printersetting.OpenPrinterConnection.Companion.supportedPrinterKeepConnected
import com.zenmetec.console.setting.domain.usecases.printersetting.ResetBluetoothPairedPrinterNameAndAddress
import com.zenmetec.console.setting.domain.usecases.printersetting.ResetQRBluetoothPrinterNameAndAddress
import com.zenmetec.console.setting.domain.usecases.printersetting.SetDefaultPrinter
import com.zenmetec.console.setting.domain.usecases.printersetting.SetKeepDefaultPrinterConnected
import com.zenmetec.console.setting.domain.usecases.printersetting.SetKeepMultiPrinterConnected
import com.zenmetec.console.setting.domain.usecases.printersetting.SetMultiPrinter
import com.zenmetec.console.setting.domain.usecases.printersetting.SetMultiPrinterEnabled
import com.zenmetec.console.setting.domain.usecases.printersetting.SetPrinterPort
import com.zenmetec.console.setting.domain.usecases.printersetting.SetPrinterSerialNumber
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinter
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinterIpAddress
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinterPort
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinterSerialNumber
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrintingEnabled
import com.zenmetec.console.setting.domain.usecases.printersetting.SetReceiptLanguage
import com.zenmetec.console.setting.domain.usecases.printersetting.SetTCPPrinterIpAddress
import com.zenmetec.console.setting.domain.usecases.receipt.SetReceiptType
import com.zenmetec.console.setting.presentation.viewobject.DropDownType
import com.zenmetec.console.setting.presentation.viewobject.InputTextType
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.setting.presentation.viewobject.ToggleType
import com.zenmetec.console.weblate.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * Gets one injected use case per saved setting, plus use cases to read the configuration, open and
 * close printer connections, and read the app language. A few dependencies and backing flows are
 * internal rather than private, so module code that is handed this view model, as the action
 * objects below are, can reach them.
 */
class PrinterSettingViewModel @Inject constructor(
    private val setDefaultPrinter: SetDefaultPrinter,
    private val setReceiptLanguage: SetReceiptLanguage,
    private val setMultiPrinterEnabled: SetMultiPrinterEnabled,
    private val setMultiPrinter: SetMultiPrinter,
    private val setPrinterPort: SetPrinterPort,
    private val setTCPPrinterIpAddress: SetTCPPrinterIpAddress,
    private val setPrinterSerialNumber: SetPrinterSerialNumber,
    private val setQRPrinter: SetQRPrinter,
    private val setQRPrinterIpAddress: SetQRPrinterIpAddress,
    private val setQRPrinterPort: SetQRPrinterPort,
    private val setQRPrinterSerialNumber: SetQRPrinterSerialNumber,
    private val setQRPrintingEnabled: SetQRPrintingEnabled,
    private val getPrinterConfiguration: GetPrinterConfiguration,
    internal val resetBluetoothPairedPrinterNameAndAddress: ResetBluetoothPairedPrinterNameAndAddress,
    internal val resetQRBluetoothPrinterNameAndAddress: ResetQRBluetoothPrinterNameAndAddress,
    private val getLanguage: GetLanguage,
    private val setReceiptType: SetReceiptType,
    private val setKeepDefaultPrinterConnected: SetKeepDefaultPrinterConnected,
    private val setKeepMultiPrinterConnected: SetKeepMultiPrinterConnected,
    private val openPrinterConnection: OpenPrinterConnection,
    internal val closePrinterConnection: ClosePrinterConnection
) : ViewModel() {
    /**
     * Set only by getLanguage(); it stays without a value until that call succeeds.
     */
    private val _currentLanguage = MutableLiveData<String>()
    val currentLanguage: LiveData<String>
        get() = _currentLanguage

    /**
     * Starts as Loading. Only dispatchPrinterConfiguration moves it to Ready, and reset() moves it
     * back to Loading.
     */
    internal val _printerSettingState = MutableStateFlow<PrinterState>(PrinterState.Loading)
    val printerSettingSections: StateFlow<PrinterState> = _printerSettingState.asStateInFlow(viewModelScope)

    /**
     * Last configuration read from storage, or null before the first successful load. Readers go
     * through ?., and the toggles treat a null config as "off".
     */
    internal val _config = MutableStateFlow<PrinterConfiguration?>(null)
    val config: StateFlow<PrinterConfiguration?> = _config.asStateInFlow(viewModelScope)

    /**
     * True only when the default printer is SAM4S_TCP or SAM4S_USB. It is recomputed on every
     * dispatch.
     */
    private val _isUseSamasTCP = MutableStateFlow(false)
    val isUseSamasTCP: StateFlow<Boolean> = _isUseSamasTCP.asStateInFlow(viewModelScope)

    /**
     * True when either the default or the QR printer is SUNMI_CLOUD_BT, SUNMI_CLOUD_WIFI or
     * SUNMI_CLOUD_USB. SUNMI_CLOUD_LAN is not in this check.
     */
    private val _isUseSunmiCloud = MutableStateFlow(false)
    val isUseSunmiCloud: StateFlow<Boolean> = _isUseSunmiCloud.asStateInFlow(viewModelScope)

    /**
     * Live status of the default printer connection. It is null until an open is tried, and
     * reloading the configuration never resets it. getDefaultPrinterList copies it into the chip,
     * and toggleKeepDefaultPrinterConnected checks it for Connecting.
     */
    private val _isDefaultPrinterConnected = MutableStateFlow<PrinterStatus?>(null)
    /**
     * Live status for each multi printer. It is merged on each reload, updated entry by entry
     * while connections open, and shown as chips in the multi-printer section.
     */
    private val _printerList = MutableStateFlow<List<StorePrinter>>(emptyList())

    /**
     * The screen shows loading again until the next dispatch replaces the state with Ready.
     */
    fun reset() {
        _printerSettingState.value = PrinterState.Loading
    }

    /**
     * On error the failure is only logged, and currentLanguage keeps whatever value it had.
     */
    fun getLanguage() {
        getLanguage.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = { _currentLanguage.value = it },
            onError = { Timber.e(it) }
        )
    }

    /**
     * The two flags are requests, not settings. A connection opens only when the saved flag and
     * the matching request are both true. The plain setters call this with the defaults (false),
     * so saving an address or port never reopens a connection; only the keep-connected toggles
     * pass true. A null configuration is ignored, and the state stays as it was.
     */
    fun loadPrinterConfiguration(
        res: Resources,
        isKeepDefaultPrinterConnected: Boolean = false,
        isKeepMultiPrinterConnected: Boolean = false
    ) {
        getPrinterConfiguration.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = {
                it?.let {
                    _config.value = it
                    // The new storePrinters are combined with the statuses already in
                    // _printerList, so connection states gathered earlier can carry over into the
                    // rebuilt list.
                    _printerList.value = it.storePrinters.updateMultiplePrinterStatus(_printerList.value)
                    // Dispatch first so the screen shows the new values before any open call marks
                    // printers as Connecting and dispatches again.
                    dispatchPrinterConfiguration(res)

                    // For example, the saved flag is true and the toggle passed true, so the
                    // default connection opens. If the saved flag is false, nothing opens,
                    // whatever was requested.
                    if (it.isKeepDefaultPrinterConnected && isKeepDefaultPrinterConnected) openDefaultPrinterConnection(res)
                    if (it.isKeepMultiPrinterConnected && isKeepMultiPrinterConnected) openMultiPrinterConnection(res)
                }
            },
            onError = { Timber.e(it) }
        )
    }

    /**
     * One option for each EpsonLanguage entry. The option is active when its type equals the saved
     * epsonLanguage string; if no config is loaded, none is active.
     */
    fun getEpsonLangOptions(): List<OptionItem> {
        return EpsonLanguage.values().map {
            OptionItem(
                label = it.type,
                isActive = _config.value?.epsonLanguage == it.type,
                payload = it.type
            )
        }
    }

    /**
     * isQR chooses which saved field the options are compared with: qrPrinterType for QR,
     * defaultPrinter otherwise. Each option carries its PrinterType as payload.
     */
    fun getPrinterOptions(isQR: Boolean): List<OptionItem> {
        return if (isQR) {
            PrinterType.values().map { OptionItem(it.label, isActive = _config.value?.qrPrinterType == it, payload = it) }
        } else {
            PrinterType.values().map { OptionItem(it.label, isActive = _config.value?.defaultPrinter == it, payload = it) }
        }
    }

    fun getMultiPrinterOptions(): List<OptionItem> {
        return MultiPrinterType.values().map { OptionItem(it.label, isActive = _config.value?.multiPrinterType == it, payload = it) }
    }

    /**
     * On success, SetDefaultPrinterAction is called with the chosen type, this view model and res.
     */
    fun setDefaultPrinter(printerType: PrinterType, res: Resources) {
        setDefaultPrinter.execute(
            onScope = viewModelScope,
            param = printerType,
            onSuccess = SetDefaultPrinterAction(printerType, this, res),
            onError = { Timber.e(it) }
        )
    }

    /**
     * On success the configuration is reloaded with no connection requests.
     */
    fun setReceiptType(res: Resources, receiptType: ReceiptType) {
        setReceiptType.execute(
            onScope = viewModelScope,
            param = receiptType,
            onSuccess = {
                loadPrinterConfiguration(res)
            },
            onError = { Timber.e(it) }
        )
    }

    /**
     * The language string goes to the receipt-language use case, and the sections are rebuilt from
     * the reload.
     */
    fun setEpsonLanguage(language: String, res: Resources) {
        setReceiptLanguage.execute(
            onScope = viewModelScope,
            param = language,
            onSuccess = { loadPrinterConfiguration(res) },
            onError = { Timber.e(it) }
        )
    }

    /**
     * After the type is saved, the configuration is reloaded. For types that support keeping a
     * connection, keep-connected is also forced on.
     */
    fun setMultiPrinter(multiPrinterType: MultiPrinterType, res: Resources) {
        setMultiPrinter.execute(
            onScope = viewModelScope,
            param = multiPrinterType,
            onSuccess = {
                loadPrinterConfiguration(res)
                if (multiPrinterType.supportedPrinterKeepConnected()) {
                    // Clear the flag locally so the toggle below switches it on
                    _config.value = _config.value?.copy(
                        isKeepMultiPrinterConnected = false
                    )
                    // Trace: the flag was just set to false locally, so the toggle reads false,
                    // saves true and reloads with the multi open request. No context is passed, so
                    // the in-progress toast check is skipped.
                    toggleKeepMultiPrinterConnected(res)
                }
            },
            onError = { Timber.e(it) }
        )
    }

    /**
     * The address is passed on exactly as typed, and the reload rebuilds the sections with it.
     */
    fun setPrinterIpAddress(address: String, res: Resources) {
        setTCPPrinterIpAddress.execute(
            onScope = viewModelScope,
            param = address,
            onSuccess = { loadPrinterConfiguration(res) },
            onError = { Timber.e(it) }
        )
    }

    /**
     * The port is kept as a String, as entered. Success reloads the configuration.
     */
    fun setPrinterPort(port: String, res: Resources) {
        setPrinterPort.execute(
            onScope = viewModelScope,
            param = port,
            onSuccess = { loadPrinterConfiguration(res) },
            onError = { Timber.e(it) }
        )
    }

    /**
     * The serial number is stored through its use case, then the configuration is reloaded.
     */
    fun setPrinterSerialNumber(serialNumber: String, res: Resources) {
        setPrinterSerialNumber.execute(
            onScope = viewModelScope,
            param = serialNumber,
            onSuccess = { loadPrinterConfiguration(res) },
            onError = { Timber.e(it) }
        )
    }

    /**
     * Takes no Resources. Both results are handled by the objects passed in: SetQRPrinterAction on
     * success and SetQRPrinterHandler on error.
     */
    fun setQRPrinter(printerType: PrinterType) {
        setQRPrinter.execute(
            onScope = viewModelScope,
            param = printerType,
            onSuccess = SetQRPrinterAction(printerType, this),
            onError = SetQRPrinterHandler
        )
    }

    /**
     * Same flow as setPrinterIpAddress, but for the QR printer field.
     */
    fun setQRPrinterIpAddress(address: String, res: Resources) {
        setQRPrinterIpAddress.execute(
            onScope = viewModelScope,
            param = address,
            onSuccess = { loadPrinterConfiguration(res) },
            onError = { Timber.e(it) }
        )
    }

    /**
     * Stores the QR printer port string, then reloads.
     */
    fun setQRPrinterPort(port: String, res: Resources) {
        setQRPrinterPort.execute(
            onScope = viewModelScope,
            param = port,
            onSuccess = { loadPrinterConfiguration(res) },
            onError = { Timber.e(it) }
        )
    }

    /**
     * Stores the QR printer serial number, then reloads.
     */
    fun setQRPrinterSerialNumber(serialNumber: String, res: Resources) {
        setQRPrinterSerialNumber.execute(
            onScope = viewModelScope,
            param = serialNumber,
            onSuccess = { loadPrinterConfiguration(res) },
            onError = { Timber.e(it) }
        )
    }

    /**
     * Does nothing unless a config is loaded and its default printer type supports keeping a
     * connection. The target is built from the paired Bluetooth address and the paired IP address.
     */
    private fun openDefaultPrinterConnection(res: Resources) {
        _config.value?.let {
            if (it.defaultPrinter.supportedPrinterKeepConnected()) {
                val target = it.defaultPrinter.toPrinterTarget(
                    btAddress = it.pairedBluetoothAddress,
                    ipAddress = it.pairedDeviceIPAddress
                )
                // Connecting is set before the call. This lets the chip show progress, and it
                // makes toggleKeepDefaultPrinterConnected show a toast instead of saving while the
                // open is pending.
                _isDefaultPrinterConnected.value = PrinterStatus.Connecting
                // Sections are snapshots, so each status change needs its own dispatch to reach
                // the screen. The success and error callbacks below dispatch for the same reason.
                dispatchPrinterConfiguration(res)
                // On success the returned state is mapped with getStatusByPrinterState. On error
                // the failure is logged and the status becomes Disconnected.
                openPrinterConnection.execute(
                    onScope = viewModelScope,
                    param = target,
                    onSuccess = { state ->
                        _isDefaultPrinterConnected.value = PrinterStatus.getStatusByPrinterState(state)
                        dispatchPrinterConfiguration(res)
                    },
                    onError = {
                        Timber.tag("PRINTING_ORDER").e("Error openPrinterConnection: $it")
                        _isDefaultPrinterConnected.value = PrinterStatus.Disconnected
                        dispatchPrinterConfiguration(res)
                    }
                )
            }
        }
    }

    /**
     * Opens one connection for each store printer when the multi-printer type supports keeping a
     * connection. The printers are opened separately, so each callback changes only its own entry.
     */
    private fun openMultiPrinterConnection(res: Resources) {
        _config.value?.let {
            if (it.multiPrinterType.supportedPrinterKeepConnected()) {
                // Every printer is marked Connecting and dispatched before its open call. With
                // three printers, the screen is rebuilt three times before any result comes back.
                it.storePrinters.forEach { storePrinter ->
                    _printerList.value = _printerList.value.updatePrinterStatus(storePrinter.copy(printerStatus = PrinterStatus.Connecting))
                    dispatchPrinterConfiguration(res)
                    // Each callback captures its own storePrinter. updatePrinterStatus then
                    // replaces the matching entry in the current list, so results can arrive in
                    // any order.
                    openPrinterConnection.execute(
                        onScope = viewModelScope,
                        param = it.multiPrinterType.toPrinterTarget(printerAddress = storePrinter.ipAddress),
                        onSuccess = { state ->
                            _printerList.value = _printerList.value.updatePrinterStatus(storePrinter.copy(printerStatus = PrinterStatus.getStatusByPrinterState(state))
                            )
                            dispatchPrinterConfiguration(res)
                        },
                        onError = {
                            Timber.tag("PRINTING_ORDER").e("Error openPrinterConnection: $it")
                            _printerList.value = _printerList.value.updatePrinterStatus(storePrinter.copy(printerStatus = PrinterStatus.Disconnected)
                            )
                            dispatchPrinterConfiguration(res)
                        }
                    )
                }
            }
        }
    }

    /**
     * Runs DisconnectDefaultPrinterAction on the IO dispatcher. Because it uses viewModelScope, it
     * is cancelled when the view model is cleared.
     */
    private fun disconnectDefaultPrinter() {
        viewModelScope.launch(Dispatchers.IO, block = DisconnectDefaultPrinterAction(this))
    }

    /**
     * Runs DisconnectMultiPrinterAction the same way, on IO inside viewModelScope.
     */
    private fun disconnectMultiPrinter() {
        viewModelScope.launch(Dispatchers.IO, block = DisconnectMultiPrinterAction(this))
    }

    /**
     * The in-progress guard applies only when a context is given; setMultiPrinter calls this
     * without one. Turning the flag on saves true and reloads with the open request. Turning it
     * off saves false, reloads, and then disconnects.
     */
    fun toggleKeepDefaultPrinterConnected(
        res: Resources,
        context: Context? = null
    ) {
        // When an open is still pending, a toast is shown and nothing is saved.
        if (context != null && _isDefaultPrinterConnected.value == PrinterStatus.Connecting) {
            Toast.makeText(context, res.getString(R.string.open_default_printer_in_progress), Toast.LENGTH_SHORT).show()
        } else {
            // The old value is captured before the call, because the reload in onSuccess replaces
            // _config. Example: null or false saves true and skips the disconnect; true saves
            // false, and since the saved flag is now false the reload opens nothing and the
            // disconnect runs.
            val currentIsKeepDefaultPrinterConnected = _config.value?.isKeepDefaultPrinterConnected
            setKeepDefaultPrinterConnected.execute(
                onScope = viewModelScope,
                param = currentIsKeepDefaultPrinterConnected != true,
                onSuccess = {
                    loadPrinterConfiguration(res, isKeepDefaultPrinterConnected = true)
                    if (currentIsKeepDefaultPrinterConnected == true) disconnectDefaultPrinter()
                },
                onError = { Timber.e(it) }
            )
        }
    }

    /**
     * Same flow as the default toggle, but for multi printers. The pending-open check looks at
     * every entry in _printerList through isConnectingInProgress.
     */
    fun toggleKeepMultiPrinterConnected(
        res: Resources,
        context: Context? = null
    ) {
        if (context != null && _printerList.value.isConnectingInProgress()) {
            Toast.makeText(context, res.getString(R.string.open_multi_printer_in_progress), Toast.LENGTH_SHORT).show()
        } else {
            // Captured before saving so onSuccess knows whether keep-connected was on and must
            // disconnect.
            val currentIsKeepMultiPrinterConnected = _config.value?.isKeepMultiPrinterConnected
            setKeepMultiPrinterConnected.execute(
                onScope = viewModelScope,
                param = currentIsKeepMultiPrinterConnected != true,
                onSuccess = {
                    loadPrinterConfiguration(res, isKeepMultiPrinterConnected = true)
                    if (currentIsKeepMultiPrinterConnected == true) disconnectMultiPrinter()
                },
                onError = { Timber.e(it) }
            )
        }
    }

    /**
     * A missing config counts as disabled, so the first toggle saves true.
     */
    fun toggleMultiPrinterEnabled(res: Resources) {
        val isMultiPrinterEnabled = _config.value?.isMultiPrinterEnabled == true
        setMultiPrinterEnabled.execute(
            onScope = viewModelScope,
            param = !isMultiPrinterEnabled,
            onSuccess = { loadPrinterConfiguration(res) }
        )
    }

    /**
     * Same inversion as the multi-printer toggle: a null config counts as off, and success
     * reloads.
     */
    fun toggleQRPrinterEnabled(res: Resources) {
        val isQRPrintEnabled = _config.value?.isQRPrintEnabled == true
        setQRPrintingEnabled.execute(
            onScope = viewModelScope,
            param = !isQRPrintEnabled,
            onSuccess = { loadPrinterConfiguration(res) }
        )
    }

    /**
     * Does nothing when no config is loaded. Otherwise it updates both printer-type flags and
     * replaces the state with the sections in a fixed order: default printer, multi printer, QR.
     */
    private fun dispatchPrinterConfiguration(res: Resources) {
        _config.value?.let {
            _isUseSamasTCP.value = it.defaultPrinter == PrinterType.SAM4S_TCP || it.defaultPrinter == PrinterType.SAM4S_USB
            _isUseSunmiCloud.value =
                it.defaultPrinter == PrinterType.SUNMI_CLOUD_BT || it.defaultPrinter == PrinterType.SUNMI_CLOUD_WIFI || it.defaultPrinter == PrinterType.SUNMI_CLOUD_USB || it.qrPrinterType == PrinterType.SUNMI_CLOUD_BT || it.qrPrinterType == PrinterType.SUNMI_CLOUD_WIFI || it.qrPrinterType == PrinterType.SUNMI_CLOUD_USB
            _printerSettingState.value = PrinterState.Ready(
                listOf(
                    getPrinterSection(res, it),
                    getMultiPrinterSection(res, it),
                    getQrSection(res, it)
                )
            )
        }
    }

    /**
     * Builds the untitled default-printer section. Its rows show or hide by connection type: IP
     * for TCP, port only for SAM4S_TCP, the language choice for Epson printers, and the pairing
     * menu for Bluetooth.
     */
    private fun getPrinterSection(res: Resources, config: PrinterConfiguration): Section {
        return Section(
            title = "",
            item = listOf(
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_printer_settings_label_choose_printer),
                    selectedValue = config.defaultPrinter.label,
                    type = DropDownType.DefaultPrinter
                ),
                SectionItem.InputTextItem(
                    label = res.getString(R.string.settings_printer_settings_label_enter_ip_address),
                    defaultValue = config.pairedDeviceIPAddress,
                    type = InputTextType.IpAddress,
                    isHidden = config.defaultPrinter.connection != PrinterConnection.TCP
                ),
                SectionItem.InputTextItem(
                    label = res.getString(R.string.settings_printer_settings_label_enter_port),
                    defaultValue = config.pairedDevicePort,
                    type = InputTextType.Port,
                    isHidden = config.defaultPrinter != PrinterType.SAM4S_TCP
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_printer_settings_label_choose_receipt_language),
                    selectedValue = config.epsonLanguage,
                    type = DropDownType.EpsonLanguage,
                    isHidden = !config.defaultPrinter.label.contains("Epson", true)
                ),
                SectionItem.MenuItem(
                    type = MenuType.PrinterBluetooth,
                    title = when (config.defaultPrinter) {
                        // The menu title depends on the default type: WIFI and USB get "find"
                        // titles, and every other type gets the Bluetooth address title.
                        PrinterType.SUNMI_CLOUD_WIFI -> res.getString(R.string.find_wifi_printer)
                        PrinterType.SUNMI_CLOUD_USB -> res.getString(R.string.find_usb_printer)
                        else -> res.getString(R.string.printer_bluetooth_address)
                    },
                    description = if (config.defaultPrinter == PrinterType.SUNMI_CLOUD_USB && config.pairedBluetoothDeviceName.isNotBlank()) {
                        // The USB type with a non-blank device name shows that name first.
                        // Otherwise an empty address shows "not paired", and any other address is
                        // shown as paired. Example: USB with a blank name and an empty address
                        // gives "not paired".
                        res.getString(R.string.label_paired_with, config.pairedBluetoothDeviceName)
                    } else if (config.pairedBluetoothAddress.isEmpty()) {
                        res.getString(R.string.label_not_paired)
                    } else {
                        res.getString(R.string.label_paired_with, config.pairedBluetoothAddress)
                    },
                    isHidden = config.defaultPrinter.connection != PrinterConnection.BLUETOOTH,
                    printerType = config.defaultPrinter.code,
                    image = when (config.defaultPrinter) {
                        // Only WIFI and USB get an icon; every other type passes null.
                        PrinterType.SUNMI_CLOUD_WIFI -> com.zenmetec.console.setting.presentation.R.drawable.ic_lan
                        PrinterType.SUNMI_CLOUD_USB -> com.zenmetec.console.setting.presentation.R.drawable.ic_usb
                        else -> null
                    }
                ),
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_printer_keep_printer_connected_label),
                    enabled = config.isKeepDefaultPrinterConnected,
                    hasInfoButton = true,
                    type = ToggleType.KeepDefaultPrinterConnected,
                    isHidden = !config.defaultPrinter.supportedPrinterKeepConnected(setOf(PrinterType.SUNMI_CLOUD_BT))
                ),
                SectionItem.PrinterChipItems(
                    printerList = getDefaultPrinterList(config),
                    isHidden = !config.isKeepDefaultPrinterConnected || !config.defaultPrinter.supportedPrinterKeepConnected()
                )
            )
        )
    }

    /**
     * Returns at most one chip for the default printer. The stored address is chosen by connection
     * type: Bluetooth address for BLUETOOTH, IP for TCP, and an empty string for USB.
     */
    private fun getDefaultPrinterList(config: PrinterConfiguration): List<StorePrinter> {
        val bluetoothAddress = when (config.defaultPrinter.connection) {
            PrinterConnection.BLUETOOTH -> config.pairedBluetoothAddress
            PrinterConnection.TCP -> config.pairedDeviceIPAddress
            PrinterConnection.USB -> ""
        }

        // An empty address, including any USB printer, gives no chip. Otherwise the single chip is
        // DEFAULT with the chosen address and the live default status, which may be null before
        // any open.
        return if (bluetoothAddress.isEmpty()) {
            emptyList()
        } else {
            listOf(
                StorePrinter.DEFAULT.copy(
                    ipAddress = bluetoothAddress, printerStatus = _isDefaultPrinterConnected.value
                )
            )
        }
    }

    /**
     * Builds the multi-printer section. The chips come from _printerList, not from config, so they
     * show live connection status.
     */
    private fun getMultiPrinterSection(res: Resources, config: PrinterConfiguration): Section {
        return Section(
            title = res.getString(R.string.settings_printer_settings_label_multi_printer),
            item = listOf(
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_printer_settings_label_multi_station_printing),
                    enabled = config.isMultiPrinterEnabled,
                    hasInfoButton = true,
                    type = ToggleType.MultiStationPrint
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_printer_settings_label_choose_multi_printer),
                    selectedValue = config.multiPrinterType.label,
                    type = DropDownType.MultiPrinter,
                    isHidden = !config.isMultiPrinterEnabled
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_printer_settings_label_choose_receipt_language),
                    selectedValue = config.epsonLanguage,
                    type = DropDownType.EpsonLanguage,
                    isHidden = config.defaultPrinter.label.contains("Epson", true) || config.multiPrinterType != MultiPrinterType.EPSON_TM_M30
                ),
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_printer_keep_printer_connected_label),
                    enabled = config.isKeepMultiPrinterConnected,
                    hasInfoButton = true,
                    type = ToggleType.KeepMultiPrinterConnected,
                    isHidden = !config.multiPrinterType.supportedPrinterKeepConnected()
                ),
                SectionItem.PrinterChipItems(
                    printerList = _printerList.value,
                    isHidden = !config.isKeepMultiPrinterConnected || !config.multiPrinterType.supportedPrinterKeepConnected()
                )
            )
        )
    }

    /**
     * Builds the QR section. Unlike the default section, it also covers SUNMI_CLOUD_LAN in the
     * title and icon, and its description depends only on qrBluetoothAddress, with no device-name
     * case.
     */
    private fun getQrSection(res: Resources, config: PrinterConfiguration): Section {
        return Section(
            title = res.getString(R.string.settings_printer_settings_label_qr_printer),
            item = listOf(
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_printer_settings_label_qr_printer_title),
                    enabled = config.isQRPrintEnabled,
                    type = ToggleType.QRCodePrint
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_printer_settings_label_choose_printer),
                    selectedValue = config.qrPrinterType.label,
                    type = DropDownType.QRPrinter,
                    isHidden = !config.isQRPrintEnabled
                ),
                SectionItem.InputTextItem(
                    label = res.getString(R.string.settings_printer_settings_label_enter_ip_address),
                    defaultValue = config.qrDeviceIPAddress,
                    type = InputTextType.QRIPAddress,
                    isHidden = config.qrPrinterType.connection != PrinterConnection.TCP
                ),
                SectionItem.InputTextItem(
                    label = res.getString(R.string.settings_printer_settings_label_enter_port),
                    defaultValue = config.qrDevicePort,
                    type = InputTextType.QRPort,
                    isHidden = config.qrPrinterType != PrinterType.SAM4S_TCP
                ),
                SectionItem.MenuItem(
                    type = MenuType.QRBluetooth,
                    title = when (config.qrPrinterType) {
                        // Titles: WIFI, USB and LAN each get a "find" title, and every other type
                        // gets the Bluetooth address title.
                        PrinterType.SUNMI_CLOUD_WIFI -> res.getString(R.string.find_wifi_printer)
                        PrinterType.SUNMI_CLOUD_USB -> res.getString(R.string.find_usb_printer)
                        PrinterType.SUNMI_CLOUD_LAN -> res.getString(R.string.find_lan_printer)
                        else -> res.getString(R.string.printer_bluetooth_address)
                    },
                    description = if (config.qrBluetoothAddress.isEmpty()) {
                        // An empty QR address gives "not paired"; any other value is shown as
                        // paired.
                        res.getString(R.string.label_not_paired)
                    } else {
                        res.getString(R.string.label_paired_with, config.qrBluetoothAddress)
                    },
                    isHidden = config.qrPrinterType.connection != PrinterConnection.BLUETOOTH,
                    printerType = config.qrPrinterType.code,
                    image = when (config.qrPrinterType) {
                        // WIFI and LAN share the LAN icon, USB gets the USB icon, and every other
                        // type passes null.
                        PrinterType.SUNMI_CLOUD_WIFI -> com.zenmetec.console.setting.presentation.R.drawable.ic_lan
                        PrinterType.SUNMI_CLOUD_USB -> com.zenmetec.console.setting.presentation.R.drawable.ic_usb
                        PrinterType.SUNMI_CLOUD_LAN -> com.zenmetec.console.setting.presentation.R.drawable.ic_lan
                        else -> null
                    }
                )
            )
        )
    }
}
