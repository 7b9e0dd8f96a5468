/*
 * Binds a menu row with a title, an optional subtitle, an icon taken from the item's type, and an
 * optional info icon. The warning layout is shown when isPrivateToDev is set, and a tap on the row
 * passes the item to onItemClicked.
 */
package com.zenmetec.console.setting.presentation.adapter.viewholders

import androidx.core.view.isVisible
import com.zenmetec.console.setting.presentation.databinding.ViewItemMenuSettingBinding
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

class MenuItemViewHolder(
    private val binding: ViewItemMenuSettingBinding,
    private val onItemClicked: (SectionItem) -> Unit
) : com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.BaseSettingViewHolder<ViewItemMenuSettingBinding>(binding) {

    override fun bind(mainItem: SectionItem) {
        // Throws ClassCastException if the item is not a MenuItem.
        val item = mainItem as SectionItem.MenuItem
        binding.run {
            tvLabelMenuTitle.text = item.title
            // An empty description hides the subtitle, so a row with description "" shows only the
            // title.
            tvLabelMenuSubtitle.isVisible = item.description.isNotEmpty()
            tvLabelMenuSubtitle.text = item.description
            ivMenuItem.setImageResource(item.type.icon)
            ivInfoButton.isVisible = item.hasInfoButton
            // Every visibility is set on each bind, so a recycled holder never keeps the state of
            // the row it showed before.
            ivMenuArrow.isVisible = true
            layoutWarning.isVisible = item.isPrivateToDev

            root.setOnClickListener {
                onItemClicked(mainItem)
            }
        }
    }
}
