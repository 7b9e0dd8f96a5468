/*
 * Looks up once whether QR codes should be shown in a table view, publishes the answer through two
 * LiveData streams, and forwards error records to a logging use case. initQRConfig must be called
 * to start the lookup. Both callbacks set the completion flag before the table-view flag, so an
 * observer of the table-view flag already sees completion as true. A failed lookup falls back to
 * false rather than leaving the flag unset.
 */
package com.zenmetec.console.qr.presentation.pages

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.qr.domain.usecase.IsShouldShowQrInTableView
import javax.inject.Inject
import kotlinx.coroutines.launch

class QRConfigViewModel @Inject constructor(
    private val isShouldShowQrInTableView: IsShouldShowQrInTableView,
    private val logErrorToDataDog: LogErrorToDataDog
)  : ViewModel() {

    private val _isShouldShowInTableView = MutableLiveData<Boolean>()
    val isShouldShowInTableView: LiveData<Boolean> = _isShouldShowInTableView
    /**
     * Starts false so that observers ignore the table-view flag until the config lookup has
     * finished.
     */
    private val _isInitComplete = MutableLiveData(false)
    val isInitComplete: LiveData<Boolean> = _isInitComplete

    /**
     * find out what table view config that we need to load
     * */
    fun initQRConfig() {
        isShouldShowQrInTableView.execute(viewModelScope, Unit, onSuccess = { isShouldShowInTableView ->
            _isInitComplete.value = true
            _isShouldShowInTableView.value = isShouldShowInTableView
        }, onError = {
            Log.e("QRConfigViewModel", "Table view config lookup failed: $it")
            _isInitComplete.value = true
            _isShouldShowInTableView.value = false
        })
    }

    fun logErrorToDataDog(loggerErrorData: LoggerErrorData) {
        // Runs in viewModelScope, so a log call still in progress is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            logErrorToDataDog.execute(loggerErrorData)
        }
    }
}
