/*
 * Shows a bottom sheet that confirms a net promoter score was submitted, and picks its image and
 * message from the respondent category of the submitted rating. The dialog is forced open fully
 * expanded. onCreateView reads the bundle param from the arguments and inflates the binding.
 * onViewCreated then fills in the views and wires the back button. Both lateinit fields are
 * assigned only in onCreateView, so setData must not run before it; calling it from onViewCreated
 * keeps that order.
 */
package com.zenmetec.console.feedback.presentation.net_promoter_score

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.console.feedback.domain.models.NPSBundleParam
import com.zenmetec.console.feedback.domain.models.NetPromoterScore
import com.zenmetec.console.feedback.domain.models.RespondentType
import com.zenmetec.console.feedback.presentation.R
import com.zenmetec.console.feedback.presentation.databinding.NpsSubmittedBottomSheetBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NPSSubmittedBottomSheet : Hilt_NPSSubmittedBottomSheet() {

    companion object {
        const val TAG = "NPSSubmittedBottomSheet"
    }

    private lateinit var binding: NpsSubmittedBottomSheetBinding
    /**
     * Holds the submitted feedback; its payload rating decides which confirmation is shown.
     */
    private lateinit var param: NPSBundleParam

    // opens the bottom sheet fully expanded
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.state =
                BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The key must match the one the caller used, and the argument must be present; a missing
        // value fails the non-null cast and the sheet crashes on open.
        param = arguments?.get("nps_bundle_param_key") as NPSBundleParam
        binding = NpsSubmittedBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }

    private fun setData() {
        setUpNpsSubmittedMessageBasedOnRespondentType()
        // The button does nothing but close the sheet; no result is sent back.
        binding.btnBackToMenu.setOnClickListener {
            dismiss()
        }
    }

    private fun setUpNpsSubmittedMessageBasedOnRespondentType() {
        // The rating is used as an ordinal into NetPromoterScore, and the respondent type is taken
        // from that constant.
        val respondentType = NetPromoterScore.getNPSFromOrdinal(param.payload.rating).respondentType
        when (respondentType) {
            // Promoters and passives share the good-feedback image and differ only in message
            // text, while detractors get the bad-feedback image.
            RespondentType.PROMOTER -> {
                binding.ivNpsFeedbackSubmitted.setImageResource(R.drawable.ic_good_feedback)
                binding.tvNpsFeedbackSubmitted.text =
                    resources.getString(com.zenmetec.console.weblate.R.string.nps_submitted_message_for_promoter)
            }
            RespondentType.PASSIVE -> {
                binding.ivNpsFeedbackSubmitted.setImageResource(R.drawable.ic_good_feedback)
                binding.tvNpsFeedbackSubmitted.text =
                    resources.getString(com.zenmetec.console.weblate.R.string.nps_submitted_message_for_passive)
            }
            RespondentType.DETRACTOR -> {
                binding.ivNpsFeedbackSubmitted.setImageResource(R.drawable.ic_bad_feedback)
                binding.tvNpsFeedbackSubmitted.text =
                    resources.getString(com.zenmetec.console.weblate.R.string.nps_submitted_message_for_detractor)
            }
        }
    }
}
