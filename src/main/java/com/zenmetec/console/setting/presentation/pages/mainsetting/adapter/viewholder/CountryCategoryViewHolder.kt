package com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.setting.presentation.databinding.CountryTitleBinding
import com.zenmetec.console.setting.presentation.viewobject.CountryAndType

/**
 * Header row of the country list: only the item's name is shown, and it takes no clicks.
 */
class CountryCategoryViewHolder(
    private val binding: CountryTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CountryAndType) {
        binding.tvCategory.text = item.name
    }
}
