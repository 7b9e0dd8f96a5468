/*
 * Drives the main settings screen by loading a MainSettingState, turning it into an ordered list
 * of menu sections and exposing the results as StateFlows and LiveData. getSettingMenuSection
 * fetches the state, and dispatchSettingMenu fills the current language, the two LiveData values
 * and the section list before settingState moves to Ready. Logout, language changes and the
 * initial load all write the shared _settingState, so observers see whichever result finished
 * last. getLanguageOption reads _currentLanguage, so it reflects the stored language only after a
 * load or a successful updateLanguage has run.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.android.ui.utils.getDescription
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.qr.domain.usecase.LoadQrConfig
import com.zenmetec.console.setting.domain.model.MainSettingState
import com.zenmetec.console.setting.domain.usecases.GetMerchantSettingsUpdate
import com.zenmetec.console.setting.domain.usecases.SetOnboardingFlowPosition
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetMainSettingState
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetOpsSupport
import com.zenmetec.console.setting.domain.usecases.mainsetting.LogoutUser
import com.zenmetec.console.setting.domain.usecases.mainsetting.UpdateCurrentLanguage
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.weblate.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each action delegates to an injected use case that runs on viewModelScope and reports back
 * through onSuccess and onError callbacks. EVENT_SETTING is handed to LoggableViewModel for its
 * logging.
 */
class SettingViewModel @Inject constructor(
    private val getMainSettingState: GetMainSettingState,
    private val updateLanguage: UpdateCurrentLanguage,
    private val logoutUser: LogoutUser,
    private val setOnboardingFlowPosition: SetOnboardingFlowPosition,
    private val getOpsSupportUseCase : GetOpsSupport,
    private val getMerchantConfiguration : GetMerchantSettingsUpdate,
    private val loadQrConfig : LoadQrConfig
) : LoggableViewModel(EVENT_SETTING) {

    /**
     * Holds Loading until the load, logout or language flows replace it with a result.
     */
    private val _settingState = MutableStateFlow<SettingState>(SettingState.Loading)
    /**
     * stateIn with WhileSubscribed collects the backing flow only while someone observes. The
     * initial value is read once at construction, so it is Loading.
     */
    val settingState: StateFlow<SettingState> = _settingState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = _settingState.value
    )

    private val _currentLanguage = MutableStateFlow("")
    /**
     * Before the first subscriber starts collecting, observers see "English". After that they see
     * the backing value, which stays at its initial value until dispatchSettingMenu or a
     * successful updateLanguage writes it.
     */
    val currentLanguage: StateFlow<String> = _currentLanguage.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = "English"
    )

    /**
     * Set to true on a successful language update. Nothing in this class sets it back to false.
     */
    private val _isLanguageUpdated = MutableStateFlow(false)
    val isLanguageUpdated: StateFlow<Boolean> =  _isLanguageUpdated.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )

    /**
     * Raised when a merchant settings update returns a result, and lowered by
     * updateMerchantConfiguration or by a failed fetch.
     */
    private val _updateEcmsSettings = MutableStateFlow(false)
    val updateEcmsSettings: StateFlow<Boolean> = _updateEcmsSettings.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = _updateEcmsSettings.value
    )



    /**
     * Written with postValue, so dispatchSettingMenu may set it from any thread.
     */
    private val _opsSupport = MutableLiveData<String>()
    val opsSupport : LiveData<String> get() = _opsSupport

    private val _foodPandaUrl = MutableLiveData<String>()
    val foodPandaUrl : LiveData<String> get() = _foodPandaUrl

    /**
     * Every call records a fresh logout custom action and emits a new IsLogoutSuccess result.
     */
    fun logout() {
        // Logged before the use case runs, so the action is recorded whether or not logout
        // succeeds.
        logCustomAction(
            action = "logout",
            message = "Logged Out"
        )

        // Success and failure are both reported as IsLogoutSuccess with a flag. The DataDog
        // reports are launched as separate coroutines because the logging helpers are suspend
        // functions and the callbacks are not.
        logoutUser.execute(
            viewModelScope,
            Unit,
            onSuccess = {
                _settingState.value = SettingState.IsLogoutSuccess(true)
                viewModelScope.launch {
                    logToDataDog(
                        functionName = "logout",
                        url = "Logout success!",
                        message = "",
                        requestBody = "",
                        responseBody = mapOf("Logout Success" to true),
                    )
                }
            },
            onError = {
                _settingState.value = SettingState.IsLogoutSuccess(false)
                viewModelScope.launch {
                    // The error value from the callback is interpolated into the message and also
                    // wrapped as a Throwable for the error record.
                    logErrorToDataDog(
                        functionName = "logout",
                        url = "",
                        message = "Logout failed due to $it",
                        requestBody = "",
                        error = Throwable(it),
                    )
                }
            }
        )
    }

    /**
     * Rebuilt in full on each successful load, holding seven sections in a fixed order from the
     * top section down to the logout entry.
     */
    private val _settingList = MutableStateFlow<List<Section>>(emptyList())
    val settingList: StateFlow<List<Section>> = _settingList.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = _settingList.value
    )

    /**
     * A null result is ignored, and errors are swallowed, so settingState keeps its previous
     * value. The menu is dispatched before Ready is emitted, so the list and language are already
     * in place when observers react to Ready.
     */
    fun getSettingMenuSection(resources: Resources) {
        getMainSettingState.execute(
            viewModelScope,
            Unit,
            onSuccess = {
                it?.let {
                    dispatchSettingMenu(it, resources)
                }

                it?.let {
                    _settingState.value = SettingState.Ready(it)
                }
            },
            onError = { }
        )
    }

    /**
     * The language is written synchronously, while the food-delivery URL and support value are
     * posted to the main thread.
     */
    private fun dispatchSettingMenu(mainSetting: MainSettingState, resources: Resources) {
        _currentLanguage.value = mainSetting.currentLanguage
        _foodPandaUrl.postValue(mainSetting.foodPandaUrl)
        _opsSupport.postValue(mainSetting.opsSupport)

        _settingList.value = listOf(
            getTopSection(mainSetting, resources),
            getFinancialManagementSection(mainSetting, resources),
            getSupportCenterSection(resources),
            getSettingsSection(mainSetting, resources),
            getAppsSection(resources),
            getOthersSection(resources),
            getLogoutMenu()
        )
    }

    /**
     * Offers two fixed options and marks the one equal to the stored language as active. For
     * example, if _currentLanguage holds "中文", only that item has isActive true. If it holds
     * neither label, no item is active.
     */
    fun getLanguageOption() =
        listOf("English", "中文").map {
            OptionItem(
                label = it,
                subLabel = "",
                isActive = it == _currentLanguage.value,
                payload = it
            )
        }

    /**
     * The stored language, the updated flag and IsLanguageChange(true) change only after the use
     * case succeeds. A failure emits IsLanguageChange(false) and leaves the language as it was.
     */
    fun updateLanguage(language: String) {
        updateLanguage.execute(
            viewModelScope,
            language,
            onSuccess = {
                _currentLanguage.value = language
                _isLanguageUpdated.value = true
                _settingState.value = SettingState.IsLanguageChange(true)
            },
            onError = {
                _settingState.value = SettingState.IsLanguageChange(false)
            }
        )
    }

    /**
     * The KDS label stays in the list but is flagged hidden when isKDSMode is false. The
     * settings-update entry is always visible. Items here are not filtered, unlike
     * getSettingsSection.
     */
    private fun getTopSection(mainSetting: MainSettingState, resources: Resources): Section {
        return Section(
            title = "",
            item = listOf(
                SectionItem.LabelItem(
                    text = resources.getString(R.string.kds_header_label),
                    iconRes = com.zenmetec.console.setting.presentation.R.drawable.ic_kds_receipt,
                    isHidden = !mainSetting.isKDSMode
                ),
                SectionItem.MerchantKeyItem(
                    merchantKey = mainSetting.merchantKey,
                    terminalId = mainSetting.terminalId
                ),
                SectionItem.RegionItem(
                    label = resources.getString(R.string.region),
                    region = mainSetting.region.getDescription(resources)
                ),
                SectionItem.MenuItem(
                    type = MenuType.EcmsSetting,
                    title = resources.getString(R.string.settings_get_settings_update),
                    description = resources.getString(R.string.settings_get_settings_update_desc),
                    isHidden = false
                ),

            )
        )
    }

    /**
     * The report entry follows isShouldHideReportMenu. Payment history uses the MenuItem default
     * for isHidden.
     */
    private fun getFinancialManagementSection(mainSetting: MainSettingState, resources: Resources): Section {
        return Section(
            title = resources.getString(R.string.settings_section_menu_financial_management_title),
            item = listOf(
                SectionItem.MenuItem(
                    type = MenuType.Report,
                    title = resources.getString(R.string.settings_report_merchant),
                    description = resources.getString(R.string.settings_menu_report_description),
                    isHidden = mainSetting.isShouldHideReportMenu
                ),
                SectionItem.MenuItem(
                    type = MenuType.PaymentHistory,
                    title = resources.getString(R.string.settings_menu_payment_history_title),
                    description = resources.getString(R.string.settings_menu_payment_history_description),
                ),
            )
        )
    }

    /**
     * Holds a single entry, the chat support hotline.
     */
    private fun getSupportCenterSection(resources: Resources) : Section{
        return Section(
            title = resources.getString(R.string.settings_label_support_center),
            item = listOf(
                SectionItem.MenuItem(
                    type = MenuType.Hotline,
                    title = resources.getString(R.string.settings_label_chat_support),
                    description = resources.getString(R.string.settings_label_subtitle_chat_support),
                ),
            )
        )
    }

    /**
     * Items whose hidden property is true are dropped from this section, so the QR entry depends
     * on isShouldHideQrMenu. The environment entry is built with isHidden true and isPrivateToDev
     * true.
     */
    private fun getSettingsSection(mainSetting: MainSettingState, resources: Resources) : Section{
        return Section(
            title = resources.getString(R.string.settings),
            item = listOf(
                SectionItem.MenuItem(
                    type = MenuType.Receipt,
                    title = resources.getString(R.string.settings_label_printer_configuration_new),
                    description = resources.getString(R.string.settings_label_subtitle_printer_configuration),
                ),
                SectionItem.MenuItem(
                    type = MenuType.Qr,
                    title = resources.getString(R.string.settings_label_qr_configuration),
                    description = resources.getString(R.string.settings_label_qr_configuration_subtitle),
                    isHidden = mainSetting.isShouldHideQrMenu
                ),
                SectionItem.MenuItem(
                    type = MenuType.Printer,
                    title = resources.getString(R.string.settings_label_printer_settings_new),
                    description = resources.getString(R.string.settings_label_subtitle_printer_settings),
                ),
                SectionItem.MenuItem(
                    type = MenuType.COnsole,
                    title = resources.getString(R.string.settings_label_console_features),
                    description = resources.getString(R.string.settings_label_subtitle_console_features),
                ),
                SectionItem.MenuItem(
                    type = MenuType.Environment,
                    title = resources.getString(R.string.settings_label_app_environment),
                    description = resources.getString(R.string.settings_label_subtitle_app_environment),
                    isPrivateToDev = true,
                    isHidden = true
                ),
            ).filter { it.hidden.not() }
        )
    }

    /**
     * The version text is a fixed literal formatted into the subtitle string resource, so it does
     * not change with the installed build.
     */
    private fun getAppsSection(resources: Resources) : Section{
        return Section(
            title = resources.getString(R.string.apps),
            item = listOf(
                SectionItem.MenuItem(
                    type = MenuType.About,
                    title = resources.getString(R.string.settings_label_about_the_apps),
                    description = resources.getString(
                        R.string.settings_label_subtitle_about_the_apps,
                        "11.9.1"
                    ),
                ),
            )
        )
    }

    /**
     * The privacy policy entry has no description.
     */
    private fun getOthersSection(resources: Resources) : Section{
        return Section(
            title = resources.getString(R.string.others),
            item = listOf(
                SectionItem.MenuItem(
                    type = MenuType.PrivacyPolicy,
                    title = resources.getString(R.string.settings_label_privacy_policy),
                    description = "",
                ),
            )
        )
    }

    /**
     * The title is a literal rather than a string resource, and the section holds only the logout
     * item.
     */
    private fun getLogoutMenu(): Section {
        return Section(
            title = "logout",
            item = listOf(
                SectionItem.LogoutItem
            )
        )
    }

    /**
     * Lowers the update flag, letting observers acknowledge that the settings-update signal has
     * been handled.
     */
    fun updateMerchantConfiguration() {
        _updateEcmsSettings.value = false
    }

    /**
     * Starts two independent requests on viewModelScope with no ordering between them. Only the
     * merchant settings result affects state; the QR config outcome is just written to Timber.
     */
    fun getMerchantConfiguration(){
        getMerchantConfiguration.execute(
            onScope = viewModelScope,
            param = "",
            onSuccess = {
                it?.let {
                 // Any non-null result raises the flag, whatever its content. A null result leaves
                 // the flag unchanged.
                 _updateEcmsSettings.value = true
                }
            },
            onError = {_updateEcmsSettings.value = false
            }
        )
        loadQrConfig.execute(
            viewModelScope, Unit,
            onSuccess = { Timber.tag("MerchantConfiguration").d(it.toString()) },
            onError = { Timber.tag("MerchantConfiguration").d(it.toString()) }
        )
    }

    /**
     * Forwards the position to the use case and ignores its success result. No error handler is
     * passed.
     */
    fun setOnBoardingFlowPosition(position: Int) {
        setOnboardingFlowPosition.execute(
            onScope = viewModelScope,
            param = position,
            onSuccess = {  }
        )
    }

    /**
     * Null request or response bodies are replaced with an empty string so the data map never
     * holds null values.
     */
    private suspend fun logToDataDog(
        functionName: String,
        url: String,
        message: String,
        requestBody: Any?,
        responseBody: Any?,
        ) {
        logToDataDog.execute(
            LoggerData(
                event = "setting",
                action = functionName,
                message = message,
                data = mapOf(
                    "requestBody" to (requestBody ?: ""),
                    "responseBody" to (responseBody ?: ""),
                    "url" to url
                ),
            )
        )
    }

    private suspend fun logErrorToDataDog(
        functionName: String,
        url: String,
        message: String,
        requestBody: Any?,
        error: Throwable,
        ) {
        // Failures while sending the error record are caught and written to Timber, so they do not
        // escape into the coroutine launched by logout.
        try{
            logErrorToDataDog.execute(
                LoggerErrorData(
                    event = "setting",
                    action = functionName,
                    message = message,
                    data = mapOf(
                        "requestBody" to (requestBody ?: ""),
                        "url" to url
                    ),
                    exception = Exception(error),
                )
            )
        }catch (e : Exception){
            Timber.tag("DataDog").e(e.stackTraceToString())
        }
    }

    companion object {
        /**
         * Event name passed to LoggableViewModel in the constructor.
         */
        const val EVENT_SETTING = "main_setting"
    }
}
