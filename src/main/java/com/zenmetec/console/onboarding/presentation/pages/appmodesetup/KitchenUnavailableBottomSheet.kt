package com.zenmetec.console.onboarding.presentation.pages.appmodesetup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import com.zenmetec.android.ui.base.BaseBottomSheetFragment
import com.zenmetec.console.onboarding.presentation.databinding.BottomSheetKitchenUnavailableBinding

class KitchenUnavailableBottomSheet(
    private val onDismiss: () -> Unit
) : BaseBottomSheetFragment<BottomSheetKitchenUnavailableBinding>() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun initBinding(inflater: LayoutInflater): BottomSheetKitchenUnavailableBinding {
        return BottomSheetKitchenUnavailableBinding.inflate(inflater)
    }

    override fun BottomSheetKitchenUnavailableBinding.initView() {
        // Pressing the button calls dismiss(), which triggers onDismiss(dialog) below, where the
        // callback runs once.
        primaryButton.onClick = {
            dismiss()
        }
    }

    /**
     * Runs the callback for any dismissal, including a swipe or an outside tap.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismiss()
        super.onDismiss(dialog)
    }

    override fun observeData() = Unit
}
