/*
 * Shows search results as one flat list in which sub category header rows are followed by their
 * dish rows, each dish with a stock switch. onCreateViewHolder picks a layout from the type that
 * getItemViewType reads off each ExpandableModel, and onBindViewHolder fills it. Binding a header
 * changes the shared subCategoryItemList by inserting that header's dishes after it, then
 * schedules a full refresh. Dish rows whose sub category is stocked out are greyed and send switch
 * clicks to listener.onSwitchDisableClick. DishItemViewHolder keeps the inflated look so recycled
 * rows can get it back.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.common.util.ext.gone
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.ItemGroupExpandableOldBinding
import com.zenmetec.tabsquareprinterconsole.databinding.MenuSwitchLayoutOldBinding
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.ExpandableModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDishModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.interfaces.SearchClickListener
import javax.inject.Inject

/**
 * subCategoryItemList is changed in place by this adapter, so any other holder of the same list
 * object also sees the inserted dish rows.
 */
class SearchExpandableListAdapter @Inject constructor(
    var context: Context,
    var subCategoryItemList: MutableList<ExpandableModel>,
    var listener: SearchClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {

        // 1: sub category row, 6: dish row, 7: uncategorised dish row
        val view: RecyclerView.ViewHolder = when (viewType) {
            1 -> {
                val binding = ItemGroupExpandableOldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                SubCategoryItemViewHolder(binding)
            }

            // Types 6 and 7 share the dish switch layout and differ only in which model field
            // onBindViewHolder reads.
            6, 7 -> {
                val binding = MenuSwitchLayoutOldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                DishItemViewHolder(binding)
            }

            else -> {
                // Types other than 1, 6 and 7 get the header layout, but onBindViewHolder has no
                // branch for them, so nothing is filled in.
                val binding = ItemGroupExpandableOldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                SubCategoryItemViewHolder(binding)
            }
        }
        return view
    }

    /**
     * The count grows as headers are bound, because each header bind can insert dish rows.
     */
    override fun getItemCount(): Int = subCategoryItemList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The holder casts below hold because getItemViewType and this branch both read the same
        // item.type.
        val item = subCategoryItemList[position]

        when (item.type) {
            1 -> {
                val binding = (holder as SubCategoryItemViewHolder).binding
                with(binding) {
                    // Headers never show the expand indicator, since their dishes are always
                    // listed inline.
                    ivGroupIndicator.gone()

                    // A sub category with no name is shown under the add-ons label and gets no
                    // switch.
                    if (item.searchSubCategoryModel.subCategoryName.isEmpty() || item.searchSubCategoryModel.subCategoryName == "") {
                        tvGroupName.text = context.resources.getString(R.string.menus_label_add_ons)
                        switchCompat.visibility = View.GONE
                    } else {
                        tvGroupName.text = item.searchSubCategoryModel.subCategoryName
                        switchCompat.visibility = View.VISIBLE
                        // Only stockOut 0 turns the switch on; stockOut 1 or any other value
                        // leaves it off.
                        switchCompat.isChecked = item.searchSubCategoryModel.stockOut == 0
                    }

                    // Copies the dishes, carrying over the sub category's stock-out state
                    val tempList = mutableListOf<SearchDishModel>().apply {
                        // Every field is copied except stockOut, which comes from the sub
                        // category, so dishes under a stocked-out sub category are greyed in
                        // branch 6.
                        item.searchSubCategoryModel.dish.forEach { tempDish ->
                            add(
                                SearchDishModel(
                                    id = tempDish.id,
                                    name = tempDish.name,
                                    image = tempDish.image,
                                    description = tempDish.description,
                                    hasStock = tempDish.hasStock,
                                    isMaxOrder = tempDish.isMaxOrder,
                                    maxQtyOrderDay = tempDish.maxQtyOrderDay,
                                    sequence = tempDish.sequence,
                                    skus = tempDish.skus,
                                    combo = tempDish.combo,
                                    stockOut = item.searchSubCategoryModel.stockOut,
                                ),
                            )
                        }
                    }

                    // Inserts the dish rows right after this sub category row, once: when the row is
                    // bound again, its dishes (type 6) already follow it
                    val insertDishes = subCategoryItemList.getOrNull(position + 1)?.type != 6
                    // The shadowed index starts at the header and steps up by one per dish, so for
                    // a header at 3 with two dishes they land at 4 and 5 in their original order.
                    var position = position
                    if (insertDishes) tempList.forEach { data ->
                        position += 1
                        subCategoryItemList.add(
                            position,
                            ExpandableModel(
                                type = 6,
                                searchDishModel = data,
                            ),
                        )
                    }
                    // RecyclerView can't be told of a change while it binds, so it is told after
                    if (insertDishes && tempList.isNotEmpty()) holder.itemView.post { notifyDataSetChanged() }
                    switchCompat.setOnClickListener {
                    }
                }
            }

            6 -> {
                val binding = (holder as DishItemViewHolder).binding
                binding.tvLabelSwitch.text = item.searchDishModel.name
                // The switch shows the dish's own hasStock value, apart from the sub category's
                // stock state.
                binding.switchCompat.isChecked = item.searchDishModel.hasStock
                // With stockOut 1 the row is greyed and given the disabled track, and a click
                // reports the switch and hasStock to onSwitchDisableClick; any other value brings
                // the default look back.
                if (item.searchDishModel.stockOut == 1) {
                    binding.switchLayout.setBackgroundColor(context.getColor(R.color.colorNeutral20))
                    binding.tvLabelSwitch.setTextColor(binding.tvLabelSwitch.context.getColor(R.color.colorNeutral50))
                    binding.switchCompat.setTrackResource(R.drawable.custom_track_disable)
                    binding.switchCompat.setOnClickListener {
                        listener.onSwitchDisableClick(
                            binding.switchCompat,
                            item.searchDishModel.hasStock,
                        )
                    }
                } else {
                    // A recycled holder may still be greyed from an earlier bind. newDrawable
                    // gives this row its own copy of the original background instead of sharing
                    // one drawable.
                    binding.switchLayout.background = holder.defaultBackground?.newDrawable()
                    binding.tvLabelSwitch.setTextColor(holder.defaultTextColors)
                    binding.switchCompat.trackDrawable = holder.defaultTrack
                    binding.switchCompat.setOnClickListener {
                    }
                }
            }

            7 -> {
                val binding = (holder as DishItemViewHolder).binding
                // Uncategorised dishes read searchDishUnCategoryItemModel and get no stock-out
                // styling.
                binding.tvLabelSwitch.text = item.searchDishUnCategoryItemModel.name
                binding.switchCompat.isChecked = item.searchDishUnCategoryItemModel.hasStock
                binding.switchCompat.setOnClickListener {
                }
            }
        }
    }

    /**
     * The type stored on the model is used directly as the view type that onCreateViewHolder
     * switches on.
     */
    override fun getItemViewType(position: Int): Int = subCategoryItemList[position].type

    inner class SubCategoryItemViewHolder(val binding: ItemGroupExpandableOldBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DishItemViewHolder(val binding: MenuSwitchLayoutOldBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Look of an in-stock row, restored when a recycled holder shows one
        val defaultBackground = binding.switchLayout.background?.constantState
        val defaultTextColors = binding.tvLabelSwitch.textColors
        val defaultTrack = binding.switchCompat.trackDrawable
    }
}
