/*
 * Shows a bottom sheet for editing a printer's port number, prefilled with the given value and
 * titled with the printer label. A text watcher shows the clear icon only while the field has
 * text. On confirm, the input goes to one of two port setters on the parent fragment's view model,
 * chosen by the input type, and the sheet then dismisses.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.databinding.TextfieldBottomSheetBinding
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingViewModel
import com.zenmetec.console.setting.presentation.viewobject.InputTextType
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PortAddressFormBottomSheet(
    private val value: String,
    private val printerLabel: String,
    private val inputType: InputTextType
) : Hilt_PortAddressFormBottomSheet<TextfieldBottomSheetBinding>() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", "", InputTextType.Port)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Scoped to the parent fragment, so the setters update that fragment's view model instance;
     * requireParentFragment throws if the sheet has no parent fragment.
     */
    private val viewModel: PrinterSettingViewModel by viewModels({ requireParentFragment() })

    override fun initBinding(inflater: LayoutInflater): TextfieldBottomSheetBinding {
        return TextfieldBottomSheetBinding.inflate(inflater)
    }

    override fun TextfieldBottomSheetBinding.initView() {
        // Only the keyboard is restricted to digits; the text reaches the view model unchecked
        // here.
        tiStandardText.inputType = InputType.TYPE_CLASS_NUMBER
        tiStandardText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or null text gives length 0 and hides the icon; "9100" gives 4 and shows
                // it.
                iconClear.isVisible = (s?.toString()?.length ?: 0) > 0
            }
        })
        tvTitle.text = printerLabel
        tvLabelTiStandard.text =
            resources.getString(R.string.settings_printer_settings_label_enter_port)
        // The watcher is added first, so this prefill already sets the clear icon's visibility.
        tiStandardText.setText(value)
        tiStandardText.requestFocus()
        btnConfirm.setOnClickListener {
            val input = tiStandard.editText?.text?.toString().orEmpty()
            // Port calls the printer port setter; any other type calls the QR printer setter.
            if(inputType == InputTextType.Port) {
                viewModel.setPrinterPort(input, resources)
            } else {
                viewModel.setQRPrinterPort(input, resources)
            }
            dismiss()
        }

        iconClear.setOnClickListener {
            // Clearing fires the watcher, which hides the icon.
            tiStandard.editText?.setText("")
        }
        ivCloseSheet.setOnClickListener {
            dismiss()
        }
    }

    override fun observeData() {

    }
}
