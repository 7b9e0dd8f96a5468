/*
 * Confirmation bottom sheet that shows an icon, a title, a message and two labelled buttons from
 * its constructor arguments, and picks a destructive or normal sheet style in onCreate. Either
 * button runs its callback, marks the dismissal as chosen and closes the sheet. Any other
 * dismissal runs onUnintendedDismiss instead.
 */
package com.zenmetec.android.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.zenmetec.android.ui.databinding.ConfirmationBottomSheetBinding
import com.zenmetec.console.component.ui.R

class ConfirmationBottomSheet(
    @DrawableRes val icon: Int,
    private val contentTitle: String,
    private val contentMessage: String,
    private val primaryButtonLabel: String,
    private val secondaryButtonLabel: String,
    private val isDestructiveAction: Boolean,
    private val onSecondaryButtonClicked: () -> Unit = {},
    private val onUnintendedDismiss: () -> Unit = {},
    private val onPrimaryButtonClicked: () -> Unit,
):
    BaseBottomSheetFragment<ConfirmationBottomSheetBinding>() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this(0, "", "", "", "", false, onPrimaryButtonClicked = {})

    // Set just before a button calls dismiss(), so onDismiss can tell a chosen close from any
    // other. It is never reset, since each button closes the sheet.
    private var isDismissByAction = false

    override fun initBinding(inflater: LayoutInflater): ConfirmationBottomSheetBinding {
        return ConfirmationBottomSheetBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // The style is set in onCreate so the chosen theme is in place before the dialog is built.
        if (isDestructiveAction) {
            setStyle(STYLE_NORMAL, R.style.ZenmeTecBottomSheet_Destructive)
        } else {
            setStyle(STYLE_NORMAL, R.style.ZenmeTecBottomSheet)
        }
    }

    override fun ConfirmationBottomSheetBinding.initView() {
        iconConfirmation.setImageResource(icon)
        titleConfirmation.text = contentTitle
        messageConfirmation.text = contentMessage
        primaryButton.label = primaryButtonLabel
        secondaryButton.label = secondaryButtonLabel

        // The flag must be true before dismiss() runs, or onDismiss would also fire
        // onUnintendedDismiss.
        primaryButton.onClick = {
            onPrimaryButtonClicked.invoke()
            isDismissByAction = true
            dismiss()
        }

        secondaryButton.onClicked = {
            onSecondaryButtonClicked.invoke()
            isDismissByAction = true
            dismiss()
        }
    }

    override fun observeData() {
    }

    // Calls onUnintendedDismiss only when no button closed the sheet, then lets the base class
    // finish the dismissal.
    override fun onDismiss(dialog: DialogInterface) {
        if (!isDismissByAction) {
            onUnintendedDismiss.invoke()
        }
        super.onDismiss(dialog)
    }
}
