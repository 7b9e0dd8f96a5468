/*
 * Shows one pause reason as a radio-button row, checked when it equals the adapter's
 * selectedReason and labelled with a localized string. bind must run before any tap, because both
 * click listeners read the lateinit reason. Tapping the radio button or anywhere on the row passes
 * the bound reason to selectPauseReason.
 */
package com.zenmetec.console.pauseorder.presentation.adapter.viewholder

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.pauseorder.domain.models.PausePartnerReason
import com.zenmetec.console.pauseorder.presentation.adapter.PauseReasonAdapter
import com.zenmetec.console.pauseorder.presentation.databinding.PauseReasonItemBinding
import com.zenmetec.console.weblate.R

class PauseReasonViewHolder(
    private val binding: PauseReasonItemBinding,
    private val selectPauseReason: (PausePartnerReason) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reassigned on every bind because the holder is recycled; the listeners read this field when
     * tapped, so they report whichever item is currently bound.
     */
    private lateinit var reason: PausePartnerReason
    private lateinit var resources: Resources

    fun bind(item: PausePartnerReason) {
        reason = item
        resources = binding.root.context.resources

        setRadioButtonCheckAndText()
        setClickListenersOnRadioButtonAndRoot()
    }

    private fun setRadioButtonCheckAndText() {
        // The cast assumes this holder only lives in a PauseReasonAdapter; any other adapter, or a
        // null bindingAdapter when unbound, throws.
        val selectedReason = (bindingAdapter as PauseReasonAdapter).selectedReason
        binding.rbPauseReason.isChecked = selectedReason == reason
        binding.rbPauseReason.text = getReasonTextFromPauseReason(reason)
    }

    private fun getReasonTextFromPauseReason(reason: PausePartnerReason): String {
        // This when has no else, so it compiles only while every PausePartnerReason value has a
        // branch; a new reason needs a string here.
        return when (reason) {
            PausePartnerReason.BusyKitchen -> resources.getString(R.string.busy_kitchen)
            PausePartnerReason.AreaDisruption -> resources.getString(R.string.area_disruption)
            PausePartnerReason.BadWeather -> resources.getString(R.string.bad_weather)
            PausePartnerReason.HolidaySpecial -> resources.getString(R.string.holiday_special)
            PausePartnerReason.MenuUpdates -> resources.getString(R.string.menu_updates)
            PausePartnerReason.Refurbishment -> resources.getString(R.string.refurbishment)
            PausePartnerReason.TechnicalProblem -> resources.getString(R.string.technical_problem)
            PausePartnerReason.Other -> resources.getString(R.string.other_reason)
        }
    }

    private fun setClickListenersOnRadioButtonAndRoot() {
        // Both listeners send the same reason, so a tap anywhere on the row selects it.
        binding.rbPauseReason.setOnClickListener {
            selectPauseReason.invoke(reason)
        }
        binding.root.setOnClickListener {
            selectPauseReason.invoke(reason)
        }
    }
}
