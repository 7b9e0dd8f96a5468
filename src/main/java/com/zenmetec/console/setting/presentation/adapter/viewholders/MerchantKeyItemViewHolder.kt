/*
 * Binds a row that shows an item's merchantKey and terminalId in two text fields. Only a tap on
 * the row itself passes the item to onItemClicked.
 */
package com.zenmetec.console.setting.presentation.adapter.viewholders

import com.zenmetec.console.setting.presentation.databinding.ViewItemMerchantKeySettingBinding
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

class MerchantKeyItemViewHolder(
    private val binding: ViewItemMerchantKeySettingBinding,
    private val onItemClicked: (SectionItem) -> Unit
) : com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.BaseSettingViewHolder<ViewItemMerchantKeySettingBinding>(binding) {

    override fun bind(mainItem: SectionItem) {
        // Throws ClassCastException if the item is not a MerchantKeyItem.
        val item = mainItem as SectionItem.MerchantKeyItem
        binding.run {
            merchantKeyText.setText(item.merchantKey)
            terminalIdText.setText(item.terminalId)

            // Only the root has a listener, so a tap that one of the text fields handles itself
            // does not reach onItemClicked.
            root.setOnClickListener {
                onItemClicked(mainItem)
            }
        }
    }
}
