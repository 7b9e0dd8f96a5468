/*
 * Lists subcategories as expandable groups, creating a ParentViewHolder for each row with all four
 * callbacks and binding each subcategory together with subCategoryPosition. The click and
 * child-switch callbacks default to doing nothing, and subCategoryPosition defaults to
 * MenuStatus.AVAILABLE.value. A caller therefore only has to supply the group-switch and
 * disabled-switch callbacks.
 */
package com.zenmetec.console.menu.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.menustock.SubCategory
import com.zenmetec.console.menu.presentation.databinding.ItemGroupExpandableBinding
import com.zenmetec.console.menu.presentation.enums.MenuStatus

import javax.inject.Inject

class ParentAdapter @Inject constructor(
    private val onItemClicked: ((SubCategory) -> Unit) = {},
    private val onItemSwitched: (SubCategory) -> Unit,
    private val onChildSwitched: (SubCategory, Dish) -> Unit = { _, _ -> },
    private val onDisableChildSwitched: (Boolean) -> Unit,
    private val subCategoryPosition: Int = MenuStatus.AVAILABLE.value
) : ListAdapter<SubCategory, ParentViewHolder>(diffUtil) {

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<SubCategory>() {
            override fun areItemsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
                return oldItem == newItem
            }

            // Only id, expanded flag, dish count and stockOut are compared, so a change confined
            // to individual dishes that leaves the count the same does not by itself cause a
            // rebind.
            override fun areContentsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
                return oldItem.id == newItem.id && oldItem.isExpand == newItem.isExpand
                        && oldItem.dishes.size == newItem.dishes.size && oldItem.stockOut == newItem.stockOut
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        val binding = ItemGroupExpandableBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ParentViewHolder(
            binding,
            onItemClicked,
            onItemSwitched,
            onChildSwitched,
            onDisableChildSwitched
        )
    }

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        val item = getItem(position)
        // Every row receives the same subCategoryPosition, which is set once when the adapter is
        // constructed.
        holder.bind(item, subCategoryPosition)
    }
}
