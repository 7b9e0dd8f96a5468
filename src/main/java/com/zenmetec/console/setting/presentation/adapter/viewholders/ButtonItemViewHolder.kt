/*
 * Binds a button row: the button shows the item's label, and a tap on it passes the original item
 * to onItemClicked.
 */
package com.zenmetec.console.setting.presentation.adapter.viewholders

import com.zenmetec.console.setting.presentation.databinding.ViewItemButtonSettingBinding
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

class ButtonItemViewHolder(
    private val binding: ViewItemButtonSettingBinding,
    private val onItemClicked: (SectionItem) -> Unit
) : com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.BaseSettingViewHolder<ViewItemButtonSettingBinding>(binding) {

    override fun bind(mainItem: SectionItem) {
        // The cast throws ClassCastException if this holder is ever bound to a SectionItem that is
        // not a ButtonItem.
        val item = mainItem as SectionItem.ButtonItem
        binding.run {
            btnReset.text = item.label
            btnReset.setOnClickListener {
                onItemClicked(mainItem)
            }
        }
    }
}
