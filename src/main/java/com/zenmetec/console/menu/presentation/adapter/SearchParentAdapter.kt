/*
 * Shows search results as one row per subcategory, each holding its own nested list of dishes. The
 * three callbacks pass unchanged into every SearchParentViewHolder, which wires the subcategory
 * switch and builds a child adapter for the dishes. onChildSwitched defaults to a no-op, so
 * callers that only toggle whole subcategories may omit it.
 */
package com.zenmetec.console.menu.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zenmetec.console.menu.domain.model.search.SearchDish
import com.zenmetec.console.menu.domain.model.search.SearchSubCategory
import com.zenmetec.console.menu.presentation.databinding.ItemGroupExpandableBinding

import javax.inject.Inject

class SearchParentAdapter @Inject constructor(
    private val onItemSwitched: (SearchSubCategory) -> Unit,
    private val onChildSwitched: (SearchSubCategory, SearchDish) -> Unit = { _, _ -> },
    private val onDisableChildSwitched: (disableStock: Boolean) -> Unit
) : ListAdapter<SearchSubCategory, SearchParentViewHolder>(diffUtil) {

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<SearchSubCategory>() {
            override fun areItemsTheSame(
                oldItem: SearchSubCategory,
                newItem: SearchSubCategory
            ): Boolean {
                // With equality as identity, a subcategory whose stock or dishes change is removed
                // and reinserted, which rebinds it and rebuilds its nested list.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SearchSubCategory,
                newItem: SearchSubCategory
            ): Boolean {
                // Reached only for pairs already matched by ==; compares subCategoryId, the dish
                // list and stockOut.
                return oldItem.subCategoryId == newItem.subCategoryId && oldItem.dish == newItem.dish && oldItem.stockOut == newItem.stockOut
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchParentViewHolder {
        val binding = ItemGroupExpandableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchParentViewHolder(
            binding,
            onItemSwitched,
            onChildSwitched,
            onDisableChildSwitched
        )
    }

    override fun onBindViewHolder(holder: SearchParentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
