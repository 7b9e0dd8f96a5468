/*
 * Holds the printer-setup screen state and hands each user action to an onboarding use case run on
 * viewModelScope. Changing the printer type or Epson language reloads the selected printer on
 * success, which refreshes selectedPrinter. The option-list builders read that cached value, so
 * loadSelectedPrinter must have delivered before they can mark an active item. Food-court status
 * reaches hasFoodCourt the same way. Every onError handler is empty, so a failed call leaves both
 * LiveData values as they were.
 */
package com.zenmetec.console.onboarding.presentation.pages.printersetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.onboarding.domain.model.SelectedPrinter
import com.zenmetec.console.onboarding.domain.usecases.GetSelectedPrinter
import com.zenmetec.console.onboarding.domain.usecases.IsHasFoodCourt
import com.zenmetec.console.onboarding.domain.usecases.ResetData
import com.zenmetec.console.onboarding.domain.usecases.UpdateEpsonLanguage
import com.zenmetec.console.onboarding.domain.usecases.UpdateMerchantKey
import com.zenmetec.console.onboarding.domain.usecases.UpdateOnboarded
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinter
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterIpAddress
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterIpPort
import javax.inject.Inject

class PrinterSelectorViewModel @Inject constructor(
    private val updateMerchantKey: UpdateMerchantKey,
    private val getSelectedPrinter: GetSelectedPrinter,
    private val updatePrinterIpAddress: UpdatePrinterIpAddress,
    private val updatePrinterIpPort: UpdatePrinterIpPort,
    private val updatePrinter: UpdatePrinter,
    private val updateOnboarded: UpdateOnboarded,
    private val isHasFoodCourt: IsHasFoodCourt,
    private val updateEpsonLanguage: UpdateEpsonLanguage,
    private val resetData:ResetData
) : ViewModel() {
    /**
     * Written only from loadSelectedPrinter's success callback, on the main thread through value;
     * selectedPrinter exposes it read-only.
     */
    private val _selectedPrinter = MutableLiveData<SelectedPrinter>()
    val selectedPrinter : LiveData<SelectedPrinter> = _selectedPrinter

    private val _hasFoodCourt = MutableLiveData<Boolean>()
    val hasFoodCourt : LiveData<Boolean> = _hasFoodCourt

    fun isMerchantHasFoodCourt(){
        isHasFoodCourt.execute(onScope = viewModelScope, param = Unit, onSuccess = {
            _hasFoodCourt.value = it
        }, onError = {})
    }

    fun logout(){
        updateMerchantKey.execute(onScope = viewModelScope, param = "", onSuccess = {}, onError = {})
    }

    fun updatePrinter(code: Int) {
        updatePrinter.execute(
            onScope = viewModelScope,
            param = PrinterType.fromCode(code),
            onSuccess = { loadSelectedPrinter() },
            onError = {}
        )
    }

    fun updateEpsonLanguage(language : String) {
        updateEpsonLanguage.execute(
            onScope = viewModelScope,
            param = language,
            onSuccess ={ loadSelectedPrinter() } ,
            onError = {}
        )
    }

    fun loadSelectedPrinter() {
        getSelectedPrinter.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = {
                _selectedPrinter.value = it
            },
            onError = {})
    }

    fun getPrinterOptions(): List<OptionItem> {
        // The list is rebuilt on every call, so isActive reflects whatever selectedPrinter held at
        // that moment.
        return PrinterType.getPrinterListForPrinterConsole().map {
            OptionItem(
                label = it.label,
                isActive = _selectedPrinter.value?.type?.code == it.code,
                payload = it.code
            )
        }
    }

    fun getEpsonLanguageOption() : List<OptionItem> {
        // Falls back to English when no printer is loaded or it has no language, e.g. a null
        // epsonLanguage makes the English option active.
        val selected = _selectedPrinter.value?.epsonLanguage?:"English"
        // Label and payload are the same string, so the picked payload can be passed straight to
        // updateEpsonLanguage.
        return  listOf("English","Simplified Chinese","Traditional Chinese").map {
            OptionItem(
                label = it,
                isActive = (it == selected),
                payload = it,
            )
        }
    }


    fun updatePrinterIpAddress(ipAddress: String) {
        // Unlike the type and language updates, this one does not reload, so selectedPrinter keeps
        // its earlier address until loadSelectedPrinter runs again.
        updatePrinterIpAddress.execute(
            viewModelScope,
            param = ipAddress,
            onSuccess = {},
            onError = {})
    }

    fun updatePrinterPort(port: String) {
        // The port is passed on as the raw string, with no parsing or range check here.
        updatePrinterIpPort.execute(
            viewModelScope,
            param = port,
            onSuccess = {},
            onError = {})
    }

    fun updateOnBoarded(isOnboarded: Boolean) {
        updateOnboarded.execute(
            viewModelScope,
            param = isOnboarded,
            onSuccess = {},
            onError = {})
    }

    fun resetData(){
        resetData.execute(viewModelScope, Unit, onSuccess = {}, onError = {})
    }
}
