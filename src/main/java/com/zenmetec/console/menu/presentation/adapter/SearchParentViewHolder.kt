/*
 * Binds one subcategory row: a title, a stock switch and a nested RecyclerView of its dishes. The
 * switch is checked when stockOut is 0, and the same test decides whether child rows are enabled,
 * so any nonzero stockOut greys out all its dishes. Each bind creates a fresh SearchChildAdapter
 * and submits the dish list to it.
 */
package com.zenmetec.console.menu.presentation.adapter

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.menu.domain.model.search.SearchDish
import com.zenmetec.console.menu.domain.model.search.SearchSubCategory
import com.zenmetec.console.menu.presentation.databinding.ItemGroupExpandableBinding
import com.zenmetec.console.weblate.R

class SearchParentViewHolder(
    private val binding: ItemGroupExpandableBinding,
    private val onItemSwitched: (SearchSubCategory) -> Unit,
    private val onChildSwitched: (SearchSubCategory, SearchDish) -> Unit,
    private val onDisableChildSwitched: (disableStock: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(subCategory: SearchSubCategory) {
        binding.apply {
            ivGroupIndicator.visibility = View.GONE
            // Case-insensitive, so "add ons" or "ADD ONS" shows the localized label; any other
            // name is shown unchanged.
            if (subCategory.subCategoryName.equals("Add Ons", true)) {
                tvGroupName.text = root.context.getString(R.string.menus_label_add_ons)
            } else {
                tvGroupName.text = subCategory.subCategoryName
            }
            switchCompat.isVisible = !subCategory.isAddOns
            switchCompat.isChecked = subCategory.stockOut == 0
            switchCompat.setOnClickListener {
                // The click restores the stockOut state; onItemSwitched decides any change.
                switchCompat.isChecked = subCategory.stockOut == 0
                onItemSwitched.invoke(subCategory)
            }

            val childAdapter = SearchChildAdapter(
                subCategory,
                onChildSwitched,
                onDisableChildSwitched,
                subCategory.stockOut == 0
            )
            rvDish.apply {
                layoutManager = LinearLayoutManager(itemView.context)
                adapter = childAdapter
                val decoration = DividerItemDecoration(
                    itemView.context, RecyclerView.VERTICAL
                )
                val divider = context.getDrawable(
                    com.zenmetec.android.ui.R.drawable.item_divider
                )
                if (divider != null) {
                    decoration.setDrawable(divider)
                }
                // Holders are recycled, so without this guard each rebind would stack another
                // divider; layoutManager and adapter are simply replaced.
                if (itemDecorationCount == 0) {
                    addItemDecoration(decoration)
                }
            }
            childAdapter.submitList(subCategory.dish)
        }
    }
}
