/*
 * Shows a list of subcategory rows, each drawn by a ParentViewHolder that receives all five
 * callbacks when it is created. The adapter only inflates the row binding and binds the item at
 * each position. The ListAdapter base diffs each submitted list against the previous one off the
 * main thread, using the item callback below, and rebinds only the rows it reports as changed.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zenmetec.tabsquareprinterconsole.databinding.ItemGroupExpandableOldBinding
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel

import javax.inject.Inject

/**
 * Only onItemSwitched and onDisableChildSwitched lack defaults, so callers must pass those two;
 * the other callbacks default to no-ops.
 */
class ParentAdapter @Inject constructor(
    private val onItemClicked: (SubCategoriesItemModel) -> Unit = {},
    private val onChildClicked: (SubCategoriesItemModel, DishItemModel) -> Unit = { _, _ -> },
    private val onItemSwitched: (SubCategoriesItemModel, ) -> Unit,
    private val onChildSwitched: (SubCategoriesItemModel, DishItemModel) -> Unit = { _, _ -> },
    private val onDisableChildSwitched: (Boolean) -> Unit
) : ListAdapter<SubCategoriesItemModel, ParentViewHolder>(diffUtil) {

  companion object {
    val diffUtil = object : DiffUtil.ItemCallback<SubCategoriesItemModel>() {
      override fun areItemsTheSame(
        oldItem: SubCategoriesItemModel,
        newItem: SubCategoriesItemModel
      ): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(
        oldItem: SubCategoriesItemModel,
        newItem: SubCategoriesItemModel
      ): Boolean {
        // Contents are judged only by id, expand state, dish count and stockOut, so a change
        // confined to any other field, such as a dish's name, does not rebind the row.
        return oldItem.id == newItem.id &&
            oldItem.isExpand == newItem.isExpand &&
            oldItem.dishes.size == newItem.dishes.size &&
            oldItem.stockOut == newItem.stockOut
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
    return ParentViewHolder(
        ItemGroupExpandableOldBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        ),
        onItemClicked,
        onChildClicked,
        onItemSwitched,
        onChildSwitched,
        onDisableChildSwitched
    )
  }

  // Runs for new rows and for rows whose contents differ, and it resets every listener and view
  // state set in bind.
  override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
    return holder.bind(getItem(position))
  }

}
