/*
 * Lists virtual kitchen outlets as a single-choice radio list. The row whose name matches
 * selectedOption is checked and highlighted. Clicking either the row or its radio button passes
 * the position, merchantKey and name to the listener. The adapter never changes selectedOption
 * itself, so a new choice only shows after the caller sets it and the rows are bound again, for
 * example through updateItem.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.ItemRadioOptionBinding
import com.zenmetec.tabsquareprinterconsole.revamp.menu.interfaces.OnVKItemClickListener
import com.zenmetec.tabsquareprinterconsole.viewparam.VirtualKitchenOutletViewParam

class VirtualKitchenAdapter(
    private var listItems: MutableList<VirtualKitchenOutletViewParam>,
    private val listener: OnVKItemClickListener,
    var selectedOption: String,
) :
    RecyclerView.Adapter<VirtualKitchenAdapter.RadioButtonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonViewHolder {
        val binding =
            ItemRadioOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RadioButtonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RadioButtonViewHolder, position: Int) {
        val binding = holder.binding
        val item = listItems[position]
        binding.tvOptionTitle.text = item.name

        // Names are matched ignoring case, so "Kitchen A" matches "kitchen a"; if several names
        // match, every one of them shows as checked.
        if(item.name.equals(selectedOption, true)){
            binding.rbItemButton.isChecked = true
            binding.layoutItemRadioButton.setBackgroundResource(R.color.colorPrimary10)
        } else {
            binding.rbItemButton.isChecked = false
            // The saved background is put back because a recycled holder may still carry the
            // highlight.
            binding.layoutItemRadioButton.background = holder.defaultBackground
        }

        // The row and the button send the same callback, using the position captured when the row
        // was bound.
        binding.layoutItemRadioButton.setOnClickListener {
            listener.onClick(position, item.merchantKey, item.name)
        }
        binding.rbItemButton.setOnClickListener {
            listener.onClick(position, item.merchantKey, item.name)
        }
    }

    /**
     * The given list is kept as is, not copied, and every row is redrawn.
     */
    fun updateItem(items: MutableList<VirtualKitchenOutletViewParam>) {
        listItems = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    inner class RadioButtonViewHolder(val binding: ItemRadioOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is read when the holder is created, before any bind can apply the highlight.
         */
        val defaultBackground = binding.layoutItemRadioButton.background
    }
}
