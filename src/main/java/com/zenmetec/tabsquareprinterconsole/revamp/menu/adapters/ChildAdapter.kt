/*
 * Lists the dishes of one subcategory as rows with a stock switch, diffing each submitted list
 * with DiffUtil. The adapter holds the subcategory, three callbacks and a parent flag. It builds a
 * ChildViewHolder per row with the callbacks, then hands the subcategory, the dish at that
 * position and the flag to every bind.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenmetec.tabsquareprinterconsole.databinding.MenuSwitchLayoutOldBinding
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel
import javax.inject.Inject

class ChildAdapter @Inject constructor(
    private val subCategory: SubCategoriesItemModel,
    private val onItemClicked: (SubCategoriesItemModel, DishItemModel) -> Unit,
    private val onChildSwitched: (SubCategoriesItemModel, DishItemModel) -> Unit,
    private val onDisableChildSwitched: (Boolean) -> Unit,
    private val parentStatus: Boolean = true
) : ListAdapter<DishItemModel, ChildViewHolder>(dishDiffUtil) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val binding =
            MenuSwitchLayoutOldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildViewHolder(
            binding,
            onItemClicked,
            onChildSwitched,
            onDisableChildSwitched
        )
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.bind(subCategory, getItem(position), parentStatus)
    }

    companion object {
        val dishDiffUtil = object : DiffUtil.ItemCallback<DishItemModel>() {
            // Row identity rests on DishItemModel's equals, so a dish whose equals result changes
            // is handled as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: DishItemModel, newItem: DishItemModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DishItemModel,
                newItem: DishItemModel
            ): Boolean {
                // Called only when areItemsTheSame is true; returning false here makes the row
                // rebind, for instance when hasStock flips.
                return (oldItem.hasStock == newItem.hasStock && oldItem.id == newItem.id)
            }
        }
    }

}
