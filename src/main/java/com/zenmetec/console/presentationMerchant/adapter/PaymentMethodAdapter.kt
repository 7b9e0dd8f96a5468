/*
 * Builds the payment-method filter list, in which each row shows a checkbox, an optional icon and
 * the method's name, and sends each tap to onItemClick. Options arrive through submitList, and the
 * checked names arrive through selectedItem. On bind, a row is checked when its name is in the
 * selected list. Rows are identified by name both here and in DiffUtil, so each option name should
 * be unique.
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

class PaymentMethodAdapter(
    private val onItemClick : (String) -> Unit
) : ListAdapter<ItemFilter, PaymentMethodAdapter.PaymentMethodViewHolder>(DiffCallback) {

    /**
     * Checked payment-method names, compared with itemName in bind.
     */
    private var selectedItems: List<String> = mutableListOf()
    /**
     * Only stores the list, with no notify, so rows already bound update their checkboxes only
     * when rebound.
     */
    fun selectedItem(filterOrderType: List<String>) {
        this.selectedItems = filterOrderType
    }

    inner class PaymentMethodViewHolder(val binding : FilterOptionsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind() {
            // layoutPosition is used, not the position given to onBindViewHolder.
            val position = layoutPosition
            val item = getItem(position)
            binding.checkBox.isChecked = selectedItems.contains(item.itemName)
            // If icon is null, a null drawable is set, which removes any icon left over from a
            // recycled row.
            binding.icon.setImageDrawable(item.icon?.toInt()
                ?.let { ContextCompat.getDrawable(binding.icon.context, it) })
            binding.itemOption.text = item.itemName
            // A row tap flips the checkbox explicitly, and a direct checkbox tap is flipped by the
            // widget. Both report just the name, and the receiver must toggle it in its own
            // selection.
            binding.root.setOnClickListener {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                onItemClick(item.itemName)
            }
            binding.checkBox.setOnClickListener {
                onItemClick(item.itemName)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder{
        val inflater = LayoutInflater.from(parent.context)
        val binding = FilterOptionsLayoutBinding.inflate(inflater, parent, false)
        return PaymentMethodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind()
    }

    companion object DiffCallback : DiffUtil.ItemCallback<ItemFilter>() {
        /**
         * Items are the same when their names match, while content equality uses ItemFilter's
         * equals.
         */
        override fun areItemsTheSame(oldItem: ItemFilter, newItem: ItemFilter): Boolean {
            return oldItem.itemName == newItem.itemName
        }

        override fun areContentsTheSame(oldItem: ItemFilter, newItem: ItemFilter): Boolean {
            return oldItem == newItem
        }

    }
}
