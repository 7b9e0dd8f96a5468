/*
 * Fills one option row from a DropDownItem and reports taps back as an adapter position. The
 * title, the optional subtitle, the radio state and the background all come from unfoldContent,
 * and both the row and its radio button send clicks to the same callback.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.bottomsheet.adapter

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.ItemRadioOptionBinding
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewobject.DropDownItem

class OptionSelectorViewHolder(
    private val binding: ItemRadioOptionBinding,
    private val onItemClicked: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DropDownItem) {

        item.unfoldContent { title, subtitle, isActive ->
            binding.apply {
                tvOptionTitle.text = title
                // Rows are recycled, so both branches set the subtitle text and visibility to
                // leave nothing over from a previous item.
                if(subtitle.isNotEmpty()){
                    tvOptionSubtitle.visibility = View.VISIBLE
                    tvOptionSubtitle.text = subtitle
                } else {
                    tvOptionSubtitle.visibility = View.GONE
                    tvOptionSubtitle.text = subtitle
                }

                rbItemButton.isChecked = isActive

                // The background is set in both branches for the same reason, so a reused row
                // never keeps an old highlight.
                if(isActive){
                    root.setBackgroundColor(ResourcesCompat.getColor(root.resources, R.color.colorPrimary10, null))
                }else{
                    root.setBackgroundColor(ResourcesCompat.getColor(root.resources, R.color.colorWhite, null))
                }
            }
        }

        binding.root.setOnClickListener {
            // Reads bindingAdapterPosition at click time, so the position matches the row's
            // current place in the list rather than its place at bind time.
            onItemClicked.invoke(bindingAdapterPosition)
        }

        binding.rbItemButton.setOnClickListener {
            onItemClicked.invoke(bindingAdapterPosition)
        }
    }
}
