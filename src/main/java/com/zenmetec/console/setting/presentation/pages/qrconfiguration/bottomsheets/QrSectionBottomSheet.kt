/*
 * Bottom sheet with one text field. It shows the given label, prefills the current value, and on
 * confirm sends the text to the view-model setter picked by the QrSectionType given at
 * construction, then closes. Its inputs arrive through the constructor, not fragment arguments.
 * The view model is scoped to the parent fragment, so the sheet must be shown as a child fragment;
 * requireParentFragment throws otherwise.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.base.BaseBottomSheetFragment
import com.zenmetec.android.ui.databinding.TextfieldBottomSheetBinding
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationViewModel
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.viewobject.QrSectionType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits one text section of the printed QR (heading, sub-heading or footer). Confirming saves the
 * text through the QR configuration screen's view model.
 */
@AndroidEntryPoint
class QrSectionBottomSheet(
    private val initialValue: String,
    private val qrLabel: String,
    private val qrSection: QrSectionType,
    private val res: Resources,
) : Hilt_QrSectionBottomSheet() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", "", QrSectionType.Heading, Resources.getSystem())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-arg defaults (empty strings, Heading, system Resources) never reach a save,
        // because the sheet closes before any confirm tap.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Shared with the parent QrConfigurationFragment, so the saved value reaches its list.
     */
    private val viewModel: QrConfigurationViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun initBinding(inflater: LayoutInflater): TextfieldBottomSheetBinding {
        // Inflated without a parent view; the base class takes this binding as the sheet's
        // content.
        return TextfieldBottomSheetBinding.inflate(inflater)
    }

    override fun TextfieldBottomSheetBinding.initView() {
        tiStandardText.inputType = InputType.TYPE_CLASS_TEXT
        // The listener is added before setText below, so prefilling a non-empty initialValue
        // already shows the clear icon. A null or empty text hides it.
        tiStandardText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                iconClear.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }
        })
        tvTitle.text = qrLabel
        tvLabelTiStandard.text = qrLabel
        tiStandardText.setText(initialValue)
        // Focus goes to the field as soon as the view is set up.
        tiStandardText.requestFocus()
        btnConfirm.setOnClickListener {
            // A missing edit text or null text becomes an empty string, so each setter always gets
            // a non-null value.
            val value = tiStandard.editText?.text?.toString().orEmpty()
            // For example, a Footer sheet confirmed with "Thanks" calls setFooterQr("Thanks", res)
            // and nothing else.
            when (qrSection) {
                QrSectionType.Heading -> viewModel.setHeadingQr(value, res)
                QrSectionType.SubHeading -> viewModel.setSubHeadingQr(value, res)
                QrSectionType.Footer -> viewModel.setFooterQr(value, res)
            }
            // Closes only after the setter call has returned, so the value is handed to the view
            // model first.
            dismiss()
        }
        iconClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides the clear icon.
            tiStandard.editText?.setText("")
        }
        ivCloseSheet.setOnClickListener {
            // Closes without saving; the view model is not touched.
            dismiss()
        }
    }

    override fun observeData() {

    }
}
