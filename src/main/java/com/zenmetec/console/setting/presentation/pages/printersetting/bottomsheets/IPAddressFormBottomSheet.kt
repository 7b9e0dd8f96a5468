/*
 * A bottom sheet for editing a printer's IP address: it opens with the given value in the field
 * and the given label as its title. On confirm, the typed text goes to a PrinterSettingViewModel
 * scoped to the parent fragment, and the sheet closes. inputType decides which setter on that view
 * model receives the text. A clear icon is shown only while the field holds text.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.base.BaseBottomSheetFragment
import com.zenmetec.android.ui.databinding.TextfieldBottomSheetBinding
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingViewModel
import com.zenmetec.console.setting.presentation.viewobject.InputTextType
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IPAddressFormBottomSheet(private val value: String, private val printerLabel: String,private val inputType: InputTextType) : Hilt_IPAddressFormBottomSheet() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", "", InputTextType.IpAddress)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Scoped to the parent fragment, so the sheet and that fragment share one instance;
     * requireParentFragment throws if this sheet is not hosted as a child fragment.
     */
    private val viewModel by viewModels<PrinterSettingViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    override fun initBinding(inflater: LayoutInflater): TextfieldBottomSheetBinding {
        return TextfieldBottomSheetBinding.inflate(inflater)
    }

    override fun TextfieldBottomSheetBinding.initView() {
        // Opens the keyboard in phone layout instead of a full text keyboard.
        tiStandardText.inputType = InputType.TYPE_CLASS_PHONE

        tiStandardText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty, because s?.isNotEmpty() then yields null, which
                // is not true, so the icon is hidden.
                iconClear.visibility = if (s?.isNotEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        tvTitle.text = printerLabel
        tvLabelTiStandard.text = resources.getString(R.string.settings_printer_settings_label_enter_ip_address)
        // The watcher is attached before this setText, so a prefilled value such as a non-empty
        // address already shows the clear icon.
        tiStandardText.setText(value)
        tiStandardText.requestFocus()
        btnConfirm.setOnClickListener {
            // Any inputType other than IpAddress sends the text to the QR printer setter.
            if (inputType == InputTextType.IpAddress){
                // If the field has no EditText, an empty string is sent.
                viewModel.setPrinterIpAddress(tiStandard.editText?.text?.toString() ?: "",resources)
            }else{
                viewModel.setQRPrinterIpAddress(tiStandard.editText?.text?.toString() ?: "",resources)
            }
            dismiss()
        }

        iconClear.setOnClickListener {
            // Setting empty text fires the watcher, which hides the clear icon again.
            tiStandard.editText?.setText("")
        }
        ivCloseSheet.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Nothing is observed; results flow out only through the view model calls on confirm.
     */
    override fun observeData() {

    }

}
