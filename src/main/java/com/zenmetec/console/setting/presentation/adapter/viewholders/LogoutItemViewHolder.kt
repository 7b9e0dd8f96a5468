/*
 * Binds the logout row with a fixed text from the logout string resource and the icon of
 * MenuType.Logout. A tap anywhere on the row passes the bound item to onItemClicked.
 */
package com.zenmetec.console.setting.presentation.adapter.viewholders

import com.zenmetec.console.setting.presentation.databinding.ViewItemLogoutSettingBinding
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.weblate.R

class LogoutItemViewHolder(
    private val binding: ViewItemLogoutSettingBinding,
    private val onItemClicked: (SectionItem) -> Unit
) :
    com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.BaseSettingViewHolder<ViewItemLogoutSettingBinding>(binding) {

    /**
     * The item is not cast or read, so any SectionItem subtype binds here; it is only forwarded on
     * tap.
     */
    override fun bind(mainItem: SectionItem) {
        binding.run {
            tvLogout.text = itemView.context.resources.getString(R.string.logout)
            ivLogout.setImageResource(MenuType.Logout.icon)
            root.setOnClickListener { onItemClicked(mainItem) }
        }
    }
}
