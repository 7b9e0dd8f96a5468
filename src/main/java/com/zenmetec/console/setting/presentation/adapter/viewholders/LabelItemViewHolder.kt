/*
 * Binds a row that only displays text and an icon taken from a LabelItem.
 */
package com.zenmetec.console.setting.presentation.adapter.viewholders

import com.zenmetec.console.setting.presentation.databinding.ViewItemLabelSettingBinding
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

class LabelItemViewHolder(
    private val binding: ViewItemLabelSettingBinding
) : com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.BaseSettingViewHolder<ViewItemLabelSettingBinding>(binding) {

    override fun bind(mainItem: SectionItem) {
        // Throws ClassCastException for any other SectionItem subtype.
        val item = mainItem as SectionItem.LabelItem
        binding.run {
            label.text = item.text
            // No click listener is set, so this row does not forward taps.
            icon.setImageResource(item.iconRes)
        }
    }
}
