package com.zenmetec.console.setting.presentation.pages.appenvironment

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.usecase.GetAppEnvironment
import com.zenmetec.console.setting.domain.usecases.consolefeature.ResetData
import com.zenmetec.console.setting.presentation.viewobject.DropDownType
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.weblate.R
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * ViewModel that represents the logic required to render the
 * environment section and reset data on the App Environment Page.
 *
 * @constructor Creates the ViewModel with the @[Inject] annotation to provide the app environment,
 * the data reset use case and the printer console config
 */
class AppEnvironmentViewModel @Inject constructor(
    private val getAppEnvironment: GetAppEnvironment,
    private val resetData: ResetData,
    private val printerConsoleConfig: PrinterConsoleConfig
) : LoggableViewModel(ENV_SETTING) {
    private val _appEnvironmentSection = MutableStateFlow<List<Section>>(emptyList())
    /**
     * Starts as an empty list, so the page shows no section until loadEnvironment delivers a
     * value.
     */
    val appEnvironmentSection: StateFlow<List<Section>> =
        _appEnvironmentSection.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _appEnvironmentSection.value)

    private val _isDataReset = MutableLiveData<Boolean>()
    val isResetData: LiveData<Boolean>
        get() = _isDataReset

    companion object {
        const val ENV_SETTING = "env_setting"
        const val FEATURE_CHANGE_ENV = "change_environment"
    }

    /**
     * This method is to reset data on environment change.
     */
    @Throws(InterruptedException::class)
    fun resetData() {
        // Blocks the calling thread until the registration flag is cleared, so the device is
        // marked unregistered before the data reset starts.
        runBlocking {
            printerConsoleConfig.setDeviceRegistered(false)
        }
        // Success sets the flag to true; failure sets it to false so the page learns of it.
        resetData.execute(viewModelScope, Unit, { _isDataReset.value = true}, { _isDataReset.value = false })
    }

    /**
     * This method is to log action done by user change app environment.
     */
    fun logEnvChanges(env: String) {
        logConfirmAction(FEATURE_CHANGE_ENV, env)
    }

    /**
     * This method is called to render environment list on the App Environment Page:
     *
     * @param res:[Resources] to get string from `res/values/strings.xml`
     */
    fun loadEnvironment(res: Resources) {
        // A null environment or a failed lookup leaves the current section list unchanged.
        getAppEnvironment.execute(viewModelScope, Unit, { env ->
            env?.let { dispatchEnvironment(it, res) }
        }, {})
    }

    private fun dispatchEnvironment(env: String, res: Resources) {
        // Replaces the whole list with one untitled section holding a single environment dropdown.
        _appEnvironmentSection.update {
            listOf(
                Section(
                    "",
                    listOf(SectionItem.DropDownItem(
                        label = res.getString(R.string.settings_app_environment_label_environment),
                        selectedValue = env,
                        type = DropDownType.Environment
                    ))
                )
            )
        }
    }
}
