/*
 * Binds a drop-down row: it shows the label and the selected value, and shows the info icon only
 * when hasInfoButton is set. Taps on the value field go to onItemClicked, and taps on the info
 * icon go to onButtonInfoClicked.
 */
package com.zenmetec.console.setting.presentation.adapter.viewholders

import androidx.core.view.isVisible
import com.zenmetec.console.setting.presentation.databinding.ViewItemDropdownSettingBinding
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

class DropDownItemViewHolder(
    private val binding: ViewItemDropdownSettingBinding,
    private val onItemClicked: (SectionItem) -> Unit,
    private val onButtonInfoClicked: (SectionItem) -> Unit
) : com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.BaseSettingViewHolder<ViewItemDropdownSettingBinding>(binding) {

    override fun bind(mainItem: SectionItem) {
        // Throws ClassCastException if the item is not a DropDownItem.
        val item = mainItem as SectionItem.DropDownItem
        binding.run {
            tvLabelDropDown.text = item.label
            ivInfoButton.isVisible = item.hasInfoButton
            // The listener is attached even when the icon is hidden, but a hidden view receives no
            // taps.
            ivInfoButton.setOnClickListener { onButtonInfoClicked(mainItem) }
            dropDownText.setText(item.selectedValue)
            dropDownText.setOnClickListener { onItemClicked(mainItem) }
        }
    }
}
