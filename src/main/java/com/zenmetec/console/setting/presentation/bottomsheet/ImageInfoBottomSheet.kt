/*
 * Shows a fully expanded bottom sheet with an image, a title, a subtitle and a confirm button, all
 * taken from the constructor. The content is built inside onCreateDialog rather than as a fragment
 * view. The button dismisses the sheet, and each dismissal of the dialog ends in the caller's
 * onDismiss lambda.
 */
package com.zenmetec.console.setting.presentation.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.console.setting.presentation.databinding.ImageInfoBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageInfoBottomSheet(
    private val detailImage: Int,
    private val title: String,
    private val subtitle: String,
    private val buttonText: String,
    private val onDismiss: () -> Unit = {}
) : Hilt_ImageInfoBottomSheet() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this(0, "", "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var binding: ImageInfoBottomSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here and set as the dialog's content below, so it exists only
        // once the dialog has been created.
        binding = ImageInfoBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        with(binding) {
            tvInfoTitle.text = title
            tvInfoSubtitle.text = subtitle
            btnConfirmation.btnConfirm.text = buttonText
            // Glide treats the Int as a drawable resource id.
            Glide.with(requireContext()).load(detailImage).into(ivDetailsImage)
            dialog.setContentView(root)
            // This makes the sheet open at full height instead of its peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            btnConfirmation.btnConfirm.setOnClickListener {
                dismiss()
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This invokes the constructor lambda, which is empty by default, not a recursive call to
        // this method.
        onDismiss.invoke()
    }
}
