/*
 * Shows one flat list that mixes title rows and selectable country rows, picking each row's layout
 * from the item's CountryNameOrTitle type. getItemViewType hands out the type's ordinal,
 * onCreateViewHolder turns that ordinal back into the enum to inflate a title or a country holder,
 * and onBindViewHolder binds according to the holder's class. Country rows report clicks as an
 * adapter position to onItemClicked, and list updates are diffed by name and then by equality.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.setting.presentation.databinding.CountryTitleBinding
import com.zenmetec.console.setting.presentation.databinding.ItemRadioOptionBinding
import com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.CountryCategoryViewHolder
import com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder.CountryOptionViewHolder
import com.zenmetec.console.setting.presentation.viewobject.CountryAndType
import com.zenmetec.console.setting.presentation.viewobject.CountryNameOrTitle

internal class CountriesOptionAdapter(
    private val onItemClicked: (position: Int) -> Unit
) : ListAdapter<CountryAndType, RecyclerView.ViewHolder>(
    CountryDiffUtil
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The ordinal from getItemViewType is turned back into the enum here, so both sides stay
        // in step as long as they use the same enum; e.g. an item of type COUNTRY yields
        // COUNTRY.ordinal and gets a CountryOptionViewHolder.
        return when (CountryNameOrTitle.values()[viewType]) {
            CountryNameOrTitle.TITLE -> CountryCategoryViewHolder(
                CountryTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            CountryNameOrTitle.COUNTRY -> CountryOptionViewHolder(
                ItemRadioOptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onItemClicked
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only these two holder classes are ever created by onCreateViewHolder, so every position
        // is bound by one of these branches.
        when (holder) {
            is CountryOptionViewHolder -> holder.bind(getItem(position))
            is CountryCategoryViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.type.ordinal
    }

    companion object {
        private val CountryDiffUtil = object : DiffUtil.ItemCallback<CountryAndType>() {
            override fun areItemsTheSame(
                oldItem: CountryAndType,
                newItem: CountryAndType
            ): Boolean {
                // Identity is the name alone. Toggling selection is treated as a change of the
                // same row.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: CountryAndType,
                newItem: CountryAndType
            ): Boolean {
                // Contents match only when equals reports the items equal, so a changed field that
                // equals compares makes the row rebind in place rather than be replaced.
                return newItem == oldItem
            }
        }
    }

}
