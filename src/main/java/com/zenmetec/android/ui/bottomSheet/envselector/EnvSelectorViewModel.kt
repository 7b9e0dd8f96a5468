/*
 * Lists every Environment value as an option and marks the one that matches the stored
 * environment. It also saves a new choice. loadEnvOptions fills envOptions, while
 * updateEnvironment stores the choice, publishes it on changedEnv and sets the first-install flag.
 */
package com.zenmetec.android.ui.bottomSheet.envselector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.core.usecase.GetAppEnvironment
import com.zenmetec.console.core.usecase.UpdateAppEnvironment

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class EnvSelectorViewModel @Inject constructor(
    private val getAppEnvironment: GetAppEnvironment,
    private val updateAppEnvironment: UpdateAppEnvironment,
    private val printerConsoleConfig: PrinterConsoleConfig
): ViewModel() {
    private val _envOptions = MutableLiveData<List<OptionItem>>()
    val envOptions: LiveData<List<OptionItem>> = _envOptions

    private val _changedEnv = MutableLiveData("")
    val changedEnv: LiveData<String> = _changedEnv

    fun loadEnvOptions() {
        // If reading fails, the list is built with an empty active name, so no option is marked
        // active.
        getAppEnvironment.execute(
            viewModelScope,
            Unit,
            onSuccess = {
                _envOptions.value = buildEnvOptions(it)
            },
            onError = {
                _envOptions.value = buildEnvOptions("")
            }
        )
    }

    fun updateEnvironment(activeEnv: String) {
        // On failure nothing is published and the first-install flag is left unchanged.
        updateAppEnvironment.execute(
            viewModelScope,
            activeEnv,
            onSuccess = {
                _changedEnv.value = activeEnv
                setFirstInstall(true)
            },
            onError = {

            }
        )
    }

    private fun setFirstInstall(value: Boolean) {
        // runBlocking blocks the calling thread until the suspend setter returns, so the flag is
        // written before the success callback finishes.
        runBlocking {
            printerConsoleConfig.setFirstInstall(value)
        }
    }

    private fun buildEnvOptions(activeEnv: String) : List<OptionItem> {
        return Environment.values()
            .toList()
            .map {
                // The name match ignores case. Because enum names are never empty, an empty
                // activeEnv leaves every entry inactive.
                OptionItem(
                    label = it.name,
                    isActive = (activeEnv.equals(it.name, true)),
                    payload = it.name
                )
            }
    }

}
