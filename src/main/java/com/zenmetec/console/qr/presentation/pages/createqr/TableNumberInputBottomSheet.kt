/*
 * Bottom sheet that edits a table number held in a view model shared with the host activity. The
 * field is pre-filled from that model, and each edit updates the clear icon and the confirm
 * button's enabled state. Confirming writes the text back through setTableNumber and closes the
 * sheet.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.databinding.TextfieldBottomSheetBinding
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TableNumberInputBottomSheet : Hilt_TableNumberInputBottomSheet() {
    /**
     * Scoping to the activity lets the value written here outlive the sheet and be read by other
     * users of the same view model.
     */
    private val viewModel: CreateQRViewModel by viewModels({ requireActivity() })
    override fun initBinding(inflater: LayoutInflater): TextfieldBottomSheetBinding {
        return TextfieldBottomSheetBinding.inflate(inflater)
    }

    override fun TextfieldBottomSheetBinding.initView() {
        apply {
            tiStandardText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Null or empty text hides the clear icon.
                    iconClear.visibility = if (s?.isNotEmpty() == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // Null text counts as invalid, so confirm stays disabled.
                    btnConfirm.isEnabled = s?.toString().isTableNumberConditionMeet()
                }

            })
        }
        tvTitle.text = getString(R.string.create_qr_table_number_form_label)
        tvLabelTiStandard.text = getString(R.string.create_qr_table_number_form_label)
        tvLabelTiStandard.hint = getString(R.string.create_qr_table_number_form_hint)
        // The watcher is attached first, so this prefill already sets the icon and button state
        // for an existing value.
        tiStandardText.setText(viewModel.tableNumber.value ?: "")
        tiStandardText.requestFocus()
        btnConfirm.setOnClickListener {
            viewModel.setTableNumber(tiStandardText.text.toString())
            dismiss()
        }
        iconClear.setOnClickListener {
            tiStandard.editText?.setText("")
        }
        ivCloseSheet.setOnClickListener {
            dismiss()
        }
    }

    override fun observeData() {

    }
    /**
     * Text must be non-blank and use only ASCII letters, digits, space, full-width space,
     * underscore or CJK ideographs. For example, "A 12" passes, "   " fails as blank, and "12-3"
     * fails on the hyphen.
     */
    fun String?.isTableNumberConditionMeet() : Boolean{
        if (this.isNullOrBlank()) return false
        val regex = "^[ A-Za-z0-9　\\u3400-\\u4DBF\\u4E00-\\u9FFF_]*$".toRegex()
        return this.matches(regex)
    }
}
