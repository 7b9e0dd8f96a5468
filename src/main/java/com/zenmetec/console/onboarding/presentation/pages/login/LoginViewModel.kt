/*
 * Runs the login screen. Typed email, password or merchant key are checked and kept in private
 * LiveData, and public LiveData flags are exposed for the view to observe. Login then runs as a
 * chain of use-case callbacks. The email path goes doLogin, then TokenRefreshWorker, then
 * registerDevice. The merchant-key path goes updateMerchantKey, then getMerchantConfiguration,
 * then registerDevice, and clears the stored key if the config fetch fails. Both paths read
 * _selectedEnvironment, so getSelectedEnvironment must finish first; until it does, both paths see
 * an empty string. Region, language, QR config and rate-limit state load through separate calls
 * and share only errorMessage.
 */
package com.zenmetec.console.onboarding.presentation.pages.login

import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.utils.getDescription
import com.zenmetec.console.core.TokenRefreshWorker
import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.core.constant.Region
import com.zenmetec.console.core.constant.ZenmeTecURL
import com.zenmetec.console.core.usecase.GetAppEnvironment
import com.zenmetec.console.core.usecase.GetSelectedRegion
import com.zenmetec.console.core.usecase.UpdateAppEnvironment
import com.zenmetec.console.core.util.isEcmsMerchant
import com.zenmetec.console.core.util.isProductionEUEnvironment
import com.zenmetec.console.onboarding.domain.model.DeviceRegistration
import com.zenmetec.console.onboarding.domain.model.DeviceStatus
import com.zenmetec.console.onboarding.domain.model.MerchantConfig
import com.zenmetec.console.onboarding.domain.model.request.LoginRequest
import com.zenmetec.console.onboarding.domain.usecases.DoLogin
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage
import com.zenmetec.console.onboarding.domain.usecases.GetMerchantConfig
import com.zenmetec.console.onboarding.domain.usecases.GetRateLimitingTimestampForLogin
import com.zenmetec.console.onboarding.domain.usecases.IsBlockedDueToRateLimit
import com.zenmetec.console.onboarding.domain.usecases.RegisterDevice
import com.zenmetec.console.onboarding.domain.usecases.SetRateLimitingTimestampForLogin
import com.zenmetec.console.onboarding.domain.usecases.UpdateMerchantKey
import com.zenmetec.console.onboarding.domain.usecases.UpdateOnboarded
import com.zenmetec.console.onboarding.presentation.pages.login.objects.InvalidLogin
import com.zenmetec.console.onboarding.presentation.pages.login.objects.LoginMode
import com.zenmetec.console.qr.domain.usecase.LoadQrConfig
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel @Inject constructor(
    private val doLogin: DoLogin,
    private val updateMerchantKey: UpdateMerchantKey,
    private val getMerchantConfiguration: GetMerchantConfig,
    private val getLanguage: GetLanguage,
    private val registerDevice: RegisterDevice,
    private val loadQrConfig: LoadQrConfig,
    private val getSelectedRegion: GetSelectedRegion,
    private val getAppEnvironment: GetAppEnvironment,
    private val updateAppEnvironment: UpdateAppEnvironment,
    private val zenmeTecURL: ZenmeTecURL,
    private val getRateLimitingTimestampForLogin: GetRateLimitingTimestampForLogin,
    private val setRateLimitingTimestampForLogin: SetRateLimitingTimestampForLogin,
    private val isBlockedDueToRateLimit: IsBlockedDueToRateLimit,
    private val updateOnboarded: UpdateOnboarded
) : LoggableViewModel(EVENT_LOGIN) {

    companion object {

        const val EVENT_LOGIN = "login"
    }


    var failedLoginAttempts: Int = 0

    /**
     * Starts false. Only two cases set it true: validateMerchantKeyInput accepting a key, or
     * validateEmail seeing both a non-empty email and a non-empty password.
     */
    private val _isFormLoginValid = MutableLiveData(false)
    val isFormLoginValid: LiveData<Boolean> get() = _isFormLoginValid

    private val _formInvalid = MutableLiveData(InvalidLogin.None)
    val formInvalid: LiveData<InvalidLogin> get() = _formInvalid

    /**
     * Receives the error text from any failing login step and from loadQrConfig. A successful
     * email login that returns a config sets it to an empty string.
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _isShouldRestart = MutableLiveData(false)
    val isShouldRestart: LiveData<Boolean> get() = _isShouldRestart

    private val _merchantConfig = MutableLiveData<MerchantConfig>()
    val merchantConfig: LiveData<MerchantConfig> get() = _merchantConfig

    private val _currentLanguage = MutableLiveData<String>()
    val currentLanguage: LiveData<String> get() = _currentLanguage

    private val _isLoginSuccess = MutableLiveData<Boolean>()
    val isLoginSuccess: LiveData<Boolean> get() = _isLoginSuccess

    private val _isQrConfigFailed = MutableLiveData<Boolean>()
    val isQrConfigFailed: LiveData<Boolean> get() = _isQrConfigFailed

    private val _rateLimitingTimestamp = MutableLiveData<Long>()
    val rateLimitingTimestamp: LiveData<Long> get() = _rateLimitingTimestamp

    private val _blockedDueToRateLimit = MutableLiveData<Boolean>()
    val blockedDueToRateLimit: LiveData<Boolean> get() = _blockedDueToRateLimit

    /**
     * Inputs are held here between validate calls so that login can build its request later. Each
     * falls back to an empty string if it was never set.
     */
    private val inputtedEmail = MutableLiveData<String>()

    private val inputtedPassword = MutableLiveData<String>()

    private val inputtedMerchantKey = MutableLiveData<String>()

    /**
     * Defaults to Email, so login takes the email path until setLoginMode is called.
     */
    private val loginMode = MutableLiveData(LoginMode.Email)

    private val _selectedRegion = MutableLiveData<String>()
    val selectedRegion: LiveData<String> get() = _selectedRegion

    private val _selectedEnvironment = MutableLiveData<String>()
    val selectedEnvironment: LiveData<String> get() = _selectedEnvironment

    private val _zenmeTecURL = MutableLiveData<String>()

    /**
     * Resets the error kind so that an error from the other mode is not still shown after the
     * switch.
     */
    fun setLoginMode(mode: LoginMode) {
        _formInvalid.value = InvalidLogin.None
        loginMode.value = mode
    }

    /**
     * Any mode other than Email takes the merchant-key path. The context is used only by the email
     * path, to start the token worker.
     */
    fun login(context: Context?) {

        if (loginMode.value == LoginMode.Email) {
            doLoginByEmail(context)
        } else {
            doLoginByMerchantKey()
        }
    }

    /**
     * The length check uses the trimmed key, but the character check walks the untrimmed key. For
     * example, "ab-12" has length 5 and gives InvalidMKLength. "  abc123" passes the length check
     * but fails on its spaces and gives InvalidMerchantKey. Only a key that passes both checks is
     * stored in inputtedMerchantKey.
     */
    fun validateMerchantKeyInput(inputtedKey: String) {

        if (inputtedKey.trim().length < 6) {
            _isFormLoginValid.value = false
            _formInvalid.value = InvalidLogin.InvalidMKLength
            return
        }
        for (item in inputtedKey) {
            if (!item.isLetterOrDigit() && item != '-') {
                _isFormLoginValid.value = false
                _formInvalid.value = InvalidLogin.InvalidMerchantKey
                return
            }
        }

        inputtedMerchantKey.value = inputtedKey

        _formInvalid.value = InvalidLogin.None
        _isFormLoginValid.value = true
    }

    /**
     * Stores the email first, even when it is empty. There is no format check: the form is valid
     * exactly when both the email and the stored password are non-empty. Every branch leaves the
     * error kind as None.
     */
    fun validateEmail(email: String) {
        inputtedEmail.value = email

        if (email.isEmpty()) {
            _isFormLoginValid.value = false
            _formInvalid.value = InvalidLogin.None
            return
        }

        val password = inputtedPassword.value
        if (password == null || password.isEmpty()) {
            _isFormLoginValid.value = false
            _formInvalid.value = InvalidLogin.None
        } else {
            _formInvalid.value = InvalidLogin.None
            _isFormLoginValid.value = true
        }
    }

    /**
     * Re-runs the email check with the stored email. Entering the fields in either order therefore
     * gives the same validity.
     */
    fun validatePassword(password: String) {
        inputtedPassword.value = password
        validateEmail(inputtedEmail.value ?: "")
    }

    fun getLanguage() {
        getLanguage.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = {
                _currentLanguage.value = it
            },
            onError = {}
        )
    }

    /**
     * Clears the config and the success flag so that observers do not react again to the result of
     * an earlier login.
     */
    fun resetState() {
        _merchantConfig.value = null
        _isLoginSuccess.value = false
    }

    /**
     * The environment sent in the request is an empty string if getSelectedEnvironment has not yet
     * delivered a value. A null config is not stored, but the worker still starts and the device
     * is still registered.
     */
    private fun doLoginByEmail(context: Context?) {
        doLogin.execute(viewModelScope, LoginRequest(inputtedEmail.value ?: "", inputtedPassword.value ?: "", _selectedEnvironment.value ?: ""),
            onSuccess = { config ->
                config?.let {
                    _merchantConfig.value = it
                    _errorMessage.value = ""
                }
                context?.applicationContext?.let { TokenRefreshWorker.startWorker(it) }
                registerDevice(LoginMode.Email)
            },
            onError = {
                _errorMessage.value = it
            }
        )
    }

    /**
     * For example, if the environment string passes isProductionEUEnvironment and the key fails
     * isEcmsMerchant, only the error message is set and no use case runs.
     */
    private fun doLoginByMerchantKey() {
        val key = inputtedMerchantKey.value ?: ""

        val isAllowCMS = _selectedEnvironment.value
        if (isProductionEUEnvironment(isAllowCMS ?: "") && !key.isEcmsMerchant()) {
            _errorMessage.value = "EMEA not support CMS merchant"
        } else {
            // The error callback is empty, so a failure to store the key ends the flow without any
            // message.
            updateMerchantKey.execute(
                onScope = viewModelScope,
                param = key,
                onSuccess = {
                    getMerchantConfiguration(key)
                },
                onError = {}
            )
        }
    }

    /**
     * On failure, logout writes an empty key before the error is shown, so no key from the failed
     * attempt stays stored.
     */
    private fun getMerchantConfiguration(merchantKey: String) {
        getMerchantConfiguration.execute(viewModelScope, merchantKey,
            onSuccess = {
                _merchantConfig.value = it
                registerDevice(LoginMode.MerchantKey)
            },
            onError = {
                logout()
                _errorMessage.value = it
            }
        )
    }

    /**
     * The parameter shadows the loginMode field and only chooses the log action name.
     * isLoginSuccess becomes true only for DeviceStatus.Registered; any other status sets it to
     * false.
     */
    private fun registerDevice(loginMode: LoginMode) {
        registerDevice.execute(viewModelScope, buildDeviceParam(),
            onSuccess = {
                if (loginMode == LoginMode.Email) {
                    logLoginAction("login_email")
                } else {
                    logLoginAction("login_merchant_key")
                }
                _isLoginSuccess.value = it == DeviceStatus.Registered
            },
            onError = {
                _errorMessage.value = it
            }
        )
    }

    private fun buildDeviceParam(): DeviceRegistration {
        // Joins the Build manufacturer and model with a single space. The OS string puts "Android
        // " in front of the release string.
        val model = "${Build.MANUFACTURER} ${Build.MODEL}"
        return DeviceRegistration(
            brandId = 0,
            deviceModel = model,
            deviceOs = "Android ${Build.VERSION.RELEASE}",
            deviceAppVersion = "11.9.1",
            deviceOsVersion = Build.VERSION.RELEASE
        )
    }

    /**
     * Only clears the merchant key by storing an empty string. A failure is logged and nothing
     * else happens.
     */
    private fun logout() {
        updateMerchantKey.execute(
            onScope = viewModelScope,
            param = "",
            onSuccess = {},
            onError = { exception ->
                Timber.tag("Logout").e("Couldn't clear merchant key because of $exception")
            }
        )
    }

    private fun logLoginAction(action: String) {
        logCustomAction(
            action = action,
            message = "Logged In using $action"
        )
    }

    /**
     * Logs the completion event and saves the onboarded flag as true. Both outcomes of the save
     * are ignored.
     */
    fun completedOnBoarding() {
        logCustomAction("complete")
        updateOnboarded.execute(
            onScope = viewModelScope,
            param = true,
            onSuccess = {},
            onError = {}
        )
    }

    /**
     * Sets the failure flag on both outcomes so observers always get a value. On error it also
     * sets errorMessage.
     */
    fun loadQrConfig() {
        loadQrConfig.execute(viewModelScope, Unit,
            onSuccess = { _isQrConfigFailed.value = false },
            onError = {
                _errorMessage.value = it
                _isQrConfigFailed.value = true
            }
        )
    }

    /**
     * Region.valueOf throws if the stored name is not a Region constant. A null region leaves
     * _selectedRegion unchanged, but the URL is still copied and logged.
     */
    fun getSelectedRegion(resources: Resources) {
        getSelectedRegion.execute(viewModelScope, Unit,
            onSuccess = {
                it?.let { region -> _selectedRegion.value = Region.valueOf(region).getDescription(resources) }
                _zenmeTecURL.value = zenmeTecURL.toString()
                Timber.tag("OkHttpClient").d(zenmeTecURL.toString())
            },
            onError = {})
    }

    /**
     * Stored lowercased, and null becomes an empty string. Both login paths read this value.
     */
    fun getSelectedEnvironment() {
        getAppEnvironment.execute(viewModelScope, Unit,
            onSuccess = {
                _selectedEnvironment.value = it?.lowercase() ?: ""
            },
            onError = {})

    }

    /**
     * APAC maps to Production and EMEA to ProductionEU, and the enum name is what gets saved. An
     * unknown region name makes Region.valueOf throw before anything is saved.
     */
    fun updateEnvironment(activeRegion: String) {
        val environment = when (Region.valueOf(activeRegion)) {
            Region.APAC -> Environment.Production
            Region.EMEA -> Environment.ProductionEU
        }
        updateAppEnvironment.execute(
            onScope = viewModelScope,
            param = environment.name,
            onSuccess = {},
            onError = {}
        )
    }

    /**
     * The result arrives in a coroutine, so the LiveData updates some time after this call
     * returns.
     */
    fun checkBlockedFromRateLimit() {
        viewModelScope.launch {
            _blockedDueToRateLimit.value = isBlockedDueToRateLimit.execute()
        }
    }

    /**
     * Sets the flag directly without asking isBlockedDueToRateLimit.
     */
    fun updateBlockedFromRateLimit(isBlocked: Boolean) {
        _blockedDueToRateLimit.value = isBlocked
    }

    fun loadRateLimitingTimestamp() {
        viewModelScope.launch {
            _rateLimitingTimestamp.value = getRateLimitingTimestampForLogin.execute()
        }
    }

    /**
     * Only saves the value. rateLimitingTimestamp is not updated, so loadRateLimitingTimestamp
     * must run again before observers see it.
     */
    fun updateRateLimitingTimestamp(millis: Long) {
        viewModelScope.launch {
            setRateLimitingTimestampForLogin.execute(millis)
        }
    }

    /**
     * Logs the reuse event with a flag set to the string "true", using the same logCustomAction
     * path as the login events.
     */
    fun logReuseCurrentConfig() {
        logCustomAction(
            action = "reuse_current_config",
            data = mapOf(
                "reuse_current_config" to "true"
            ),
            message = "Reuse current config"
        )
    }
}
