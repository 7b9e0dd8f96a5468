/*
 * Drives the app-mode step of onboarding by running domain use cases in viewModelScope and
 * publishing their outcomes through LiveData. Each action method starts an asynchronous use case
 * whose success and failure lambdas write to the private mutable fields, which the screen observes
 * through the read-only views. isKitchenStationAvailable sets the completion flag together with
 * the availability flag, and resetState clears the chosen mode and sets the completion flag back
 * to false.
 */
package com.zenmetec.console.onboarding.presentation.pages.appmodesetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.onboarding.domain.usecases.GetQrType
import com.zenmetec.console.onboarding.domain.usecases.IsKitchenStationAvailable
import com.zenmetec.console.onboarding.domain.usecases.SetAppMode
import com.zenmetec.console.onboarding.domain.usecases.UpdateMerchantKey
import javax.inject.Inject
import timber.log.Timber

class AppModeViewModel @Inject constructor(
    private val setAppMode: SetAppMode,
    private val isKitchenStationAvailable: IsKitchenStationAvailable,
    private val updateMerchantKey: UpdateMerchantKey,
    private val getQrType: GetQrType
) : LoggableViewModel("onboarding") {

    private val _appMode = MutableLiveData<AppMode>()
    val appMode: LiveData<AppMode> = _appMode

    private val _isKitchenAvailable = MutableLiveData<Boolean>()
    val isKitchenAvailable: LiveData<Boolean> = _isKitchenAvailable

    /**
     * Starts false and becomes true once the kitchen check finishes, whether it succeeds or fails.
     */
    private val _isCheckingComplete = MutableLiveData<Boolean>(false)
    val isCheckingComplete: LiveData<Boolean> = _isCheckingComplete

    private val _qrType = MutableLiveData<QrType>()
    val qrType: LiveData<QrType> = _qrType

    /**
     * The confirm action is logged before the use case runs; appMode is published only on success,
     * and a failure leaves it unchanged.
     */
    fun setAppMode(appMode: AppMode) {
        logConfirmAction(FEATURE_SELECT_APP_MODE, appMode.name)
        setAppMode.execute(viewModelScope, appMode, {
            _appMode.value = appMode
        }, {

        })
    }

    fun isKitchenStationAvailable() {
        isKitchenStationAvailable.execute(viewModelScope, Unit, {
            _isCheckingComplete.value = true
            _isKitchenAvailable.value = it
        }, {
            // A failed check is reported as complete with no kitchen available.
            _isCheckingComplete.value = true
            _isKitchenAvailable.value = false
        })
    }

    fun logout() {
        // Logging out stores an empty merchant key; a failure to clear it is logged.
        updateMerchantKey.execute(viewModelScope, "", {}, { exception ->
            Timber.tag("Logout").e("Couldn't clear merchant key because of $exception")
        })
    }

    fun resetState() {
        // Setting null makes observers receive null, so they must handle it.
        _appMode.value = null
        _isCheckingComplete.value = false
    }

    fun fetchQrType() {
        getQrType.execute(
            viewModelScope,
            Unit,
            { type -> _qrType.value = type },
            { exception -> Timber.tag("QrType").e("Couldn't fetch QrType in AppModeFragment because of $exception") }
        )
    }


    companion object {
        private const val FEATURE_SELECT_APP_MODE = "select_app_mode"
    }
}
