/*
 * Binds one expandable sub-category row of a menu stock list: an arrow, a title, an availability
 * switch and a nested list of its dishes. Row clicks and switch taps go out through the
 * constructor callbacks. Dish switch events go to a ChildAdapter that is built again on every
 * bind, together with whether the sub-category is in stock.
 */
package com.zenmetec.console.menu.presentation.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.menustock.SubCategory
import com.zenmetec.console.menu.presentation.R
import com.zenmetec.console.menu.presentation.databinding.ItemGroupExpandableBinding
import com.zenmetec.console.menu.presentation.enums.MenuStatus

class ParentViewHolder(
    private val binding: ItemGroupExpandableBinding,
    private val onItemClicked: (SubCategory) -> Unit,
    private val onItemSwitched: (SubCategory) -> Unit,
    private val onChildSwitched : (SubCategory, Dish) -> Unit,
    private val onDisableChildSwitched : (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * subCategoryStatus defaults to available, so the switch is hidden by the rule below only when
     * a caller passes the unavailable value.
     */
    fun bind(subCategory: SubCategory, subCategoryStatus : Int = MenuStatus.AVAILABLE.value) {
        binding.apply {
            if (subCategory.isExpand) {
                ivGroupIndicator.setImageResource(R.drawable.ic_drop_down_arrow_reverse)
            } else {
                ivGroupIndicator.setImageResource(R.drawable.ic_drop_down_arrow)
            }

            // Only the name "Add Ons", matched in any letter case, is replaced by the localized
            // label; every other name is shown as stored.
            if (subCategory.name.equals(
                    "Add Ons",
                    ignoreCase = true
                )
            ) {
                tvGroupName.text = root.context.getString(R.string.menus_label_add_ons)
            } else {
                tvGroupName.text = subCategory.name
            }

            switchCompat.isVisible = !subCategory.isAddOns
            // A stockOut of 0 means in stock and checks the switch; any other value, such as 1,
            // leaves it unchecked.
            switchCompat.isChecked = subCategory.stockOut == 0

            // An in-stock sub-category under an unavailable status loses its switch even when it
            // is not an add-on.
            if (subCategory.stockOut == 0 && subCategoryStatus == MenuStatus.UNAVAILABLE.value){
                switchCompat.isVisible = false
            }

            groupLayout.setOnClickListener {
                onItemClicked(subCategory)
            }
            switchCompat.setOnClickListener {
                // Keep the switch showing the current stock state; the callback decides the change
                switchCompat.isChecked = subCategory.stockOut == 0
                onItemSwitched(subCategory)
            }

            val childAdapter = ChildAdapter(subCategory, onChildSwitched, onDisableChildSwitched, subCategory.stockOut == 0)
            rvDish.run {
                layoutManager = LinearLayoutManager(itemView.context)
                adapter = childAdapter
                val divider = context.getDrawable(R.drawable.item_divider)
                val dividerItemDecoration =
                    DividerItemDecoration(itemView.context, DividerItemDecoration.VERTICAL).apply {
                        divider?.let { setDrawable(it) }
                    }
                // View holders are reused, so without this check every rebind would stack another
                // divider on the same list.
                if (itemDecorationCount == 0) {
                    addItemDecoration(dividerItemDecoration)
                }
            }
            childAdapter.submitList(subCategory.dishes)
        }
    }
}
