/*
 * Shows three pause durations as a single-choice list in which the selected row gets the active
 * background and orange text. Tapping a different row stores it in checkedPosition, reports the
 * chosen key with parentPosition and isPaused true to the listener, then redraws every row. Labels
 * come from getDurationTranslation, which turns each key into a localized string.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.ItemPauseDurationBinding

class OnDurationAdapter(
    val context: Context,
    val parentPosition: Int,
    val listener: PauseDurationListener
) : RecyclerView.Adapter<OnDurationAdapter.OnDurationViewHolder>() {
    /**
     * The list order fixes the positions: 0 is 30 min, 1 is 60 min and 2 is 24 hour. MINUTES_0 is
     * not in the list, so it is never shown.
     */
    private val listItem =
        listOf(OnDuration.MINUTES_30, OnDuration.MINUTES_60, OnDuration.HOUR_24)
    /**
     * Starts at 0, so 30 min shows as selected before any tap.
     */
    var checkedPosition = 0

    inner class OnDurationViewHolder(val binding: ItemPauseDurationBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface PauseDurationListener {
        /**
         * position receives the adapter's parentPosition, not the index of the tapped row.
         */
        fun onChangeDuration(duration: String, position: Int, isPaused: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnDurationViewHolder {
        return OnDurationViewHolder(
            ItemPauseDurationBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: OnDurationViewHolder, position: Int) {
        holder.binding.apply {
            tvPauseDuration.text = getDurationTranslation(listItem[position])
            // Both branches set the background and text color, so a recycled holder never keeps
            // the previous row's highlight.
            if (position == checkedPosition) {
                containerItem.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_pause_duration_active)
                tvPauseDuration.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.confirmButtonOrange
                    )
                )
            } else {
                containerItem.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_pause_duration_inactive)
                tvPauseDuration.setTextColor(
                    ContextCompat.getColor(context, R.color.colorGray91)
                )
            }

            containerItem.setOnClickListener {
                // Tapping the row that is already selected does nothing, so the listener is not
                // called again for the same choice.
                if (checkedPosition != position) {
                    checkedPosition = position
                    listener.onChangeDuration(listItem[position], parentPosition, true)
                    // A full refresh is needed because the previously selected row must also be
                    // redrawn as inactive.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    fun getDurationTranslation(duration: String): String {
        return when (duration) {
            OnDuration.MINUTES_30 -> {
                context.getString(com.zenmetec.console.weblate.R.string.thirty_min)
            }

            OnDuration.MINUTES_60 -> {
                context.getString(com.zenmetec.console.weblate.R.string.sixty_min)
            }

            OnDuration.HOUR_24 -> {
                context.getString(com.zenmetec.console.weblate.R.string.twentyfour_hour)
            }

            else -> {
                context.getString(com.zenmetec.console.weblate.R.string.zero_min)
            }
        }
    }
}
