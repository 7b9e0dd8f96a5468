/*
 * Shows a bottom sheet with a given title and subtitle and a single confirm button that closes it,
 * opened fully expanded. The texts live only in constructor fields, so a sheet rebuilt from saved
 * state would have empty texts and is dismissed in onCreate instead.
 */
package com.zenmetec.console.onboarding.presentation.bottom_sheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.console.onboarding.presentation.databinding.InfoBottomSheetBinding
import com.zenmetec.console.weblate.R

class InfoBottomSheet(private val title: String, private val subtitle: String) : BottomSheetDialogFragment() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only when the sheet is being recreated, which is the case
        // the no-argument constructor serves.
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var binding: InfoBottomSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = InfoBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        binding.tvInfoTitle.text = title
        binding.tvInfoSubtitle.text = subtitle
        // The label comes from resources rather than the caller, so every info sheet shows the
        // same confirm text.
        binding.btnConfirm.text = resources.getString(R.string.button_understood)
        binding.btnConfirm.setOnClickListener { dismiss() } // Listener for dismissal

        dialog.setContentView(binding.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED // Ensure fully expanded

        return dialog
    }

}
