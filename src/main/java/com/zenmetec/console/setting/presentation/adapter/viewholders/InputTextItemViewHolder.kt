/*
 * Binds a text-input row by showing the label and the item's defaultValue in the text field. Taps
 * on the field or anywhere on the row pass the item to onItemClicked.
 */
package com.zenmetec.console.setting.presentation.adapter.viewholders

import com.zenmetec.console.setting.presentation.databinding.ViewItemInputTextSettingBinding
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

class InputTextItemViewHolder(
    private val binding: ViewItemInputTextSettingBinding,
    private val onItemClicked: (SectionItem) -> Unit
) :
    com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.BaseSettingViewHolder<ViewItemInputTextSettingBinding>(binding) {

    override fun bind(mainItem: SectionItem) {
        // Throws ClassCastException if the item is not an InputTextItem.
        val item = mainItem as SectionItem.InputTextItem
        binding.run {
            tvLabelTiStandard.text = item.label
            tiStandardText.setText(item.defaultValue)
            tiStandardText.setOnClickListener { onItemClicked(mainItem) }
            // The field gets its own listener because a tap handled by the field does not also
            // reach the root's listener.
            root.setOnClickListener { onItemClicked(mainItem) }
        }
    }
}
