/*
 * Lists order-status filter options as text rows with checkboxes and reports each tap through
 * onItemClick. The caller fills the rows with submitList and sets the chosen names with
 * selectedItem. bind checks a row when its name is in that list. Unlike the rows in the other
 * filter adapters, these rows never show an icon, because bind hides the icon view.
 */
package com.zenmetec.console.presentationMerchant.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.presentationMerchant.databinding.FilterOptionsLayoutBinding
import com.zenmetec.console.presentationMerchant.util.ItemFilter

class OrderStatusAdapter(
    private val onItemClick : (String) -> Unit
) : ListAdapter<ItemFilter, OrderStatusAdapter.OrderStatusViewHolder>(DiffCallback) {
    /**
     * Checked option names, matched against ItemFilter.itemName in bind.
     */
    private var selectedItems: List<String> = mutableListOf()
    /**
     * Only replaces the list with no notify call, so visible rows keep their old check state until
     * they are rebound.
     */
    fun selectedItem(filterOrderType: List<String>) {
        this.selectedItems = filterOrderType
    }
    inner class OrderStatusViewHolder(val binding : FilterOptionsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind() {
            // The item is looked up by layoutPosition, not by the position argument of
            // onBindViewHolder.
            val position = layoutPosition
            val item = getItem(position)
            binding.checkBox.isChecked = selectedItems.contains(item.itemName)
            // Sets GONE rather than INVISIBLE, so the label takes the icon's space.
            binding.icon.visibility = View.GONE
            binding.itemOption.text = item.itemName
            // A tap on the row toggles the checkbox manually, and a tap on the checkbox toggles it
            // natively. Either way the callback gets only the name and must work out the new
            // membership itself.
            binding.root.setOnClickListener {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                onItemClick(item.itemName)
            }
            binding.checkBox.setOnClickListener {
                onItemClick(item.itemName)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderStatusViewHolder{
        val inflater = LayoutInflater.from(parent.context)
        val binding = FilterOptionsLayoutBinding.inflate(inflater, parent, false)
        return OrderStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderStatusViewHolder, position: Int) {
        holder.bind()
    }

    companion object DiffCallback : DiffUtil.ItemCallback<ItemFilter>() {
        /**
         * Identity is the name alone, and content changes are judged by ItemFilter's equals.
         */
        override fun areItemsTheSame(oldItem: ItemFilter, newItem: ItemFilter): Boolean {
            return oldItem.itemName == newItem.itemName
        }

        override fun areContentsTheSame(oldItem: ItemFilter, newItem: ItemFilter): Boolean {
            return oldItem == newItem
        }

    }
}
