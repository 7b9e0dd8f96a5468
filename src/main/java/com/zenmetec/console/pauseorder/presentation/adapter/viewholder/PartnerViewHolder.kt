/*
 * Renders one partner's pause state as a row with a logo and name, an on/off switch where checked
 * means online, a status line with the remaining pause time, and radio buttons for a pause
 * duration. bind stores the partner and position in fields that every listener reads later, so
 * listeners act on the most recently bound partner. A user touch on the switch changes the partner
 * object in place and then passes it to updatePartnerPauseStatus. Switching back on with a
 * committed pauseDuration also calls showConfirmationSheet with the row position. The radio
 * buttons only write temporaryDuration on the partner.
 */
package com.zenmetec.console.pauseorder.presentation.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.core.util.Constants
import com.zenmetec.console.pauseorder.domain.models.PartnerEnum
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.domain.models.PauseDuration
import com.zenmetec.console.pauseorder.presentation.databinding.LayoutSmartconnectPartnerBinding
import com.zenmetec.console.weblate.R
import timber.log.Timber
import java.util.Locale

class PartnerViewHolder(
    val binding: LayoutSmartconnectPartnerBinding,
    val updatePartnerPauseStatus: (PartnerWithPauseStatus) -> Unit,
    val showConfirmationSheet: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Bind-time position, passed to showConfirmationSheet when the switch is turned back on.
     */
    private var positionInList = 0
    private lateinit var partner: PartnerWithPauseStatus
    /**
     * Set by the switch's touch listener and consumed by its checked-change listener, so changes
     * made in code are ignored.
     */
    private var partnerSwitchIsTouched: Boolean = false

    fun bind(currentPartner: PartnerWithPauseStatus, position: Int) {
        positionInList = position
        partner = currentPartner
        // Cleared before setPartnerStatus sets swPausePartner.isChecked, so that change in code
        // does not count as a user toggle.
        partnerSwitchIsTouched = false
        // The name is lowercased before it is looked up with PartnerEnum.getNameFromValue.
        setPartnerLogoAndName(partner.partner.name.lowercase())
        setPartnerStatus(partner.isPaused)
        setEventListeners()
        handlePauseDuration()
    }

    private fun setPartnerStatus(partnerIsPaused: Boolean) {
        with(binding) {
            // The duration panel shows only while the user has paused locally and the data source
            // does not yet report the pause.
            if (partner.wasPausedByUser && !partner.pausedInDataSource) {
                clPauseDuration.visibility = View.VISIBLE
                ivDashDuration.visibility = View.VISIBLE
            } else {
                clPauseDuration.visibility = View.GONE
                ivDashDuration.visibility = View.GONE
            }

            // The warning shows once, because the flag is cleared as soon as it is displayed and
            // the next bind hides it.
            if (partner.shouldShowDurationWarning) {
                llWarningDurationNotSelected.visibility = View.VISIBLE
                partner.shouldShowDurationWarning = false
            } else {
                llWarningDurationNotSelected.visibility = View.GONE
            }

            swPausePartner.isChecked = !partnerIsPaused
            if (!swPausePartner.isChecked) {
                // When more than Constants.ONE_HOUR_MILLIS remains, the next-day text is shown;
                // otherwise the remaining time is shown as mm:ss.
                if (partner.pausedTill - System.currentTimeMillis() > Constants.ONE_HOUR_MILLIS) {
                    tvPartnerStatus.text = root.context.getString(R.string.order_pause_next_day)
                } else {
                    tvPartnerStatus.text = root.context.getString(R.string.order_pause, getPausedMinutes())
                }
                tvPartnerStatus.setTextColor(ContextCompat.getColor(root.context, com.zenmetec.android.ui.R.color.colorNeutral80))

            } else {
                // An online partner never shows the duration panel, even if the first check above
                // made it visible.
                clPauseDuration.visibility = View.GONE
                tvPartnerStatus.text = root.context.getString(R.string.partner_is_online)
                tvPartnerStatus.setTextColor(ContextCompat.getColor(root.context, com.zenmetec.android.ui.R.color.colorSuccess60))
            }
        }
    }

    private fun setPartnerLogoAndName(partnerName: String) {
        with(binding) {
            when (PartnerEnum.getNameFromValue(partnerName)) {
                PartnerEnum.Deliveroo -> {
                    setLogoBasedOnResource(com.zenmetec.console.pauseorder.presentation.R.drawable.ic_deliveroo_pause_order)
                    tvPartnerName.text = root.context.getString(R.string.deliveroo)
                }
                PartnerEnum.Foodpanda -> {
                    setLogoBasedOnResource(com.zenmetec.console.pauseorder.presentation.R.drawable.ic_foodpanda_pause_order)
                    tvPartnerName.text = root.context.getString(R.string.foodpanda)
                }
                PartnerEnum.Grab -> {
                    setLogoBasedOnResource(com.zenmetec.console.pauseorder.presentation.R.drawable.ic_grab_food_pause_order)
                    tvPartnerName.text = root.context.getString(R.string.grab)
                }
                PartnerEnum.Gofood -> {
                    setLogoBasedOnResource(com.zenmetec.console.pauseorder.presentation.R.drawable.ic_gofood_pause_order)
                    tvPartnerName.text = root.context.getString(R.string.go_food)
                }
                PartnerEnum.Talabats -> {
                    setLogoBasedOnResource(com.zenmetec.console.pauseorder.presentation.R.drawable.ic_talabats_pause_order)
                    tvPartnerName.text = root.context.getString(R.string.talabat)
                }
            }
        }
    }

    private fun setLogoBasedOnResource(resource: Int) {
        binding.ivPartnerLogo.setImageDrawable(ContextCompat.getDrawable(binding.root.context, resource))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setEventListeners() {
        with(binding) {
            ivCloseWarning.setOnClickListener {
                llWarningDurationNotSelected.visibility = View.GONE
            }

            // Only switch changes made by the user's touch are handled below
            swPausePartner.setOnTouchListener { _, _ ->
                partnerSwitchIsTouched = true
                // Returning false lets the switch still handle the touch and toggle itself.
                false
            }

            swPausePartner.setOnCheckedChangeListener { _, isChecked ->
                if (partnerSwitchIsTouched) {
                    partnerSwitchIsTouched = false
                    if (isChecked) {
                        Timber.tag("PauseSmartconnect").d(
                            "Pause Duration ${partner.pauseDuration}, Temporary duration ${partner.temporaryDuration}"
                        )
                        // A partner with a committed duration stays paused here and goes through
                        // the confirmation sheet. Without one, the pause flags and the temporary
                        // choice are cleared at once.
                        if (partner.pauseDuration != PauseDuration.NoDuration) {
                            showConfirmationSheet(positionInList)
                        } else {
                            partner.isPaused = false
                            partner.wasPausedByUser = false
                            partner.temporaryDuration = PauseDuration.NoDuration
                        }
                    } else {
                        // Turning the switch off marks a user pause without a duration; the
                        // duration is picked later with the radio buttons.
                        partner.isPaused = true
                        partner.wasPausedByUser = true
                    }
                    // This runs for every touched toggle, including after the confirmation sheet
                    // is requested, and passes the mutated partner object.
                    updatePartnerPauseStatus(partner)
                }
            }
        }
    }

    private fun handlePauseDuration() {
        // Listeners from an earlier bind are still attached while the check is restored. They read
        // the partner field, which already holds the new partner, so they write back the same
        // duration. clearCheck fires them only with isChecked false, which writes nothing.
        setPauseDuration()
        addPauseDurationListener()
    }

    private fun setPauseDuration() {
        with(binding) {
            when (partner.temporaryDuration) {
                PauseDuration.NoDuration -> {
                    rgDuration.clearCheck()
                }
                PauseDuration.Minutes30 -> {
                    rbThirtyMinutes.isChecked = true
                }
                PauseDuration.Minutes60 -> {
                    rbOneHour.isChecked = true
                }
                PauseDuration.Hours24 -> {
                    rbToday.isChecked = true
                }
            }
        }
    }

    private fun addPauseDurationListener() {
        with(binding) {
            rbThirtyMinutes.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) partner.temporaryDuration = PauseDuration.Minutes30
            }

            rbOneHour.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) partner.temporaryDuration = PauseDuration.Minutes60
            }

            rbToday.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) partner.temporaryDuration = PauseDuration.Hours24
            }
        }
    }

    private fun getPausedMinutes(): String {
        // A pause that has already ended gives a negative diff, which is clamped to zero and shown
        // as 00:00.
        val diff = partner.pausedTill - System.currentTimeMillis()

        return if (diff > 0)
            getFormattedTime(diff)
        else return getFormattedTime(0)

    }

    /**
     * Example: 125000 ms gives 125 s, which formats as "02:05". Minutes are not capped at 59, so
     * 3600000 ms formats as "60:00".
     */
    fun getFormattedTime(millis: Long): String {
        val seconds = millis / 1000f
        return String.format(
            Locale.getDefault(),
            "%02d:%02d",
            (seconds / 60).toInt(),
            (seconds % 60).toInt()
        )
    }
}
