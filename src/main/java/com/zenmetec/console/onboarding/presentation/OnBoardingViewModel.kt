/*
 * Holds onboarding screen state as LiveData and sends user choices to domain use cases, each run
 * with viewModelScope. Reads of language and flow position publish their results into private
 * mutable LiveData that is exposed read-only. Writes of language, environment and flow position
 * call their use cases, and a language change also updates the observed value and logs the
 * outcome. Country is set directly without a use case. Logging uses logToDataDog and
 * logErrorToDataDog from the base class, which is built with EVENT_ONBOARDING_FLOW.
 */
package com.zenmetec.console.onboarding.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage
import com.zenmetec.console.onboarding.domain.usecases.GetOnboardingFlowPosition
import com.zenmetec.console.onboarding.domain.usecases.SetAppEnvironment
import com.zenmetec.console.onboarding.domain.usecases.SetOnboardingFlowPosition
import com.zenmetec.console.onboarding.domain.usecases.UpdateLanguage
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class OnBoardingViewModel @Inject constructor(
    private val getLanguage: GetLanguage,
    private val updateLanguage: UpdateLanguage,
    private val setOnboardingFlowPosition: SetOnboardingFlowPosition,
    private val getOnboardingFlowPosition: GetOnboardingFlowPosition,
    private val setAppEnvironment: SetAppEnvironment
) : LoggableViewModel(EVENT_ONBOARDING_FLOW) {

    /**
     * Each private MutableLiveData can be written only inside this class, while its public getter
     * hands observers a read-only LiveData view.
     */
    private val _currentLanguage     = MutableLiveData<String>()
    val currentLanguage : LiveData<String> get() = _currentLanguage
    private val _country     = MutableLiveData<String>()
    val country : LiveData<String> get() = _country
    private val _merchantKey     = MutableLiveData<String>()
    val merchantKey : LiveData<String> get() = _merchantKey
    private val _printer        = MutableLiveData<String>()
    val printer: LiveData<String> get() = _printer
    private val _printerCode     = MutableLiveData<Int>()
    val printerCode : LiveData<Int> get() = _printerCode
    private val _onBoardingFlowPosition = MutableLiveData<Int>()
    val onBoardingFlowPosition : LiveData<Int> get() = _onBoardingFlowPosition

    fun updateCountry(country: String) {
        // Assigning value updates observers at once and calls no use case; LiveData requires this
        // setter to run on the main thread.
        _country.value = country
    }

    fun getLanguage() {
        getLanguage.execute(viewModelScope, Unit, {
            // currentLanguage changes only when the use case reports success; on failure it keeps
            // its earlier value, or stays unset.
            _currentLanguage.value = it
        }, {
            //Suppress
        })
    }

    fun updateLanguage(language: String) {
        updateLanguage.execute(viewModelScope, language, {
            // The observed language is taken from the requested argument, not from a value
            // returned by the use case, and the success log runs in its own coroutine.
            _currentLanguage.value = language
            viewModelScope.launch {
                logToDataDog.execute(
                    LoggerData(
                        event = "UPDATE_LANGUAGE_SUCCESS",
                        action = "update_language",
                        message = "updated to $language"
                    )
                )
            }
        },{error ->
            viewModelScope.launch {
                // The error is wrapped in a new Exception for the logger, and currentLanguage is
                // left unchanged.
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "UPDATE_LANGUAGE_ERROR",
                        message = "updated to $language",
                        action = "update_language",
                        exception = Exception(error)
                    )
                )
            }

        })
    }

    /**
     * Lets the UI send any log entry through the same logger, launched on viewModelScope.
     */
    fun sendLog(data: LoggerData) {
        viewModelScope.launch {
            logToDataDog.execute(data)
        }
    }

    fun setAppEnvironment(code: Int) {
        Timber.tag("setAppEnvironment Onboarding").d("setAppEnvironment code :: $code")
        // The code is passed unchanged as the use-case parameter, and nothing in this view model
        // changes on success.
        setAppEnvironment.execute(
            onScope = viewModelScope,
            param = code,
            onSuccess = {

            })
    }

    fun getOnBoardingFlowPosition(){
        // The use case takes no input, so the None marker from SuspensionUseCase is passed, and
        // the result is pushed to onBoardingFlowPosition.
        getOnboardingFlowPosition.execute(viewModelScope, SuspensionUseCase.Companion.None, {
            _onBoardingFlowPosition.value = it
        })
    }

    fun setOnBoardingFlowPosition(position: Int){
        // Passes the position to the use case without updating onBoardingFlowPosition, so
        // observers see it only after a later getOnBoardingFlowPosition call.
        setOnboardingFlowPosition.execute(viewModelScope, position, {

        })
    }


    companion object {
        /**
         * Event name passed to the base class constructor for this view model's logging.
         */
        const val EVENT_ONBOARDING_FLOW = "onboarding_flow"
    }


}
