/*
 * Binds one subcategory row: its expand arrow, its title, its stock switch and a nested dish list.
 * Row and switch clicks pass the subcategory up unchanged through the callbacks. The dish-level
 * callbacks go to a new ChildAdapter built on each bind, which also receives the row's stock state
 * as isDisable.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.ItemGroupExpandableOldBinding
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel

class ParentViewHolder(
    private val binding: ItemGroupExpandableOldBinding,
    private val onItemClicked: (SubCategoriesItemModel) -> Unit,
    private val onChildClicked: (SubCategoriesItemModel, DishItemModel) -> Unit,
    private val onItemSwitched: (SubCategoriesItemModel) -> Unit,
    private val onChildSwitched : (SubCategoriesItemModel, DishItemModel) -> Unit,
    private val onDisableChildSwitched : (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(subCategory: SubCategoriesItemModel) {
    if (subCategory.isExpand) {
      binding.ivGroupIndicator.setImageResource(R.drawable.ic_drop_down_arrow_reverse)
    } else {
      binding.ivGroupIndicator.setImageResource(R.drawable.ic_drop_down_arrow)
    }

    // A name that matches "Add Ons" in any letter case is shown with the localized string resource
    // instead of the raw name.
    if (subCategory.name.equals("Add Ons", true)) {
      binding.tvGroupName.text = binding.root.context.getString(R.string.menus_label_add_ons)
    } else {
      binding.tvGroupName.text = subCategory.name
    }

    // The switch is hidden for add-on groups, and it shows as on only when stockOut is exactly 0;
    // for example, a stockOut of 1 shows it as off.
    binding.switchCompat.isVisible = !subCategory.isAddOns
    binding.switchCompat.isChecked = subCategory.stockOut == 0

    binding.groupLayout.setOnClickListener {
      onItemClicked(subCategory)
    }

    binding.switchCompat.setOnClickListener {
      // Keep showing the current stock state; the callback decides whether it changes
      binding.switchCompat.isChecked = subCategory.stockOut == 0
      onItemSwitched(subCategory)
    }

    // A new child adapter is built on every bind, so the nested list always uses the current
    // subcategory and its stock state, not those of the row this holder showed before.
    val childAdapter = ChildAdapter(
      item = subCategory,
      onChildClicked = onChildClicked,
      onChildSwitched = onChildSwitched,
      onDisableChildSwitched = onDisableChildSwitched,
      isDisable = subCategory.stockOut == 0
    )

    binding.rvDish.apply {
      layoutManager = LinearLayoutManager(itemView.context)
      adapter = childAdapter
      val divider = DividerItemDecoration(itemView.context, DividerItemDecoration.VERTICAL)
      context.getDrawable(R.drawable.item_divider)?.let { divider.setDrawable(it) }
      // The nested RecyclerView stays with the holder across binds, so the divider is added only
      // when none exists; adding one on every bind would stack dividers.
      if (itemDecorationCount == 0) {
        addItemDecoration(divider)
      }
    }
    childAdapter.submitList(subCategory.dishes)
  }
}
