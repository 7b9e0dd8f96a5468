package com.zenmetec.console.feedback.presentation.net_promoter_score

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.android.ui.R
import com.zenmetec.console.feedback.domain.models.ActionType
import com.zenmetec.console.feedback.domain.models.NPSBundleParam
import com.zenmetec.console.feedback.domain.models.NetPromoterScore
import com.zenmetec.console.feedback.domain.models.RespondentType
import com.zenmetec.console.feedback.presentation.FeedbackViewModel
import com.zenmetec.console.feedback.presentation.databinding.NpsFeedbackBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NPSFeedbackBottomSheet : Hilt_NPSFeedbackBottomSheet() {

    private lateinit var binding: NpsFeedbackBottomSheetBinding
    private val viewModel: FeedbackViewModel by activityViewModels()
    private lateinit var param: NPSBundleParam
    /**
     * Three empty remarks are sent if the sheet closes before Send is pressed, so the list always
     * holds exactly three entries.
     */
    private var remarksList = listOf("","","")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_RoundCorner)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the argument is missing or of another type, so callers must always supply
        // NPS_PARAM_KEY.
        param = arguments?.get(NPS_PARAM_KEY) as NPSBundleParam
        binding = NpsFeedbackBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }

    private fun setData() {
        setUpFeedbackHeaderBasedOnRespondentType()
        binding.ivCloseNpsFeedbackSheet.setOnClickListener {
            dismiss()
        }
        binding.btnSendFeedback.setOnClickListener {
            handleFeedbackSubmission()
        }
    }

    private fun setUpFeedbackHeaderBasedOnRespondentType() {
        // The stored rating is used as an ordinal of NetPromoterScore, so it must lie within that
        // enum's range.
        when (NetPromoterScore.getNPSFromOrdinal(param.payload.rating).getRespondentType()) {
            RespondentType.PROMOTER -> {
                binding.tvNpsFeedbackHeader.text = getString(com.zenmetec.console.weblate.R.string.feedback_header_for_promoter)
            }

            RespondentType.PASSIVE -> {
                binding.tvNpsFeedbackHeader.text = getString(com.zenmetec.console.weblate.R.string.feedback_header_for_passive)
            }

            RespondentType.DETRACTOR -> {
                binding.tvNpsFeedbackHeader.text = getString(com.zenmetec.console.weblate.R.string.feedback_header_for_detractor)
            }
        }
    }

    private fun handleFeedbackSubmission() {
        val feedbackText = binding.npsFeedbackText.text?.toString() ?: ""
        // Must run before dismiss(), because dismiss() forwards remarksList to the view model.
        remarksList = breakFeedbackIntoThreeParts(feedbackText)
        dismiss()
    }

    // Splits the feedback into up to three chunks: 100 chars, 100 chars, and the rest
    private fun breakFeedbackIntoThreeParts(feedback: String): List<String> {
        val parts = mutableListOf("", "", "")

        if (feedback.isEmpty()) return parts

        // For example, 250 chars gives 0..99, 100..199 and 200..249; 150 chars leaves the third
        // part empty.
        when {
            feedback.length <= 100 -> parts[0] = feedback
            feedback.length <= 200 -> {
                parts[0] = feedback.substring(0, 100)
                parts[1] = feedback.substring(100)
            }
            else -> {
                parts[0] = feedback.substring(0, 100)
                parts[1] = feedback.substring(100, 200)
                parts[2] = feedback.substring(200)
            }
        }

        return parts
    }
    /**
     * Back press or an outside tap reaches here rather than dismiss(), so it reports the same
     * completion and remarks.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.setNpsFlowComplete(true)
        viewModel.setNpsBundleParam(
            param.payload.rating,
            ActionType.ACTION_GO_TO_SUBMITTED_BS,
            remarksList,
            true
        )
        super.onCancel(dialog)
    }

    /**
     * Covers both Send and the close icon, so each moves the flow on to the submitted sheet.
     */
    override fun dismiss() {
        viewModel.setNpsFlowComplete(true)
        viewModel.setNpsBundleParam(
            param.payload.rating,
            ActionType.ACTION_GO_TO_SUBMITTED_BS,
            remarksList,
            true
        )
        super.dismiss()
    }

    companion object {
        const val TAG = "NPSFeedbackBottomSheet"
        const val NPS_PARAM_KEY: String = "nps_bundle_param_key"
    }
}
