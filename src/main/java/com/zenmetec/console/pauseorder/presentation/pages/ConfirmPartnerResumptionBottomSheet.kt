/*
 * Shows a bottom sheet asking the user to confirm resuming a paused delivery partner, with a
 * description that includes the remaining pause time as minutes and seconds. The partner is picked
 * by a position passed in the arguments, which indexes into the list held by the activity-scoped
 * PauseOrdersViewModel. On confirmation, the partner's pause fields are cleared in place and the
 * whole list is written back to the view model. The host listener is then told the position, and
 * the sheet closes. The listener is the parent fragment, or the host context when there is no
 * parent.
 */
package com.zenmetec.console.pauseorder.presentation.pages

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.R.color.colorNeutral80
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.domain.models.PauseDuration
import com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel
import com.zenmetec.console.pauseorder.presentation.databinding.BottomSheetConfirmPartnerResumptionBinding
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ConfirmPartnerResumptionBottomSheet : Hilt_ConfirmPartnerResumptionBottomSheet() {

    private lateinit var binding: BottomSheetConfirmPartnerResumptionBinding
    /**
     * Set in onAttach, so it is ready before any button can be clicked; a host that does not
     * implement Listener makes the cast there throw.
     */
    private lateinit var mListener: Listener

    private val viewModel: PauseOrdersViewModel by activityViewModels()

    /**
     * Stays -1 until onCreateView reads the argument; a missing argument makes the !! throw.
     */
    private var partnerPosition: Int = -1
    private var partnersList: List<PartnerWithPauseStatus> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetConfirmPartnerResumptionBinding.inflate(inflater, container, false)
        partnerPosition = arguments?.getInt(PARTNER_POSITION)!!
        // A snapshot of the view model's list taken when the view is created; if it is empty, any
        // position fails when indexed.
        partnersList = viewModel.deliveryPartners.value ?: emptyList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDescriptionText()
        setListenerOnButtons()
    }

    private fun setDescriptionText() = with(binding) {
        val part1 = resources.getString(R.string.sure_to_open_description_part_1)
        val builder = SpannableStringBuilder().append(part1).append(" ")

        val color = ContextCompat.getColor(requireContext(), colorNeutral80)
        val fcs = ForegroundColorSpan(color)
        // Both spans start here, after part1 and its trailing space, so bold and color cover only
        // part2, not the space added before part3.
        val colorStartIndex = builder.length

        // The paused time is shown bold and in the neutral color
        val bss = StyleSpan(Typeface.BOLD)
        val startIndex = builder.length
        val part2 = resources.getString(R.string.sure_to_open_description_part_2, getPausedMinutes())
        builder.append(part2)
        builder.setSpan(bss, startIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(fcs, colorStartIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val part3 = resources.getString(R.string.sure_to_open_description_part_3)
        builder.append(" ").append(part3)

        tvSureToOpenDescription.text = builder
    }

    private fun setListenerOnButtons() {
        with(binding) {
            btnOpenLater.setOnClickListener { dismiss() }
            btnOpenNow.setOnClickListener {
                // apply changes the shared partner object in place, so items already held by the
                // view model change before setDeliveryPartners is called.
                partnersList[partnerPosition].apply {
                    isPaused = false
                    wasPausedByUser = false
                    pauseDuration = PauseDuration.NoDuration
                }
                viewModel.setDeliveryPartners(partnersList)
                mListener.checkThePartner(partnerPosition)
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = (parentFragment ?: context) as Listener
    }

    private fun getPausedMinutes(): String {
        // Clamped to zero, so an expired pause shows 00:00 rather than a negative time.
        val timeLeft = partnersList[partnerPosition].pausedTill - System.currentTimeMillis()
        return if (timeLeft > 0) {
            getFormattedTime(timeLeft)
        } else {
            getFormattedTime(0)
        }
    }

    /**
     * Example: 125500 ms gives 125.5 s, then 2 minutes and 5 seconds, so "02:05". Minutes are not
     * capped at 59, so 3600000 ms gives "60:00".
     */
    fun getFormattedTime(timeInMillis: Long): String {
        val totalSeconds = timeInMillis / 1000.0f
        val minutes = (totalSeconds / 60.0f).toInt()
        val seconds = (totalSeconds % 60.0f).toInt()

        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    interface Listener {
        fun checkThePartner(position: Int)
    }

    companion object {
        const val TAG = "ConfirmPartnerResumption"

        const val PARTNER_POSITION = "partner_position"
    }
}
