/*
 * Binds a region row in a settings list, showing the item's region and passing the whole item to
 * the click callback when any part of the row is tapped.
 */
package com.zenmetec.console.setting.presentation.adapter.viewholders

import com.zenmetec.console.setting.presentation.databinding.ViewItemRegionSettingBinding
import com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.BaseSettingViewHolder
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

class RegionItemViewHolder(
    private val binding: ViewItemRegionSettingBinding,
    private val onItemClicked: (SectionItem) -> Unit
) :
    BaseSettingViewHolder<ViewItemRegionSettingBinding>(binding) {
    override fun bind(mainItem: SectionItem) {
        binding.apply {
            // The cast throws if the adapter binds any other kind of section item to this holder.
            val item = mainItem as SectionItem.RegionItem
            regionText.setText(item.region)
            root.setOnClickListener {
                onItemClicked(mainItem)
            }
        }
    }
}
