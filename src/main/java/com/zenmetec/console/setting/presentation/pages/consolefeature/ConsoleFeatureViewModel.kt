/*
 * Backs the console feature settings screen. It loads a ConsoleFeatureConfiguration through a use
 * case into a cached state flow. Each toggle or selection method writes one changed value through
 * its own use case and then usually reloads the configuration, so the cache matches what was
 * stored. Rendering is a separate step: dispatchConsoleConfig turns a configuration into a list of
 * Sections published as ConsoleState.Ready, and reset, restart and blocked-feature outcomes travel
 * through that same consoleState flow. Toggles read the current value from the cache, so they only
 * reflect the screen once a load has delivered a configuration; until then each falls back to its
 * own default.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.android.ui.utils.ifNullOrEmpty
import com.zenmetec.console.core.constant.SoundDuration
import com.zenmetec.console.core.constant.TerminalPaymentGateway
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.core.util.toSimpleDateFormat
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage
import com.zenmetec.console.order.domain.usecase.liveorder.BackFillOrderManual
import com.zenmetec.console.setting.domain.model.ConsoleFeatureConfiguration
import com.zenmetec.console.setting.domain.model.TerminalSetting
import com.zenmetec.console.setting.domain.usecases.GetFoodCourtName
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetConsoleFeatureConfiguration
import com.zenmetec.console.setting.domain.usecases.consolefeature.ResetOrder
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetDynamicQrActive
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetFoodCourtId
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetHoldPayEnabled
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetItemLevelCut
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetManualPaymentEnabled
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetNewOrderSoundEnabled
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetOnlyPrintSmartConnectEnabled
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetPendingSoundEnabled
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetPostpayAutoCloseTable
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetPrinterErrorEnabled
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetQSREnabled
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetScreenMode
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetSoundDuration
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetTerminalSetting
import com.zenmetec.console.setting.domain.usecases.consolefeature.UpdateFoodCourtModeStatus
import com.zenmetec.console.setting.presentation.viewobject.DropDownType
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.setting.presentation.viewobject.ToggleType
import com.zenmetec.console.weblate.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

/**
 * Every use case is run with execute on viewModelScope, with a success callback and usually an
 * error callback that logs through Timber. The EVENT_CONSOLE_FEATURE key goes to
 * LoggableViewModel, which also provides logToggleAction and logConfirmAction used below.
 */
class ConsoleFeatureViewModel @Inject constructor(
    private val getConsoleFeatureConfiguration: GetConsoleFeatureConfiguration,
    private val setIsFoodCourtMode: UpdateFoodCourtModeStatus,
    private val setOnlyPrintSmartConnectMerchant: SetOnlyPrintSmartConnectEnabled,
    private val setFoodCourtId: SetFoodCourtId,
    private val resetOrder: ResetOrder,
    private val setDynamicQrActive: SetDynamicQrActive,
    private val getFoodCourtName: GetFoodCourtName,
    private val backFillOrder: BackFillOrderManual,
    private val setItemLevelCut: SetItemLevelCut,
    private val getLanguage: GetLanguage,
    private val setTerminalSetting: SetTerminalSetting,
    private val setPostpayAutoCloseTable: SetPostpayAutoCloseTable,
    private val setScreenMode: SetScreenMode,
    private val setNewOrderSoundEnabled: SetNewOrderSoundEnabled,
    private val setSoundDuration: SetSoundDuration,
    private val setQSREnabled: SetQSREnabled,
    private val setHoldPayEnabled: SetHoldPayEnabled,
    private val setPendingSoundEnabled: SetPendingSoundEnabled,
    private val setManualPaymentEnabled: SetManualPaymentEnabled,
    private val setPrintErrorSoundEnabled: SetPrinterErrorEnabled,
) : LoggableViewModel(EVENT_CONSOLE_FEATURE) {

    /* Current Language */
    private val _currentLanguage = MutableLiveData<String>()
    val currentLanguage: LiveData<String> = _currentLanguage

    /**
     * The fetched language is written straight into currentLanguage. A failure is only logged, so
     * observers keep whatever value they last had.
     */
    fun getLanguage() {
        getLanguage.execute(
            viewModelScope,
            Unit,
            { _currentLanguage.value = it },
            onError = { Timber.e(it) }
        )
    }

    /**
     * console features config
     */
    private val _config = MutableStateFlow<ConsoleFeatureConfiguration?>(null)
    /**
     * Null until the first non-null configuration arrives through loadConsoleConfiguration. Every
     * toggle reads its current flag from this cache or from _config.
     */
    val config = _config.asStateInFlow(viewModelScope)

    /**
     * Starts as Loading and becomes Ready only when dispatchConsoleConfig is called. Loading a
     * configuration does not build sections by itself.
     */
    private val _consoleState = MutableStateFlow<ConsoleState>(ConsoleState.Loading)
    val consoleState = _consoleState.asStateInFlow(viewModelScope)

    private val _storeIdSubmitted = MutableLiveData<Boolean>()
    /**
     * Within this class the flag is only written by startEditingStoreId, which sets it to false.
     */
    val isStoreIdSubmitted: LiveData<Boolean> = _storeIdSubmitted

    /**
     * Starts empty and is filled by checkFoodCourtName from the stored name or from a separate
     * fetch.
     */
    private val _foodCourtName = MutableStateFlow("")
    val foodCourtName = _foodCourtName.asStateInFlow(viewModelScope)

    /**
     * Carries the integer result of the back-fill use case, with 0 standing in when that result is
     * null.
     */
    private val _backFillResponse = MutableLiveData<Int>()
    val backFillResponse: LiveData<Int> = _backFillResponse

    /**
     * A null configuration from the use case is ignored, so the cache keeps its previous value and
     * nothing else changes. Every successful write below calls this again to refresh the cache.
     */
    fun loadConsoleConfiguration(res: Resources? = null) {
        getConsoleFeatureConfiguration.execute(viewModelScope, Unit, { config ->
            config?.let { configNotNull ->
                _config.update { configNotNull }
                // Without Resources the food court name is not rechecked. clickResetBackFill
                // reloads this way, so foodCourtName keeps its old value there.
                res?.let {
                    try {
                        // Failures while resolving the food court name are caught and logged under
                        // the "FoodCourt" tag. The configuration has already been cached by this
                        // point, so such a failure does not undo the load.
                        checkFoodCourtName(it, configNotNull)
                    } catch (e: Throwable) {
                        Timber.tag("FoodCourt").e(e.stackTraceToString())
                    }
                }
            }
        }, onError = { Timber.e(it) })
    }

    /**
     * Logs the value being switched to, then hands the current flag to toggle with refresh on, so
     * the cache is reloaded after the write.
     */
    fun toggleOnlyPrintSmartConnect(res: Resources) {
        logToggleAction(FEATURE_ONLY_PRINT_SMART_CONNECT, _config.value?.isOnlyPrintSmartConnectMerchant?.not() ?: false)
        toggle(
            _config.value?.isOnlyPrintSmartConnectMerchant ?: false,
            setOnlyPrintSmartConnectMerchant,
            res,
            true
        )
    }

    /**
     * Writes the inverted food court flag and reloads the configuration. The callback receives the
     * new value; when the mode has just been turned off, the store id is also cleared before the
     * caller's callback runs.
     */
    fun toggleFoodCourtMode(res: Resources, onEnabled: (Boolean) -> Unit) {
        logToggleAction(FEATURE_FOODCOURT_MODE, _config.value?.isFoodCourtMode?.not() ?: false)
        toggle(
            _config.value?.isFoodCourtMode ?: false,
            setIsFoodCourtMode,
            res,
            true,
        ) { isEnabled ->
            if (!isEnabled) {
                // Zero passes the non-negative check in submitStoreId. That stores id 0, after
                // which resetData resets orders and reports the mode change.
                submitStoreId(0, res)
            }
            onEnabled(isEnabled)
        }
    }

    /**
     * A missing configuration counts as not eligible but already using dynamic QR, so the blocked
     * case is never hit before a load.
     */
    fun toggleDynamicQr() {
        val isEligibleForQROrder = _config.value?.isEligibleForQROrder ?: false
        val isUseDynamicQr = _config.value?.isUseDynamicQr ?: true

        // Blocked only when the terminal is not eligible and dynamic QR is off, meaning it could
        // only be switched on. For example, eligible=false with use=true passes, so switching off
        // stays possible, while eligible=false with use=false is blocked.
        val dynamicQrBlockedNotNeccessary = !isEligibleForQROrder && !isUseDynamicQr
        if (dynamicQrBlockedNotNeccessary) {
            // The block is reported by reusing IsDataReset with a message id, so the screen shows
            // that message instead of a reset notice.
            _consoleState.update {
                ConsoleState.IsDataReset(
                    true,
                    R.string.setting_ecms_feature_blocked_message
                )
            }
            return
        }

        // `!= true` maps a null or false flag to true, so the first toggle with no configuration
        // turns dynamic QR on.
        logToggleAction(FEATURE_DYNAMIC_QR, _config.value?.isUseDynamicQr != true)
        setDynamicQrActive.execute(
            viewModelScope,
            _config.value?.isUseDynamicQr != true,
            {
                // Success asks the screen to restart rather than reloading the configuration.
                _consoleState.update { ConsoleState.IsNeedRestart(true) }
            },
            { Timber.e(it) }
        )
    }

    /**
     * Reads the flag from the public config flow, writes its negation, and reloads on success. The
     * next toggle therefore reads the stored value, not a locally flipped one.
     */
    fun toggleItemLevelCut(resources: Resources) {
        val isEnabled = config.value?.isItemLevelCutEnabled ?: false
        logToggleAction(FEATURE_TOGGLE_ITEM_LEVEL_CUT, isEnabled.not())
        setItemLevelCut.execute(viewModelScope, !isEnabled, {
            loadConsoleConfiguration(resources)
        }, { Timber.e(it) })
    }

    /**
     * The connected terminal and gateway code are written as empty strings whether the terminal is
     * being turned on or off. They are filled later through submitTerminalID and
     * setPaymentGateway.
     */
    fun toggleConnectTerminal(resources: Resources) {
        val isEnabled = config.value?.isTerminalEnabled ?: false
        logToggleAction(FEATURE_TOGGLE_TERMINAL, isEnabled.not())
        setTerminalSetting.execute(viewModelScope, TerminalSetting(
            isEnabled = !isEnabled,
            connectedTerminal = "",
            paymentGatewayCode = ""
        ), {
            loadConsoleConfiguration(resources)
        }, { Timber.e(it) })
    }

    /**
     * Same read, invert, write and reload sequence as the other single-flag toggles.
     */
    fun toggleManualPayment(res: Resources) {
        val isEnabled = config.value?.isManualPaymentEnabled ?: false
        logToggleAction(FEATURE_TOGGLE_MANUAL_PAYMENT, isEnabled.not())
        setManualPaymentEnabled.execute(viewModelScope, !isEnabled, {
            loadConsoleConfiguration(res)
        }, { Timber.e(it) })
    }

    /**
     * The reload after the write refreshes the cache that the notification section reads.
     */
    fun toggleErrorPrintingSound(res: Resources) {
        val isEnabled = config.value?.isPrintingErrorSoundEnbled ?: false
        logToggleAction(FEATURE_TOGGLE_PRINTING_ERROR_SOUND, isEnabled.not())
        setPrintErrorSoundEnabled.execute(viewModelScope, !isEnabled, {
            loadConsoleConfiguration(res)
        }, { Timber.e(it) })
    }

    /**
     * Writes the inverted landscape flag and reloads on success.
     */
    fun toggleLandscapeMode(resources: Resources) {
        val isEnabled = config.value?.isLandscapeModeEnabled ?: false
        logToggleAction(FEATURE_TOGGLE_SCREEN_MODE, isEnabled.not())
        setScreenMode.execute(viewModelScope, !isEnabled, {
            loadConsoleConfiguration(resources)
        }, { Timber.e(it) })
    }

    /**
     * Reads from _config, the same cache that backs config, and reloads on success so the
     * sound-length dropdown's visibility follows the stored flag.
     */
    fun toggleNewOrderSoundEnabled(res: Resources) {
        val isEnabled = _config.value?.isNewOrderSoundEnabled ?: false
        setNewOrderSoundEnabled.execute(viewModelScope, !isEnabled, {
            loadConsoleConfiguration(res)
        }, { Timber.e(it) })
    }

    /**
     * Writes the inverted QSR flag and reloads on success.
     */
    fun toggleQSROrdering(resources: Resources) {
        val isEnabled = config.value?.isQSROrderEnabled ?: false
        logToggleAction(FEATURE_TOGGLE_QSR_MODE, isEnabled.not())
        setQSREnabled.execute(viewModelScope, !isEnabled, {
            loadConsoleConfiguration(resources)
        }, { Timber.e(it) })
    }

    /**
     * Only a success callback is passed, which reloads the configuration. The pending-notice
     * toggle is shown only while this flag is on.
     */
    fun toggleHoldPayMode(resources: Resources) {
        val isEnabled = config.value?.isHoldPayEnabled ?: false
        logToggleAction(FEATURE_TOGGLE_HOLD_PAY_MODE, isEnabled.not())
        setHoldPayEnabled.execute(viewModelScope, !isEnabled, {
            loadConsoleConfiguration(resources)
        })
    }

    fun togglePendingSound(resources: Resources) {
        // Defaults to true when no configuration is loaded, so the first toggle in that case
        // writes false.
        val isEnabled = config.value?.isPendingSoundEnabled ?: true
        logToggleAction(FEATURE_TOGGLE_PENDING_SOUND, isEnabled.not())
        setPendingSoundEnabled.execute(viewModelScope, !isEnabled, {
            loadConsoleConfiguration(resources)
        })
    }

    /**
     * store ID related events
     * It happens in different events: confirm store id, not enabling food court
     */
    fun submitStoreId(foodCourtId: Long, res: Resources) {
        // We only need to do further if the typed id is valid
        if (foodCourtId < 0) return
        // Negative ids return before anything is logged or written. After the id is stored,
        // resetData resets orders and posts IsDataReset.
        logConfirmAction(FEATURE_CHANGE_STORE_ID, foodCourtId)
        setFoodCourtId.execute(viewModelScope, foodCourtId, {
            resetData()
        })
    }

    /**
     * Connecting a terminal always stores the feature as enabled and keeps the current gateway
     * code, or an empty code when no configuration is loaded.
     */
    fun submitTerminalID(id: String, resources: Resources) {
        setTerminalSetting.execute(viewModelScope, TerminalSetting(
            isEnabled = true,
            connectedTerminal = id,
            paymentGatewayCode = config.value?.paymentGatewayCode ?: ""
        ), {
            loadConsoleConfiguration(resources)
        }, { Timber.e(it) })
    }

    /**
     * Marks the store id as being edited again by setting the flag to false.
     */
    fun startEditingStoreId() {
        _storeIdSubmitted.value = false
    }

    /**
     * Inverts food court mode once more with a no-op callback. If that turns the mode off, the
     * store id is still cleared through submitStoreId(0).
     */
    fun cancelEnablingFoodCourtMode(res: Resources) {
        toggleFoodCourtMode(res) { }
    }

    /**
     * The reset message is chosen from the cached configuration at the moment the reset succeeds:
     * the food court text if the mode is on, otherwise the default-mode text.
     */
    fun resetData() {
        resetOrder.execute(viewModelScope, Unit, {
            _consoleState.update {
                ConsoleState.IsDataReset(
                    true,
                    if (config.value?.isFoodCourtMode == true)
                        R.string.settings_changed_into_food_court_mode
                    else R.string.settings_changed_into_default_mode
                )
            }
        }, { Timber.e(it) })
    }

    /**
     * Builds sections from the configuration passed in, not the cache, and publishes them in a
     * fixed order: terminal, hold pay, screen mode, other, notification.
     */
    fun dispatchConsoleConfig(res: Resources, config: ConsoleFeatureConfiguration) {
        _consoleState.update {
            ConsoleState.Ready(
                listOf(
                    getTerminalSection(res, config),
                    getHoldPaySection(res, config),
                    getScreenModeSection(res, config),
                    getOtherSection(res, config),
                    getNotificationSection(res, config),
                )
            )
        }
    }

    /**
     * private functions
     * start with get-, check
     */
    private fun getFoodCourtSection(res: Resources, config: ConsoleFeatureConfiguration): Section {
        return Section(
            title = "",
            item = listOf(
                SectionItem.ToggleItem(
                    res.getString(R.string.settings_console_features_label_foodcourt_mode),
                    config.isFoodCourtMode,
                    true,
                    ToggleType.FoodCourtMode,
                    !config.shouldShowFoodCourtToggle
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.choose_store_id),
                    selectedValue = "${_foodCourtName.value}-${config.foodCourtId}",
                    type = DropDownType.FoodCourtId,
                    isHidden = !config.isFoodCourtMode || config.foodCourtId <= 0
                )
            ),
        )
    }

    /**
     * Resolves the display name in three cases. For id 12 with an empty stored name the name is
     * fetched asynchronously; for id 12 with a stored name that name is used; for id 0 or below
     * the stored name is copied as-is, even when empty.
     */
    private fun checkFoodCourtName(res: Resources, config: ConsoleFeatureConfiguration) {
        config.foodCourtName.also { name ->
            if (config.foodCourtId > 0) {
                if (name.isEmpty()) {
                    getFoodCourtName.execute(viewModelScope, Unit, { fetchedName ->
                        _foodCourtName.update { fetchedName }
                    }, { Timber.e(it) })
                } else {
                    _foodCourtName.update { name }
                }
            } else {
                _foodCourtName.update { name }
            }
        }
    }

    /**
     * Both terminal dropdowns are hidden while the terminal toggle is off. Manual payment stays
     * visible regardless.
     */
    private fun getTerminalSection(
        res: Resources,
        config: ConsoleFeatureConfiguration
    ): Section {
        val title = res.getString(R.string.settings_label_payment_collection_feature)
        return Section(
            title = title,
            item = listOf(
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_console_features_label_connect_terminal),
                    enabled = config.isTerminalEnabled,
                    type = ToggleType.ConnectTerminal,
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_console_features_label_select_terminal),
                    selectedValue = config.connectedTerminalId.ifNullOrEmpty {
                        // Supplies the dropdown's own label as the shown value when no terminal id
                        // is stored.
                        res.getString(R.string.settings_console_features_label_select_terminal)
                    },
                    type = DropDownType.ConnectedTerminal,
                    isHidden = !config.isTerminalEnabled
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_console_features_label_payment_gateway),
                    selectedValue = config.paymentGatewayCode.ifNullOrEmpty {
                        // Supplies the dropdown's own label as the shown value when no gateway
                        // code is stored.
                        res.getString(R.string.settings_console_features_label_payment_gateway)
                    },
                    type = DropDownType.TerminalPaymentGateway,
                    isHidden = !config.isTerminalEnabled
                ),
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_console_features_label_manual_payment),
                    enabled = config.isManualPaymentEnabled,
                    type = ToggleType.ManualPaymentEnabled,
                )
            ),
        )
    }

    /**
     * The pending-notice toggle is hidden while hold pay is off, pairing it with
     * togglePendingSound.
     */
    private fun getHoldPaySection(
        res: Resources,
        config: ConsoleFeatureConfiguration
    ): Section {
        return Section(
            title = "",
            item = listOf(
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_console_features_label_hold_pay),
                    enabled = config.isHoldPayEnabled,
                    type = ToggleType.HoldPayMode,
                ),
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_console_features_label_enable_pending_notice),
                    enabled = config.isPendingSoundEnabled,
                    type = ToggleType.PendingSoundEnabled,
                    isHidden = !config.isHoldPayEnabled
                )
            ),
        )
    }

    /**
     * Holds a single landscape toggle, written through toggleLandscapeMode.
     */
    private fun getScreenModeSection(
        res: Resources,
        config: ConsoleFeatureConfiguration
    ): Section {
        return Section(
            title = "",
            item = listOf(
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_console_features_label_enable_landscape_mode),
                    enabled = config.isLandscapeModeEnabled,
                    type = ToggleType.LandscapeMode,
                )
            ),
        )
    }

    /**
     * Item-level cut and postpay auto close show an info button; QSR explicitly does not.
     */
    private fun getOtherSection(
        res: Resources,
        config: ConsoleFeatureConfiguration
    ): Section {
        return Section(
            title = "",
            item = listOf(
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_console_features_label_only_print_smart_connect_merchant),
                    enabled = config.isOnlyPrintSmartConnectMerchant,
                    type = ToggleType.OnlyPrintSmartConnect,
                ),
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_console_features_label_dynamic_qr),
                    enabled = config.isUseDynamicQr,
                    type = ToggleType.DynamicQRCode,
                ),
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_console_features_label_item_level_cut),
                    enabled = config.isItemLevelCutEnabled,
                    hasInfoButton = true,
                    type = ToggleType.ItemLevelCut,
                ),
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_console_features_label_qsr_toggle),
                    enabled = config.isQSROrderEnabled,
                    hasInfoButton = false,
                    type = ToggleType.QSROrdering,
                ),
                SectionItem.ToggleItem(
                    label = res.getString(R.string.postpay_auto_close_table),
                    enabled = config.isPostpayAutoCloseTable,
                    hasInfoButton = true,
                    type = ToggleType.PostpayAutoCloseTable,
                )
            ),
        )
    }

    /**
     * Requests a restart through the same IsNeedRestart state that a dynamic QR change uses.
     */
    fun restartUI() {
        _consoleState.update { ConsoleState.IsNeedRestart(true) }
    }

    private fun getBackFillSection(
        res: Resources,
        config: ConsoleFeatureConfiguration
    ): Section {
        val time = config.run {
            val lastBackFillDate = backfillLastTimestamp.toDate()
            val lastDownloaded = res.getString(
                R.string.backfill_last_download,
                lastBackFillDate.toSimpleDateFormat(),
            )
            lastDownloaded
        }
        val title = res.getString(R.string.backfill)
        return Section(
            title = title,
            item = listOf(
                SectionItem.LabelItem(time, 0, false)
            ),
        )
    }

    /**
     * The sound-length dropdown shows the configured SoundDuration's label and is hidden while
     * new-order sound is off.
     */
    private fun getNotificationSection(
        res: Resources,
        config: ConsoleFeatureConfiguration
    ): Section {
        val headerTitle = res.getString(R.string.settings_label_notification)
        return Section(
            headerTitle,
            listOf(
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_console_features_label_new_order_sound).lowercase().replaceFirstChar { it.uppercase() },
                    enabled = config.isNewOrderSoundEnabled,
                    hasInfoButton = true,
                    type = ToggleType.NewOrderSound,
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_console_features_label_choose_sound_length),
                    selectedValue = config.soundDuration.label,
                    type = DropDownType.NewOrderSound,
                    isHidden = !config.isNewOrderSoundEnabled
                ),
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_console_features_label_printing_error_sound).lowercase().replaceFirstChar { it.uppercase() },
                    enabled = config.isPrintingErrorSoundEnbled,
                    hasInfoButton = true,
                    type = ToggleType.PrintingErrorSound,
                )
            ),
        )
    }

    /**
     * Produces one option per TerminalPaymentGateway entry, marked active when its code equals the
     * cached code. With no configuration loaded, no option is active. The payload is the code that
     * setPaymentGateway receives.
     */
    fun getPaymentGatewayOptions(): List<OptionItem> =
        TerminalPaymentGateway.entries.map {
            OptionItem(
                label = it.label,
                isActive = (_config.value?.paymentGatewayCode == it.code),
                payload = it.code
            )
        }

    /**
     * Choosing a gateway also stores the terminal as enabled and keeps the cached connected
     * terminal id, or an empty id when none is cached.
     */
    fun setPaymentGateway(paymentGatewayCode: String, res: Resources) {
        setTerminalSetting.execute(viewModelScope, TerminalSetting(
            isEnabled = true,
            connectedTerminal = config.value?.connectedTerminalId ?: "",
            paymentGatewayCode = paymentGatewayCode
        ), { loadConsoleConfiguration(res) }, { Timber.e(it) })
    }

    /**
     * Produces one option per SoundDuration entry. The payload is the enum value itself, which is
     * passed to setSoundDuration.
     */
    fun getNewSoundOrderOptions(): List<OptionItem> =
        SoundDuration.entries.map {
            OptionItem(
                label = it.label,
                isActive = (_config.value?.soundDuration == it),
                payload = it
            )
        }

    /**
     * Stores the chosen duration and reloads, which updates the dropdown's selected label.
     */
    fun setSoundDuration(duration: SoundDuration, res: Resources) {
        setSoundDuration.execute(viewModelScope, duration, {
            loadConsoleConfiguration(res)
        }, { Timber.e(it) })
    }

    /**
     * Only a success callback is given; it posts the result, or 0 when the result is null.
     */
    fun clickGetBackFill() {
        backFillOrder.execute(viewModelScope, Unit, {
            _backFillResponse.value = (it ?: 0)
        })
    }

    /**
     * Runs the suspend reset directly in a coroutine. Only after it returns is the configuration
     * reloaded, so the reload sees the reset timestamp.
     */
    fun clickResetBackFill() {
        viewModelScope.launch {
            backFillOrder.resetBackfillLastTimestamp()
            loadConsoleConfiguration()
        }
    }

    /**
     * Shared by the two toggles that pass a use case directly. It computes the new value once and
     * sends it to the use case; on success it reloads first when asked and then passes that same
     * new value to onSuccess.
     */
    private fun toggle(
        currentState: Boolean,
        useCase: SuspensionUseCase<Boolean, Unit>,
        res: Resources,
        needToRefresh: Boolean = false,
        onSuccess: (Boolean) -> Unit = { }
    ) {
        val isEnabled = !currentState

        useCase.execute(
            onScope = viewModelScope,
            param = isEnabled,
            onSuccess = {
                if (needToRefresh) {
                    loadConsoleConfiguration(res)
                }
                onSuccess(isEnabled)
            },
            onError = { Timber.e(it) }
        )
    }

    /**
     * Writes the inverted postpay auto close flag and reloads on success.
     */
    fun togglePostpayAutoCloseTable(resources: Resources) {
        val isEnabled = config.value?.isPostpayAutoCloseTable ?: false
        logToggleAction(FEATURE_TOGGLE_POSTPAY_AUTO_CLOSE_TABLE, isEnabled.not())
        setPostpayAutoCloseTable.execute(viewModelScope, !isEnabled, {
            loadConsoleConfiguration(resources)
        })
    }

    /**
     * The FEATURE_ keys name individual actions in logToggleAction and logConfirmAction calls
     * under the EVENT_CONSOLE_FEATURE event.
     */
    companion object {
        const val EVENT_CONSOLE_FEATURE = "console_setting"

        const val FEATURE_CHANGE_STORE_ID = "change_store_id"
        const val FEATURE_FOODCOURT_MODE = "foodcourt_mode"
        const val FEATURE_DYNAMIC_QR = "dynamic_qr"

        const val FEATURE_TOGGLE_IMPLEMENTATION_MODE = "change_implementation_mode"
        const val FEATURE_TOGGLE_ITEM_LEVEL_CUT = "change_item_level_cut"
        const val FEATURE_ONLY_PRINT_SMART_CONNECT = "only_print_smart_connect"
        const val FEATURE_TOGGLE_QSR_MODE = "toggle_qsr_mode"
        const val FEATURE_TOGGLE_TERMINAL = "toggle_terminal_connect"
        const val FEATURE_TOGGLE_HOLD_PAY_MODE = "toggle_hold_pay_mode"
        const val FEATURE_TOGGLE_PENDING_SOUND = "toggle_pending_sound"
        const val FEATURE_TOGGLE_MANUAL_PAYMENT = "toggle_manual_payment"
        const val FEATURE_TOGGLE_PRINTING_ERROR_SOUND = "toggle_printing_error_sound"
        const val FEATURE_TOGGLE_SCREEN_MODE = "toggle_screen_mode"
        const val FEATURE_TOGGLE_POSTPAY_AUTO_CLOSE_TABLE = "toggle_postpay_auto_close_table"
    }
}
