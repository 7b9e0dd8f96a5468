/*
 * Fills one switch row with a dish's name and stock state and styles it by whether the parent
 * subcategory is enabled. When enabled, the row uses white and neutral colours and a click reports
 * the subcategory and dish. When disabled, the row is greyed and a click only reports true to the
 * disable callback.
 */
package com.zenmetec.console.menu.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.menustock.SubCategory
import com.zenmetec.console.menu.presentation.R
import com.zenmetec.console.menu.presentation.databinding.MenuSwitchLayoutBinding

class ChildViewHolder(
    private val binding: MenuSwitchLayoutBinding,
    private val onItemSwitched: (SubCategory, Dish) -> Unit,
    private val onDisableChildSwitched: (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(subcategory: SubCategory, dish: Dish, parentStatus: Boolean = true) {
        binding.apply {
            tvLabelSwitch.text = dish.name
            switchCompat.isChecked = dish.hasStock

            if (parentStatus) {
                switchLayout.setBackgroundColor(root.context.getColor(R.color.colorWhite))
                tvLabelSwitch.setTextColor(
                    tvLabelSwitch.context.getColor(
                        R.color.colorNeutral80
                    )
                )
                switchCompat.setTrackResource(R.drawable.custom_track)

                // The switch is set back to the dish's stored stock flag before reporting, so its
                // checked state changes only when new data is bound.
                switchCompat.setOnClickListener {
                    switchCompat.isChecked = dish.hasStock
                    onItemSwitched(subcategory, dish)
                }

            } else {
                switchLayout.setBackgroundColor(root.context.getColor(R.color.colorNeutral20))
                tvLabelSwitch.setTextColor(
                    tvLabelSwitch.context.getColor(
                        R.color.colorNeutral50
                    )
                )
                switchCompat.setTrackResource(R.drawable.custom_track_disable)

                // The same reset happens here, so a switch in a disabled row does not stay toggled
                // after a tap.
                switchCompat.setOnClickListener {
                    switchCompat.isChecked = dish.hasStock
                    onDisableChildSwitched(true)
                }
            }

        }
    }

}
