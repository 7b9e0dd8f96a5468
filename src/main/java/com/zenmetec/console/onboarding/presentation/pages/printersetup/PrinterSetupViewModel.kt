/*
 * Backs the onboarding printer setup screen by running use cases in viewModelScope and publishing
 * their results through read-only LiveData views of private mutable fields. Each use case reports
 * through an onSuccess or onError callback. Success callbacks write the LiveData or start a
 * follow-up call, and nearly every onError is empty, so a failure leaves the current values
 * unchanged. Printer type and Epson language updates reload the selected printer on success, so
 * selectedPrinter shows what was stored. The option lists are built from the last loaded
 * selectedPrinter, so getSelectedPrinter must have finished before they can mark an active entry.
 */
package com.zenmetec.console.onboarding.presentation.pages.printersetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.onboarding.domain.model.SelectedPrinter
import com.zenmetec.console.onboarding.domain.usecases.GetAppMode
import com.zenmetec.console.onboarding.domain.usecases.GetSelectedPrinter
import com.zenmetec.console.onboarding.domain.usecases.IsEnterpriseMerchant
import com.zenmetec.console.onboarding.domain.usecases.IsHasFoodCourt
import com.zenmetec.console.onboarding.domain.usecases.ResetBluetoothPairedPrinterNameAndAddress
import com.zenmetec.console.onboarding.domain.usecases.ResetData
import com.zenmetec.console.onboarding.domain.usecases.UpdateEpsonLanguage
import com.zenmetec.console.onboarding.domain.usecases.UpdateMerchantKey
import com.zenmetec.console.onboarding.domain.usecases.UpdateOnboarded
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinter
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterIpAddress
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterIpPort
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterSerialNumber
import javax.inject.Inject
import timber.log.Timber

/**
 * [PrinterSetupViewModel] manages the state and business logic for the printer setup.
 *
 * @constructor Creates a new [PrinterSetupViewModel].
 */
class PrinterSetupViewModel @Inject constructor(
    private val updateMerchantKey: UpdateMerchantKey,
    private val getSelectedPrinter: GetSelectedPrinter,
    private val updatePrinterIpAddress: UpdatePrinterIpAddress,
    private val updatePrinterIpPort: UpdatePrinterIpPort,
    private val updatePrinterSerialNumber: UpdatePrinterSerialNumber,
    private val updatePrinter: UpdatePrinter,
    private val updateOnboarded: UpdateOnboarded,
    private val isHasFoodCourt: IsHasFoodCourt,
    private val updateEpsonLanguage: UpdateEpsonLanguage,
    private val resetData: ResetData,
    private val getAppMode: GetAppMode,
    private val isEnterpriseMerchant: IsEnterpriseMerchant,
    private val resetBluetoothPairedPrinterNameAndAddress: ResetBluetoothPairedPrinterNameAndAddress
) : LoggableViewModel("onboarding") {

    /**
     * Written only by getSelectedPrinter's success callback; until that first load it has no
     * value, and neither option list marks a printer as active.
     */
    private val _selectedPrinter = MutableLiveData<SelectedPrinter>()
    val selectedPrinter: LiveData<SelectedPrinter>
        get() = _selectedPrinter
    /**
     * Filled by isMerchantHasFoodCourt; it stays unset if that call fails.
     */
    private val _hasFoodCourt = MutableLiveData<Boolean>()
    val hasFoodCourt: LiveData<Boolean>
        get() = _hasFoodCourt
     /**
      * Filled by isEcmsMerchant from the IsEnterpriseMerchant use case.
      */
     private val _isEcms = MutableLiveData<Boolean>()
    val isEcms: LiveData<Boolean>
        get() = _isEcms

    /**
     * Filled by fetchAppMode; nothing else in this class writes it.
     */
    private val _appMode = MutableLiveData<AppMode>()
    val appMode: LiveData<AppMode>
        get() = _appMode

    /**
     * Checks if merchant has foodcourt mode
     */
    fun isMerchantHasFoodCourt() {
        // The empty onError means observers of hasFoodCourt receive nothing when the check fails.
        isHasFoodCourt.execute(viewModelScope, Unit,
            onSuccess = {
                _hasFoodCourt.value = it
            },
            onError = {}
        )
    }

    /**
     * Checks if merchant is an ECMS merchant
     */
    fun isEcmsMerchant() {
        isEnterpriseMerchant.execute(viewModelScope, Unit,
            onSuccess = {
                _isEcms.value = it
            },
            onError = {}
        )
    }


    /**
     * Logs out merchant
     */
    fun logout() {
        // Logout only overwrites the merchant key. No other state held here is cleared, and
        // a failure to clear it is logged.
        updateMerchantKey.execute(viewModelScope, "", onSuccess = {}, onError = { exception ->
            Timber.tag("Logout").e("Couldn't clear merchant key because of $exception")
        })
    }

    /**
     * Updates printer type and log action
     */
    fun updatePrinter(code: Int) {
        // The choice is logged before the update runs, so it is logged even if persisting it then
        // fails.
        logConfirmAction(FEATURE_DEFAULT_PRINTER, PrinterType.fromCode(code).label)
        updatePrinter.execute(viewModelScope, PrinterType.fromCode(code),
            onSuccess = {
                val currentSelectedPrinterType = PrinterType.fromCode(code)
                when (currentSelectedPrinterType) {
                    // The three Sunmi cloud types also clear the stored bluetooth pairing. In that
                    // case the selected printer is reloaded twice: once right after this when, and
                    // again when the reset succeeds.
                    PrinterType.SUNMI_CLOUD_BT,  PrinterType.SUNMI_CLOUD_USB, PrinterType.SUNMI_CLOUD_WIFI -> {
                        resetBtNameAndAddress()
                    }
                    else -> {}
                }
                getSelectedPrinter()
            },
            onError = {}
        )
    }

    /**
     * Resets bluetooth paired address and name
     */
    private fun resetBtNameAndAddress() {
        // On success the printer is reloaded again, so selectedPrinter reflects the cleared name
        // and address.
        resetBluetoothPairedPrinterNameAndAddress.execute(viewModelScope, "", onSuccess = {
            getSelectedPrinter()
        }, onError = {})
    }

    /**
     * Updates epson language and log action
     */
    fun updateEpsonLanguage(language: String) {
        logConfirmAction(FEATURE_EPSON_LANGUAGE, language)
        updateEpsonLanguage.execute(viewModelScope, language,
            onSuccess = {
                getSelectedPrinter()
            },
            onError = {}
        )
    }

    /**
     * Gets selected printer
     */
    fun getSelectedPrinter() {
        // This is the only place that sets _selectedPrinter, and it runs after type, language and
        // bluetooth updates.
        getSelectedPrinter.execute(viewModelScope, Unit, onSuccess = {
                _selectedPrinter.value = it
            }, onError = {})
    }

    /**
     * Provides printer options for selection
     */
    fun getPrinterOptions(): List<OptionItem> {
        // A printer is active only when its code equals the loaded printer's type code. If no
        // printer is loaded or its type is null, every item is inactive. For example, with a
        // stored type whose code is 3, only the item with payload 3 is active.
        return PrinterType.getPrinterListForPrinterConsole().map { printer ->
            OptionItem(
                label = printer.label,
                isActive = _selectedPrinter.value?.type?.let { selectedType ->
                    printer.code == selectedType.code
                } ?: false,
                payload = printer.code
            )
        }
    }

    /**
     * Generate a list of all available Epson languages
     */
    fun getEpsonLanguageOption(): List<OptionItem> {
        // Elvis binds tighter than ==, so each label is compared with the stored language or, when
        // none is stored or no printer is loaded, with "English". With epsonLanguage null, only
        // "English" is active.
        return listOf("English", "Simplified Chinese", "Traditional Chinese").map {
            OptionItem(
                label = it,
                isActive = it == _selectedPrinter.value?.epsonLanguage ?: "English",
                payload = it
            )
        }
    }

    /**
     * Updates printer ip address
     */
    fun updatePrinterIpAddress(ipAddress: String) {
        // The address is passed through without validation, and selectedPrinter is not reloaded
        // afterwards.
        logConfirmAction(FEATURE_IP_ADDRESS, ipAddress)
        updatePrinterIpAddress.execute(viewModelScope, ipAddress, onSuccess = {}, onError = {})
    }

    /**
     * Updates printer port
     */
    fun updatePrinterPort(port: String) {
        // The port is kept as a String all the way to the use case. As with the address, success
        // triggers no reload.
        logConfirmAction(FEATURE_PORT, port)
        updatePrinterIpPort.execute(viewModelScope, port, onSuccess = {}, onError = {})
    }

    /**
     * Updates printer serial number
     */
    fun updatePrinterSerialNumber(serialNumber: String) {
        // The serial number is logged and then stored. Both outcomes are ignored.
        logConfirmAction(FEATURE_SERIAL_NUMBER, serialNumber)
        updatePrinterSerialNumber.execute(viewModelScope, serialNumber, onSuccess = {}, onError = {})
    }

    /**
     * Sets user has been onboarded
     */
    fun updateOnBoarded(isOnboarded: Boolean) {
        // The result of storing the flag is ignored in both the success and failure cases.
        updateOnboarded.execute(viewModelScope, isOnboarded, onSuccess = {}, onError = {})
        //TODO(check on exeptional case: if user onboarded but failed to update this way, the next time user restart app, they will be directed to onboarding page again)
    }

    /**
     * Logs skip printer setup
     */
    fun logSkipPrinterSetup() {
        // This only logs the skip. No printer state is changed.
        logCustomAction("skip")
    }

    /**
     * Logs continuing the onboarding with the selected printer
     */
    fun logPrinterSelected() {
        // The label comes from the last loaded selectedPrinter; if none is loaded, the message
        // contains "null" in its place.
        logCustomAction("continue", message = "Continue Onboarding - ${selectedPrinter.value?.type?.label} Selected")
    }

    /**
     * Resets data
     */
    fun resetData() {
        // Both the outcome and the scope of the reset are left entirely to ResetData; no LiveData
        // here is cleared.
        resetData.execute(viewModelScope, Unit, onSuccess = {}, onError = {})
    }

    /**
     * Fetches App Mode
     */

    fun fetchAppMode(){
        // Failure leaves appMode at its previous value, which has no value if nothing was ever
        // loaded.
        getAppMode.execute(viewModelScope, Unit,
            onSuccess = {
                _appMode.value=it
            }, onError = {})
    }

    /**
     * Feature keys that the update methods pass to logConfirmAction, together with the chosen
     * value.
     */
    companion object {
        const val FEATURE_DEFAULT_PRINTER = "select_default_printer"
        const val FEATURE_EPSON_LANGUAGE = "select_epson_language"
        const val FEATURE_IP_ADDRESS = "default_ip_address"
        const val FEATURE_PORT = "default_port"
        const val FEATURE_SERIAL_NUMBER = "default_serial_number"
    }

}
