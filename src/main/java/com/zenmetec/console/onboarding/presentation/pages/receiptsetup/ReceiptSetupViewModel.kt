/*
 * Backs the receipt setup page during onboarding by reading and saving the auto-print flag, the
 * default receipt type, the selected printer's type and the app mode. It runs each read and write
 * as a use case on viewModelScope and publishes results through read-only LiveData. Loading the
 * receipt type also starts a printer-type load. The two option builders read the current LiveData
 * values, so they filter and mark the active entry correctly only after fetchAppMode and
 * getDefaultReceiptType have delivered results. Use-case errors leave state unchanged, except that
 * a failed receipt-type update reloads the stored value.
 */
package com.zenmetec.console.onboarding.presentation.pages.receiptsetup

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.onboarding.domain.usecases.GetAppMode
import com.zenmetec.console.onboarding.domain.usecases.GetReceiptType
import com.zenmetec.console.onboarding.domain.usecases.GetSelectedPrinter
import com.zenmetec.console.onboarding.domain.usecases.IsAutomaticPrintReceipt
import com.zenmetec.console.onboarding.domain.usecases.UpdateAutomaticPrintReceipt
import com.zenmetec.console.onboarding.domain.usecases.UpdateOnboarded
import com.zenmetec.console.onboarding.domain.usecases.UpdateReceiptType
import com.zenmetec.console.weblate.R
import javax.inject.Inject

/**
 * Receipt Setup View model
 */
class ReceiptSetupViewModel @Inject constructor(
    private val isAutomaticPrintReceipt: IsAutomaticPrintReceipt,
    private val getReceiptType: GetReceiptType,
    private val getSelectedPrinter: GetSelectedPrinter,
    private val updateAutoPrint: UpdateAutomaticPrintReceipt,
    private val updateOnboarded: UpdateOnboarded,
    private val updateReceiptType: UpdateReceiptType,
    private val getAppMode: GetAppMode
) : LoggableViewModel("onboarding") {

    /**
     * Feature keys passed to the logging helpers when the user changes a setting.
     */
    companion object {
        const val FEATURE_AUTO_PRINT = "auto_print"
        const val FEATURE_CHANGE_DEFAULT_RECEIPT = "select_default_receipt"
    }

    private val _isAutoPrintActive = MutableLiveData<Boolean>()
    val isAUtoPrintActive: LiveData<Boolean> = _isAutoPrintActive

    private val _receiptType = MutableLiveData<ReceiptType>()
    val receiptType: LiveData<ReceiptType> = _receiptType

    private val _printerType = MutableLiveData<PrinterType>()
    val printerType: LiveData<PrinterType> = _printerType

    private val _appMode = MutableLiveData<AppMode>()
    val appMode: LiveData<AppMode> = _appMode

    /**
     * Is automatic print receipt
     */
    fun isAutomaticPrintReceipt() {
        // An empty onError leaves the last published flag as it was.
        isAutomaticPrintReceipt.execute(viewModelScope, Unit, onSuccess = {
            _isAutoPrintActive.value = it
        }, onError = {
        })
    }

    /**
     * Get default receipt type
     */
    fun getDefaultReceiptType() {
        // The printer-type load starts before the receipt type is published, and its result
        // arrives later, so observers may see the new receipt type while the printer type is still
        // the old one.
        getReceiptType.execute(viewModelScope, Unit, onSuccess = {
            getDefaultPrinterType()
            _receiptType.value = it
        }, onError = {
        })
    }

    /**
     * Get Default printer type
     */
    fun getDefaultPrinterType() {
        // With no selected printer this publishes null, and both option builders treat null as any
        // type other than SUNMI_FP.
        getSelectedPrinter.execute(viewModelScope, Unit, onSuccess = {
            _printerType.value = it?.type
        }, onError = {
        })
    }


    /**
     * Update receipt type
     *
     * @param code
     */
    fun updateReceiptType(code: Int) {
        // Logs the name of the ReceiptType that fromCode returns for the requested code, before
        // the save runs, so the log entry is written even if the save fails.
        logConfirmAction(FEATURE_CHANGE_DEFAULT_RECEIPT, ReceiptType.fromCode(code).name)
        // Reload after saving so receiptType shows the stored value. On error the stored value
        // is reloaded too, so the selection reverts to it.
        updateReceiptType.execute(viewModelScope, code, onSuccess = {
            getDefaultReceiptType()
        }, onError = {
            getDefaultReceiptType()
        })
    }

    /**
     * Toggle auto print
     *
     * @param isEnabled
     */
    fun toggleAutoPrint(isEnabled: Boolean) {
        logToggleAction(FEATURE_AUTO_PRINT, isEnabled)
        // The LiveData changes only after the save succeeds, so after a failure the switch state
        // reflects the stored flag.
        updateAutoPrint.execute(viewModelScope, isEnabled, onSuccess = {
            _isAutoPrintActive.value = isEnabled
        }, onError = {
        })
    }

    /**
     * Get receipt type option
     *
     * @param raw
     */
    fun getReceiptTypeOption(raw: List<String>, resouces: Resources): List<OptionItem> {
        // The parameter is shadowed so the filtered list can replace it.
        var raw = raw
        // Unless the printer is SUNMI_FP, entries containing the
        // settings_printout_receipt_source_3 text are removed before indexing.
        if (_printerType.value != PrinterType.SUNMI_FP) {
            raw = raw.filter {
                !it.contains(resouces.getString(R.string.settings_printout_receipt_source_3))
            }
        }
        // Payloads are positions in the filtered list. For four entries with the third removed,
        // the remaining three get payloads 0, 1 and 2. An entry is active when the current receipt
        // code equals that position.
        return raw.mapIndexed { index, text ->
            OptionItem(
                label = text,
                isActive = _receiptType.value?.code == index,
                payload = index
            )
        }

    }

    fun getPrintoutReceiptOption(res: Resources): List<OptionItem> {

        // A null app mode counts as not KDS, so the standard array is used until fetchAppMode has
        // finished.
        val receipt =
            res.getStringArray(if (_appMode.value != AppMode.KDS) com.zenmetec.console.weblate.R.array.settings_printout_receipt_source else R.array.settings_printout_receipt_source_kds)
        // In KDS mode the list is never filtered, whatever the printer type.
        val arrList = if (_appMode.value != AppMode.KDS) {
            if (_printerType.value != PrinterType.SUNMI_FP) {
                receipt.filter {
                    !it.contains(res.getString(R.string.settings_printout_receipt_source_3))
                }
            } else {
                receipt.toList()
            }
        } else {
            receipt.toList()
        }
        // The fourth option maps to receipt code 6
        return arrList.mapIndexed { index, text ->
            val type = if (index == 3) ReceiptType.fromCode(6) else ReceiptType.fromCode(index)
            // Active state compares ReceiptType values, so the entry carrying payload 6 is active
            // when the stored type is the one for code 6.
            OptionItem(
                label = text,
                isActive = _receiptType.value == type,
                payload = if (index == 3) 6 else index
            )
        }
    }


    fun completedOnBoarding() {
        logCustomAction("complete")
        // Marks onboarding as finished. Success and failure are both ignored.
        updateOnboarded.execute(viewModelScope, true, onSuccess = {
        }, onError = {
        })
    }


    /**
     * Fetch app mode
     */
    fun fetchAppMode() {
        // Must finish before getPrintoutReceiptOption is called, or KDS mode gets the standard
        // options.
        getAppMode.execute(viewModelScope, Unit, onSuccess = {
            _appMode.value = it
        }, onError = {
        })
    }
}
