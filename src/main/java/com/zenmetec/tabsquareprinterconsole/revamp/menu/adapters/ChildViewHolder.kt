/*
 * Binds one dish row: its name, its stock switch, and styling that depends on whether the parent
 * is enabled. Clicking the name reports the dish. Clicking the switch snaps it back to the model's
 * stock value, then either forwards the dish or reports a disabled attempt, so the shown state
 * changes only after a rebind.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters

import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.MenuSwitchLayoutOldBinding
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel

class ChildViewHolder(
    private val binding: MenuSwitchLayoutOldBinding,
    private val onItemClicked: (SubCategoriesItemModel, DishItemModel) -> Unit,
    private val onItemSwitched: (SubCategoriesItemModel, DishItemModel) -> Unit,
    private val onDisableChildSwitched: (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        subcategory: SubCategoriesItemModel,
        dish: DishItemModel,
        parentStatus: Boolean = true
    ) {

        binding.apply {
            tvLabelSwitch.text = dish.name


            switchCompat.isChecked = dish.hasStock
            tvLabelSwitch.setOnClickListener {
                onItemClicked.invoke(subcategory, dish)
            }
            // Both branches set background, text colour, track and listener, so a recycled row
            // carries nothing over from its previous dish.
            if (parentStatus) {
                switchLayout.setBackgroundColor(root.context.getColor(R.color.colorWhite))
                tvLabelSwitch.setTextColor(tvLabelSwitch.context.getColor(R.color.colorNeutral80))
                switchCompat.setTrackResource(R.drawable.custom_track)


                switchCompat.setOnClickListener {
                    // The click has already toggled the switch; this reverts it to dish.hasStock
                    // so that only an updated list changes it.
                    switchCompat.isChecked = dish.hasStock
                    onItemSwitched.invoke(subcategory, dish)

                }
            } else {
                switchLayout.setBackgroundColor(root.context.getColor(R.color.colorNeutral20))
                tvLabelSwitch.setTextColor(tvLabelSwitch.context.getColor(R.color.colorNeutral50))
                switchCompat.setTrackResource(R.drawable.custom_track_disable)

                switchCompat.setOnClickListener {
                    switchCompat.isChecked = dish.hasStock
                    onDisableChildSwitched.invoke(true)

                }
            }

        }


    }

}
