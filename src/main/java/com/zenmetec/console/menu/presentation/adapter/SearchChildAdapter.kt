/*
 * Lists the dishes of one search subcategory as switch rows. The adapter keeps the parent
 * subcategory and its enabled state, creates a SearchChildViewHolder per row with both click
 * callbacks, and passes each dish to bind with that fixed context. Dishes arrive through
 * submitList and are diffed with dishDiffUtil.
 */
package com.zenmetec.console.menu.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zenmetec.console.menu.domain.model.search.SearchDish
import com.zenmetec.console.menu.domain.model.search.SearchSubCategory
import com.zenmetec.console.menu.presentation.databinding.MenuSwitchLayoutBinding

import javax.inject.Inject

class SearchChildAdapter @Inject constructor(
    private val subCategory: SearchSubCategory,
    private val onChildSwitched: (SearchSubCategory, SearchDish) -> Unit,
    private val onDisableChildSwitched: (disableStock: Boolean) -> Unit,
    private val parentStatus: Boolean = true
) : ListAdapter<SearchDish, SearchChildViewHolder>(dishDiffUtil) {

    companion object {
        val dishDiffUtil = object : DiffUtil.ItemCallback<SearchDish>() {
            override fun areItemsTheSame(oldItem: SearchDish, newItem: SearchDish): Boolean {
                // Identity is full equality, so a dish with any changed field is treated as
                // removed and reinserted rather than updated.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SearchDish, newItem: SearchDish): Boolean {
                // Reached only for pairs already matched by ==; compares just hasStock and id.
                return oldItem.hasStock == newItem.hasStock && oldItem.id == newItem.id
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchChildViewHolder {
        val binding = MenuSwitchLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchChildViewHolder(binding, onChildSwitched, onDisableChildSwitched)
    }

    override fun onBindViewHolder(holder: SearchChildViewHolder, position: Int) {
        holder.bind(subCategory, getItem(position), parentStatus)
    }
}
