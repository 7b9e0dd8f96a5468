/*
 * Shows a bottom sheet where the user types a custom pax count and confirms it. The sheet shares
 * CreateQRViewModel with the parent fragment when opened from a table, and with the activity
 * otherwise. A text watcher enables Confirm only for non-empty input other than "0". Confirm then
 * sends the parsed number to the view model and to the optional callback before dismissing.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.databinding.TextfieldBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomPaxInputBottomSheet: Hilt_CustomPaxInputBottomSheet<TextfieldBottomSheetBinding>() {

    /**
     * The owner is chosen from the arguments, so they must be set through newInstance before the
     * view model is first read.
     */
    private val viewModel: CreateQRViewModel by viewModels(
        ownerProducer = {
            if(arguments?.getBoolean(ARG_IS_FROM_TABLE,false) == true) requireParentFragment() else requireActivity()
        }
    )

    private var isFromTable = false
    /**
     * Set by the opener; when null, only the view model receives the value.
     */
    var userInputPax: ((Int) -> Unit)? = null

    override fun initBinding(inflater: LayoutInflater): TextfieldBottomSheetBinding {
        return TextfieldBottomSheetBinding.inflate(inflater)
    }

    override fun TextfieldBottomSheetBinding.initView() {
        val isFromTable = arguments?.getBoolean(ARG_IS_FROM_TABLE, false) ?: false

        //setListener
        tiStandardText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                iconClear.isVisible = s?.isNotEmpty() == true
                // Only the exact text "0" is rejected, so input such as "00" still enables the
                // button.
                btnConfirm.isEnabled = s?.isNotEmpty() == true && s.toString() != "0"
            }
        })

        apply {
            tvTitle.isVisible = !isFromTable
            tvTitle.text = getString(com.zenmetec.console.weblate.R.string.create_qr_pax_custom_form_label)
            tvLabelTiStandard.text = getString(com.zenmetec.console.weblate.R.string.create_qr_pax_custom_form_label)
            tiStandardText.setInputType(InputType.TYPE_CLASS_NUMBER)
            // With digit-only input capped at 5 characters, the largest value is 99999, so toInt
            // at confirm cannot overflow.
            tiStandardText.filters += InputFilter.LengthFilter(5)
            // Pre-fills the current value; the resulting text change runs the watcher, so the
            // clear icon and button state match it.
            tiStandardText.setText(viewModel.customPaxValue.value.toString())
            tiStandardText.requestFocus()

            btnConfirm.setOnClickListener {
                try {
                    val value = tiStandardText.text.toString()
                    val customPax = value.ifEmpty { "0" }.toInt()

                    viewModel.useCustomPax(customPax)
                    userInputPax?.invoke(customPax)
                    dismiss()
                } catch (e: Exception) {
                }
            }

            iconClear.setOnClickListener { tiStandard.editText?.setText("") }

            ivCloseSheet.setOnClickListener {
                dismiss()
            }

        }

    }

    override fun observeData() {

    }

    companion object {
        private const val ARG_IS_FROM_TABLE = "arg_is_from_table"

        /**
         * The flag goes into arguments, so the choice of view model owner is kept when the sheet
         * is recreated.
         */
        fun newInstance(isFromTable: Boolean): CustomPaxInputBottomSheet {
            return CustomPaxInputBottomSheet().apply {
                arguments = bundleOf(
                    ARG_IS_FROM_TABLE to isFromTable
                )
            }
        }
    }

}
