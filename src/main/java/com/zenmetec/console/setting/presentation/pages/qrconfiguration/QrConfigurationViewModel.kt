/*
 * Backs the QR printout settings screen. It reads the stored QR menu settings through a use case
 * and turns them into three UI sections, which it publishes as QRState. Each setting is written
 * back through its own use case. After a successful write, heading, subheading, footer,
 * instruction and label edits reload the settings so the sections are rebuilt. Printer type and
 * table/list layout changes instead publish a restart-needed state. Building sections needs
 * Android Resources, so every method that may end in a reload takes them. The class also exposes
 * the current language and whether the receipt type is LABEL, and it queues a QR printout as a
 * pending, serialized queue entry.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.android.ui.utils.ifNullOrEmpty
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage
import com.zenmetec.console.onboarding.domain.usecases.GetReceiptType
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.extension.qrObjectToString
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.model.QrDataModel
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue
import com.zenmetec.console.qr.domain.model.QrPrintingData
import com.zenmetec.console.setting.domain.model.QRPrinterType
import com.zenmetec.console.setting.domain.model.QrMenuState
import com.zenmetec.console.setting.domain.usecases.qr.GetQrMenuState
import com.zenmetec.console.setting.domain.usecases.qr.SetFooterQr
import com.zenmetec.console.setting.domain.usecases.qr.SetHeadingQr
import com.zenmetec.console.setting.domain.usecases.qr.SetQrPrinterType
import com.zenmetec.console.setting.domain.usecases.qr.SetQrView
import com.zenmetec.console.setting.domain.usecases.qr.SetShowInstructionEnabled
import com.zenmetec.console.setting.domain.usecases.qr.SetShowZenmeTecLabelEnabled
import com.zenmetec.console.setting.domain.usecases.qr.SetSubHeadingQr
import com.zenmetec.console.setting.presentation.viewobject.InputTextType
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.setting.presentation.viewobject.ToggleType
import com.zenmetec.console.weblate.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Several public methods share their names with these injected fields. Inside such a method, a
 * call like setHeadingQr.execute resolves to the field, not to the method itself.
 */
class QrConfigurationViewModel @Inject constructor(
    private val getQrMenuState: GetQrMenuState,
    private val setQrPrinterType: SetQrPrinterType,
    private val setHeadingQr: SetHeadingQr,
    private val setSubHeadingQr: SetSubHeadingQr,
    private val setFooterQr: SetFooterQr,
    private val setShowInstructionEnabled: SetShowInstructionEnabled,
    private val setShowZenmeTecLabelEnabled: SetShowZenmeTecLabelEnabled,
    private val setQrView: SetQrView,
    private val addToPrintingQueue: AddToPrintingQueue,
    private val getLanguage: GetLanguage,
    private val getReceiptType: GetReceiptType
) : ViewModel() {
    /**
     * Written only by getLanguage(). It has no value until that call succeeds.
     */
    private val _currentLanguage = MutableLiveData<String>()
    val currentLanguage: LiveData<String> get() = _currentLanguage
    /**
     * Set to true only when GetReceiptType yields ReceiptType.LABEL. Any other type gives false.
     */
    private val _isLabelPrintingActive = MutableLiveData<Boolean>()
    val isLabelPrintingActive: LiveData<Boolean> get() = _isLabelPrintingActive


    /**
     * Holds the last non-null settings loaded by loadQrMenuState. It stays null until the first
     * successful load.
     */
    private val _menuState = MutableStateFlow<QrMenuState?>(null)
    val menuState: StateFlow<QrMenuState?> = _menuState.asStateInFlow(viewModelScope)

    /**
     * Starts as Loading. It becomes Ready with the three sections after a load, or
     * IsNeedRestart(true) after a printer type or layout change.
     */
    private val _qrState = MutableStateFlow<QRState>(QRState.Loading)
    val qrState: StateFlow<QRState> = _qrState.asStateInFlow(viewModelScope)

    /**
     * The error callback is empty, so a failed read leaves isLabelPrintingActive as it was.
     */
    fun getReceiptType() {
        getReceiptType.execute(viewModelScope, Unit, onSuccess = {
            _isLabelPrintingActive.value = it == ReceiptType.LABEL
        }, onError = {
        })
    }

    /**
     * The error callback is empty, so a failed read leaves currentLanguage as it was.
     */
    fun getLanguage() {
        getLanguage.execute(viewModelScope, Unit, onSuccess = {
            _currentLanguage.value = it
        }, onError = {
        })
    }

    /**
     * Replaces any current state with a fresh Ready, including Loading, an older Ready or
     * IsNeedRestart. The list order (top, heading, additional layout) is the order the sections
     * are passed to the screen.
     */
    private fun dispatchSettingMenu(qrMenuState: QrMenuState, resources: Resources) {
        _qrState.update {
            QRState.Ready(
                listOf(
                    getTopSection(qrMenuState, resources),
                    getHeadingSection(qrMenuState, resources),
                    getAdditionalLayoutSection(qrMenuState, resources)
                )
            )
        }
    }

    /**
     * The printer-choice chip row is always built with isHidden = true, whatever the stored type.
     * The printer settings item is shown for PrinterPDA and hidden for Middleware.
     */
    private fun getTopSection(
        qrMenuState: QrMenuState,
        resources: Resources
    ) = Section(
        title = resources.getString(R.string.qr_print_configuration_label),
        item = listOf(
            SectionItem.QRChipItems(
                label = resources.getString(R.string.qr_print_choose_printer_label),
                items = listOf(
                    SectionItem.QRChipItem(
                        label = resources.getString(R.string.qr_print_printer_pda_label),
                        isSelected = qrMenuState.qrPrinterType == QRPrinterType.PrinterPDA
                    ),
                    SectionItem.QRChipItem(
                        label = resources.getString(R.string.qr_print_printer_middleware_label),
                        isSelected = qrMenuState.qrPrinterType == QRPrinterType.Middleware
                    )
                ),
                isHidden = true
            ),
            SectionItem.MenuItem(
                type = MenuType.Printer,
                title = resources.getString(R.string.qr_print_go_to_printer_setting_label),
                description = "",
                isHidden = qrMenuState.qrPrinterType == QRPrinterType.Middleware
            )
        )
    )

    /**
     * The section has an empty title. Under Middleware, each input and the section itself are
     * marked hidden, so all three flags must change together if that rule changes.
     */
    private fun getHeadingSection(qrMenuState: QrMenuState, res: Resources) = Section(
        title = "",
        item = listOf(
            SectionItem.InputTextItem(
                label = res.getString(R.string.qr_print_heading_label),
                defaultValue = qrMenuState.heading.ifNullOrEmpty {
                    // The lambda supplies the default heading text passed to ifNullOrEmpty.
                    // Nothing here writes that default back, so storage keeps the empty or null
                    // value until the user saves one.
                    res.getString(R.string.default_heading_qr)
                },
                hasInfoButton = true,
                type = InputTextType.HeadingQR,
                isHidden = qrMenuState.qrPrinterType == QRPrinterType.Middleware
            ),

            SectionItem.InputTextItem(
                label = res.getString(R.string.qr_print_sub_heading_label),
                defaultValue = qrMenuState.subHeading.ifNullOrEmpty {
                    // Same fallback as the heading, using the default subheading string.
                    res.getString(R.string.default_subheading_qr)
                },
                hasInfoButton = true,
                type = InputTextType.SubHeadingQR,
                isHidden = qrMenuState.qrPrinterType == QRPrinterType.Middleware
            ),

            SectionItem.InputTextItem(
                label = res.getString(R.string.qr_print_footer_label),
                defaultValue = qrMenuState.footer.ifNullOrEmpty {
                    // Same fallback as the heading, using the default footer string.
                    res.getString(R.string.default_footer_qr)
                },
                hasInfoButton = true,
                type = InputTextType.FooterQR,
                isHidden = qrMenuState.qrPrinterType == QRPrinterType.Middleware
            ),
        ),
        isHidden = qrMenuState.qrPrinterType == QRPrinterType.Middleware
    )

    /**
     * Table and list chips take isTableView and its negation, so exactly one is selected. For
     * example, isTableView = false selects the list chip. The label toggle's visibility follows
     * its own stored flag rather than the printer type, unlike every other item in this section.
     */
    private fun getAdditionalLayoutSection(qrMenuState: QrMenuState, res: Resources): Section {
        return Section(
            title = res.getString(R.string.qr_print_instruction_label),
            item = listOf(
                SectionItem.QRChipItems(
                    label = res.getString(R.string.qr_print_layout_type_option_title),
                    items = listOf(
                        SectionItem.QRChipItem(
                            label = res.getString(R.string.qr_print_layout_type_option_table_label),
                            isSelected = qrMenuState.isTableView,
                            isHidden = qrMenuState.qrPrinterType == QRPrinterType.Middleware
                        ),
                        SectionItem.QRChipItem(
                            label = res.getString(R.string.qr_print_layout_type_option_list_label),
                            isSelected = !qrMenuState.isTableView,
                            isHidden = qrMenuState.qrPrinterType == QRPrinterType.Middleware
                        )
                    ),
                    isHidden = qrMenuState.qrPrinterType == QRPrinterType.Middleware
                ),
                SectionItem.ToggleItem(
                    label = res.getString(R.string.qr_print_show_instruction_label),
                    enabled = qrMenuState.isShowInstruction,
                    hasInfoButton = true,
                    type = ToggleType.ShowQRInstruction,
                    isHidden = qrMenuState.qrPrinterType == QRPrinterType.Middleware
                ),
                SectionItem.ToggleItem(
                    label = res.getString(R.string.qr_print_show_zenmetec_label),
                    enabled = qrMenuState.isShowZenmeTecLabel,
                    hasInfoButton = true,
                    type = ToggleType.ShowZenmetecLabel,
                    isHidden = !qrMenuState.isShowZenmeTecLabel
                )
            ),
            isHidden = qrMenuState.qrPrinterType == QRPrinterType.Middleware
        )
    }

    /**
     * Entry point for showing the screen, and the refresh path used after each text or toggle
     * write. A null result and any error are both ignored, so qrState stays at whatever it held
     * before, such as Loading on first open.
     */
    fun loadQrMenuState(resources: Resources) {
        getQrMenuState.execute(viewModelScope, Unit, onSuccess = {
            if (it != null) {
                // menuState is updated before the sections are built, so both are derived from the
                // same settings object.
                _menuState.update { _ -> it }
                dispatchSettingMenu(it, resources)
            }
        }, onError = {
        })
    }

    /**
     * Does not reload the settings. It only signals that a restart is needed, so the sections stay
     * as last built until the screen acts on IsNeedRestart.
     */
    fun changePrinterType(
        qrPrinterType: QRPrinterType
    ) {
        setQrPrinterType.execute(viewModelScope, qrPrinterType, onSuccess = {
            _qrState.update { QRState.IsNeedRestart(true) }
        })
    }

    fun changeQrView(isTableView: Boolean) {
        // Debug log of the requested layout under a fixed tag, written before the use case runs.
        Timber.tag("QR_Table_view").d("sett isTableView : $isTableView")
        // Like changePrinterType, a successful write publishes IsNeedRestart(true) instead of
        // reloading.
        setQrView.execute(viewModelScope, isTableView, onSuccess = {
            _qrState.update { QRState.IsNeedRestart(true) }
        })
    }

    /**
     * On success, the settings are re-read so the heading input shows the stored value. Resources
     * are taken here only to pass through to loadQrMenuState.
     */
    fun setHeadingQr(heading: String, resources: Resources) {
        setHeadingQr.execute(viewModelScope, heading, onSuccess = {
            loadQrMenuState(resources)
        })
    }

    /**
     * Same write-then-reload flow as setHeadingQr, for the subheading.
     */
    fun setSubHeadingQr(subHeading: String, resources: Resources) {
        setSubHeadingQr.execute(viewModelScope, subHeading, onSuccess = {
            loadQrMenuState(resources)
        })
    }

    /**
     * Same write-then-reload flow as setHeadingQr, for the footer.
     */
    fun setFooterQr(footer: String, resources: Resources) {
        setFooterQr.execute(viewModelScope, footer, onSuccess = {
            loadQrMenuState(resources)
        })
    }

    /**
     * Writes the instruction flag, then reloads so the toggle's enabled state comes from storage.
     */
    fun setIsInstructionShow(isEnabled: Boolean, resources: Resources) {
        setShowInstructionEnabled.execute(viewModelScope, isEnabled, onSuccess = {
            loadQrMenuState(resources)
        })
    }

    /**
     * Writes the label flag, then reloads. Visibility of the label toggle depends on this flag, so
     * the rebuilt section can show or hide that toggle.
     */
    fun setIsZenmeTecLabelShow(isEnabled: Boolean, resources: Resources) {
        setShowZenmeTecLabelEnabled.execute(viewModelScope, isEnabled, onSuccess = {
            loadQrMenuState(resources)
        })
    }

    /**
     * Builds one queue entry from the print data and hands it to the queue use case without
     * waiting for the result.
     */
    fun addToPrintingQueue(qrPrintData: QrPrintingData) {
        // Every entry is Pending, of type QR_RECEIPT and from MANUAL_REPRINT, while isReprint is
        // copied from the input. The QR id doubles as orderId. queueAddTime is taken here at call
        // time, not when the coroutine runs. The QR fields are passed positionally, so their order
        // must match QrDataModel's constructor before serialization to a string.
        val printingQueueModel = PrintingQueueModel(
            orderId = qrPrintData.id,
            status = PrintStatus.Pending.code,
            receiptType = PrintoutReceiptType.QR_RECEIPT.value,
            receiptSource = ReceiptSource.MANUAL_REPRINT.value,
            data = QrDataModel(
                qrPrintData.id,
                qrPrintData.header,
                qrPrintData.subHeader,
                qrPrintData.qrString,
                qrPrintData.footer,
                qrPrintData.instruction,
                qrPrintData.tableNumber,
                qrPrintData.pax,
                qrPrintData.expirationTime
            ).qrObjectToString(),
            isReprint = qrPrintData.isReprinted,
            queueAddTime = System.currentTimeMillis()
        )
        // Runs in viewModelScope, so the insert is cancelled if the ViewModel is cleared first.
        // Its result and any exception are not handled here.
        viewModelScope.launch {
            addToPrintingQueue.execute(printingQueueModel)
        }
    }
}

/** The printer domain's serializer, in the receiver form addToPrintingQueue calls it. */
private fun QrDataModel.qrObjectToString(): String = qrObjectToString(this)
