/*
 * Backs the receipt settings screen. It loads the stored receipt configuration, turns it into five
 * ordered sections of toggles and drop-downs, and writes each user change through its own use
 * case. Each setter and toggle calls getReceiptConfiguration again after its write, which stores
 * the fresh configuration in config and publishes a Ready state built by dispatchReceiptConfig.
 * The app config is fetched once at construction. It decides what is hidden in KDS mode and which
 * font and printout lists apply, so when it arrives the sections are rebuilt if a configuration
 * and Resources are already held. The option builders read the current config and app config to
 * mark the active entry and to pick the payload that the caller passes back to a setter.
 */
package com.zenmetec.console.setting.presentation.pages.receipt

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptFontSize
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.model.AppConfig
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.usecase.GetAppConfig
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage
import com.zenmetec.console.setting.domain.model.ReceiptConfiguration
import com.zenmetec.console.setting.domain.usecases.receipt.GetReceiptConfiguration
import com.zenmetec.console.setting.domain.usecases.receipt.SetAutoPrintConsolidatedReceiptEnabled
import com.zenmetec.console.setting.domain.usecases.receipt.SetAutomaticallyPrintReceiptEnabled
import com.zenmetec.console.setting.domain.usecases.receipt.SetCustomerReceiptFont
import com.zenmetec.console.setting.domain.usecases.receipt.SetDefaultNumberInfo
import com.zenmetec.console.setting.domain.usecases.receipt.SetDeliveryNumberType
import com.zenmetec.console.setting.domain.usecases.receipt.SetDineInNumberType
import com.zenmetec.console.setting.domain.usecases.receipt.SetExtraBlankSpaceEnabled
import com.zenmetec.console.setting.domain.usecases.receipt.SetKitchenReceiptFont
import com.zenmetec.console.setting.domain.usecases.receipt.SetNumberOfCustomerReceipt
import com.zenmetec.console.setting.domain.usecases.receipt.SetNumberOfKitchenReceipt
import com.zenmetec.console.setting.domain.usecases.receipt.SetPrintCustomerInfoEnabled
import com.zenmetec.console.setting.domain.usecases.receipt.SetPrintOrderTypeEnabled
import com.zenmetec.console.setting.domain.usecases.receipt.SetReceiptType
import com.zenmetec.console.setting.domain.usecases.receipt.SetTakeAwayNumberType
import com.zenmetec.console.setting.domain.usecases.receipt.SetUseSeparatorIsEnabled
import com.zenmetec.console.setting.presentation.viewobject.DropDownType
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.setting.presentation.viewobject.ToggleType
import com.zenmetec.console.weblate.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Each injected use case is started through execute with viewModelScope as its scope; the setters
 * take one value each, the getters take Unit.
 */
class ReceiptSettingViewModel @Inject constructor(
    private val getReceiptConfiguration: GetReceiptConfiguration,
    private val setReceiptType: SetReceiptType,
    private val setNumberOfCustomerReceipt: SetNumberOfCustomerReceipt,
    private val setNumberOfKitchenReceipt: SetNumberOfKitchenReceipt,
    private val setKitchenReceiptFont: SetKitchenReceiptFont,
    private val setCustomerReceiptFont: SetCustomerReceiptFont,
    private val setUseSeparatorIsEnabled: SetUseSeparatorIsEnabled,
    private val setPrintOrderTypeEnabled: SetPrintOrderTypeEnabled,
    private val setPrintCustomerInfoEnabled: SetPrintCustomerInfoEnabled,
    private val setAutoPrintConsolidatedReceipt: SetAutoPrintConsolidatedReceiptEnabled,
    private val setDefaultNumberInfo: SetDefaultNumberInfo,
    private val setDineInNumberType: SetDineInNumberType,
    private val setTakeAwayNumberType: SetTakeAwayNumberType,
    private val setDeliveryNumberType: SetDeliveryNumberType,
    private val setAutomaticallyPrintReceiptEnabled: SetAutomaticallyPrintReceiptEnabled,
    private val setExtraBlankSpaceEnabled: SetExtraBlankSpaceEnabled,
    private val getAppConfig: GetAppConfig,
    private val getLanguage: GetLanguage,
) : ViewModel() {

    /**
     * Filled from the app config's printer type and read by isSunmiPrinter; until the app config
     * arrives its value is null, so the Sunmi check is false.
     */
    private val _printerDefaultType = MutableLiveData<PrinterType>()
    val printerDefaultType: LiveData<PrinterType> = _printerDefaultType

    /**
     * Set only by getLanguage, so it stays empty until that is called.
     */
    private val _currentLanguage = MutableLiveData<String>()
    val currentLanguage: LiveData<String> = _currentLanguage

    /**
     * Starts as Loading and becomes Ready with sections once a configuration is dispatched;
     * setDefaultOrderNumberType replaces it with IsDataReset(true).
     */
    private val _receiptState = MutableStateFlow<ReceiptState>(ReceiptState.Loading)
    val receiptState = _receiptState.asStateInFlow(viewModelScope)

    /**
     * Holds the last configuration passed to dispatchReceiptConfig and is null until the first
     * successful load. The toggles and option builders read it, so while it is null every option
     * shows as inactive and a toggle writes false.
     */
    private val _config = MutableStateFlow<ReceiptConfiguration?>(null)
    val config = _config.asStateInFlow(viewModelScope)

    /**
     * Null until the init fetch succeeds; while it is null, every mode check here treats the app
     * as non-KDS.
     */
    private val _appConfig = MutableStateFlow<AppConfig?>(null)
    val appConfig = _appConfig.asStateInFlow(viewModelScope)

    /**
     * Resources from the latest getReceiptConfiguration call, kept so the app-config callback can
     * rebuild the sections with strings when it lands after the configuration.
     */
    private var lastResources: Resources? = null

    init {
        getAppConfig()
    }

    /**
     * Publishes the app config and its printer type. If a configuration is already loaded, the
     * sections are rebuilt, because the hidden customer-copy row depends on the mode; without
     * this, an app config arriving after the configuration would leave that row built as non-KDS.
     * Errors are dropped and the app config stays null.
     */
    private fun getAppConfig() {
        getAppConfig.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = { data ->
                _appConfig.value = data
                _printerDefaultType.postValue(data?.printerType)
                _config.value?.let { c -> lastResources?.let { dispatchReceiptConfig(c, it) } }
            },
            onError = { }
        )
    }

    /**
     * Errors are ignored, which leaves the previous language in place.
     */
    fun getLanguage(){
        getLanguage.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = { data ->
                _currentLanguage.value = data
            },
            onError = { }
        )
    }

    /**
     * Records res before the fetch so later app-config updates can reuse it. A null result is
     * skipped, so the state stays as it was, which is Loading on first open.
     */
    fun getReceiptConfiguration(resources: Resources) {
        lastResources = resources
        getReceiptConfiguration.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = { data ->
                data?.let { dispatchReceiptConfig(it, resources) }
            },
            onError = { }
        )
    }

    /**
     * The written value is the inverse of the stored one: stored false writes true and stored true
     * writes false. With no configuration loaded, null == false is false, so false is written. The
     * toggle methods below follow the same rule.
     */
    fun toggleAutomaticPrintEnabled(res: Resources) {
        toggle(
            isEnabled = _config.value?.isAutoPrintEnabled == false,
            useCase = setAutomaticallyPrintReceiptEnabled,
            resource = res,
            needToRefresh = true
        )
    }

    fun toggleItemSeparatorEnabled(res: Resources) {
        toggle(
            isEnabled = _config.value?.isItemSeparatorEnabled == false,
            useCase = setUseSeparatorIsEnabled,
            resource = res,
            needToRefresh = true
        )
    }

    fun toggleExtraSpaceEnabled(res: Resources) {
        toggle(
            isEnabled = _config.value?.isExtraLineSpaceEnabled == false,
            useCase = setExtraBlankSpaceEnabled,
            resource = res,
            needToRefresh = true
        )
    }

    fun togglePrintOrderTypeInfoEnabled(res: Resources) {
        toggle(
            isEnabled = _config.value?.isPrintOrderInfoEnabled == false,
            useCase = setPrintOrderTypeEnabled,
            resource = res,
            needToRefresh = true
        )
    }

    fun togglePrintCustomerInfoEnabled(res: Resources) {
        toggle(
            isEnabled = _config.value?.isPrintCustomerInfoEnabled == false,
            useCase = setPrintCustomerInfoEnabled,
            resource = res,
            needToRefresh = true
        )
    }

    fun toggleAutoPrintConsolidatedReceiptEnabled(res: Resources) {
        toggle(
            isEnabled = _config.value?.autoPrintConsolidatedReceipt == false,
            useCase = setAutoPrintConsolidatedReceipt,
            resource = res,
            needToRefresh = true
        )
    }

    /**
     * Like every setter below, a successful write reloads the whole configuration so the sections
     * show what was stored. A failed write is ignored and the screen keeps its old values.
     */
    fun setReceiptType(res: Resources, receiptType: ReceiptType) {
        setReceiptType.execute(
            onScope = viewModelScope,
            param = receiptType,
            onSuccess = {
                getReceiptConfiguration(res)
            },
            onError = { }
        )
    }

    /**
     * copy is passed through unchecked; getNumberCopyOption only offers 1 to 5.
     */
    fun setNumberOfReceipt(res: Resources, copy: Int) {
        setNumberOfCustomerReceipt.execute(
            onScope = viewModelScope,
            param = copy,
            onSuccess = {
                getReceiptConfiguration(res)
            },
            onError = { }
        )
    }

    /**
     * The kitchen-copy row is shown in every mode, while the customer-copy row is hidden under
     * KDS.
     */
    fun setNumberKitchenReceipt(res: Resources, copy: Int) {
        setNumberOfKitchenReceipt.execute(
            onScope = viewModelScope,
            param = copy,
            onSuccess = {
                getReceiptConfiguration(res)
            },
            onError = { }
        )
    }

    fun setKitchenFontReceipt(res: Resources, receiptFont: ReceiptFontSize) {
        setKitchenReceiptFont.execute(
            onScope = viewModelScope,
            param = receiptFont,
            onSuccess = {
                getReceiptConfiguration(res)
            },
            onError = { }
        )
    }

    fun setCustomerFontReceipt(res: Resources, receiptFont: ReceiptFontSize) {
        setCustomerReceiptFont.execute(
            onScope = viewModelScope,
            param = receiptFont,
            onSuccess = {
                getReceiptConfiguration(res)
            },
            onError = { }
        )
    }

    /**
     * The reload is started first, and this update then replaces whatever state is current. A
     * Ready written by the reload afterwards replaces IsDataReset in turn, so observers see
     * whichever was written last.
     */
    fun setDefaultOrderNumberType(res: Resources, type: OrderNumberType) {
        setDefaultNumberInfo.execute(
            onScope = viewModelScope,
            param = type,
            onSuccess = {
                getReceiptConfiguration(res)
                _receiptState.update { ReceiptState.IsDataReset(true) }
            },
            onError = { }
        )
    }

    /**
     * Unlike the default order number setter, this one leaves the state to the reload and never
     * sets IsDataReset.
     */
    fun setDineInOrderNumberType(res: Resources, type: OrderNumberType) {
        setDineInNumberType.execute(
            onScope = viewModelScope,
            param = type,
            onSuccess = {
                getReceiptConfiguration(res)
            },
            onError = { }
        )
    }

    fun setTakeAwayOrderNumberType(res: Resources, type: OrderNumberType) {
        setTakeAwayNumberType.execute(
            onScope = viewModelScope,
            param = type,
            onSuccess = {
                getReceiptConfiguration(res)
            },
            onError = { }
        )
    }

    fun setDeliveryOrderNumberType(res: Resources, type: OrderNumberType) {
        setDeliveryNumberType.execute(
            onScope = viewModelScope,
            param = type,
            onSuccess = {
                getReceiptConfiguration(res)
            },
            onError = { }
        )
    }

    /**
     * Builds the printout-receipt choices. KDS mode uses its own string array without filtering.
     * Otherwise, entries whose text contains the source_3 string are removed unless the configured
     * default printer is SUNMI_FP. Indexes are counted after filtering, so index i maps to
     * ReceiptType.fromCode(i), except index 3, whose payload is LABEL. Example: four unfiltered
     * entries give codes 0, 1 and 2, then LABEL.
     */
    fun getPrintoutReceiptOption(res: Resources): List<OptionItem> = res.getStringArray(
        if (appConfig.value?.mode != AppMode.KDS) R.array.settings_printout_receipt_source
        else R.array.settings_printout_receipt_source_kds
    ).let { printoutReceiptList ->
        (if (appConfig.value?.mode != AppMode.KDS) {
            // This checks the receipt configuration's defaultPrinterType, not the app-config
            // printer type that isSunmiPrinter reads.
            if (_config.value?.defaultPrinterType != PrinterType.SUNMI_FP) {
                printoutReceiptList.filter { !it.contains(res.getString(R.string.settings_printout_receipt_source_3)) }
            } else {
                printoutReceiptList.toList()
            }
        } else printoutReceiptList.toList()).mapIndexed { index, item ->
            // The fourth entry stands for the label receipt, stored under code 6
            val receiptType = ReceiptType.fromCode(if (index == 3) 6 else index)
            // An entry is active when its mapped receipt type equals the stored printoutReceipt;
            // with no configuration none is active.
            OptionItem(
                label = item,
                isActive = _config.value?.printoutReceipt == receiptType,
                payload = if (index == 3) ReceiptType.LABEL else receiptType
            )
        }
    }

    /**
     * Offers one to five copies, labelled 1x to 5x, with the number as payload. For the two
     * receipt drop-downs the stored count is marked active, and with no configuration nothing is
     * marked. For any other drop-down type, copy 1 is marked.
     */
    fun getNumberCopyOption(selected: DropDownType) = (1..5).map {
        OptionItem(
            label = "${it}x",
            isActive = when (selected) {
                DropDownType.NumberOfCustomerReceipt -> _config.value?.numberOfCustomerReceipt == it
                DropDownType.NumberOfKitchenReceipt -> _config.value?.numberOfKitchenReceipt == it
                else -> it == 1
            },
            payload = it
        )
    }

    /**
     * The kitchen font always uses the full size list. Entry i maps to the ReceiptFontSize with
     * ordinal i, so neither string array may be longer than the enum.
     */
    fun getReceiptFontOption(res: Resources, type: DropDownType): List<OptionItem> {
        val receiptFontSizeSource: List<String> = when {
            type == DropDownType.KitchenReceiptFont -> res.getStringArray(R.array.settings_receipt_font_size_source).toList()
            // The customer font gets the full list only with a Sunmi printer and the non-Sunmi
            // list otherwise, including before the app config has arrived.
            isSunmiPrinter() && type == DropDownType.CustomerReceiptFont -> res.getStringArray(R.array.settings_receipt_font_size_source).toList()
            else -> res.getStringArray(R.array.settings_receipt_font_size_non_sunmi).toList()
        }

        return receiptFontSizeSource.mapIndexed { index, item ->
            OptionItem(
                label = item,
                isActive = when (type) {
                    // Any type other than CustomerReceiptFont is compared against the stored
                    // kitchen font.
                    DropDownType.CustomerReceiptFont -> _config.value?.customerReceiptFont == ReceiptFontSize.values()[index]
                    else -> _config.value?.kitchenReceiptFont == ReceiptFontSize.values()[index]
                },
                payload = ReceiptFontSize.values()[index]
            )
        }
    }


    /**
     * The label and sublabel arrays are read in parallel, with index i becoming
     * OrderNumberType.fromType(i), so the sublabel array must be at least as long as the label
     * array. dropDownType picks which stored number type is marked active and falls back to the
     * default type. A non-empty selectedList keeps only its types, in its order: with selectedList
     * [type 2, type 0] the result is entry 2, then entry 0.
     */
    fun getOrderNumberDisplayOption(
        res: Resources,
        selectedList: List<OrderNumberType> = emptyList(),
        dropDownType: DropDownType
    ) = res
        .getStringArray(R.array.settings_order_number_display_source_sublabel)
        .let { orderNumberDisplaySourceSubLabel ->
            res.getStringArray(R.array.settings_order_number_display_source_label)
                .toList()
                .mapIndexed { index, item ->
                    val selectedNumberType = when (dropDownType) {
                        DropDownType.DefaultOrderNumber -> _config.value?.defaultDisplayNumber
                        DropDownType.DineInOrderNumberDisplay -> _config.value?.dineInDisplayNumber
                        DropDownType.TakeAwayOrderNumberDisplay -> _config.value?.takeAwayDisplayNumber
                        DropDownType.DeliveryOrderNumberDisplay -> _config.value?.deliveryDisplayNumber
                        else -> _config.value?.defaultDisplayNumber
                    }

                    OptionItem(
                        label = item,
                        subLabel = orderNumberDisplaySourceSubLabel[index],
                        isActive = selectedNumberType == OrderNumberType.fromType(index),
                        payload = OrderNumberType.fromType(index)
                    )
                }
        }.let { list ->
            if(selectedList.isNotEmpty()) list.filter { item ->
                selectedList.contains(item.payload as OrderNumberType)
            }.sortedBy { selectedList.indexOf(it.payload) }
            else list
        }

    /**
     * Stores the configuration before building the sections, so the option builders called later
     * read the same values the sections show. The five sections keep this order in the Ready list.
     */
    private fun dispatchReceiptConfig(config: ReceiptConfiguration, res: Resources) {
        _config.update { config }
        _receiptState.update {
            ReceiptState.Ready(
                sections = listOf(
                    getReceiptSection(res, config),
                    getFontSection(res, config),
                    getReceiptFormatSection(res, config),
                    getOrderDisplaySection(res, config),
                    getOtherSection(res, config)
                )
            )
        }
    }

    /**
     * The selected value indexes the non-KDS printout array by the receipt type's code, with LABEL
     * mapped to entry 3. The customer-copy row is hidden in KDS mode; the kitchen-copy row is
     * never hidden.
     */
    private fun getReceiptSection(res: Resources, config: ReceiptConfiguration): Section {
        val printoutReceiptList = res.getStringArray(R.array.settings_printout_receipt_source)

        return Section(
            title = "",
            item = listOf(
                SectionItem.ToggleItem(
                    label = res.getString(R.string.settings_printer_conf_label_automatically_print_receipt),
                    enabled = config.isAutoPrintEnabled,
                    hasInfoButton = true,
                    type = ToggleType.AutoPrint
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_printer_conf_label_printout_receipt),
                    selectedValue = if (config.printoutReceipt == ReceiptType.LABEL) printoutReceiptList[3] else
                        printoutReceiptList[config.printoutReceipt.code],
                    hasInfoButton = true,
                    type = DropDownType.PrintoutReceipt
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_printer_conf_label_number_of_customer_receipt),
                    selectedValue = "${config.numberOfCustomerReceipt}x",
                    hasInfoButton = true,
                    type = DropDownType.NumberOfCustomerReceipt,
                    isHidden = _appConfig.value?.mode == AppMode.KDS
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_printer_conf_label_number_of_kitchen_receipt),
                    selectedValue = "${config.numberOfKitchenReceipt}x",
                    hasInfoButton = true,
                    type = DropDownType.NumberOfKitchenReceipt,
                    isHidden = false
                )
            )
        )
    }

    /**
     * Both rows label the stored font with the full font-size list, indexed by the enum ordinal.
     */
    private fun getFontSection(res: Resources, config: ReceiptConfiguration) = Section(
        title = res.getString(R.string.settings_printer_conf_label_font_size_conf),
        item = listOf(
            SectionItem.DropDownItem(
                label = res.getString(R.string.settings_printer_conf_label_kitchen_receipt),
                selectedValue = res.getStringArray(R.array.settings_receipt_font_size_source)[config.kitchenReceiptFont.ordinal],
                type = DropDownType.KitchenReceiptFont
            ),
            SectionItem.DropDownItem(
                label = res.getString(R.string.settings_printer_conf_label_customer_receipt),
                selectedValue = res.getStringArray(R.array.settings_receipt_font_size_source)[config.customerReceiptFont.ordinal],
                type = DropDownType.CustomerReceiptFont
            )
        )
    )

    /**
     * True only when the printer type published from the app config is one of these five Sunmi
     * types; false while no app config has arrived.
     */
    private fun isSunmiPrinter(): Boolean {
        return _printerDefaultType.value == PrinterType.SUNMI_CLOUD_BT
                || _printerDefaultType.value == PrinterType.SUNMI_CLOUD_LAN
                || _printerDefaultType.value == PrinterType.SUNMI_CLOUD_WIFI
                || _printerDefaultType.value == PrinterType.SUNMI_CLOUD_USB
                || _printerDefaultType.value == PrinterType.SUNMI_FP
    }

    private fun getReceiptFormatSection(res: Resources, config: ReceiptConfiguration) = Section(
        title = res.getString(R.string.settings_printer_conf_label_format_order_print),
        item = listOf(
            SectionItem.ToggleItem(
                label = res.getString(R.string.settings_printer_conf_label_item_separator),
                enabled = config.isItemSeparatorEnabled,
                hasInfoButton = true,
                type = ToggleType.ItemSeparator
            ),
            SectionItem.ToggleItem(
                label = res.getString(R.string.settings_printer_conf_label_order_type_info_print),
                enabled = config.isPrintOrderInfoEnabled,
                hasInfoButton = true,
                type = ToggleType.OrderTypeInfoPrint
            ),
            SectionItem.ToggleItem(
                label = res.getString(R.string.settings_printer_conf_label_extra_space_header_receipt),
                enabled = config.isExtraLineSpaceEnabled,
                hasInfoButton = true,
                type = ToggleType.ExtraLineSpaceReceiptEnabled
            )
        )
    )

    /**
     * Each row's value is the label string at the number type's type index, from the same array
     * that getOrderNumberDisplayOption uses for its labels.
     */
    private fun getOrderDisplaySection(res: Resources, config: ReceiptConfiguration): Section {
        val orderNumberDisplaySourceSublabel = res.getStringArray(R.array.settings_order_number_display_source_label)
        return Section(
            title = res.getString(R.string.settings_printer_conf_label_order_number_display_and_print),
            item = listOf(
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_printer_conf_label_default_order_number),
                    selectedValue = orderNumberDisplaySourceSublabel[config.defaultDisplayNumber.type],
                    type = DropDownType.DefaultOrderNumber
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_printer_conf_label_dine_in),
                    selectedValue = orderNumberDisplaySourceSublabel[config.dineInDisplayNumber.type],
                    type = DropDownType.DineInOrderNumberDisplay
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_printer_conf_label_take_away),
                    selectedValue = orderNumberDisplaySourceSublabel[config.takeAwayDisplayNumber.type],
                    type = DropDownType.TakeAwayOrderNumberDisplay
                ),
                SectionItem.DropDownItem(
                    label = res.getString(R.string.settings_printer_conf_label_delivery),
                    selectedValue = orderNumberDisplaySourceSublabel[config.deliveryDisplayNumber.type],
                    type = DropDownType.DeliveryOrderNumberDisplay
                )
            )
        )
    }

    /**
     * Like the first section, this one has an empty title.
     */
    private fun getOtherSection(res: Resources, config: ReceiptConfiguration) = Section(
        title = "",
        item = listOf(
            SectionItem.ToggleItem(
                label = res.getString(R.string.settings_printer_conf_label_print_customer_info),
                enabled = config.isPrintCustomerInfoEnabled,
                hasInfoButton = true,
                type = ToggleType.PrintCustomerInfo
            ),
            SectionItem.ToggleItem(
                label = res.getString(R.string.auto_print_consolidated_receipt),
                enabled = config.autoPrintConsolidatedReceipt,
                hasInfoButton = true,
                type = ToggleType.AutoPrintConsolidatedReceipt
            )
        )
    )


    /**
     * Runs a Boolean setting use case. When needToRefresh is true and resource is given, the
     * configuration is reloaded after both success and failure, so after a failed write the toggle
     * shows the stored value again. Without resource nothing is reloaded and the sections stay as
     * they were.
     */
    private fun toggle(
        isEnabled: Boolean,
        useCase: SuspensionUseCase<Boolean, Unit>,
        resource: Resources? = null,
        needToRefresh: Boolean = false,
    ) {
        useCase.execute(
            onScope = viewModelScope,
            param = isEnabled,
            onSuccess = {
                if (needToRefresh && resource != null) {
                    getReceiptConfiguration(resource)
                }
            },
            onError = {
                if (needToRefresh && resource != null) {
                    getReceiptConfiguration(resource)
                }
            }
        )
    }
}
