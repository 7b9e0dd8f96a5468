/*
 * Renders one dish as a labelled switch whose colours and click handling depend on whether the
 * parent subcategory is in stock. The switch never toggles itself: each click resets it to
 * dish.hasStock and then either reports the dish and subcategory, or, when the parent is off, only
 * signals through onDisableChildSwitched.
 */
package com.zenmetec.console.menu.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.android.ui.R
import com.zenmetec.console.menu.domain.model.search.SearchDish
import com.zenmetec.console.menu.domain.model.search.SearchSubCategory
import com.zenmetec.console.menu.presentation.databinding.MenuSwitchLayoutBinding

class SearchChildViewHolder(
    private val binding: MenuSwitchLayoutBinding,
    private val onItemSwitched: (SearchSubCategory, SearchDish) -> Unit,
    private val onDisableChildSwitched: (disableStock: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(subcategory: SearchSubCategory, dish: SearchDish, parentStatus: Boolean = true) {
        binding.apply {
            tvLabelSwitch.text = dish.name
            switchCompat.isChecked = dish.hasStock
            // Both branches set background, text colour, track and listener, so a recycled holder
            // never keeps the other state's styling.
            if (parentStatus) {
                switchLayout.setBackgroundColor(root.context.getColor(R.color.colorWhite))
                tvLabelSwitch.setTextColor(tvLabelSwitch.context.getColor(R.color.colorNeutral80))
                switchCompat.setTrackResource(R.drawable.custom_track)
                // Keep the current stock state; the callback decides whether it changes
                switchCompat.setOnClickListener {
                    switchCompat.isChecked = dish.hasStock
                    onItemSwitched.invoke(subcategory, dish)
                }
            } else {
                switchLayout.setBackgroundColor(root.context.getColor(R.color.colorNeutral20))
                tvLabelSwitch.setTextColor(tvLabelSwitch.context.getColor(R.color.colorNeutral50))
                switchCompat.setTrackResource(R.drawable.custom_track_disable)
                switchCompat.setOnClickListener {
                    // The dish is not reported here; the caller only learns that a disabled row
                    // was clicked.
                    switchCompat.isChecked = dish.hasStock
                    onDisableChildSwitched.invoke(true)
                }
            }
        }
    }
}
