/*
 * Shows the settings screen as a list of sections, with one row per Section. Each row inflates
 * ViewSectionBinding and gets a SectionViewHolder. The adapter passes both item callbacks to every
 * SectionViewHolder, so clicks inside a section reach the caller.
 */
package com.zenmetec.console.setting.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenmetec.console.setting.presentation.databinding.ViewSectionBinding
import com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.SectionViewHolder
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

/**
 * Both callbacks default to no-ops, so an adapter built without them still binds rows, but clicks
 * do nothing.
 */
class SettingSectionAdapter(
    private val onItemClicked: (SectionItem) -> Unit = {},
    private val onButtonInfoClicked: (SectionItem) -> Unit = {}
) :
    ListAdapter<Section, SectionViewHolder>(Companion) {

    // The companion itself is the diff callback. Both checks compare only item, so two sections
    // with equal item count as unchanged and are not rebound, even if other Section fields differ.
    companion object : DiffUtil.ItemCallback<Section>() {
        override fun areItemsTheSame(
            oldItem: Section,
            newItem: Section
        ): Boolean {
            return oldItem.item == newItem.item
        }

        override fun areContentsTheSame(
            oldItem: Section,
            newItem: Section
        ): Boolean {
            return oldItem.item == newItem.item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ViewSectionBinding.inflate(inflater, parent, false)
        return SectionViewHolder(binding, onItemClicked, onButtonInfoClicked)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = getItem(position)
        holder.bind(section)
    }
}
