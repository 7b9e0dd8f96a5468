/*
 * Shows a bottom sheet that opens fully expanded and has one confirmation button. The button's
 * label comes from string resources, and tapping it closes the sheet.
 */
package com.zenmetec.android.ui.bottomSheet.labelReceipt

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.base.BaseBottomSheetFragment
import com.zenmetec.android.ui.databinding.LabelPrintingBottomSheetBinding
import com.zenmetec.console.weblate.R

class LabelPrintingBottomSheet : BaseBottomSheetFragment<LabelPrintingBottomSheetBinding>() {

    override fun initBinding(inflater: LayoutInflater): LabelPrintingBottomSheetBinding {
        return LabelPrintingBottomSheetBinding.inflate(inflater)
    }

    override fun LabelPrintingBottomSheetBinding.initView() {
        // initView runs as an extension on the binding, so btnConfirmation is the included
        // confirmation layout and btnConfirm is its button.
        btnConfirmation.apply {
            btnConfirm.text = resources.getString(R.string.settings_label_button_understood)
            btnConfirm.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Nothing is observed because the sheet has no data to follow.
     */
    override fun observeData() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setting the state before the dialog is returned makes the sheet open at full height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
}
