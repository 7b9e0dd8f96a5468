/*
 * Renders order-type filter choices as rows with a checkbox, an optional drawable icon and a name,
 * and forwards each tap to onItemClick. The rows come from submitList and the checked names come
 * from selectedItem, and bind joins the two by name. DiffUtil also keys rows by name, so two
 * options with the same name would share one check state and confuse diffing.
 */
package com.zenmetec.console.presentationMerchant.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.presentationMerchant.databinding.FilterOptionsLayoutBinding
import com.zenmetec.console.presentationMerchant.util.ItemFilter

class OrderTypeAdapter(
    private val onItemClick: (String) -> Unit
) : ListAdapter<ItemFilter, OrderTypeAdapter.OrderTypeViewHolder>(DiffCallback) {

    /**
     * Selected names, matched against each item's itemName.
     */
    private var selectedItems: List<String> = mutableListOf()
    /**
     * Assigning this does not refresh rows that are already bound, so the new selection appears on
     * a row only after its next bind.
     */
    fun selectedItem(filterOrderType: List<String>) {
        this.selectedItems = filterOrderType
    }


    inner class OrderTypeViewHolder(val binding: FilterOptionsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind() {
            // Position is read from layoutPosition instead of the onBindViewHolder parameter.
            val position = layoutPosition
            val item = getItem(position)
            // Set on every bind, because a recycled holder would otherwise keep the previous row's
            // check state.
            binding.checkBox.isChecked = selectedItems.contains(item.itemName)
            // The icon is converted with toInt() and used as a drawable resource id. A null icon
            // sets a null drawable, which blanks the view.
            binding.icon.setImageDrawable(item.icon?.toInt()
                ?.let { ContextCompat.getDrawable(binding.icon.context, it) })
            binding.itemOption.text = item.itemName
            // The row handler toggles the checkbox itself, and a checkbox tap is toggled by the
            // widget. Both send only the name, so the callback tracks the selection.
            binding.root.setOnClickListener {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                onItemClick(item.itemName)
            }
            binding.checkBox.setOnClickListener {
                onItemClick(item.itemName)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderTypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FilterOptionsLayoutBinding.inflate(inflater, parent, false)
        return OrderTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderTypeViewHolder, position: Int) {
        holder.bind()
    }

    companion object DiffCallback : DiffUtil.ItemCallback<ItemFilter>() {
        override fun areItemsTheSame(oldItem: ItemFilter, newItem: ItemFilter): Boolean {
            return oldItem.itemName == newItem.itemName
        }

        /**
         * Compares with ItemFilter's equals, so any field change, such as a new icon, triggers a
         * rebind.
         */
        override fun areContentsTheSame(oldItem: ItemFilter, newItem: ItemFilter): Boolean {
            return oldItem == newItem
        }

    }
}
