/*
 * Shows PaxOption entries in a RecyclerView, picking a fixed or custom row layout for each item.
 * getItemViewType maps each item's subclass to a Pax ordinal. onCreateViewHolder inflates the
 * matching binding with the matching callback, and onBindViewHolder casts the item back to that
 * subclass. The companion object is the DiffUtil callback that the ListAdapter uses to compare
 * submitted lists.
 */
package com.zenmetec.console.qr.presentation.pages.createqr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.qr.presentation.databinding.ViewCustomPaxOptionBinding
import com.zenmetec.console.qr.presentation.databinding.ViewPaxOptionBinding
import com.zenmetec.console.qr.presentation.pages.createqr.adapter.viewholder.CustomPaxOptionViewHolder
import com.zenmetec.console.qr.presentation.pages.createqr.adapter.viewholder.PaxOptionViewHolder

class PaxOptionAdapter(
    private val onItemSelected: (Int) -> Unit,
    private val onCustomItemSelected: () -> Unit,
) : ListAdapter<PaxOption, RecyclerView.ViewHolder>(PaxOptionAdapter) {

    /**
     * The identity check and the content check compare the same things: same subtype, same size
     * and same selection flag. Toggling isSelected therefore counts as removing one item and
     * inserting another, not as changing an item in place.
     */
    companion object : DiffUtil.ItemCallback<PaxOption>() {
        override fun areItemsTheSame(oldItem: PaxOption, newItem: PaxOption): Boolean = when {
            oldItem is PaxOption.FixPaxNumber && newItem is PaxOption.FixPaxNumber -> {
                oldItem.size == newItem.size && oldItem.isSelected == newItem.isSelected
            }
            oldItem is PaxOption.CustomPaxNumber && newItem is PaxOption.CustomPaxNumber -> {
                oldItem.size == newItem.size && oldItem.isSelected == newItem.isSelected
            }
            else -> {
                // A fixed entry and a custom entry never match, even when their sizes are equal.
                false
            }
        }

        override fun areContentsTheSame(oldItem: PaxOption, newItem: PaxOption): Boolean = when {
            oldItem is PaxOption.FixPaxNumber && newItem is PaxOption.FixPaxNumber -> {
                oldItem.size == newItem.size && oldItem.isSelected == newItem.isSelected
            }
            oldItem is PaxOption.CustomPaxNumber && newItem is PaxOption.CustomPaxNumber -> {
                oldItem.size == newItem.size && oldItem.isSelected == newItem.isSelected
            }
            else -> {
                false
            }
        }
    }

    /**
     * The ordinals serve as view types, with Fixed as 0 and Custom as 1, so reordering the
     * constants changes the type numbers.
     */
    enum class Pax {
        Fixed, Custom
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the Fixed ordinal gets the custom layout.
        val viewHolder: RecyclerView.ViewHolder =
            if (viewType == Pax.Fixed.ordinal) {
                val binding =
                    ViewPaxOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Fixed rows get the callback that takes an Int, while the custom row's callback
                // takes no argument.
                PaxOptionViewHolder(binding, onItemSelected)
            } else {
                val binding = ViewCustomPaxOptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CustomPaxOptionViewHolder(binding, onCustomItemSelected)
            }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaxOptionViewHolder) {
            // The cast matches because getItemViewType chose this holder's type from the subclass
            // of the item at the same position.
            holder.bind(getItem(position) as PaxOption.FixPaxNumber)
        }

        if (holder is CustomPaxOptionViewHolder) {
            holder.bind(getItem(position) as PaxOption.CustomPaxNumber)
        }
    }

    /**
     * This when is exhaustive over the sealed class, so a new PaxOption subclass fails to compile
     * until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PaxOption.CustomPaxNumber -> Pax.Custom.ordinal
        is PaxOption.FixPaxNumber -> Pax.Fixed.ordinal
    }
}
