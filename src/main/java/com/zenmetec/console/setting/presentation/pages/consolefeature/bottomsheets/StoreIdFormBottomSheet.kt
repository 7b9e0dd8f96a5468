/*
 * Bottom sheet that collects a numeric store id, starting from initialValue, and passes positive
 * values to the parent fragment's ConsoleFeatureViewModel. Confirm is enabled only while the field
 * has text, and the clear icon shows only then too. The sheet closes itself once
 * isStoreIdSubmitted becomes true. Every dismissal then either resets the view model after a
 * submission or, if the sheet opened with 0, cancels enabling food court mode.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.base.BaseBottomSheetFragment
import com.zenmetec.android.ui.databinding.TextfieldBottomSheetBinding
import com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeatureViewModel
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreIdFormBottomSheet(private val initialValue : Long) : Hilt_StoreIdFormBottomSheet() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this(0L)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Scoped to the parent fragment, so submission, reset and cancel all act on the parent's view
     * model rather than one private to this sheet.
     */
    private val viewModel : ConsoleFeatureViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun initBinding(inflater: LayoutInflater): TextfieldBottomSheetBinding {
        return TextfieldBottomSheetBinding.inflate(inflater)
    }

    override fun TextfieldBottomSheetBinding.initView() {
        tiStandardText.inputType = InputType.TYPE_CLASS_NUMBER
        tiStandardText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                iconClear.visibility = if(p0?.toString()?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }
        })
        tvTitle.text = resources.getString(R.string.settings_console_features_label_foodcourt_mode)
        tvLabelTiStandard.text = resources.getString(R.string.settings_console_features_label_enter_store_id)
        tiStandardText.requestFocus()
        tiStandardText.setText(initialValue.toString())
        tiStandardText.setSelection(tiStandardText.length())

        tiStandardText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                btnConfirm.isEnabled = !p0.isNullOrEmpty()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        btnConfirm.setOnClickListener {
            // Digit-only input can still overflow a Long, for example twenty nines, and that gives
            // null and then 0.
            val value = tiStandard.editText?.text?.toString()?.toLongOrNull() ?: 0L
            // A value of 0 or an overflowed value submits nothing and leaves the sheet open.
            if(value > 0L) {
                viewModel.submitStoreId(value, resources)
            }
        }
        iconClear.setOnClickListener{
            tiStandard.editText?.setText("")
        }
        btnConfirm.isEnabled = !tiStandardText.text.isNullOrEmpty()
        ivCloseSheet.setOnClickListener{dismiss()}
    }

    override fun onDismiss(dialog: DialogInterface) {
        cancelStoreIdWhenRequired()
        super.onDismiss(dialog)
    }

    override fun observeData() {
        with(viewModel.isStoreIdSubmitted){
            observe(viewLifecycleOwner){
                if(it) {
                    // This dismissal reaches onDismiss while the flag is still true, so resetData
                    // runs.
                    dismiss()
                }
            }
        }
    }

    private fun cancelStoreIdWhenRequired(){
        if(viewModel.isStoreIdSubmitted.value == true){
            viewModel.resetData()
        } else {
            // If the sheet opened with an existing id, closing it without submitting leaves food
            // court mode as it was.
            if(initialValue == 0L){
                viewModel.cancelEnablingFoodCourtMode(resources)
            }
        }
    }
}
