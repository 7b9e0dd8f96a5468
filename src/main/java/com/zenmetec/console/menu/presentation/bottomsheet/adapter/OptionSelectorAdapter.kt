/*
 * Shows DropDownItem rows in a RecyclerView, one row binding per view holder, and binds each item
 * by its position. Clicks reach the caller only as positions, through the callback passed to each
 * holder.
 */
package com.zenmetec.console.menu.presentation.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenmetec.android.ui.databinding.ItemRadioOptionBinding
import com.zenmetec.console.menu.presentation.viewobject.DropDownItem

/**
 * The click callback receives the adapter position read when the click happens.
 */
class OptionSelectorAdapter (
    private val onItemClicked: (position: Int) -> Unit
): ListAdapter<DropDownItem, OptionSelectorViewHolder>(optionDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionSelectorViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemRadioOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionSelectorViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: OptionSelectorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Both callbacks compare with equals, so an item whose contents change counts as a
         * different item: DiffUtil removes the old row and inserts a new one rather than rebinding
         * it in place.
         */
        val optionDiffUtil: DiffUtil.ItemCallback<DropDownItem> = object : DiffUtil.ItemCallback<DropDownItem>() {
            override fun areItemsTheSame(oldItem: DropDownItem, newItem: DropDownItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DropDownItem, newItem: DropDownItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
