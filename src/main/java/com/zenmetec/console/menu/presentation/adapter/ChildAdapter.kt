/*
 * Shows the dishes of one subcategory as switch rows, creating a ChildViewHolder for each row. On
 * each bind it hands the holder the subcategory, the dish at that position and the parent's
 * status. Both callbacks go unchanged to every holder, so switch clicks reach whoever built the
 * adapter.
 */
package com.zenmetec.console.menu.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.menustock.SubCategory
import com.zenmetec.console.menu.presentation.databinding.MenuSwitchLayoutBinding

import javax.inject.Inject

class ChildAdapter @Inject constructor(
    private val subCategory: SubCategory,
    private val onChildSwitched: (SubCategory, Dish) -> Unit,
    private val onDisableChildSwitched: (Boolean) -> Unit,
    private val parentStatus: Boolean = true
) : ListAdapter<Dish, ChildViewHolder>(dishDiffUtil) {

    companion object {
        val dishDiffUtil = object : DiffUtil.ItemCallback<Dish>() {
            override fun areItemsTheSame(oldItem: Dish, newItem: Dish): Boolean {
                return oldItem == newItem
            }

            // Only the stock flag and the id are compared here; other fields of the dish are not
            // checked when deciding whether the row needs rebinding.
            override fun areContentsTheSame(oldItem: Dish, newItem: Dish): Boolean {
                return oldItem.hasStock == newItem.hasStock && oldItem.id == newItem.id
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val binding = MenuSwitchLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChildViewHolder(binding, onChildSwitched, onDisableChildSwitched)
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.bind(subCategory, getItem(position), parentStatus)
    }

}
