/*
 * Renders a section with one master switch for every delivery partner plus a nested list of
 * per-partner rows. bind stores the list, gives the nested RecyclerView a new
 * SmartconnectPartnersAdapter and submits the list to it. It then sets the icon, background, label
 * and switch state from whether any partner is unpaused, and finally attaches the switch
 * listeners. A user toggle of the switch edits every partner object in place and hands the same
 * list to updateSmartconnectPartnersList. Per-partner changes and confirmation requests go through
 * the callbacks passed to the nested adapter.
 */
package com.zenmetec.console.pauseorder.presentation.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.utils.DividerItemDecorator
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.domain.models.PauseDuration
import com.zenmetec.console.pauseorder.presentation.adapter.SmartconnectPartnersAdapter
import com.zenmetec.console.pauseorder.presentation.databinding.LayoutSmartconnectPauseSectionBinding

class SmartconnectPauseViewHolder(
    private val binding: LayoutSmartconnectPauseSectionBinding,
    private val updateSmartconnectPartnersList: (List<PartnerWithPauseStatus>) -> Unit,
    private val updatePartnerPauseStatus: (PartnerWithPauseStatus) -> Unit,
    private val showConfirmationSheet: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener edits these elements directly, so anything holding the same objects sees the
     * change.
     */
    private lateinit var partnersList: List<PartnerWithPauseStatus>

    // Set on touch so that only user toggles, not programmatic setChecked calls, update the partners
    private var smartconnectSwitchIsTouched = false

    fun bind(deliveryPartners: List<PartnerWithPauseStatus>) {
        partnersList = deliveryPartners

        setUpPartnersRv()
        setSmartConnectStatus()
        setSmartConnectListener()
    }

    private fun setUpPartnersRv() {
        // May be null, in which case no divider is added.
        val dividerItemDecoration =
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.item_divider
            )
        // A fresh adapter is built on every bind, so the nested list starts from the submitted
        // data.
        val smartconnectPartnersAdapter = SmartconnectPartnersAdapter(
            updatePartnerPauseStatus,
            showConfirmationSheet
        )

        binding.rvSmartconnectPartners.apply {
            adapter = smartconnectPartnersAdapter
            layoutManager = LinearLayoutManager(binding.root.context)
            setHasFixedSize(true)
            // The count check stops a recycled holder from stacking another divider on each
            // rebind.
            if (itemDecorationCount == 0) dividerItemDecoration?.let { addItemDecoration(DividerItemDecorator(it)) }
        }

        smartconnectPartnersAdapter.submitList(partnersList)
    }

    private fun setSmartConnectStatus() {
        // Example: one paused and one unpaused partner gives true, so the on state shows; an empty
        // or fully paused list shows the off state.
        val anyPartnerIsActive = partnersList.any { !it.isPaused }
        if (anyPartnerIsActive) setAnyOnePartnerIsActive()
        else setNoPartnerIsActive()
    }

    private fun setSmartConnectListener() {
        // Returning false leaves the touch unconsumed, so the switch still toggles normally.
        binding.swAllSmartconnectOrder.setOnTouchListener { _, _ ->
            smartconnectSwitchIsTouched = true
            false
        }
        // On a rebind the old listener is still attached when setSmartConnectStatus sets
        // isChecked; the flag is false then, so that programmatic change does not rewrite the
        // partners.
        binding.swAllSmartconnectOrder.setOnCheckedChangeListener { _, isChecked ->
            if (smartconnectSwitchIsTouched) {
                smartconnectSwitchIsTouched = false
                // Turning on clears the pause, the user flag and the duration; turning off marks
                // all partners paused by the user but leaves pauseDuration unchanged.
                if (isChecked) {
                    partnersList.forEach { partnerWithPauseStatus ->
                        partnerWithPauseStatus.apply {
                            isPaused = false
                            wasPausedByUser = false
                            pauseDuration = PauseDuration.NoDuration
                        }
                    }
                } else {
                    partnersList.forEach { partnerWithPauseStatus ->
                        partnerWithPauseStatus.apply {
                            isPaused = true
                            wasPausedByUser = true
                        }
                    }
                }

                // The same list instance is passed back, now carrying the edits.
                updateSmartconnectPartnersList.invoke(partnersList)
            }
        }
    }

    private fun setAnyOnePartnerIsActive() {
        binding.apply {
            // Fully qualified because the imported R points to the UI module, not this one.
            ivSmartconnectStatus.setImageResource(com.zenmetec.console.pauseorder.presentation.R.drawable.ic_smartconnect_on)
            clPauseAllSmartconnectOrders.setBackgroundResource(com.zenmetec.console.pauseorder.presentation.R.drawable.background_success_10_rounded_16)
            tvToggleSwitch.text = binding.root.context.getString(com.zenmetec.console.weblate.R.string.turn_off_smartconnect)
            swAllSmartconnectOrder.isChecked = true
        }
    }

    private fun setNoPartnerIsActive() {
        binding.apply {
            ivSmartconnectStatus.setImageResource(com.zenmetec.console.pauseorder.presentation.R.drawable.ic_smartconnect_off)
            clPauseAllSmartconnectOrders.setBackgroundResource(com.zenmetec.console.pauseorder.presentation.R.drawable.background_neutral_10_rounded_16)
            tvToggleSwitch.text = binding.root.context.getString(com.zenmetec.console.weblate.R.string.turn_on_smartconnect)
            swAllSmartconnectOrder.isChecked = false
        }
    }
}
