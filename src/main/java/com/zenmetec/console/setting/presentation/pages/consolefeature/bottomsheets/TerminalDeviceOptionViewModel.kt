/*
 * Builds terminal-device options in two chained calls: it reads the terminal setting, then fetches
 * active devices. Each device becomes an option that is marked active when its id equals the
 * setting's connected terminal. The result goes out through options. Errors in either call are
 * ignored, so options then stays unset.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.console.setting.domain.model.TerminalSetting
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetActiveTerminalDevices
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetTerminalSetting
import javax.inject.Inject

class TerminalDeviceOptionViewModel @Inject constructor(
    private val getActiveTerminalDevices: GetActiveTerminalDevices,
    private val getTerminalSetting: GetTerminalSetting
) : ViewModel() {

    private val _options = MutableLiveData<List<OptionItem>>()
    val options: LiveData<List<OptionItem>> = _options

    fun loadOptions() {
        // Nothing is fetched until this is called; the loaded setting is handed straight to
        // loadActiveDevices.
        getTerminalSetting.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = ::loadActiveDevices,
            onError = {}
        )
    }

    private fun loadActiveDevices(terminalSetting: TerminalSetting?) {
        // A null device list posts an empty list, and a null setting leaves every option inactive.
        // For example, with connectedTerminal "T2" and devices T1 and T2, only T2 is marked
        // active.
        getActiveTerminalDevices.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = {
                val items = it?.map { item ->
                    OptionItem(
                        label = item.id,
                        isActive = terminalSetting?.connectedTerminal == item.id,
                        payload = item
                    )
                } ?: emptyList()
                
                _options.value = items
            },
            onError = {}
        )
    }
}
