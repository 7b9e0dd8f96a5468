/*
 * Shows a bottom sheet for editing a printer serial number in one uppercase text field, and passes
 * the confirmed text to the parent fragment's PrinterSettingViewModel. The constructor arguments
 * give the starting text, the title and which setter to call. initView wires up the field, the
 * clear icon and the confirm and close buttons; confirming writes through the shared view model
 * and then dismisses the sheet.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.databinding.TextfieldBottomSheetBinding
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingViewModel
import com.zenmetec.console.setting.presentation.viewobject.InputTextType
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SerialNumberFormBottomSheet(
    private val value: String,
    private val printerLabel: String,
    private val inputType: InputTextType
) : Hilt_SerialNumberFormBottomSheet<TextfieldBottomSheetBinding>() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", "", InputTextType.IpAddress)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    //shared viewModel with the parent fragment
    private val viewModel: PrinterSettingViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    ) // set the owner to the parent fragment

    override fun initBinding(inflater: LayoutInflater): TextfieldBottomSheetBinding {
        return TextfieldBottomSheetBinding.inflate(inflater)
    }

    override fun TextfieldBottomSheetBinding.initView() {

        // The uppercase text keyboard is used for both input types; inputType only decides which
        // setter confirm calls.
        tiStandardText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

        //show hide clear button based on text input
        tiStandardText.addTextChangedListener {
            iconClear.isVisible = !it.isNullOrEmpty()
        }

        tvTitle.text = printerLabel
        tvLabelTiStandard.text =
            resources.getString(R.string.settings_printer_settings_label_enter_serial_number)

        // This runs after the listener is attached, so a non-empty starting value shows the clear
        // icon right away.
        tiStandardText.setText(value)
        tiStandardText.requestFocus()

        btnConfirm.setOnClickListener {
            // Any type other than SerialNumber, including the IpAddress default, goes to the QR
            // printer setter.
            if (inputType == InputTextType.SerialNumber) {
                viewModel.setPrinterSerialNumber(
                    tiStandard.editText?.text?.toString() ?: "", resources
                )
            } else {
                viewModel.setQRPrinterSerialNumber(
                    tiStandard.editText?.text?.toString() ?: "", resources
                )
            }
            dismiss()
        }

        iconClear.setOnClickListener {
            // The text listener then hides the clear icon.
            tiStandard.editText?.setText("")
        }

        ivCloseSheet.setOnClickListener {
            dismiss()
        }
    }

    override fun observeData() {
    }
}
