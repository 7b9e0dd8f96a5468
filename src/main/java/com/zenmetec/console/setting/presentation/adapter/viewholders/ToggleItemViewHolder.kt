/*
 * Binds a toggle row from its section item: the label, whether the info icon shows and the switch
 * state. Taps on the icon and on the switch go to two separate callbacks.
 */
package com.zenmetec.console.setting.presentation.adapter.viewholders

import android.view.View
import com.zenmetec.console.setting.presentation.databinding.ViewItemToggleSettingBinding
import com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.BaseSettingViewHolder
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

class ToggleItemViewHolder(
    private val binding: ViewItemToggleSettingBinding,
    private val onItemClicked: (SectionItem) -> Unit,
    private val onButtonInfoClicked: (SectionItem) -> Unit
) : BaseSettingViewHolder<ViewItemToggleSettingBinding>(binding) {
    override fun bind(mainItem: SectionItem) {
        binding.apply {
            val item = (mainItem as SectionItem.ToggleItem)
            tvLabelSwitch.text = item.label
            // GONE, unlike INVISIBLE, also frees the icon's space in the layout.
            ivInfoButton.visibility = if (item.hasInfoButton) View.VISIBLE else View.GONE
            switchCompat.isChecked = item.enabled
            ivInfoButton.setOnClickListener {
                onButtonInfoClicked(mainItem)
            }
            // This is a click listener, not a checked-change one, so setting isChecked while
            // rebinding above never fires the callback. The item passed still holds the enabled
            // value from before the tap.
            switchCompat.setOnClickListener {
                onItemClicked(mainItem)
            }
        }
    }
}
