/*
 * Shows a flat list of settings rows, where the row type depends on the item. Each SectionItem's
 * viewID is used as the view type, SettingViewHolderFactory builds a holder for that type and
 * receives both click callbacks, and binding passes the item to the holder. New lists arrive
 * through ListAdapter.submitList and are diffed with the callback below before rows are bound.
 */
package com.zenmetec.console.setting.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.SettingViewHolderFactory
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

class SectionItemAdapter(
    private val onItemClicked: (SectionItem) -> Unit,
    private val onButtonInfoClicked: (SectionItem) -> Unit
) :
    ListAdapter<SectionItem, com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.BaseSettingViewHolder<*>>(
        ItemDiffCallback
    ) {

    companion object {
        // Items are never treated as the same, so every submitted list rebinds all rows.
        private val ItemDiffCallback: DiffUtil.ItemCallback<SectionItem> = object : DiffUtil.ItemCallback<SectionItem>() {
            override fun areItemsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
                return false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.BaseSettingViewHolder<*> {
        return SettingViewHolderFactory.create(parent, viewType, onItemClicked, onButtonInfoClicked)
    }

    override fun onBindViewHolder(
        holder: com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.BaseSettingViewHolder<*>,
        position: Int
    ) {
        // getItem reads the list that ListAdapter last committed, so position refers to the
        // current list after a diff.
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Whatever viewID returns becomes the viewType given to onCreateViewHolder, so the holder
     * class for a row is chosen from viewID alone.
     */
    override fun getItemViewType(position: Int): Int {
        val sectionItem = getItem(position)
        return sectionItem.viewID
    }
}
