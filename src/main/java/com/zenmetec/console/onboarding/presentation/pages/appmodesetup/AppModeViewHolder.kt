/*
 * Binds one AppModeViewObject to a row, setting its title, subtitle and icon, and passes the
 * item's mode to the callback on a click anywhere in the row.
 */
package com.zenmetec.console.onboarding.presentation.pages.appmodesetup

import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.onboarding.presentation.databinding.ItemAppModeViewBinding

class AppModeViewHolder(
    private val binding: ItemAppModeViewBinding,
    private val onClickItem: (AppMode) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AppModeViewObject) {
        binding.apply {
            appModeTitle.text = item.title
            appModeSubtitle.text = item.description
            appModeIcon.setImageResource(item.icon)
            // The listener is replaced on each bind, so a recycled row reports its current item.
            root.setOnClickListener {
                onClickItem(item.appMode)
            }
        }
    }

}
