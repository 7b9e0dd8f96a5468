/*
 * Backs the main console screen by exposing console, merchant, printer, paper, network and
 * token-expiry state to the UI as LiveData and StateFlow, and by forwarding settings,
 * device-status and logging requests to injected use cases. Most methods either launch on
 * viewModelScope or pass viewModelScope to a use case's execute along with success and failure
 * callbacks, so their work is cancelled when the ViewModel is cleared. Printer setup starts in
 * loadPrinterConfiguration, which publishes the store printer list and then opens the default and
 * per-printer connections; the results update isDefaultPrinterConnected and each printer's status.
 * checkPaperStatus, isDynamicQrActive and the logout message read the config that
 * loadConsoleConfig delivered earlier.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.core.TokenRefreshWorker
import com.zenmetec.console.core.database.entity.util.PaperPrintStatus
import com.zenmetec.console.core.model.MerchantConfiguration
import com.zenmetec.console.core.networking.TokenExpiredEventBus
import com.zenmetec.console.core.usecase.GetCachedMerchantConfiguration
import com.zenmetec.console.core.usecase.PrinterPaperStatusChecker
import com.zenmetec.console.core.usecase.SaveLocalIpAddress
import com.zenmetec.console.core.usecase.ServiceHealthCheck
import com.zenmetec.console.deviceManagement.domain.usecases.SetCurrentDeviceStatusUseCase
import com.zenmetec.console.deviceManagement.domain.usecases.SetPreviousDeviceStatusUseCase
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.menu.domain.usecase.SetAvailableMenuInfo
import com.zenmetec.console.menu.domain.usecase.SetUnavailableMenuInfo
import com.zenmetec.console.onboarding.domain.usecases.GetAppMode
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.usecase.ObserveQrReceiptsUseCase
import com.zenmetec.console.setting.domain.mapper.toPrinterTarget
import com.zenmetec.console.setting.domain.model.PrinterConfiguration
import com.zenmetec.console.setting.domain.model.PrinterStatus
import com.zenmetec.console.setting.domain.model.StorePrinter
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetScreenMode
import com.zenmetec.console.setting.domain.usecases.mainsetting.LogoutUser
import com.zenmetec.console.setting.domain.usecases.mainsetting.SetCurrentDeviceVolumeUseCase
import com.zenmetec.console.setting.domain.usecases.mainsetting.SetMaxDeviceVolume
import com.zenmetec.console.setting.domain.usecases.mainsetting.SetRingerMode
import com.zenmetec.console.setting.domain.usecases.printersetting.GetPrinterConfiguration
import com.zenmetec.console.setting.domain.usecases.printersetting.OpenPrinterConnection
import com.zenmetec.console.setting.domain.usecases.printersetting.OpenPrinterConnection.Companion.isSuccessOpenConnection
import com.zenmetec.console.setting.domain.usecases.printersetting.OpenPrinterConnection.Companion.supportedPrinterKeepConnected
import com.zenmetec.tabsquareprinterconsole.domain.model.ConsoleConfig
import com.zenmetec.tabsquareprinterconsole.domain.model.PrinterError
import com.zenmetec.tabsquareprinterconsole.domain.usecase.ListenPrinterError
import com.zenmetec.tabsquareprinterconsole.domain.usecase.LoadConfig
import com.zenmetec.tabsquareprinterconsole.domain.usecase.RetryErrorQueue
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SetAppEnvironment
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SetSessionStartTime
import com.zenmetec.tabsquareprinterconsole.domain.usecase.UpdatePrinterError
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.NetworkConnectionStatus
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Every dependency is a use case supplied through the javax.inject constructor, and the ViewModel
 * keeps no other collaborators.
 */
class MainViewModel @Inject constructor(
    private val loadConfig: LoadConfig,
    private val setCurrentDeviceStatusUseCase: SetCurrentDeviceStatusUseCase,
    private val setPreviousDeviceStatusUseCase: SetPreviousDeviceStatusUseCase,
    private val setCurrentDeviceVolumeUseCase: SetCurrentDeviceVolumeUseCase,
    private val setMaxDeviceVolume: SetMaxDeviceVolume,
    private val setAvailableMenuInfo: SetAvailableMenuInfo,
    private val setUnavailableMenuInfo: SetUnavailableMenuInfo,
    private val setRingerMode: SetRingerMode,
    private val listenPrinterError: ListenPrinterError,
    private val getCachedMerchantConfiguration: GetCachedMerchantConfiguration,
    private val paperStatusChecker: PrinterPaperStatusChecker,
    private val updatePrinterError: UpdatePrinterError,
    private val getAppMode: GetAppMode,
    private val getScreenMode: GetScreenMode,
    private val logToDataDog: LogToDataDog,
    private val logErrorToDataDog: LogErrorToDataDog,
    private val setAppEnvironment: SetAppEnvironment,
    private val setSessionStartTime: SetSessionStartTime,
    private val logoutUser: LogoutUser,
    private val serviceHealthCheck: ServiceHealthCheck,
    private val getPrinterConfiguration: GetPrinterConfiguration,
    private val openPrinterConnection: OpenPrinterConnection,
    private val saveLocalIpAddress: SaveLocalIpAddress,
    private val retryErrorQueue: RetryErrorQueue,
    private val observeQrReceiptsUseCase: ObserveQrReceiptsUseCase,
) : ViewModel() {

    // Collects the shared token-expired bus for as long as viewModelScope lives, so an expiry
    // reported anywhere in the app reaches this screen.
    init {
        viewModelScope.launch {
            TokenExpiredEventBus.tokenExpiredEvent.collect {
                // This line and onTokenExpired are the only writers, and both write true, so once
                // set the flag stays true for this instance.
                _isTokenExpired.value = true
            }
        }
    }

    private val _isTokenExpired = MutableStateFlow(false)
    val isTokenExpired: StateFlow<Boolean> = _isTokenExpired.asStateFlow()

    private val _language = MutableLiveData<String>()
    val language: LiveData<String> = _language
    private val _needToRestart = MutableLiveData<Boolean>()
    val needToRestart: LiveData<Boolean> = _needToRestart
    private val _merchantConfig = MutableLiveData<MerchantConfiguration>()
    val merchantConfig: LiveData<MerchantConfiguration> = _merchantConfig
    // Declared internal instead of private, so other code in this module can post errors directly.
    internal val _printingError = MutableLiveData<PrinterError>()
    val printingError: LiveData<PrinterError> = _printingError
    private val _paperStatus = MutableLiveData<PaperPrintStatus?>()
    val paperStatus: LiveData<PaperPrintStatus?> = _paperStatus
    private val _consoleConfig = MutableLiveData<ConsoleConfig?>()
    val consoleConfig: LiveData<ConsoleConfig?> = _consoleConfig
    // Starts as Connected, so the UI shows a connected state until setLatestNetworkConnection
    // reports otherwise.
    private val _latestConnectionStatus =
        MutableLiveData<NetworkConnectionStatus?>(NetworkConnectionStatus.Connected)
    val latestConnectionStatus: LiveData<NetworkConnectionStatus?> = _latestConnectionStatus
    private val _isLandscapeModeEnabled = MutableLiveData(false)
    val isLandscapeModeEnabled: LiveData<Boolean> = _isLandscapeModeEnabled
    // Holds the construction time until monitorService replaces it with the value returned by
    // serviceHealthCheck.
    private val _lastServiceRunning = MutableLiveData(System.currentTimeMillis())
    val lastServiceRunning: LiveData<Long> = _lastServiceRunning
    // Stays null until the first default-printer connection callback reports a state; a failed
    // attempt leaves it unchanged.
    private val _isDefaultPrinterConnected = MutableLiveData<Boolean?>(null)
    val isDefaultPrinterConnected: LiveData<Boolean?> = _isDefaultPrinterConnected
    // Starts as an empty list; loadPrinterConfiguration replaces it, and the per-printer callbacks
    // then rewrite single entries in place.
    private val _printerList = MutableLiveData<List<StorePrinter>?>(emptyList())
    val printerList: LiveData<List<StorePrinter>?> = _printerList
    internal val _qrReceipts = MutableStateFlow<List<PrintingQueueModel>>(emptyList())
    val qrReceipts: StateFlow<List<PrintingQueueModel>> = _qrReceipts.asStateFlow()
    private var serviceMonitorJob: Job? = null
    private var updatePendingReceiptJob: Job? = null
    // Being a set, adding a pair that is already present leaves a single entry.
    internal val processedStatuses = mutableSetOf<Pair<Long, Int>>()

    // Has the same effect as an event arriving on the token-expired bus.
    fun onTokenExpired() {
        _isTokenExpired.value = true
    }

    fun loadConsoleConfig() {
        // A null config clears language as well, because language is taken from the same callback
        // value; the failure callback is empty, so on error both values keep their previous state.
        loadConfig.execute(viewModelScope, Unit, {
            _consoleConfig.value = it
            _language.value = it?.language
        }, {})
    }

    fun loadMerchantInformation() {
        // Failures are ignored, so merchantConfig is never set if the first load fails.
        getCachedMerchantConfiguration.execute(viewModelScope, Unit, {
            _merchantConfig.value = it
        }, {})
    }

    fun setLatestNetworkConnection(status: NetworkConnectionStatus) {
        _latestConnectionStatus.value = status
    }

    // Returns false both before any config has loaded and when the flag is off.
    fun isDynamicQrActive(): Boolean {
        return consoleConfig.value?.isDynamicQrEnabled ?: false
    }

    // Does nothing until a console config has loaded. checkStatus runs synchronously on the
    // calling thread, and LiveData.setValue requires the main thread, so this must be called from
    // the main thread.
    fun checkPaperStatus() {
        consoleConfig.value?.let {
            val status =
                paperStatusChecker.checkStatus(it.printerType, it.ipAddress, it.port)
            _paperStatus.value = status
        }
    }

    fun setAvailableMenuInfo(visibility: Boolean) {
        // The result callback is empty; only the use case's own side effect matters here.
        setAvailableMenuInfo.execute(
            viewModelScope,
            visibility,
            {}
        )
    }

    fun setAppEnvironment(appEnv: Int) {
        viewModelScope.launch {
            setAppEnvironment.execute(appEnv)
        }
    }

    fun setUnavailableMenuInfo(visibility: Boolean) {
        setUnavailableMenuInfo.execute(
            viewModelScope,
            visibility,
            {}
        )
    }

    // Like the volume and ringer setters below, this forwards the value and discards the use
    // case's result.
    fun setCurrentDeviceStatus(status: String) {
        setCurrentDeviceStatusUseCase.execute(viewModelScope, status, {})
    }

    fun setPreviousDeviceStatus(status: String) {
        setPreviousDeviceStatusUseCase.execute(viewModelScope, status, {})
    }

    fun setCurrentVolume(volumeLevel: Int) {
        setCurrentDeviceVolumeUseCase.execute(viewModelScope, volumeLevel, {})
    }

    fun setMaxDeviceVolume(maxVolume: Int) {
        setMaxDeviceVolume.execute(viewModelScope, maxVolume, {})
    }

    fun setRingerMode(ringerMode: String) {
        setRingerMode.execute(viewModelScope, ringerMode, {})
    }

    // Publishes a default-constructed PrinterError instead of null, so observers always receive a
    // non-null value.
    internal fun updateToEmptyPrinterError() {
        _printingError.value = PrinterError()
    }

    fun listenPrinterError() {
        // Each call starts another collector. distinctUntilChanged drops an emission equal to the
        // previous one, and null emissions are skipped, so the last real error stays published.
        viewModelScope.launch {
            listenPrinterError.execute()
                .distinctUntilChanged()
                .collectLatest {
                    it?.let { error ->
                        _printingError.value = error
                    }
                }
        }
    }

    fun updatePrinterError(id: Long) {
        viewModelScope.launch {
            updatePrinterError.execute(id)
        }
    }

    fun loadAppMode() {
        // Both callbacks are empty, so this only triggers the use case and keeps no result in this
        // class.
        getAppMode.execute(viewModelScope, Unit, {}, {})
    }

    fun getScreenMode() {
        getScreenMode.execute(viewModelScope, Unit, {
            // A null screen mode is treated as portrait.
            _isLandscapeModeEnabled.value = it ?: false
        }, {})
    }

    // Logs the attempt first, then logs the outcome. The success message depends on the console
    // config's isTokenExpired flag, not on isTokenExpired in this class. needToRestart becomes
    // true on both success and failure, so the UI restarts either way, but only success stops the
    // token refresh worker.
    fun logout(context: Context) {
        logAction(ACTION_FORCE_LOGOUT, message = "Force Logged Out")
        logoutUser.execute(viewModelScope, Unit, {
            logAction(
                ACTION_FORCE_LOGOUT,
                message = if (consoleConfig.value?.isTokenExpired == true) "Token Expired Force Logout success" else "Force Logout success"
            )
            TokenRefreshWorker.stop(context)
            _needToRestart.value = true
        }, {
            logAction(ACTION_FORCE_LOGOUT, message = "Force Logout failed")
            _needToRestart.value = true
        })
    }

    // Every action logged through here carries EVENT_ONBOARDING as its event, and each call
    // launches its own coroutine.
    private fun logAction(action: String, data: Map<String, Any> = emptyMap(), message: String = "") {
        viewModelScope.launch {
            logToDataDog.execute(
                LoggerData(
                    event = EVENT_ONBOARDING,
                    action = action,
                    message = message,
                    data = data
                )
            )
        }
    }

    // The action is built from the enum name; for example, Connected produces "network_Connected".
    fun logNetworkStatusChanged(networkStatus: NetworkConnectionStatus) {
        viewModelScope.launch {
            logToDataDog.execute(
                LoggerData(
                    event = "network_connection_changed",
                    action = "network_${networkStatus.name}",
                    message = "Network Connection Changed to ${networkStatus.name}"
                )
            )
        }
    }

    fun sendLog(data: LoggerData) {
        viewModelScope.launch {
            logToDataDog.execute(data)
        }
    }

    fun sendErrorLog(data: LoggerErrorData) {
        viewModelScope.launch {
            logErrorToDataDog.execute(data)
        }
    }

    fun saveSessionStartTime(session: Long) {
        viewModelScope.launch {
            setSessionStartTime.execute(session)
        }
    }

    // Records the health-check time, waits one minute, then calls itself. That call launches a
    // fresh coroutine and overwrites serviceMonitorJob, while the old coroutine finishes. The loop
    // runs until viewModelScope is cancelled. Calling this again while a loop is running starts a
    // second loop, because the existing job is not cancelled.
    fun monitorService() {
        serviceMonitorJob = viewModelScope.launch {

            val currentTime = serviceHealthCheck.execute()
            _lastServiceRunning.value = currentTime

            // Check the service again after one minute
            delay(60_000)

            monitorService()
        }
    }

    // Cancels and clears the job if one is set; when it is null, nothing happens.
    fun stopUpdatePendingReceipt() {
        updatePendingReceiptJob?.let {
            it.cancel()
            updatePendingReceiptJob = null
        }
    }

    companion object {
        const val ACTION_FORCE_LOGOUT = "force_logout"
        const val EVENT_ONBOARDING: String = "main_onboarding"
    }

    // A null configuration changes nothing. The default and multi connection flags are checked
    // independently, so both kinds of connection may be opened from one load.
    fun loadPrinterConfiguration() {
        getPrinterConfiguration.execute(viewModelScope, Unit, { printerConfiguration ->
            if (printerConfiguration != null) {
                _printerList.value = printerConfiguration.storePrinters

                if (printerConfiguration.isKeepDefaultPrinterConnected) {
                    openDefaultPrinterConnection(printerConfiguration)
                }
                if (printerConfiguration.isKeepMultiPrinterConnected) {
                    openMultiPrinterConnection(printerConfiguration)
                }
            }
        }, {})
    }

    private fun openDefaultPrinterConnection(printerConfiguration: PrinterConfiguration) {
        // Only a default printer type that supports keep-connected is opened; otherwise this
        // method does nothing.
        if (printerConfiguration.defaultPrinter.supportedPrinterKeepConnected()) {
            sendLog(
                LoggerData(
                    event = "main_activity",
                    action = "open_printer_connection",
                    message = "Start opening default printer connection"
                )
            )

            // The target combines the default printer type with the paired Bluetooth address and
            // the paired IP address.
            val printerTarget = printerConfiguration.defaultPrinter.toPrinterTarget(
                btAddress = printerConfiguration.pairedBluetoothAddress,
                ipAddress = printerConfiguration.pairedDeviceIPAddress
            )
            openPrinterConnection.execute(viewModelScope, printerTarget, {
                // Only the two listed state strings count as connected; any other state, including
                // null, publishes false.
                _isDefaultPrinterConnected.value =
                    it in setOf("STATUS_INITIALIZED", "STATUS_CONNECTED")
                logOpenPrinterConnection(printerTarget.printerAddress, it, "default")
            }, {
                // On failure, isDefaultPrinterConnected keeps its previous value, and only an
                // error log is sent.
                sendErrorLog(
                    LoggerErrorData(
                        event = "main_activity",
                        action = "open_printer_connection",
                        message = "Failed open default printer connection",
                        data = mapOf("printerTarget" to printerTarget),
                        exception = Exception(it)
                    )
                )
            })
        }
    }

    private fun openMultiPrinterConnection(printerConfiguration: PrinterConfiguration) {
        if (printerConfiguration.multiPrinterType.supportedPrinterKeepConnected()) {
            sendLog(
                LoggerData(
                    event = "main_activity",
                    action = "open_printer_connection",
                    message = "Start opening multi printer connection"
                )
            )

            // Opens one connection per store printer, each with its own callback, addressing the
            // printer by its ipAddress.
            printerConfiguration.storePrinters.forEach { printer ->
                val printerTarget = printerConfiguration.multiPrinterType.toPrinterTarget(
                    printerAddress = printer.ipAddress
                )
                openPrinterConnection.execute(viewModelScope, printerTarget, {
                    // Reads the list at callback time, so status updates already applied for other
                    // printers are kept. Entries are matched by ipAddress, so two printers sharing
                    // an address are both updated and both logged. If the list is null, it stays
                    // null.
                    _printerList.value = _printerList.value?.map { storePrinter ->
                        if (storePrinter.ipAddress == printer.ipAddress) {
                            logOpenPrinterConnection(storePrinter.ipAddress, it, "multi")
                            storePrinter.copy(printerStatus = PrinterStatus.getStatusByPrinterState(it))
                        } else {
                            storePrinter
                        }
                    }
                }, {
                    sendErrorLog(
                        LoggerErrorData(
                            event = "main_activity",
                            action = "open_printer_connection",
                            message = "Failed open multi printer connection",
                            data = mapOf("printerTarget" to printer.ipAddress),
                            exception = Exception(it)
                        )
                    )
                })
            }
        }
    }

    // A null target is logged as an empty string, and a null state is logged as the text "null".
    private fun logOpenPrinterConnection(printerTarget: String?, state: String?, type: String) {
        val message = if (state.isSuccessOpenConnection()) {
            "Success open $type printer connection"
        } else {
            "Failed open $type printer connection"
        }

        sendLog(
            LoggerData(
                event = "main_activity",
                action = "open_printer_connection",
                message = message,
                data = mapOf(
                    "printerTarget" to printerTarget.orEmpty(),
                    "printerStatus" to state.toString()
                )
            )
        )
    }

    fun fetchLocalIpAddress() {
        viewModelScope.launch {
            // Invokes the use case as a function; any result is not kept here.
            saveLocalIpAddress()
        }
    }

    // The id and orderId are both passed to the use case, which decides what is retried.
    fun retryPrint(id: Long, orderId: String) {
        viewModelScope.launch {
            retryErrorQueue.execute(id, orderId)
        }
    }

    // observe qr receipts
    fun observeQrReceipts() {
        // collectLatest cancels handling of the previous list when a new one arrives, and a fresh
        // QrReceiptsHandler bound to this ViewModel is created for each emission.
        viewModelScope.launch {
            observeQrReceiptsUseCase()
                .collectLatest { receipts ->
                    QrReceiptsHandler(this@MainViewModel).handle(receipts)
                }
        }
    }
}
