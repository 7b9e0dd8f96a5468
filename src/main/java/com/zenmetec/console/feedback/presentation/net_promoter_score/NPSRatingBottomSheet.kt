package com.zenmetec.console.feedback.presentation.net_promoter_score

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.android.ui.R
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.feedback.domain.models.ActionType
import com.zenmetec.console.feedback.presentation.FeedbackViewModel
import com.zenmetec.console.feedback.presentation.databinding.NpsRatingBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NPSRatingBottomSheet : Hilt_NPSRatingBottomSheet() {

    private lateinit var binding: NpsRatingBottomSheetBinding

    @Inject
    lateinit var printerConsoleConfig: PrinterConsoleConfig

    private val viewModel: FeedbackViewModel by activityViewModels()


    private var ratingButtons: List<CheckBox> = emptyList()

    companion object {
        const val TAG = "NPSRatingBottomSheet"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_RoundCorner)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NpsRatingBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }

    private fun setData() {

        // List order must match the 0..10 scale, because a box's index is taken as the rating.
        ratingButtons = listOf(
            binding.cbRatingZero, binding.cbRatingOne,
            binding.cbRatingTwo, binding.cbRatingThree, binding.cbRatingFour, binding.cbRatingFive,
            binding.cbRatingSix, binding.cbRatingSeven, binding.cbRatingEight,
            binding.cbRatingNine, binding.cbRatingTen
        )

        binding.ivCloseNpsSheet.setOnClickListener {
            // Closing through dismiss() does not call onCancel, so the cancel time is recorded
            // here as well.
            viewModel.setNpsLastCancelledTimestamp(System.currentTimeMillis())
            dismiss()
        }

        setListenersForAllRatingButtons()

        binding.btnSendRating.setOnClickListener {
            handleRatingSubmission()
        }
    }

    private fun setListenersForAllRatingButtons() {
        for (cb in ratingButtons) {
            // Only one box stays checked at a time. Unchecking the checked box turns the Send
            // button grey again.
            cb.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    uncheckAllButtonsExceptThis(cb)
                    binding.btnSendRating.setBackgroundResource(R.drawable.bg_orange_round_6)
                } else {
                    binding.btnSendRating.setBackgroundResource(com.zenmetec.console.feedback.presentation.R.drawable.bg_grey_rounded_6)
                }
            }

        }
    }

    private fun uncheckAllButtonsExceptThis(currentRating: CheckBox) {
        for (btn in ratingButtons) {
            btn.isChecked = false
        }
        currentRating.isChecked = true
    }

    private fun handleRatingSubmission() {
        // The index of the checked box is the rating (0..10)
        val selectedRating = ratingButtons.indexOfFirst { it.isChecked }
        // With no box checked, Send does nothing and the sheet stays open.
        if (selectedRating != -1) {
            // No timestamp is recorded here, so only closing without a rating counts as a cancel.
            viewModel.setNpsBundleParam(selectedRating, ActionType.ACTION_GO_TO_FEEDBACK_BS)
            dismiss()
            return
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Covers back press and outside taps, which skip the close icon's listener.
        viewModel.setNpsLastCancelledTimestamp(System.currentTimeMillis())
        super.onCancel(dialog)
    }
}
