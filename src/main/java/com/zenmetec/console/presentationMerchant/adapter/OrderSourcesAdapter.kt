/*
 * Shows a list of named filter options, each row with a checkbox, an optional icon and a label,
 * and reports row taps through onItemClick. The caller supplies rows with submitList and the
 * chosen names with selectedItem. bind checks a row when its name appears in that list. Rows are
 * matched across updates by name, so names should be unique within one list.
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

class OrderSourcesAdapter(
    private val onItemClick : (String) -> Unit
) : ListAdapter<ItemFilter, OrderSourcesAdapter.OrderSourcesViewHolder>(DiffCallback) {

    /**
     * Names of the checked options, compared by equality with ItemFilter.itemName in bind.
     */
    private var selectedItems: List<String> = mutableListOf()
    /**
     * Only swaps the list and does not notify the adapter, so rows already on screen show the new
     * selection only when they are next bound.
     */
    fun selectedItem(filterOrderType: List<String>) {
        this.selectedItems = filterOrderType
    }
    inner class OrderSourcesViewHolder(val binding : FilterOptionsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind() {
            // Uses layoutPosition rather than the position passed to onBindViewHolder.
            val position = layoutPosition
            val item = getItem(position)
            binding.checkBox.isChecked = selectedItems.contains(item.itemName)
            // A null icon gives a null drawable, which clears any image left on a recycled row.
            binding.icon.setImageDrawable(item.icon?.toInt()
                ?.let { ContextCompat.getDrawable(binding.icon.context, it) })
            binding.itemOption.text = item.itemName
            // A tap on the row flips the checkbox by hand, while a tap on the checkbox flips it
            // through the widget itself. Both paths pass only the name, so the callback must
            // decide whether to add or remove it.
            binding.root.setOnClickListener {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                onItemClick(item.itemName)
            }
            binding.checkBox.setOnClickListener {
                onItemClick(item.itemName)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSourcesViewHolder{
        val inflater = LayoutInflater.from(parent.context)
        val binding = FilterOptionsLayoutBinding.inflate(inflater, parent, false)
        return OrderSourcesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderSourcesViewHolder, position: Int) {
        holder.bind()
    }

    companion object DiffCallback : DiffUtil.ItemCallback<ItemFilter>() {
        /**
         * Rows with the same name count as the same item, so a changed icon rebinds that row in
         * place.
         */
        override fun areItemsTheSame(oldItem: ItemFilter, newItem: ItemFilter): Boolean {
            return oldItem.itemName == newItem.itemName
        }

        override fun areContentsTheSame(oldItem: ItemFilter, newItem: ItemFilter): Boolean {
            return oldItem == newItem
        }

    }
}
