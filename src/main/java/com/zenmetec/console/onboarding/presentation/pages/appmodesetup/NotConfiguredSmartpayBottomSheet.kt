/*
 * Shows a bottom sheet with a single primary button that closes it. Each time its dialog is
 * dismissed, it calls the onDismiss lambda passed to the constructor.
 */
package com.zenmetec.console.onboarding.presentation.pages.appmodesetup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import com.zenmetec.android.ui.base.BaseBottomSheetFragment
import com.zenmetec.console.onboarding.presentation.databinding.BottomSheetNotConfiguredSmartpayBinding

class NotConfiguredSmartpayBottomSheet(
    private val onDismiss: () -> Unit
) : BaseBottomSheetFragment<BottomSheetNotConfiguredSmartpayBinding>() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means this instance is being restored, so the sheet closes itself
        // right away.
        if (savedInstanceState != null) dismiss()
    }

    override fun initBinding(inflater: LayoutInflater): BottomSheetNotConfiguredSmartpayBinding {
        return BottomSheetNotConfiguredSmartpayBinding.inflate(inflater)
    }

    override fun BottomSheetNotConfiguredSmartpayBinding.initView() {
        // The button only dismisses the sheet; the caller is notified through the onDismiss
        // override below.
        primaryButton.onClick = {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the caller's lambda before the base class handles the dismissal.
        onDismiss()
        super.onDismiss(dialog)
    }

    override fun observeData() {

    }
}
